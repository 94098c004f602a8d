package net.minecraftforge.event.entity;

import net.minecraft.entity.Entity;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraftforge.fml.common.eventhandler.Cancelable;

/** Stand-in for Forge's event fired when lightning strikes an entity. */
@Cancelable
public class EntityStruckByLightningEvent extends EntityEvent {

	public EntityStruckByLightningEvent(Entity entity, EntityLightningBolt lightning) {
		super(entity);
	}
}
