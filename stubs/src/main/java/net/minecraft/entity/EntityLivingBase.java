/**
 * Stand-in for Minecraft's EntityLivingBase: health, attributes, potion effects and equipment,
 * with Forge's living events fired where Minecraft fires them (the attack event on both sides,
 * before anything else is checked). No movement physics.
 */
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHealEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.PotionEvent;

public abstract class EntityLivingBase extends Entity {
	public float field_191988_bg;
	public float field_70702_br;
	public boolean field_82175_bq;
	public int field_110158_av;
	public float field_70761_aq;
	public float field_70759_as;
	public float field_70770_ap;
	public float field_70769_ao;
	public float field_184619_aG;
	public float field_70721_aZ;
	public int field_70725_aQ;
	private final Map<IAttribute, IAttributeInstance> attributes = new HashMap<IAttribute, IAttributeInstance>();
	private final Map<Potion, PotionEffect> activePotions = new HashMap<Potion, PotionEffect>();
	private final Map<EntityEquipmentSlot, ItemStack> equipment = new EnumMap<EntityEquipmentSlot, ItemStack>(EntityEquipmentSlot.class);
	private float health;
	private int air = 300;
	private EnumHand activeHand;
	private EntityLivingBase revengeTarget;
	private EntityLivingBase lastAttackedEntity;
	private boolean child;

	public EntityLivingBase(World world) {
		super(world);
		this.func_110147_ax();
		this.health = this.func_110138_aP();
	}

	protected void func_110147_ax() {
		this.func_110140_aT(SharedMonsterAttributes.field_111267_a);
		this.func_110140_aT(SharedMonsterAttributes.field_111266_c);
		this.func_110140_aT(SharedMonsterAttributes.field_111263_d);
		this.func_110140_aT(SharedMonsterAttributes.field_188791_g);
	}

	/** Stand-in for the attribute map's register call. */
	protected IAttributeInstance func_110140_aT(IAttribute attribute) {
		IAttributeInstance instance = new IAttributeInstance(attribute);
		attributes.put(attribute, instance);
		return instance;
	}

	public IAttributeInstance func_110148_a(IAttribute attribute) {
		return attributes.get(attribute);
	}

	// Ticking: Forge posts the living update event first, then the living update runs.

	@Override
	public void func_70071_h_() {
		if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(this))) { return; }
		super.func_70071_h_();
		this.func_70636_d();
		for (PotionEffect effect : new ArrayList<PotionEffect>(activePotions.values())) {
			// Expired effects are dropped without removing their attribute modifiers or posting
			// Forge's expiry event, unlike Minecraft.
			if (!effect.func_76455_a(this)) { activePotions.remove(effect.func_188419_a()); }
		}
		// Always six ticks here; Minecraft shortens it with Haste and lengthens it with Mining
		// Fatigue.
		if (field_82175_bq && ++field_110158_av >= 6) {
			field_110158_av = 0;
			field_82175_bq = false;
		}
	}

	public void func_70636_d() {
	}

	// Health.

	public float func_110143_aJ() {
		return health;
	}

	public void func_70606_j(float health) {
		this.health = Math.max(0.0F, Math.min(health, this.func_110138_aP()));
	}

	public float func_110138_aP() {
		return (float) this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e();
	}

	public void func_70691_i(float amount) {
		LivingHealEvent event = new LivingHealEvent(this, amount);
		if (MinecraftForge.EVENT_BUS.post(event)) { return; }
		if (health > 0.0F) { this.func_70606_j(health + event.getAmount()); }
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source))) { return false; }
		if (this.func_180431_b(source) || field_70170_p.field_72995_K || health <= 0.0F) { return false; }
		LivingHurtEvent hurt = new LivingHurtEvent(this, source, amount);
		if (MinecraftForge.EVENT_BUS.post(hurt)) { return false; }
		if (source.func_76346_g() instanceof EntityLivingBase) {
			this.revengeTarget = (EntityLivingBase) source.func_76346_g();
			this.revengeTarget.lastAttackedEntity = this;
		}
		// No armor, resistance or absorption reduction, hurt cooldown or knockback here, unlike
		// Minecraft.
		this.func_70606_j(health - hurt.getAmount());
		if (health <= 0.0F) { this.func_70645_a(source); }
		return true;
	}

	public void func_70645_a(DamageSource cause) {
		if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, cause))) { return; }
		this.field_70725_aQ = 1;
		// Removed at once here; Minecraft drops loot and keeps the body for a twenty-tick death
		// animation.
		if (!(this instanceof net.minecraft.entity.player.EntityPlayer)) { this.func_70106_y(); }
	}

	public boolean func_70652_k(Entity target) {
		this.lastAttackedEntity = target instanceof EntityLivingBase ? (EntityLivingBase) target : null;
		return false;
	}

	public void func_70604_c(EntityLivingBase target) {
		this.revengeTarget = target;
	}

	public EntityLivingBase func_94060_bK() {
		return revengeTarget;
	}

	public EntityLivingBase func_110144_aD() {
		return lastAttackedEntity;
	}

	public Random func_70681_au() {
		return field_70146_Z;
	}

	public boolean func_70631_g_() {
		return child;
	}

	protected void setChildStandIn(boolean child) {
		this.child = child;
	}

	public int func_70086_ai() {
		return air;
	}

	public void func_70050_g(int air) {
		this.air = air;
	}

	public void func_70034_d(float yaw) {
		this.field_70759_as = yaw;
	}

	public float func_70678_g(float partialTicks) {
		// partialTicks is ignored; Minecraft blends the previous and current swing progress.
		return field_82175_bq ? field_110158_av / 6.0F : 0.0F;
	}

	public void func_184609_a(EnumHand hand) {
		// Restarts on every call; Minecraft ignores a new swing during the first half of one in
		// progress.
		this.field_82175_bq = true;
		this.field_110158_av = 0;
	}

	/**
	 * Attempt teleport: from the spot, down to the first block with a collision box; succeeds only
	 * if there is one and the entity's box there hits no block, else the entity stays where it was.
	 */
	public boolean func_184595_k(double x, double y, double z) {
		double oldX = field_70165_t, oldY = field_70163_u, oldZ = field_70161_v;
		BlockPos pos = new BlockPos(x, y, z);
		boolean ground = false;
		while (!ground && pos.func_177956_o() > 0) {
			BlockPos below = pos.func_177977_b();
			ground = field_70170_p.func_180495_p(below).func_185890_d(field_70170_p, below) != null;
			if (!ground) {
				y--;
				pos = below;
			}
		}
		if (ground) {
			this.func_70634_a(x, y, z);
			// Liquid at the target does not fail the teleport here, unlike Minecraft.
			if (field_70170_p.func_184144_a(this, this.func_174813_aQ()).isEmpty()) { return true; }
		}
		this.func_70634_a(oldX, oldY, oldZ);
		return false;
	}

	// Potion effects; adding one posts Forge's potion added event.

	public Collection<PotionEffect> func_70651_bq() {
		return activePotions.values();
	}

	public boolean func_70644_a(Potion potion) {
		return activePotions.containsKey(potion);
	}

	public PotionEffect func_70660_b(Potion potion) {
		return activePotions.get(potion);
	}

	public void func_70690_d(PotionEffect effect) {
		// Every effect is taken; Minecraft first rejects ones the mob cannot take, such as poison
		// on undead.
		PotionEffect old = activePotions.get(effect.func_188419_a());
		MinecraftForge.EVENT_BUS.post(new PotionEvent.PotionAddedEvent(this, old, effect));
		if (old == null) {
			activePotions.put(effect.func_188419_a(), effect);
			effect.func_188419_a().func_111185_a(this, effect.func_76458_c());
		} else {
			old.func_76452_a(effect);
		}
	}

	public PotionEffect func_184596_c(Potion potion) {
		PotionEffect removed = activePotions.remove(potion);
		if (removed != null) { potion.func_111187_a(this, removed.func_76458_c()); }
		return removed;
	}

	public void func_184589_d(Potion potion) {
		this.func_184596_c(potion);
	}

	// Equipment and hands.

	public ItemStack func_184582_a(EntityEquipmentSlot slot) {
		ItemStack stack = equipment.get(slot);
		return stack == null ? ItemStack.field_190927_a : stack;
	}

	public void func_184201_a(EntityEquipmentSlot slot, ItemStack stack) {
		equipment.put(slot, stack);
	}

	public ItemStack func_184614_ca() {
		return this.func_184582_a(EntityEquipmentSlot.MAINHAND);
	}

	public ItemStack func_184586_b(EnumHand hand) {
		return this.func_184582_a(hand == EnumHand.MAIN_HAND ? EntityEquipmentSlot.MAINHAND : EntityEquipmentSlot.OFFHAND);
	}

	public void func_184611_a(EnumHand hand, ItemStack stack) {
		this.func_184201_a(hand == EnumHand.MAIN_HAND ? EntityEquipmentSlot.MAINHAND : EntityEquipmentSlot.OFFHAND, stack);
	}

	public EnumHand func_184600_cs() {
		return activeHand == null ? EnumHand.MAIN_HAND : activeHand;
	}

	public void func_184598_c(EnumHand hand) {
		this.activeHand = hand;
	}

	public boolean func_184587_cr() {
		return activeHand != null;
	}

	public void func_70669_a(ItemStack stack) {
	}

	@Override
	public void func_70014_b(NBTTagCompound compound) {
		// Only Health here; Minecraft also saves attributes, active effects, absorption and hurt
		// and death timers.
		compound.func_74776_a("Health", health);
	}

	@Override
	public void func_70037_a(NBTTagCompound compound) {
		if (compound.func_74764_b("Health")) { this.func_70606_j(compound.func_74760_g("Health")); }
	}
}
