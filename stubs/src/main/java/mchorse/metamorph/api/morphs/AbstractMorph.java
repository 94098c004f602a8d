package mchorse.metamorph.api.morphs;

import mchorse.metamorph.api.abilities.IAbility;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;

/** Stand-in for the host's morph: its name and settings, and what it runs for its wearer. */
public abstract class AbstractMorph {
	public String name = "";
	public MorphSettings settings = new MorphSettings();

	/**
	 * The settings' health is never applied to the wearer here, unlike the host, which sets it
	 * when morphing.
	 */
	public void morph(EntityLivingBase target) {
		for (IAbility ability : settings.abilities) { ability.onMorph(target); }
	}

	public void demorph(EntityLivingBase target) {
		for (IAbility ability : settings.abilities) { ability.onDemorph(target); }
	}

	public void update(EntityLivingBase target) {
		for (IAbility ability : settings.abilities) { ability.update(target); }
	}

	public void action(EntityLivingBase target) {
		if (settings.action != null) { settings.action.execute(target, this); }
	}

	public void attack(Entity target, EntityLivingBase source) {
		if (settings.attack != null) { settings.attack.attack(target, source); }
	}

	public void toNBT(NBTTagCompound tag) {
		tag.func_74778_a("Name", name);
	}

	public void fromNBT(NBTTagCompound tag) {
		this.name = tag.func_74779_i("Name");
	}

	@Override
	public String toString() {
		return name;
	}
}
