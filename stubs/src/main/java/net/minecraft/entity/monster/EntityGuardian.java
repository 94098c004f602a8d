package net.minecraft.entity.monster;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/** Stand-in for Minecraft's guardian: moving, and the targeted entity kept by id. */
public class EntityGuardian extends EntityMob {
	private boolean moving;
	private int targetedEntityId;

	public EntityGuardian(World world) {
		super(world);
	}

	public boolean func_175472_n() {
		return moving;
	}

	private void func_175476_l(boolean moving) {
		this.moving = moving;
	}

	private void func_175463_b(int entityId) {
		this.targetedEntityId = entityId;
	}

	public boolean func_175474_cn() {
		return targetedEntityId != 0;
	}

	public EntityLivingBase func_175466_co() {
		if (!func_175474_cn()) { return null; }
		if (!field_70170_p.field_72995_K) { return this.func_70638_az(); }
		Entity entity = field_70170_p.func_73045_a(targetedEntityId);
		return entity instanceof EntityLivingBase ? (EntityLivingBase) entity : null;
	}

	/** On the server the targeted entity follows the attack target, as Minecraft's does. */
	@Override
	public void func_70624_b(EntityLivingBase target) {
		super.func_70624_b(target);
		if (!field_70170_p.field_72995_K) { this.func_175463_b(target == null ? 0 : target.func_145782_y()); }
	}
}
