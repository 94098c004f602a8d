package mchorse.metamorph.api.morphs;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

/** Stand-in for the host's entity morph: an entity made by name, with EntityData read into it when the tag has it. */
public class EntityMorph extends AbstractMorph {
	public NBTTagCompound entityData;
	private EntityLivingBase entity;

	public EntityLivingBase getEntity() {
		return entity;
	}

	public EntityLivingBase getEntity(World world) {
		if (entity == null) {
			Entity created = EntityList.func_188429_b(new ResourceLocation(name), world);
			if (entityData != null) { created.func_70020_e(entityData.func_74737_b()); }
			this.entity = (EntityLivingBase) created;
		}
		return entity;
	}

	@Override
	public void morph(EntityLivingBase target) {
		this.getEntity(target.field_70170_p);
		this.syncEntity(target);
		super.morph(target);
	}

	/** Each tick the entity follows its wearer and runs its own update, then the abilities run. */
	@Override
	public void update(EntityLivingBase target) {
		this.getEntity(target.field_70170_p);
		this.syncEntity(target);
		entity.func_70071_h_();
		super.update(target);
	}

	private void syncEntity(EntityLivingBase target) {
		entity.field_70170_p = target.field_70170_p;
		entity.field_71093_bK = target.field_71093_bK;
		entity.func_70107_b(target.field_70165_t, target.field_70163_u, target.field_70161_v);
		entity.field_70177_z = target.field_70177_z;
		entity.field_70125_A = target.field_70125_A;
		entity.field_70122_E = target.field_70122_E;
		entity.field_82175_bq = target.field_82175_bq;
	}

	@Override
	public void toNBT(NBTTagCompound tag) {
		super.toNBT(tag);
		if (entityData != null) { tag.func_74782_a("EntityData", entityData.func_74737_b()); }
	}

	@Override
	public void fromNBT(NBTTagCompound tag) {
		super.fromNBT(tag);
		this.entityData = tag.func_74764_b("EntityData") ? tag.func_74775_l("EntityData").func_74737_b() : null;
	}
}
