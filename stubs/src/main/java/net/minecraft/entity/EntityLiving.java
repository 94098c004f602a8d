/** Stand-in for Minecraft's EntityLiving: the attack target, the NoAI flag and the AI task list. */
package net.minecraft.entity;

import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumHand;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingSetAttackTargetEvent;

public abstract class EntityLiving extends EntityLivingBase {
	public EntityAITasks field_70714_bg = new EntityAITasks();
	private EntityLivingBase attackTarget;
	private boolean noAI;

	public EntityLiving(World world) {
		super(world);
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110140_aT(SharedMonsterAttributes.field_111265_b);
	}

	@Override
	public boolean func_184230_a(EntityPlayer player, EnumHand hand) {
		// Skips Minecraft's leash handling and goes straight to the mob's own use.
		return this.func_184645_a(player, hand);
	}

	public boolean func_184645_a(EntityPlayer player, EnumHand hand) {
		return false;
	}

	public EntityLivingBase func_70638_az() {
		return attackTarget;
	}

	/** Forge posts the set attack target event after the target is set. */
	public void func_70624_b(EntityLivingBase target) {
		this.attackTarget = target;
		MinecraftForge.EVENT_BUS.post(new LivingSetAttackTargetEvent(this, target));
	}

	public void func_94061_f(boolean disable) {
		this.noAI = disable;
	}

	public boolean func_175446_cd() {
		return noAI;
	}

	public IEntityLivingData func_180482_a(DifficultyInstance difficulty, IEntityLivingData data) {
		// Unchanged here; Minecraft also adds a random follow-range bonus and may make the mob
		// left-handed.
		return data;
	}

	@Override
	public boolean func_70652_k(Entity target) {
		super.func_70652_k(target);
		float damage = this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null ? 0.0F : (float) this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
		return target.func_70097_a(DamageSource.func_76358_a(this), damage);
	}

	protected SoundEvent func_184639_G() {
		return null;
	}

	protected SoundEvent func_184601_bQ(DamageSource source) {
		return null;
	}

	protected SoundEvent func_184615_bR() {
		return null;
	}

	@Override
	public void func_70014_b(NBTTagCompound compound) {
		super.func_70014_b(compound);
		// Only NoAI here; Minecraft also saves equipment, drop chances, persistence and leash.
		compound.func_74757_a("NoAI", noAI);
	}

	@Override
	public void func_70037_a(NBTTagCompound compound) {
		super.func_70037_a(compound);
		this.noAI = compound.func_74767_n("NoAI");
	}
}
