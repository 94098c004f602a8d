/**
 * Stand-in for Minecraft's World: entities, block states by position (air by default), a seeded
 * random, game rules and difficulty, and a record of what jobs cause (sounds, world events,
 * explosions, particles, entity states). No chunks, lighting engine or physics.
 */
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.common.FMLCommonHandler;

public class World {
	public final boolean field_72995_K;
	public final int dimension;
	/**
	 * Seeded with 0, unlike Minecraft's world random, which is unseeded.
	 */
	public final Random field_73012_v = new Random(0L);
	public final List<Entity> field_72996_f = new ArrayList<Entity>();
	private final Map<BlockPos, IBlockState> blocks = new HashMap<BlockPos, IBlockState>();
	private final GameRules gameRules = new GameRules();
	public EnumDifficulty difficulty = EnumDifficulty.NORMAL;
	public Biome biome = new Biome(0.8F);
	private long worldTime = 1000L;

	public final List<SoundEvent> sounds = new ArrayList<SoundEvent>();
	public final List<Integer> events = new ArrayList<Integer>();
	public final List<double[]> explosions = new ArrayList<double[]>();
	public final List<EnumParticleTypes> particles = new ArrayList<EnumParticleTypes>();
	public final List<Byte> entityStates = new ArrayList<Byte>();

	public World(boolean remote, int dimension) {
		this.field_72995_K = remote;
		this.dimension = dimension;
	}

	// Entities.

	public Entity func_73045_a(int id) {
		for (Entity entity : field_72996_f) {
			if (entity.func_145782_y() == id) { return entity; }
		}
		return null;
	}

	/**
	 * Adds the entity. On a server world, an entity the registry knows also appears in the client
	 * world of the same dimension, with the same id, as Minecraft's entity tracker does.
	 */
	public boolean func_72838_d(Entity entity) {
		entity.field_70170_p = this;
		entity.field_71093_bK = dimension;
		field_72996_f.add(entity);
		World client = Minecraft.func_71410_x().field_71441_e;
		if (!field_72995_K && client != null && client != this && client.dimension == dimension && !(entity instanceof EntityPlayer)) {
			Entity copy = EntityList.func_188429_b(EntityList.func_191301_a(entity), client);
			if (copy != null) {
				NBTTagCompound tag = new NBTTagCompound();
				entity.func_189511_e(tag);
				copy.func_70020_e(tag);
				copy.func_145769_d(entity.func_145782_y());
				copy.func_70107_b(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
				client.field_72996_f.add(copy);
				copy.field_71093_bK = dimension;
			}
		}
		return true;
	}

	/** One world tick: the tasks queued for its side's thread, every entity's update, then the dead are removed. */
	public void func_72835_b() {
		if (field_72995_K) { Minecraft.func_71410_x().runScheduledTasks(); } else { FMLCommonHandler.instance().getMinecraftServerInstance().runScheduledTasks(); }
		worldTime++;
		for (Entity entity : new ArrayList<Entity>(field_72996_f)) {
			if (!entity.field_70128_L) { entity.func_70071_h_(); }
		}
		for (Entity entity : new ArrayList<Entity>(field_72996_f)) {
			if (entity.field_70128_L && !(entity instanceof EntityPlayer)) { field_72996_f.remove(entity); }
		}
	}

	@SuppressWarnings("unchecked")
	public <T extends Entity> List<T> func_72872_a(Class<? extends T> type, AxisAlignedBB box) {
		List<T> found = new ArrayList<T>();
		for (Entity entity : field_72996_f) {
			if (type.isInstance(entity) && !entity.field_70128_L && entity.func_174813_aQ().func_72326_a(box)) { found.add((T) entity); }
		}
		return found;
	}

	public List<Entity> func_72839_b(Entity except, AxisAlignedBB box) {
		List<Entity> found = new ArrayList<Entity>();
		for (Entity entity : func_72872_a(Entity.class, box)) {
			if (entity != except) { found.add(entity); }
		}
		return found;
	}

	/**
	 * Any other live entity in the box blocks here; Minecraft counts only entities that prevent
	 * spawning.
	 */
	public boolean func_72917_a(AxisAlignedBB box, Entity except) {
		for (Entity entity : func_72872_a(Entity.class, box)) {
			if (entity != except) { return false; }
		}
		return true;
	}

	/**
	 * Gives only block boxes; Minecraft's version also adds other entities' boxes and the world
	 * border.
	 */
	public List<AxisAlignedBB> func_184144_a(Entity entity, AxisAlignedBB box) {
		List<AxisAlignedBB> found = new ArrayList<AxisAlignedBB>();
		for (int x = MathHelper.func_76128_c(box.field_72340_a); x < box.field_72336_d; x++) {
			for (int y = MathHelper.func_76128_c(box.field_72338_b); y < box.field_72337_e; y++) {
				for (int z = MathHelper.func_76128_c(box.field_72339_c); z < box.field_72334_f; z++) {
					BlockPos pos = new BlockPos(x, y, z);
					AxisAlignedBB blockBox = func_180495_p(pos).func_185890_d(this, pos);
					if (blockBox != null) { found.add(blockBox); }
				}
			}
		}
		return found;
	}

	/**
	 * Always false, while Minecraft checks each block's material for liquid.
	 */
	public boolean func_72953_d(AxisAlignedBB box) {
		return false;
	}

	public boolean func_175636_b(double x, double y, double z, double range) {
		for (Entity entity : field_72996_f) {
			if (entity instanceof EntityPlayer) {
				double dx = entity.field_70165_t - x, dy = entity.field_70163_u - y, dz = entity.field_70161_v - z;
				if (dx * dx + dy * dy + dz * dz < range * range) { return true; }
			}
		}
		return false;
	}

	public void func_72960_a(Entity entity, byte state) {
		entityStates.add(state);
	}

	// Blocks.

	public IBlockState func_180495_p(BlockPos pos) {
		IBlockState state = blocks.get(pos);
		return state == null ? Blocks.field_150350_a.func_176223_P() : state;
	}

	public boolean func_180501_a(BlockPos pos, IBlockState state, int flags) {
		if (state.func_177230_c() == Blocks.field_150350_a) { blocks.remove(pos); } else { blocks.put(pos, state); }
		return true;
	}

	public boolean func_175656_a(BlockPos pos, IBlockState state) {
		return this.func_180501_a(pos, state, 3);
	}

	public boolean func_175698_g(BlockPos pos) {
		return this.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
	}

	/**
	 * dropBlock is ignored and the event data is 0; Minecraft passes the block's state id and
	 * drops items when asked.
	 */
	public boolean func_175655_b(BlockPos pos, boolean dropBlock) {
		if (func_175623_d(pos)) { return false; }
		this.func_175718_b(2001, pos, 0);
		return this.func_175698_g(pos);
	}

	public boolean func_175623_d(BlockPos pos) {
		return func_180495_p(pos).func_177230_c() == Blocks.field_150350_a;
	}

	/**
	 * orElse is ignored; Minecraft returns it for unloaded or out-of-range positions.
	 */
	public boolean func_175677_d(BlockPos pos, boolean orElse) {
		return func_180495_p(pos).func_185915_l();
	}

	/**
	 * Any non-air block above counts here, even glass; Minecraft's height map skips blocks that
	 * let light through.
	 */
	public boolean func_175678_i(BlockPos pos) {
		for (BlockPos other : blocks.keySet()) {
			if (other.func_177958_n() == pos.func_177958_n() && other.func_177952_p() == pos.func_177952_p() && other.func_177956_o() > pos.func_177956_o()) { return false; }
		}
		return true;
	}

	public int func_175671_l(BlockPos pos) {
		return func_72935_r() && func_175678_i(pos) ? 15 : 0;
	}

	/** Steps along the line and returns the first block that isn't air, with the side entered. */
	public RayTraceResult func_147447_a(Vec3d start, Vec3d end, boolean stopOnLiquid, boolean ignoreNoBox, boolean returnLastUncollidable) {
		// The three flags are ignored and any non-air block counts as a hit, without Minecraft's
		// test against its box.
		double dx = end.field_72450_a - start.field_72450_a, dy = end.field_72448_b - start.field_72448_b, dz = end.field_72449_c - start.field_72449_c;
		double length = Math.sqrt(dx * dx + dy * dy + dz * dz);
		int steps = Math.max(1, (int) Math.ceil(length / 0.01D));
		BlockPos last = new BlockPos(start.field_72450_a, start.field_72448_b, start.field_72449_c);
		for (int i = 0; i <= steps; i++) {
			Vec3d point = new Vec3d(start.field_72450_a + dx * i / steps, start.field_72448_b + dy * i / steps, start.field_72449_c + dz * i / steps);
			BlockPos pos = new BlockPos(point.field_72450_a, point.field_72448_b, point.field_72449_c);
			if (!func_175623_d(pos)) {
				EnumFacing side = EnumFacing.UP;
				for (EnumFacing facing : EnumFacing.values()) {
					if (pos.func_177972_a(facing).equals(last)) { side = facing; }
				}
				return new RayTraceResult(point, side, pos);
			}
			last = pos;
		}
		return null;
	}

	// Environment.

	public Biome func_180494_b(BlockPos pos) {
		return biome;
	}

	public void func_72877_b(long time) {
		this.worldTime = time;
	}

	public boolean func_72935_r() {
		// Day is the first half of each 24000-tick cycle here; Minecraft judges by sky light, so
		// weather changes it too.
		return worldTime % 24000L < 12000L;
	}

	public GameRules func_82736_K() {
		return gameRules;
	}

	public EnumDifficulty func_175659_aa() {
		return difficulty;
	}

	public DifficultyInstance func_175649_E(BlockPos pos) {
		return new DifficultyInstance(difficulty);
	}

	// What jobs cause: recorded, nothing drawn or played.

	public void func_184148_a(EntityPlayer player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
		sounds.add(sound);
	}

	public void func_184134_a(double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch, boolean distanceDelay) {
		sounds.add(sound);
	}

	public void func_180498_a(EntityPlayer player, int type, BlockPos pos, int data) {
		events.add(type);
	}

	public void func_175718_b(int type, BlockPos pos, int data) {
		events.add(type);
	}

	public void func_175688_a(EnumParticleTypes type, double x, double y, double z, double dx, double dy, double dz, int... parameters) {
		particles.add(type);
	}

	public void func_72876_a(Entity exploder, double x, double y, double z, float strength, boolean damagesTerrain) {
		// Only recorded; unlike Minecraft, nothing is damaged, pushed or broken.
		explosions.add(new double[] {x, y, z, strength});
	}
}
