/*
 * Exercises each per-tick morph ability through the Host. A test builds fresh server and client
 * worlds, morphs the server player with the ability key (and sometimes an action key), changes the
 * player's state, ticks both worlds, and checks motion, equipment, drops, effects or the morph
 * entity. Helpers fill every slot, list worn slots, collect dropped items, set steering input,
 * compare motion and count entities by class. Static Config switches and pressed keys outlive a
 * single Host, so tests restore them in finally blocks or in the @After method. Several tests
 * check server and client apart to show which side an ability runs on.
 */
package jones.metamorphmax;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jones.metamorphmax.config.Config;
import jones.metamorphmax.metamorph.abilities.IllagerUpdater;
import mchorse.metamorph.api.MorphAPI;
import mchorse.metamorph.api.MorphManager;
import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.entity.monster.EntityGhast;
import net.minecraft.entity.monster.EntityGuardian;
import net.minecraft.entity.monster.EntityIronGolem;
import net.minecraft.entity.monster.EntitySnowman;
import net.minecraft.entity.monster.EntitySpellcasterIllager.SpellType;
import net.minecraft.entity.monster.EntityVex;
import net.minecraft.entity.monster.EntityVindicator;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityBat;
import net.minecraft.entity.passive.EntityChicken;
import net.minecraft.entity.passive.EntitySquid;
import net.minecraft.entity.passive.EntityWolf;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityEvokerFangs;
import net.minecraft.entity.projectile.EntityLargeFireball;
import net.minecraft.entity.projectile.EntitySmallFireball;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.play.server.SPacketSetPassengers;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import org.junit.After;
import org.junit.Test;

/** Abilities that act each player tick: each reached by its key through the host. */
public class TickAbilitiesTest {
	/**
	 * This is what worn() must return when wear() has filled every slot, as the armorless test
	 * asserts with the switch on.
	 */
	private static final String ALL = "mainhand offhand feet legs chest head";

	/**
	 * Puts a separate new stack in each slot, so every slot an ability clears becomes its own item
	 * entity in the server world.
	 */
	private static void wear(EntityPlayer player) {
		for (EntityEquipmentSlot slot : EntityEquipmentSlot.values()) { player.func_184201_a(slot, new ItemStack(Items.field_151028_Y)); }
	}

	/**
	 * Joins the names of the non-empty slots in enum order, each preceded by a space; trim drops
	 * the leading one.
	 */
	private static String worn(EntityPlayer player) {
		String worn = "";
		for (EntityEquipmentSlot slot : EntityEquipmentSlot.values()) {
			if (!player.func_184582_a(slot).func_190926_b()) { worn += " " + slot.func_188450_d(); }
		}
		return worn.trim();
	}

	/**
	 * Collects the item of every EntityItem in the world's entity list, in list order; tests
	 * compare either the size or the exact items.
	 */
	private static List<Item> drops(World world) {
		List<Item> drops = new ArrayList<Item>();
		for (Entity entity : world.field_72996_f) {
			if (entity instanceof EntityItem) { drops.add(((EntityItem) entity).func_92059_d().func_77973_b()); }
		}
		return drops;
	}

	/**
	 * Sets forward input and look angles directly, so the flight and swim abilities get a heading
	 * without any key handling.
	 */
	private static void steer(EntityLivingBase player, float forward, float yaw, float pitch) {
		player.field_191988_bg = forward;
		player.field_70177_z = yaw;
		player.field_70125_A = pitch;
	}

	/**
	 * The 1e-6 tolerance absorbs float rounding in the abilities' motion sums.
	 */
	private static void assertMotion(Entity entity, double x, double y, double z) {
		assertEquals(x, entity.field_70159_w, 1.0E-6D);
		assertEquals(y, entity.field_70181_x, 1.0E-6D);
		assertEquals(z, entity.field_70179_y, 1.0E-6D);
	}

	@Test
	public void naturalArmorGivesTheMorphsArmourUntilDemorph() {
		Host host = new Host();
		IAttributeInstance armour = host.player.func_110148_a(SharedMonsterAttributes.field_188791_g);
		host.morph("metamorphmax:morph_dragon", null, null, "natural_armor");
		assertEquals(4.0D, armour.func_111125_b(), 0.0D);
		// A base below 4 is put back to 4 on the next tick, while a base of 7 is left alone;
		// demorph then returns it to 0.
		armour.func_111128_a(0.0D);
		host.tick(1);
		assertEquals(4.0D, armour.func_111125_b(), 0.0D);
		armour.func_111128_a(7.0D);
		host.tick(1);
		assertEquals(7.0D, armour.func_111125_b(), 0.0D);
		MorphAPI.demorph(host.player);
		assertEquals(0.0D, armour.func_111125_b(), 0.0D);
	}

	@Test
	public void wellFedKeepsFoodFull() {
		Host host = new Host();
		host.morph("minecraft:cow", null, null, "well_fed");
		// A single tick restores the full 20 from 5, rather than raising it gradually.
		host.player.func_71024_bL().func_75114_a(5);
		host.tick(1);
		assertEquals(20, host.player.func_71024_bL().func_75116_a());
	}

	@Test
	public void handsOffClosesContainersOnTheServerWhenSwitchedOn() {
		// Config switches are static and shared by every test, so the old value is saved here and
		// put back in finally.
		boolean saved = Config.disableHandsOff;
		try {
			Host host = new Host();
			host.morph("minecraft:pig", null, null, "hands_off");
			Container chest = new Container();
			host.player.field_71070_bA = chest;
			// The same container is set on both players. After the tick, only the server player
			// falls back to its field_71069_bz container while the client copy still holds the
			// chest, so the close happens on the server.
			host.clientPlayer.field_71070_bA = chest;
			Config.disableHandsOff = true;
			host.tick(1);
			assertSame(chest, host.player.field_71070_bA);
			Config.disableHandsOff = false;
			host.tick(1);
			assertSame(host.player.field_71069_bz, host.player.field_71070_bA);
			assertSame(chest, host.clientPlayer.field_71070_bA);
		} finally {
			Config.disableHandsOff = saved;
		}
	}

	@Test
	public void oddLegsDropsFeetAndLegs() {
		Host host = new Host();
		host.morph("minecraft:chicken", null, null, "odd_legs");
		wear(host.player);
		host.tick(1);
		assertEquals("mainhand offhand chest head", worn(host.player));
		// Two drops match the two cleared slots, one item entity per stack.
		assertEquals(2, drops(host.server).size());
	}

	@Test
	public void helmetOnlyDropsFeetLegsAndChest() {
		Host host = new Host();
		host.morph("minecraft:skeleton", null, null, "helmet_only");
		wear(host.player);
		host.tick(1);
		assertEquals("mainhand offhand head", worn(host.player));
		assertEquals(3, drops(host.server).size());
	}

	@Test
	public void armorlessDropsArmourKeepsHandsUnlessSwitchedOff() {
		boolean saved = Config.disableArmorless;
		try {
			Host host = new Host();
			host.morph("minecraft:pig", null, null, "armorless");
			wear(host.player);
			// With the switch on, all six slots stay filled; turning it off clears only the four
			// armour slots and leaves both hands.
			Config.disableArmorless = true;
			host.tick(1);
			assertEquals(ALL, worn(host.player));
			Config.disableArmorless = false;
			host.tick(1);
			assertEquals("mainhand offhand", worn(host.player));
			assertEquals(4, drops(host.server).size());
		} finally {
			Config.disableArmorless = saved;
		}
	}

	@Test
	public void itemlessDropsInventoryAndArmourByItsSwitches() {
		boolean items = Config.disableItemless, armour = Config.disableArmorless;
		try {
			Host host = new Host();
			host.morph("minecraft:pig", null, null, "itemless");
			wear(host.player);
			// field_70462_a is kept in a local so the same slot can be read back after the ticks.
			ItemStack[] main = host.player.field_71071_by.field_70462_a;
			main[5] = new ItemStack(Items.field_151110_aK);
			// First pass: itemless is switched off and armorless on, yet nothing drops, so this
			// key's armour removal also waits on the itemless switch.
			Config.disableItemless = true;
			Config.disableArmorless = false;
			host.tick(1);
			assertFalse(main[5].func_190926_b());
			assertEquals(ALL, worn(host.player));
			Config.disableItemless = false;
			// Second pass: the inventory stack drops, but armour stays because armorless is
			// switched off.
			Config.disableArmorless = true;
			host.tick(1);
			assertTrue(main[5].func_190926_b());
			assertEquals(ALL, worn(host.player));
			assertEquals(Arrays.asList(Items.field_151110_aK), drops(host.server));
			Config.disableArmorless = false;
			host.tick(1);
			assertEquals("mainhand offhand", worn(host.player));
			// Five drops: the one inventory item from the second pass plus the four armour pieces
			// from the third.
			assertEquals(5, drops(host.server).size());
		} finally {
			Config.disableItemless = items;
			Config.disableArmorless = armour;
		}
	}

	@Test
	public void squidAdvancesTheTentacleAnimation() {
		Host host = new Host();
		host.morph("minecraft:squid", null, null, "squid");
		EntitySquid squid = Host.entity(host.player);
		host.player.setInWater(true);
		host.tick(2);
		// Two ticks in water are needed, and the exact values pin the per-tick animation step, so
		// changing that rate changes these numbers.
		assertEquals(0.002F, squid.field_70867_h, 1.0E-6F);
		assertEquals(3.0F * (float) Math.PI, squid.field_70859_f, 1.0E-4F);
		assertTrue(squid.field_70866_j > squid.field_70865_by);
	}

	@Test
	public void squidSwimSwimsAlongTheLookInWater() {
		Host host = new Host();
		host.morph("minecraft:squid", null, null, "squid_swim");
		steer(host.player, 1.0F, 90.0F, -30.0F);
		host.tick(1);
		assertMotion(host.player, 0.0D, 0.0D, 0.0D);
		host.player.setInWater(true);
		host.tick(1);
		// With yaw 90 and pitch -30, the x and y parts keep a 2:1 ratio. The same heading gives
		// -0.3/0.15 for guardian_swim and -0.27/0.135 for flight, so each key differs only in
		// scale.
		assertMotion(host.player, -0.17D, 0.085D, 0.0D);
	}

	@Test
	public void aiOffTurnsTheMorphsAiOff() {
		Host host = new Host();
		host.morph("minecraft:zombie", null, null, "ai_off");
		EntityLiving zombie = Host.entity(host.player);
		// The flag is still clear right after morphing; only the first tick sets it.
		assertFalse(zombie.func_175446_cd());
		host.tick(1);
		assertTrue(zombie.func_175446_cd());
	}

	@Test
	public void chickenEggLayDropsAnEggOnTheServerWhenTheTimerRunsOut() {
		Host host = new Host();
		// EggLayTime:2 in the morph's entity data makes the timer run out on the second tick.
		host.morph("minecraft:chicken{EggLayTime:2}", null, null, "chicken_egg_lay");
		EntityChicken chicken = Host.entity(host.player);
		host.tick(1);
		assertTrue(drops(host.server).isEmpty());
		host.tick(1);
		assertEquals(Arrays.asList(Items.field_151110_aK), drops(host.server));
		// The server chicken's timer is reset to 7000 after laying, while the client copy still
		// reads 2, so both laying and the reset happen on the server only.
		assertEquals(7000, chicken.field_70887_j);
		assertEquals(2, ((EntityChicken) Host.entity(host.clientPlayer)).field_70887_j);
	}

	@Test
	public void rabbitHopHopsWhileMovingOnGround() {
		Host host = new Host();
		host.morph("minecraft:pig", null, null, "rabbit_hop");
		host.tick(1);
		assertEquals(0.0D, host.player.field_70181_x, 0.0D);
		host.player.field_191988_bg = 1.0F;
		host.tick(1);
		assertEquals(0.3D, host.player.field_70181_x, 1.0E-6D);
	}

	@Test
	public void batFlightFliesHangsUnderABlockAndLetsGoWhenMoving() {
		Host host = new Host();
		host.morph("minecraft:bat", null, null, "bat_flight");
		steer(host.player, 1.0F, 0.0F, -90.0F);
		host.tick(1);
		// With pitch -90 and forward input 1, the first tick gives y and z motion of 0.35 each.
		assertMotion(host.player, 0.0D, 0.35D, 0.35D);
		// Stone is placed one block above the player; two still ticks let the bat hang, and
		// forward input then releases it.
		host.server.func_175656_a(new BlockPos(0, 1, 0), Blocks.field_150348_b.func_176223_P());
		steer(host.player, 0.0F, 0.0F, 0.0F);
		host.tick(2);
		assertTrue(((EntityBat) Host.entity(host.player)).func_82235_h());
		assertMotion(host.player, 0.0D, 0.0D, 0.0D);
		host.player.field_191988_bg = 1.0F;
		host.tick(1);
		assertFalse(((EntityBat) Host.entity(host.player)).func_82235_h());
	}

	@Test
	public void bearTacticsStrengthensTheStandingBear() {
		Host host = new Host();
		host.morph("minecraft:polar_bear", "bear_standing", null, "bear_tactics");
		host.tick(1);
		assertNull(host.player.func_70660_b(MobEffects.field_76420_g));
		// The effects appear only after the action has put the bear into its standing state, and
		// each of the three ends at amplifier 1.
		host.action();
		host.tick(1);
		for (Potion potion : new Potion[] {MobEffects.field_76420_g, MobEffects.field_76429_m, MobEffects.field_76421_d}) {
			assertEquals(1, host.player.func_70660_b(potion).func_76458_c());
		}
	}

	@Test
	public void flightFliesAlongTheLookOffTheGround() {
		Host host = new Host();
		host.morph("minecraft:ghast", null, null, "flight");
		steer(host.player, 1.0F, 90.0F, -30.0F);
		host.tick(1);
		assertMotion(host.player, 0.0D, 0.0D, 0.0D);
		// On the ground the ability adds nothing. Once the on-ground flag is cleared, it pushes
		// the player and resets the fall distance from 3 to 0.
		host.player.field_70122_E = false;
		host.player.field_70143_R = 3.0F;
		host.tick(1);
		assertMotion(host.player, -0.27D, 0.135D, 0.0D);
		assertEquals(0.0F, host.player.field_70143_R, 0.0F);
	}

	@Test
	public void melterBurnsInHotBiomes() {
		Host host = new Host();
		host.morph("minecraft:snowman", null, null, "melter");
		host.tick(1);
		assertEquals(20.0F, host.player.func_110143_aJ(), 0.0F);
		// Swapping the server biome for a Biome built with 2.0F makes the next tick drop the
		// player's func_110143_aJ value from 20 to 19.
		host.server.biome = new Biome(2.0F);
		host.tick(1);
		assertEquals(19.0F, host.player.func_110143_aJ(), 0.0F);
	}

	@Test
	public void amphibianKeepsAirFull() {
		Host host = new Host();
		host.morph("minecraft:squid", null, null, "amphibian");
		host.player.func_70050_g(0);
		host.tick(1);
		assertEquals(300, host.player.func_70086_ai());
	}

	@Test
	public void sinkerSinksInWater() {
		Host host = new Host();
		host.morph("minecraft:zombie", null, null, "sinker");
		host.tick(1);
		assertEquals(0.0D, host.player.field_70181_x, 0.0D);
		host.player.setInWater(true);
		host.tick(1);
		assertEquals(-0.3D, host.player.field_70181_x, 1.0E-6D);
	}

	@Test
	public void blazeFlightRisesOnTheClientWhileJumpIsHeld() {
		Host host = new Host();
		host.morph("minecraft:blaze", null, null, "blaze_flight");
		// The jump key's code is read from the game settings, and finally releases it so later
		// tests don't start with it held.
		int jump = Minecraft.func_71410_x().field_71474_y.field_74314_A.func_151463_i();
		host.player.field_70122_E = false;
		host.clientPlayer.field_70122_E = false;
		try {
			host.tick(1);
			assertEquals(0.0D, host.clientPlayer.field_70181_x, 0.0D);
			KeyBinding.func_74510_a(jump, true);
			host.tick(1);
			// Holding jump lifts only the client player, by 0.09, while the server player stays at
			// 0, so the rise runs on the client side.
			assertEquals(0.09D, host.clientPlayer.field_70181_x, 1.0E-6D);
			assertEquals(0.0D, host.player.field_70181_x, 0.0D);
		} finally {
			KeyBinding.func_74510_a(jump, false);
		}
	}

	@Test
	public void cpaeExplodesTheCreeperAtTheEndOfItsFuse() {
		Host host = new Host();
		host.morph("minecraft:creeper", "creeper_explode", null, "cpae");
		EntityCreeper client = Host.entity(host.clientPlayer);
		host.action();
		// The action sets the client creeper's state to 1.
		assertEquals(1, client.func_70832_p());
		// The fuse lasts 29 ticks: there is no explosion at 28 and one at 29, with 3.0 at index 3
		// of its record. Afterwards the player's func_110143_aJ is 0, the client creeper's state
		// is back to -1, and the client world records no explosion.
		host.tick(28);
		assertTrue(host.server.explosions.isEmpty());
		host.tick(1);
		assertEquals(1, host.server.explosions.size());
		assertEquals(3.0D, host.server.explosions.get(0)[3], 0.0D);
		assertEquals(0.0F, host.player.func_110143_aJ(), 0.0F);
		assertEquals(-1, client.func_70832_p());
		assertTrue(host.client.explosions.isEmpty());
	}

	@Test
	public void guardianSwimSwimsAlongTheLookInWater() {
		Host host = new Host();
		host.morph("minecraft:guardian", null, null, "guardian_swim");
		steer(host.player, 1.0F, 90.0F, -30.0F);
		host.tick(1);
		assertMotion(host.player, 0.0D, 0.0D, 0.0D);
		host.player.setInWater(true);
		host.tick(1);
		assertMotion(host.player, -0.3D, 0.15D, 0.0D);
	}

	@Test
	public void guardianGeneralKeepsSwimmingAndTargetInStep() {
		Host host = new Host();
		host.morph("minecraft:guardian", null, null, "guardian_general");
		EntityGuardian server = Host.entity(host.player);
		EntityGuardian client = Host.entity(host.clientPlayer);
		host.player.setInWater(true);
		host.player.field_191988_bg = 1.0F;
		// The server guardian's flag stays false while only the server player swims forward. Both
		// flags become true once the client player does too, and stopping the client player clears
		// the client flag.
		host.tick(1);
		assertFalse(server.func_175472_n());
		host.clientPlayer.setInWater(true);
		host.clientPlayer.field_191988_bg = 1.0F;
		host.tick(1);
		assertTrue(server.func_175472_n());
		assertTrue(client.func_175472_n());
		host.clientPlayer.field_191988_bg = 0.0F;
		host.tick(1);
		assertFalse(client.func_175472_n());

		// The target set on the server guardian shows up on the client guardian as the client
		// world's entity with the zombie's id; once the zombie is removed, the client target reads
		// null.
		EntityZombie zombie = host.spawn(new EntityZombie(host.server), 3.0D, 0.0D, 0.0D);
		server.func_70624_b(zombie);
		host.tick(1);
		assertSame(host.client.func_73045_a(zombie.func_145782_y()), client.func_175466_co());
		zombie.func_70106_y();
		host.tick(1);
		assertNull(client.func_175466_co());
	}

	/**
	 * Runs after every test and releases codes 57 and -99, which the wither and vex flight tests
	 * press with no finally of their own, so a failed assertion can't leave them held.
	 */
	@After
	public void releaseKeys() {
		KeyBinding.func_74510_a(57, false);
		KeyBinding.func_74510_a(-99, false);
	}

	/**
	 * Counts entities of the class or any subclass in the world's list.
	 */
	private static long count(World world, Class<?> type) {
		return world.field_72996_f.stream().filter(type::isInstance).count();
	}

	@Test
	public void slimeJumpingJumpsWhileMovingOnGroundHigherForMagmaCubes() {
		Host host = new Host();
		host.morph("minecraft:slime{Size:1}", null, null, "slime_jumping");
		host.player.field_191988_bg = 1.0F;
		host.player.setInWater(true);
		host.tick(1);
		// Forward input in water gives no jump; out of water, a size 1 slime jumps with 0.5.
		assertEquals(0.0D, host.player.field_70181_x, 0.0D);
		host.player.setInWater(false);
		host.tick(1);
		assertEquals(0.5D, host.player.field_70181_x, 1e-6);
		host.morph("minecraft:magma_cube{Size:3}", null, null, "slime_jumping");
		// Vertical motion is zeroed first, so the 0.82 comes from the size 3 magma cube's tick
		// alone.
		host.player.field_70181_x = 0.0D;
		host.tick(1);
		assertEquals(0.82D, host.player.field_70181_x, 1e-6);
	}

	/**
	 * Zombie spawned by cast(), kept in a field so the spell tests can check that it was targeted
	 * or affected.
	 */
	private EntityZombie foe;

	/** Starts the spell by the action, with a zombie 2 blocks ahead on a stone floor. */
	private Host cast(String morph, boolean sneak, int ticks) {
		Host host = new Host();
		// The floor covers x and z from -3 to 3, 49 stone blocks at y -1.
		for (int x = -3; x <= 3; x++) {
			for (int z = -3; z <= 3; z++) {
				host.server.func_175656_a(new BlockPos(x, -1, z), Blocks.field_150348_b.func_176223_P());
			}
		}
		foe = host.spawn(new EntityZombie(host.server), 0, 0, 2);
		host.morph(morph, "illager_spellcast", null, "illager_updater");
		// Sneaking is set before the action, and it picks the spell: fangs or blindness on the foe
		// without sneaking, vexes or invisibility with it.
		host.player.func_70095_a(sneak);
		host.action();
		host.tick(ticks);
		return host;
	}

	@Test
	public void illagerUpdaterCastsTheStartedSpellThenEndsIt() throws Exception {
		Host host = cast("minecraft:evocation_illager", false, 11);
		// After 11 ticks the evoker has placed 13 fangs and the client copy reports FANGS;
		// getSpell is a Method invoked reflectively on the morph entity. Nine more ticks end the
		// spell on both sides.
		assertEquals(13, count(host.server, EntityEvokerFangs.class));
		assertEquals(SpellType.FANGS, IllagerUpdater.getSpell.invoke(Host.entity(host.clientPlayer)));
		host.tick(9);
		assertEquals(SpellType.NONE, IllagerUpdater.getSpell.invoke(Host.entity(host.player)));
		assertEquals(SpellType.NONE, IllagerUpdater.getSpell.invoke(Host.entity(host.clientPlayer)));

		host = cast("minecraft:evocation_illager", true, 41);
		// Three vexes exist in each world, and the server morph entity's target is the zombie.
		assertEquals(3, count(host.server, EntityVex.class));
		assertEquals(3, count(host.client, EntityVex.class));
		assertSame(foe, ((EntityLiving) Host.entity(host.player)).func_70638_az());

		host = cast("minecraft:illusion_illager", false, 11);
		assertNotNull(foe.func_70660_b(MobEffects.field_76440_q));

		host = cast("minecraft:illusion_illager", true, 11);
		assertNotNull(host.player.func_70660_b(MobEffects.field_76441_p));
	}

	@Test
	public void ghastUpdateShowsTheAttackingFaceThenShootsAfterTheAction() {
		Host host = new Host();
		host.morph("minecraft:ghast", "ghast_fireball", null, "ghast_update");
		host.tick(20);
		assertEquals(0, count(host.server, EntityLargeFireball.class));
		host.action();
		// Nothing fires in the 20 ticks before the action. Nine ticks after it, the client ghast
		// shows the attacking face with no fireball yet; by tick 19 one fireball exists, owned by
		// the player, with field_92057_e set to 2, and the face is off again.
		host.tick(9);
		assertTrue(((EntityGhast) Host.entity(host.clientPlayer)).func_110182_bF());
		assertEquals(0, count(host.server, EntityLargeFireball.class));
		host.tick(10);
		EntityLargeFireball fireball = (EntityLargeFireball) host.server.field_72996_f.stream().filter(e -> e instanceof EntityLargeFireball).findFirst().get();
		assertSame(host.player, fireball.field_70235_a);
		assertEquals(2, fireball.field_92057_e);
		assertFalse(((EntityGhast) Host.entity(host.clientPlayer)).func_110182_bF());
	}

	@Test
	public void blazeUpdateShootsThreeSmallFireballsAfterTheAction() {
		Host host = new Host();
		host.morph("minecraft:blaze", "blaze_fireball", null, "blaze_update");
		host.tick(20);
		assertEquals(0, count(host.server, EntitySmallFireball.class));
		host.action();
		// No fireball appears in the 20 ticks before the action; three exist 40 ticks after it.
		host.tick(40);
		assertEquals(3, count(host.server, EntitySmallFireball.class));
	}

	@Test
	public void vindicatorLooksAggressiveWhileHoldingAnItem() {
		Host host = new Host();
		host.morph("minecraft:vindication_illager", null, null, "vindicator_update");
		host.player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.field_151031_f));
		// Holding an item sets the flag on the next tick, and an empty hand clears it again.
		host.tick(1);
		assertTrue(((EntityVindicator) Host.entity(host.player)).func_190639_o());
		host.player.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
		host.tick(1);
		assertFalse(((EntityVindicator) Host.entity(host.player)).func_190639_o());
	}

	@Test
	public void witherFlightFliesOnTheClientWithNoFallDamage() {
		Host host = new Host();
		host.morph("minecraft:wither", null, null, "wither_flight");
		// Both copies get fall distance 5, no ground and forward input. With key 57 held, the
		// server clears the fall distance but adds no z motion, while the client gains 0.36
		// forward and 0.09 up.
		for (EntityPlayer player : new EntityPlayer[] {host.player, host.clientPlayer}) {
			player.field_70143_R = 5.0F;
			player.field_70122_E = false;
			player.field_191988_bg = 1.0F;
		}
		KeyBinding.func_74510_a(57, true);
		host.tick(1);
		assertEquals(0.0F, host.player.field_70143_R, 0.0F);
		assertEquals(0.0D, host.player.field_70179_y, 0.0D);
		assertEquals(0.36D, host.clientPlayer.field_70179_y, 1e-6);
		assertEquals(0.09D, host.clientPlayer.field_70181_x, 1e-6);
	}

	@Test
	public void knockbackAbilitiesSetResistanceOnMorphAndClearItOnDemorph() {
		Host host = new Host();
		host.morph("minecraft:villager_golem", null, null, "knockback_immune");
		// Immune gives 1.0 and resistant gives 0.05; the second morph replaces the first value
		// rather than adding to it, and demorph returns it to 0.
		assertEquals(1.0D, host.player.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111126_e(), 0.0D);
		host.morph("minecraft:polar_bear", null, null, "knockback_resistant");
		assertEquals(0.05D, host.player.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111126_e(), 0.0D);
		MorphAPI.demorph(host.player);
		assertEquals(0.0D, host.player.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111126_e(), 0.0D);
	}

	@Test
	public void slimeContactHurtsWhatTheSwingingSlimeTouches() {
		Host host = new Host();
		EntityZombie zombie = host.spawn(new EntityZombie(host.server), 0, 0, 1);
		host.morph("minecraft:slime{Size:1}", null, null, "slime_contact");
		host.tick(1);
		assertEquals(20.0F, zombie.func_110143_aJ(), 0.0F);
		// The zombie one block ahead is untouched until the hand swings; the next tick lowers its
		// func_110143_aJ value by 2.
		host.player.func_184609_a(EnumHand.MAIN_HAND);
		host.tick(1);
		assertEquals(18.0F, zombie.func_110143_aJ(), 0.0F);
	}

	@Test
	public void witherlessSprintlessAndHideHungerbarKeepThePlayersState() {
		Host host = new Host();
		host.player.func_70690_d(new PotionEffect(MobEffects.field_82731_v, 200));
		host.morph("minecraft:wither_skeleton", null, null, "witherless", "sprintless", "hide_hungerbar");
		// Morphing alone removes the effect already on the player. The tick then removes a new
		// one, stops sprinting and refills food from 5 to 20.
		assertFalse(host.player.func_70644_a(MobEffects.field_82731_v));
		host.player.func_70690_d(new PotionEffect(MobEffects.field_82731_v, 200));
		host.player.func_70031_b(true);
		host.player.func_71024_bL().func_75114_a(5);
		host.tick(1);
		assertFalse(host.player.func_70644_a(MobEffects.field_82731_v));
		assertFalse(host.player.func_70051_ag());
		assertEquals(20, host.player.func_71024_bL().func_75116_a());
	}

	@Test
	public void enemyAbilitiesSetNearbyGolemsWolvesAndEndermenOnThePlayer() {
		Host host = new Host();
		EntityZombie foe = host.spawn(new EntityZombie(host.server), 10, 0, 10);
		EntityLiving[] busy = {new EntityIronGolem(host.server), new EntityWolf(host.server), new EntityEnderman(host.server)};
		for (EntityLiving mob : busy) {
			host.spawn(mob, 10, 0, 10).func_70624_b(foe);
		}
		EntityLiving[] mobs = {new EntityIronGolem(host.server), new EntitySnowman(host.server), new EntityWolf(host.server), new EntityEnderman(host.server)};
		for (EntityLiving mob : mobs) {
			host.spawn(mob, 10, 0, 10);
		}
		host.morph("minecraft:zombie", null, null, "golem_enemy", "wolf_enemy", "enderman_enemy");
		// While field_75098_d is set, none of the four free mobs gets a target. Once it is
		// cleared, all four target the player, while the three busy mobs keep the zombie, so mobs
		// that already have a target are left alone.
		host.player.field_71075_bZ.field_75098_d = true;
		host.tick(1);
		for (EntityLiving mob : mobs) {
			assertNull(mob.func_70638_az());
		}
		host.player.field_71075_bZ.field_75098_d = false;
		host.tick(1);
		for (EntityLiving mob : mobs) {
			assertSame(host.player, mob.func_70638_az());
		}
		for (EntityLiving mob : busy) {
			assertSame(foe, mob.func_70638_az());
		}
	}

	@Test
	public void bowMovementUpKeepsFullSpeedWhileDrawing() {
		Host host = new Host();
		host.morph("minecraft:skeleton", null, null, "bow_movement_up");
		host.player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.field_151031_f));
		host.player.field_191988_bg = 1.0F;
		host.tick(1);
		assertEquals(0.0D, host.player.field_70179_y, 0.0D);
		// Holding the item alone adds no motion; once its use starts, forward input 1 gives z
		// motion of 0.85.
		host.player.func_184598_c(EnumHand.MAIN_HAND);
		host.tick(1);
		assertEquals(0.85D, host.player.field_70179_y, 1e-6);
	}

	@Test
	public void vexFlightRisesWithJumpAndDivesWithUse() {
		Host host = new Host();
		host.morph("minecraft:vex", null, null, "vex_flight");
		EntityVex vex = Host.entity(host.clientPlayer);
		// At y 5 with key 57 held, both players report func_189652_ae but only the client rises,
		// by 0.2. Code -99 gives 0.1 and sets the vex's flag; at y 0, motion is 0 and the flag
		// clears.
		host.clientPlayer.field_70163_u = 5.0D;
		KeyBinding.func_74510_a(57, true);
		host.tick(1);
		assertTrue(host.clientPlayer.func_189652_ae());
		assertEquals(0.2D, host.clientPlayer.field_70181_x, 1e-6);
		assertTrue(host.player.func_189652_ae());
		assertEquals(0.0D, host.player.field_70181_x, 0.0D);
		KeyBinding.func_74510_a(57, false);
		KeyBinding.func_74510_a(-99, true);
		host.tick(1);
		assertEquals(0.1D, host.clientPlayer.field_70181_x, 1e-6);
		assertTrue(vex.func_190647_dj());
		host.clientPlayer.field_70163_u = 0.0D;
		host.tick(1);
		assertEquals(0.0D, host.clientPlayer.field_70181_x, 0.0D);
		assertFalse(vex.func_190647_dj());
	}

	@Test
	public void wolfSitSitsTheClientsWolfWhileSneaking() {
		Host host = new Host();
		host.morph("minecraft:wolf", null, null, "wolf_sit");
		host.player.func_70095_a(true);
		host.clientPlayer.func_70095_a(true);
		// Both players sneak, but only the client's wolf sits, so the ability acts on the client
		// copy.
		host.tick(1);
		assertTrue(((EntityWolf) Host.entity(host.clientPlayer)).func_70906_o());
		assertFalse(((EntityWolf) Host.entity(host.player)).func_70906_o());
	}

	@Test
	public void babyZombieStatsSlowsChildMorphs() {
		Host host = new Host();
		host.morph("minecraft:zombie", null, null, "baby_zombie_stats");
		host.tick(1);
		// An adult zombie leaves the speed setting at 0.1, and a baby raises it to 0.12.
		assertEquals(0.1F, Host.morph(host.player).settings.speed, 0.0F);
		host.morph("minecraft:zombie{IsBaby:1}", null, null, "baby_zombie_stats");
		host.tick(1);
		assertEquals(0.12F, Host.morph(host.player).settings.speed, 0.0F);
		// Calls update directly on a client-world zombie that belongs to no morph; the test passes
		// as long as this throws nothing.
		MorphManager.INSTANCE.abilities.get("baby_zombie_stats").update(new EntityZombie(host.client));
	}

	@Test
	public void newSunAllergyBurnsInDaylightOrWearsTheHelmet() {
		Host host = new Host();
		host.morph("minecraft:zombie{IsBaby:1}", null, null, "new_sun_allergy");
		// The baby must not catch fire within 500 ticks, while the adult is ticked up to 1000
		// times until it burns.
		host.tick(500);
		assertFalse(host.player.func_70027_ad());
		host.morph("minecraft:zombie", null, null, "new_sun_allergy");
		for (int i = 0; i < 1000 && !host.player.func_70027_ad(); i++) {
			host.tick(1);
		}
		assertTrue(host.player.func_70027_ad());

		host = new Host();
		host.morph("minecraft:zombie", null, null, "new_sun_allergy");
		ItemStack helmet = new ItemStack(Items.field_151028_Y);
		host.player.func_184201_a(EntityEquipmentSlot.HEAD, helmet);
		// With a helmet worn, the adult's helmet reaches func_77952_i 1 within 2000 ticks instead,
		// and the player is not burning.
		for (int i = 0; i < 2000 && helmet.func_77952_i() == 0; i++) {
			host.tick(1);
		}
		assertEquals(1, helmet.func_77952_i());
		assertFalse(host.player.func_70027_ad());
	}

	@Test
	public void demorphAbilityDemorphsOnTheServer() {
		Host host = new Host();
		host.morph("minecraft:zombie", null, null, "demorph");
		// One tick clears the morph on both the server and the client player.
		host.tick(1);
		assertNull(Host.morph(host.player));
		assertNull(Host.morph(host.clientPlayer));
	}

	@Test
	public void pigSaddleAndRideableSendThePassengersEachServerTick() {
		Host host = new Host();
		for (String key : new String[] {"pig_saddle", "rideable"}) {
			host.morph("minecraft:pig", null, null, key);
			// Packets are cleared after morphing so only tick packets count: two server ticks send
			// two, and the second is SPacketSetPassengers.
			host.player.field_71135_a.sentPackets.clear();
			host.tick(2);
			assertEquals(2, host.player.field_71135_a.sentPackets.size());
			assertTrue(host.player.field_71135_a.sentPackets.get(1) instanceof SPacketSetPassengers);
		}
	}
}
