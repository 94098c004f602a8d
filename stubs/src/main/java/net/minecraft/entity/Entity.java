/** Stand-in for Minecraft's Entity: the state the mod reads and writes; no physics or collision. */
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public abstract class Entity {
	private static int nextId = 1;

	public World field_70170_p;
	public int field_71093_bK;
	public double field_70165_t;
	public double field_70163_u;
	public double field_70161_v;
	public double field_70169_q;
	public double field_70167_r;
	public double field_70166_s;
	public double field_70159_w;
	public double field_70181_x;
	public double field_70179_y;
	public float field_70177_z;
	public float field_70125_A;
	public float field_70126_B;
	/**
	 * Starts true here; Minecraft entities start with it false.
	 */
	public boolean field_70122_E = true;
	public boolean field_70123_F;
	public boolean field_70145_X;
	public float field_70143_R;
	public boolean field_70128_L;
	public int field_70173_aa;
	public float field_70130_N = 0.6F;
	public float field_70131_O = 1.8F;
	public float field_70138_W = 0.6F;
	public boolean field_70158_ak;
	public Random field_70146_Z = new Random();
	protected EntityDataManager field_70180_af;
	private boolean field_70134_J;
	private int entityId = nextId++;
	private int fire;
	private boolean sneaking;
	private boolean sprinting;
	private boolean noGravity;
	private boolean inWater;
	private Entity ridingEntity;
	private final List<Entity> riddenByEntities = new ArrayList<Entity>();
	/** Messages sent to this entity with func_145747_a, kept for the host to show. */
	public final List<ITextComponent> messages = new ArrayList<ITextComponent>();

	public Entity(World world) {
		this.field_70170_p = world;
		if (world != null) { this.field_71093_bK = world.dimension; }
		this.field_70180_af = new EntityDataManager(this);
		this.func_70088_a();
	}

	protected void func_70088_a() {
	}

	public int func_145782_y() {
		return entityId;
	}

	public void func_145769_d(int id) {
		this.entityId = id;
	}

	public void func_70071_h_() {
		this.field_70169_q = this.field_70165_t;
		this.field_70167_r = this.field_70163_u;
		this.field_70166_s = this.field_70161_v;
		this.field_70126_B = this.field_70177_z;
		this.field_70173_aa++;
		if (fire > 0) {
			fire--;
			// Fire counts down even in water and hurts fire-immune entities here, unlike
			// Minecraft.
			if (fire % 20 == 0) { this.func_70097_a(DamageSource.field_76370_b, 1.0F); }
		}
	}

	public void func_70105_a(float width, float height) {
		this.field_70130_N = width;
		this.field_70131_O = height;
	}

	public void func_70107_b(double x, double y, double z) {
		this.field_70165_t = x;
		this.field_70163_u = y;
		this.field_70161_v = z;
	}

	public void func_70634_a(double x, double y, double z) {
		this.func_70107_b(x, y, z);
	}

	public void func_174828_a(BlockPos pos, float yaw, float pitch) {
		this.func_70107_b(pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D);
		this.field_70177_z = yaw;
		this.field_70125_A = pitch;
	}

	public AxisAlignedBB func_174813_aQ() {
		double half = field_70130_N / 2.0D;
		return new AxisAlignedBB(field_70165_t - half, field_70163_u, field_70161_v - half, field_70165_t + half, field_70163_u + field_70131_O, field_70161_v + half);
	}

	public float func_70047_e() {
		return field_70131_O * 0.85F;
	}

	/**
	 * partialTicks is ignored; Minecraft blends last and current rotation unless it is 1.
	 */
	public Vec3d func_70676_i(float partialTicks) {
		float cosYaw = MathHelper.func_76134_b(-field_70177_z * 0.017453292F - (float) Math.PI);
		float sinYaw = MathHelper.func_76126_a(-field_70177_z * 0.017453292F - (float) Math.PI);
		float cosPitch = -MathHelper.func_76134_b(-field_70125_A * 0.017453292F);
		float sinPitch = MathHelper.func_76126_a(-field_70125_A * 0.017453292F);
		return new Vec3d(sinYaw * cosPitch, sinPitch, cosYaw * cosPitch);
	}

	public double func_70068_e(Entity other) {
		double dx = field_70165_t - other.field_70165_t;
		double dy = field_70163_u - other.field_70163_u;
		double dz = field_70161_v - other.field_70161_v;
		return dx * dx + dy * dy + dz * dz;
	}

	/** Stand-in: whether the entity stands in water is set by the caller, there being no fluids. */
	public boolean func_70090_H() {
		return inWater;
	}

	public void setInWater(boolean inWater) {
		this.inWater = inWater;
	}

	public boolean func_70026_G() {
		// Rain does not count here; Minecraft's wet check also counts rain.
		return inWater;
	}

	public boolean func_70093_af() {
		return sneaking;
	}

	public void func_70095_a(boolean sneaking) {
		this.sneaking = sneaking;
	}

	public boolean func_70051_ag() {
		return sprinting;
	}

	public void func_70031_b(boolean sprinting) {
		this.sprinting = sprinting;
	}

	public void func_189654_d(boolean noGravity) {
		this.noGravity = noGravity;
	}

	public boolean func_189652_ae() {
		return noGravity;
	}

	public void func_70015_d(int seconds) {
		this.fire = Math.max(this.fire, seconds * 20);
	}

	public boolean func_70027_ad() {
		return fire > 0;
	}

	public void func_70024_g(double x, double y, double z) {
		this.field_70159_w += x;
		this.field_70181_x += y;
		this.field_70179_y += z;
	}

	public boolean func_70097_a(DamageSource source, float amount) {
		// True unless invulnerable here; Minecraft's base entity returns false either way.
		return !func_180431_b(source);
	}

	public boolean func_180431_b(DamageSource source) {
		// Always false here; Minecraft honours the entity's invulnerable flag.
		return false;
	}

	public void func_70106_y() {
		this.field_70128_L = true;
	}

	public boolean func_70089_S() {
		return !field_70128_L;
	}

	public boolean func_184191_r(Entity other) {
		return false;
	}

	public void func_184185_a(SoundEvent sound, float volume, float pitch) {
		field_70170_p.func_184148_a(null, field_70165_t, field_70163_u, field_70161_v, sound, this.func_184176_by(), volume, pitch);
	}

	public SoundCategory func_184176_by() {
		return SoundCategory.NEUTRAL;
	}

	public EntityItem func_145779_a(Item item, int count) {
		return this.func_70099_a(new ItemStack(item, count), 0.0F);
	}

	public EntityItem func_70099_a(ItemStack stack, float offsetY) {
		if (stack.func_190926_b()) { return null; }
		EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u + offsetY, field_70161_v, stack);
		field_70170_p.func_72838_d(item);
		return item;
	}

	public float func_70013_c() {
		// Full by day, zero otherwise; Minecraft reads the light level at the entity's position.
		return field_70170_p.func_72935_r() ? 1.0F : 0.0F;
	}

	public void func_145747_a(ITextComponent message) {
		messages.add(message);
	}

	/** A player's right-click on this entity; EntityLiving hands it to its own use. */
	public boolean func_184230_a(EntityPlayer player, EnumHand hand) {
		return false;
	}

	// Riding.

	public Entity func_184187_bx() {
		return ridingEntity;
	}

	public boolean func_184218_aH() {
		return ridingEntity != null;
	}

	public boolean func_184207_aI() {
		return !riddenByEntities.isEmpty();
	}

	public List<Entity> func_184188_bt() {
		return new ArrayList<Entity>(riddenByEntities);
	}

	public boolean func_184220_m(Entity mount) {
		// Refuses while riding; Minecraft dismounts the old mount first.
		if (mount == this || this.ridingEntity != null) { return false; }
		this.ridingEntity = mount;
		mount.riddenByEntities.add(this);
		return true;
	}

	public void func_184210_p() {
		if (ridingEntity != null) {
			ridingEntity.riddenByEntities.remove(this);
			ridingEntity = null;
		}
	}

	// NBT: the entity's own tags; subclasses add theirs.

	public NBTTagCompound func_189511_e(NBTTagCompound compound) {
		// Only subclass tags are written; Minecraft first writes position, motion, rotation, fire,
		// air and UUID.
		this.func_70014_b(compound);
		return compound;
	}

	public void func_70020_e(NBTTagCompound compound) {
		this.func_70037_a(compound);
	}

	protected void func_70014_b(NBTTagCompound compound) {
	}

	protected void func_70037_a(NBTTagCompound compound) {
	}
}
