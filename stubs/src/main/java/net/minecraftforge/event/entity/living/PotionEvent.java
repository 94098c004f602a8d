package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.PotionEffect;

/** Stand-in for Forge's potion events: the effect added to an entity. */
public class PotionEvent extends LivingEvent {
	private final PotionEffect effect;

	public PotionEvent(EntityLivingBase entity, PotionEffect effect) {
		super(entity);
		this.effect = effect;
	}

	public PotionEffect getPotionEffect() {
		return effect;
	}

	public static class PotionAddedEvent extends PotionEvent {
		/**
		 * Drops oldEffect, which Forge's event returns from getOldPotionEffect.
		 */
		public PotionAddedEvent(EntityLivingBase entity, PotionEffect oldEffect, PotionEffect newEffect) {
			super(entity, newEffect);
		}
	}
}
