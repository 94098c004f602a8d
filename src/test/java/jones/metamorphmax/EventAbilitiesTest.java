/*
 * Tests morph abilities that act through game events. Each test gets its own Host with server and
 * client worlds, and the player is morphed by morph name plus ability keys. Tests post events to
 * the Forge bus directly or call the vanilla methods that fire them: attacks, interactions,
 * pickups, heals, potion effects and lightning. Each test first checks the outcome with no morph
 * or with the switch off, then with the ability. Helpers spawn a second player to click, loose a
 * bow and list world entities by type. After each test the Config switches are restored and any
 * test abilities are removed.
 */
package jones.metamorphmax;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jones.metamorphmax.config.Config;
import jones.metamorphmax.init.PotionInit;
import jones.metamorphmax.metamorph.abilities.EntityOnKillAbility;
import jones.metamorphmax.metamorph.abilities.HealedAbility;
import jones.metamorphmax.metamorph.abilities.OnPotionAddedAbility;
import jones.metamorphmax.network.client.PacketGuardianThorns;
import jones.metamorphmax.util.handlers.PacketHandler;
import mchorse.metamorph.api.MorphAPI;
import mchorse.metamorph.api.MorphManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.AbstractSkeleton;
import net.minecraft.entity.monster.EntityCaveSpider;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.entity.monster.EntityIronGolem;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntitySnowman;
import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityChicken;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.passive.EntityWolf;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.entity.projectile.EntityPotion;
import net.minecraft.entity.projectile.EntityTippedArrow;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent.ElementType;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityStruckByLightningEvent;
import net.minecraftforge.event.entity.living.LivingHealEvent;
import net.minecraftforge.event.entity.living.PotionEvent;
import net.minecraftforge.event.entity.player.ArrowLooseEvent;
import net.minecraftforge.event.entity.player.ArrowNockEvent;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.relauncher.ReflectionHelper;
import org.junit.After;
import org.junit.Test;

public class EventAbilitiesTest {
	/**
	 * JUnit builds a new instance for each test method, so each test gets fresh worlds and
	 * players.
	 */
	private final Host host = new Host();
	/**
	 * The Config switches are captured when the instance is built, because several tests change
	 * them and restore puts them back.
	 */
	private final boolean hostile = Config.disableHostile, handsOff = Config.disableHandsOff, itemless = Config.disableItemless;

	@After
	public void restore() {
		Config.disableHostile = hostile;
		Config.disableHandsOff = handsOff;
		Config.disableItemless = itemless;
		// Drops abilities that a test registered under test_ keys, so they cannot fire in a later
		// test.
		MorphManager.INSTANCE.abilities.keySet().removeIf(key -> key.startsWith("test_"));
	}

	/**
	 * Walks the world's loaded entity list in order and keeps matches, so the last element is the
	 * most recently added entity.
	 */
	private static <T> List<T> all(World world, Class<T> type) {
		List<T> found = new ArrayList<T>();
		for (Entity entity : world.field_72996_f) {
			if (type.isInstance(entity)) { found.add(type.cast(entity)); }
		}
		return found;
	}

	/** A second player in the server world, holding the stack. */
	private EntityPlayerMP clicker(ItemStack held) {
		// Spawns a second player one block from the morphed player; the interaction abilities
		// react to this player's right click.
		EntityPlayerMP clicker = host.spawn(new EntityPlayerMP(host.server), 1, 0, 0);
		clicker.func_184611_a(EnumHand.MAIN_HAND, held);
		return clicker;
	}

	private void click(EntityPlayerMP clicker) {
		clicker.func_190775_a(host.player, EnumHand.MAIN_HAND);
	}

	@Test
	public void livingUpdateLetsWebWalkerOutOfWebsAndNoClipThroughBlocks() {
		// Sets the in-web flag directly. Without a morph a tick leaves it set; with web_walker the
		// tick clears it.
		ReflectionHelper.setPrivateValue(Entity.class, host.player, true, "field_70134_J");
		host.tick(1);
		assertTrue((Boolean) ReflectionHelper.getPrivateValue(Entity.class, host.player, "field_70134_J"));
		assertFalse(host.player.field_70145_X);
		host.morph("minecraft:vex", null, null, "web_walker", "no_clip");
		assertFalse(host.player.field_70122_E);
		host.tick(1);
		assertFalse((Boolean) ReflectionHelper.getPrivateValue(Entity.class, host.player, "field_70134_J"));
		assertTrue(host.player.field_70145_X);
	}

	@Test
	public void arrowNockAndLooseAimTheClientsSkeletonAndArrowlessDrawsWithoutArrows() {
		ItemStack bow = new ItemStack(Items.field_151031_f);
		// With no morph, nocking on the server does not start using the bow.
		MinecraftForge.EVENT_BUS.post(new ArrowNockEvent(host.player, bow, EnumHand.OFF_HAND, host.server, false));
		assertFalse(host.player.func_184587_cr());
		host.morph("minecraft:skeleton", null, null, "arrow_nock_packet", "arrow_loose_packet", "arrowless");
		AbstractSkeleton clientMorph = Host.entity(host.clientPlayer);
		// A nock posted on the client world does not raise the client morph's arms; only the
		// server-side nock does.
		MinecraftForge.EVENT_BUS.post(new ArrowNockEvent(host.clientPlayer, bow, EnumHand.OFF_HAND, host.client, false));
		assertFalse(clientMorph.func_184725_db());
		ArrowNockEvent nock = new ArrowNockEvent(host.player, bow, EnumHand.OFF_HAND, host.server, false);
		MinecraftForge.EVENT_BUS.post(nock);
		assertTrue(clientMorph.func_184725_db());
		// The server nock also makes the off hand active and sets the result to ALLOW, so the draw
		// proceeds without arrows.
		assertEquals(EnumHand.OFF_HAND, host.player.func_184600_cs());
		assertEquals(Event.Result.ALLOW, nock.getResult());
		// Loosing lowers the client morph's arms again.
		MinecraftForge.EVENT_BUS.post(new ArrowLooseEvent(host.player, bow, host.server, 20, true));
		assertFalse(clientMorph.func_184725_db());
	}

	@Test
	public void arrowLooseWithoutAmmoShootsTheMorphsArrow() {
		// With no morph nothing is shot, and with ammo the ability leaves the shot to the bow.
		assertNull(loose(false));
		host.morph("minecraft:wither_skeleton", null, null, "skeleton_arrow");
		assertNull(loose(true));
		// A wither skeleton morph shoots a burning arrow.
		assertTrue(loose(false).func_70027_ad());
		host.morph("minecraft:stray", null, null, "skeleton_arrow");
		// A stray morph's arrow carries the expected custom potion effect.
		assertSame(MobEffects.field_76421_d, loose(false).customPotionEffects.get(0).func_188419_a());
		// A charge of 100 gives z motion 3.0 for the player's facing.
		assertEquals(3.0D, loose(false, 100).field_70179_y, 1e-6);
		host.morph("minecraft:zombie", null, null, "generic_blank_arrow");
		EntityTippedArrow arrow = loose(false);
		assertSame(host.player, arrow.field_70250_c);
		// The blank arrow is owned by the player, and pickup is disallowed.
		assertEquals(EntityArrow.PickupStatus.DISALLOWED, arrow.field_70251_a);
		assertEquals(3.0D, loose(false, 100).field_70179_y, 1e-6);
	}

	private EntityTippedArrow loose(boolean hasAmmo) {
		return loose(hasAmmo, 20);
	}

	/** Lets a bow go on the server after drawing it for the charge; returns the newest arrow in the world. */
	private EntityTippedArrow loose(boolean hasAmmo, int charge) {
		MinecraftForge.EVENT_BUS.post(new ArrowLooseEvent(host.player, new ItemStack(Items.field_151031_f), host.server, charge, hasAmmo));
		List<EntityTippedArrow> arrows = all(host.server, EntityTippedArrow.class);
		// Removing the last element returns the newest arrow; an empty list gives null when
		// nothing was shot.
		return arrows.isEmpty() ? null : arrows.remove(arrows.size() - 1);
	}

	@Test
	public void saddledPigMorphCarriesItsClickerUntilDemorph() {
		EntityPlayerMP clicker = clicker(new ItemStack(Items.field_151141_av));
		// A saddle click with no morph changes nothing.
		click(clicker);
		assertNull(Host.morph(host.player));
		host.morph("minecraft:pig", null, null, "pig_saddle");
		// The first click saddles the pig morph without mounting; the second mounts the clicker,
		// and demorphing puts the clicker down.
		click(clicker);
		assertTrue(Host.<EntityPig>entity(host.player).func_70901_n());
		assertFalse(clicker.func_184218_aH());
		click(clicker);
		assertSame(host.player, clicker.func_184187_bx());
		MorphAPI.demorph(host.player);
		assertFalse(clicker.func_184218_aH());
	}

	@Test
	public void sheepMorphIsDyedAndShorn() {
		host.morph("minecraft:sheep", null, null, "sheep_interactions");
		// Dye metadata 1 colours the sheep morph red.
		EntityPlayerMP clicker = clicker(new ItemStack(Items.field_151100_aR, 1, 1));
		click(clicker);
		assertEquals(EnumDyeColor.RED, Host.<EntitySheep>entity(host.player).func_175509_cj());
		ItemStack shears = new ItemStack(Items.field_151097_aZ);
		clicker.func_184611_a(EnumHand.MAIN_HAND, shears);
		// Two shear clicks still use the shears once, since a shorn sheep is not shorn again. The
		// test requires exactly four item entities, the first being wool in the sheep's red.
		click(clicker);
		click(clicker);
		EntitySheep sheep = Host.entity(host.player);
		assertTrue(sheep.func_70892_o());
		assertEquals(EnumDyeColor.RED, sheep.func_175509_cj());
		List<EntityItem> wool = all(host.server, EntityItem.class);
		assertEquals(4, wool.size());
		assertSame(Item.func_150898_a(Blocks.field_150325_L), wool.get(0).func_92059_d().func_77973_b());
		assertEquals(EnumDyeColor.RED.func_176765_a(), wool.get(0).func_92059_d().func_77960_j());
		assertEquals(1, shears.func_77952_i());
	}

	@Test
	public void cowMorphFillsTheClickersBucket() {
		host.morph("minecraft:cow", null, null, "cow_milk");
		EntityPlayerMP clicker = clicker(new ItemStack(Items.field_151133_ar));
		// A creative clicker keeps the empty bucket; a survival clicker gets milk.
		clicker.field_71075_bZ.field_75098_d = true;
		click(clicker);
		assertSame(Items.field_151133_ar, clicker.func_184614_ca().func_77973_b());
		clicker.field_71075_bZ.field_75098_d = false;
		click(clicker);
		assertSame(Items.field_151117_aB, clicker.func_184614_ca().func_77973_b());
	}

	@Test
	public void mooshroomMorphGivesStewAndIsShornIntoACow() {
		host.morph("minecraft:mooshroom", null, null, "mooshroom_interaction");
		EntityPlayerMP clicker = clicker(new ItemStack(Items.field_151054_z));
		// A bowl becomes stew.
		click(clicker);
		assertSame(Items.field_151009_A, clicker.func_184614_ca().func_77973_b());
		ItemStack shears = new ItemStack(Items.field_151097_aZ);
		clicker.func_184611_a(EnumHand.MAIN_HAND, shears);
		// Shearing drops five item entities, the first a mushroom block item. It wears the shears
		// once and changes the morph to a cow.
		click(clicker);
		List<EntityItem> mushrooms = all(host.server, EntityItem.class);
		assertEquals(5, mushrooms.size());
		assertSame(Item.func_150898_a(Blocks.field_150337_Q), mushrooms.get(0).func_92059_d().func_77973_b());
		assertEquals(1, shears.func_77952_i());
		assertEquals("minecraft:cow", Host.morph(host.player).name);
	}

	@Test
	public void rideableMorphCarriesOneClickerUntilDemorph() {
		host.morph("minecraft:horse", null, null, "rideable");
		// Both players click the horse morph; only the first mounts, since it carries one rider.
		// Demorphing drops that rider.
		EntityPlayerMP first = clicker(ItemStack.field_190927_a), second = clicker(ItemStack.field_190927_a);
		click(first);
		click(second);
		assertSame(host.player, first.func_184187_bx());
		assertFalse(second.func_184218_aH());
		MorphAPI.demorph(host.player);
		assertFalse(first.func_184218_aH());
	}

	@Test
	public void villagerMorphTradesWithItsClicker() {
		host.morph("minecraft:villager", null, null, "villager_interact");
		EntityPlayerMP clicker = clicker(ItemStack.field_190927_a);
		click(clicker);
		// The clicking player becomes the villager morph's customer.
		assertSame(clicker, Host.<EntityVillager>entity(host.player).func_70931_l_());
	}

	@Test
	public void snowGolemMorphLosesItsPumpkinToShears() {
		host.morph("minecraft:snowman", null, null, "snow_golem_pumpkin");
		EntityPlayerMP clicker = clicker(new ItemStack(Items.field_151054_z));
		// A bowl does not remove the pumpkin; shears do.
		click(clicker);
		assertTrue(Host.<EntitySnowman>entity(host.player).func_184748_o());
		clicker.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.field_151097_aZ));
		click(clicker);
		assertFalse(Host.<EntitySnowman>entity(host.player).func_184748_o());
	}

	@Test
	public void babyMorphRidesAndSteersAChicken() {
		EntityChicken chicken = host.spawn(new EntityChicken(host.server), 1, 0, 0);
		host.morph("minecraft:zombie", null, null, "chicken_riding");
		// An adult zombie morph cannot ride the chicken. The IsBaby tag makes a baby morph that
		// can.
		host.player.func_190775_a(chicken, EnumHand.MAIN_HAND);
		assertFalse(host.player.func_184218_aH());
		host.morph("minecraft:zombie{IsBaby:1}", null, null, "chicken_riding");
		host.player.func_190775_a(chicken, EnumHand.MAIN_HAND);
		assertSame(chicken, host.player.func_184187_bx());
		// Yaw 90 with forward input 1 steers the chicken to x motion −0.35. The chicken also gains
		// the effect checked.
		host.player.field_70177_z = 90;
		host.player.field_191988_bg = 1;
		host.tick(1);
		assertEquals(-0.35, chicken.field_70159_w, 1e-6);
		assertNotNull(chicken.func_70660_b(MobEffects.field_76428_l));
	}

	@Test
	public void playerRidesAndSteersASpiderButNotACaveSpider() {
		EntitySpider cave = host.spawn(new EntityCaveSpider(host.server), 1, 0, 0), spider = host.spawn(new EntitySpider(host.server), -1, 0, 0);
		host.morph("minecraft:skeleton", null, null, "spider_riding");
		// A cave spider refuses the rider while a plain spider accepts. Strafe input 1 at yaw 0
		// gives x motion 0.35 and no z motion.
		host.player.func_190775_a(cave, EnumHand.MAIN_HAND);
		assertFalse(host.player.func_184218_aH());
		host.player.func_190775_a(spider, EnumHand.MAIN_HAND);
		assertSame(spider, host.player.func_184187_bx());
		host.player.field_70702_br = 1;
		host.tick(1);
		assertEquals(0.35, spider.field_70159_w, 1e-6);
		assertEquals(0, spider.field_70179_y, 1e-6);
	}

	@Test
	public void enderMorphTeleportsAwayFromProjectilesOnlyOntoGround() {
		host.morph("minecraft:enderman", null, null, "ender_affinity");
		host.player.func_70107_b(0, 64, 0);
		EntitySkeleton skeleton = host.spawn(new EntitySkeleton(host.server), 3, 64, 0);
		// Melee damage is taken in full with no teleport.
		host.player.func_70097_a(DamageSource.func_76358_a(skeleton), 2);
		assertEquals(18, host.player.func_110143_aJ(), 0);
		assertEquals(0, host.player.field_70165_t, 0);
		DamageSource arrow = DamageSource.func_76356_a(new EntityTippedArrow(host.server, skeleton), skeleton);
		// With no ground nearby to land on, the arrow hits and the player stays put.
		assertTrue(host.player.func_70097_a(arrow, 2));
		assertEquals(16, host.player.func_110143_aJ(), 0);
		assertArrayEquals(new double[] {0, 64, 0}, new double[] {host.player.field_70165_t, host.player.field_70163_u, host.player.field_70161_v}, 0);

		// An 81 by 81 stone floor at y 63 gives teleport targets. The next arrow is dodged: no
		// damage, a new x, and the same height.
		for (int x = -40; x <= 40; x++) {
			for (int z = -40; z <= 40; z++) { host.server.func_175656_a(new BlockPos(x, 63, z), Blocks.field_150348_b.func_176223_P()); }
		}
		assertFalse(host.player.func_70097_a(arrow, 2));
		assertEquals(16, host.player.func_110143_aJ(), 0);
		assertNotEquals(0, host.player.field_70165_t, 0);
		assertEquals(64, host.player.field_70163_u, 0);
	}

	@Test
	public void witherArmorBlocksArrowsAtHalfHealth() {
		DamageSource arrow = DamageSource.func_76356_a(new EntityTippedArrow(host.server), null);
		// At health 10 of 20 an arrow hurts without the morph but is blocked with wither_armor. At
		// full health it hurts again.
		host.player.func_70606_j(10);
		host.player.func_70097_a(arrow, 1);
		assertEquals(9, host.player.func_110143_aJ(), 0);
		host.morph("minecraft:blaze", null, null, "wither_armor");
		assertFalse(host.player.func_70097_a(arrow, 1));
		assertEquals(9, host.player.func_110143_aJ(), 0);
		host.player.func_70606_j(20);
		host.player.func_70097_a(arrow, 1);
		assertEquals(19, host.player.func_110143_aJ(), 0);
	}

	@Test
	public void witherMorphBreaksBlocksAroundWhenAttacked() {
		// Stone near the player breaks when it is hurt, bedrock stays, and world event 1022 is
		// recorded.
		BlockPos stone = new BlockPos(1, 2, -1), bedrock = new BlockPos(0, 3, 0);
		host.server.func_175656_a(stone, Blocks.field_150348_b.func_176223_P());
		host.server.func_175656_a(bedrock, Blocks.field_150357_h.func_176223_P());
		host.morph("minecraft:blaze", null, null, "wither_block_break");
		host.player.func_70097_a(DamageSource.field_76376_m, 1);
		assertTrue(host.server.func_175623_d(stone));
		assertFalse(host.server.func_175623_d(bedrock));
		assertTrue(host.server.events.contains(1022));
	}

	@Test
	public void zombieMorphCallsAReinforcementOnHardDifficulty() {
		// A stone floor at y −1 and world time 18000 are set before the attacks.
		for (int x = -40; x <= 40; x++) {
			for (int z = -40; z <= 40; z++) { host.server.func_175656_a(new BlockPos(x, -1, z), Blocks.field_150348_b.func_176223_P()); }
		}
		host.server.func_72877_b(18000);
		host.morph("minecraft:zombie", null, null, "zombie_reinforcements");
		EntitySkeleton skeleton = host.spawn(new EntitySkeleton(host.server), 3, 0, 0);
		// On the default difficulty no zombie appears. On HARD a zombie spawns targeting the
		// attacker.
		host.player.func_70097_a(DamageSource.func_76358_a(skeleton), 0);
		assertTrue(all(host.server, EntityZombie.class).isEmpty());
		host.server.difficulty = EnumDifficulty.HARD;
		host.player.func_70097_a(DamageSource.func_76358_a(skeleton), 0);
		assertSame(skeleton, all(host.server, EntityZombie.class).get(0).func_70638_az());
	}

	@Test
	public void morphsKinOnBothSidesTurnOnTheAttacker() {
		EntitySkeleton skeleton = host.spawn(new EntitySkeleton(host.server), 3, 0, 0);
		// The zombies sit 20 blocks out on opposite sides. With no morph the west one ignores the
		// attack; with backup both target the skeleton.
		EntityZombie east = host.spawn(new EntityZombie(host.server), 20, 0, 20), west = host.spawn(new EntityZombie(host.server), -20, 0, -20);
		host.player.func_70097_a(DamageSource.func_76358_a(skeleton), 1);
		assertNull(west.func_70638_az());
		host.morph("minecraft:zombie", null, null, "backup");
		host.player.func_70097_a(DamageSource.func_76358_a(skeleton), 1);
		assertSame(skeleton, east.func_70638_az());
		assertSame(skeleton, west.func_70638_az());
	}

	@Test
	public void guardianThornsSeenOnTheClientHurtTheAttackerOnTheServerInAnyDimension() {
		for (int dimension = 0; dimension < 2; dimension++) {
			// The first round uses this test's Host and the second a new Host in dimension 1, so
			// the server-side damage is checked in both dimensions.
			Host host = dimension == 0 ? this.host : new Host(dimension);
			host.morph("minecraft:guardian", null, null, "guardian_general");
			EntityZombie zombie = host.spawn(new EntityZombie(host.server), 1, 0, 0);
			Entity clientZombie = host.client.func_73045_a(zombie.func_145782_y());
			// A damage source of this kind from the client copy does nothing to the server zombie;
			// a mob attack by it costs the zombie 2 health.
			host.clientPlayer.func_70097_a(DamageSource.func_94539_a(clientZombie), 1);
			assertEquals(20, zombie.func_110143_aJ(), 0);
			host.clientPlayer.func_70097_a(DamageSource.func_76358_a((EntityLivingBase) clientZombie), 1);
			assertEquals(18, zombie.func_110143_aJ(), 0);
		}
	}

	@Test
	public void guardianThornsMessageHurtsOnlyForItsGuardianSenderOnTheServerThread() throws Exception {
		host.morph("minecraft:guardian", null, null, "guardian_general");
		EntityZombie zombie = host.spawn(new EntityZombie(host.server), 1, 0, 0);
		EntityLivingBase clientZombie = (EntityLivingBase) host.client.func_73045_a(zombie.func_145782_y());
		PacketGuardianThorns forOther = new PacketGuardianThorns(host.clientPlayer, clientZombie);
		// The message names another player as its sender, so the zombie is not hurt.
		forOther.entityID = host.spawn(new EntityPlayerMP(host.server), 3, 0, 0).func_145782_y();
		PacketHandler.PACKET_HANDLER_INSTANCE.sendToServer(forOther);
		assertEquals(20, zombie.func_110143_aJ(), 0);
		// Sent from another thread, the message's damage waits for the next server tick. After
		// demorph a message hurts nothing.
		Thread network = new Thread(() -> PacketHandler.PACKET_HANDLER_INSTANCE.sendToServer(new PacketGuardianThorns(host.clientPlayer, clientZombie)));
		network.start();
		network.join();
		assertEquals(20, zombie.func_110143_aJ(), 0);
		host.tick(1);
		assertEquals(18, zombie.func_110143_aJ(), 0);
		MorphAPI.demorph(host.player);
		PacketHandler.PACKET_HANDLER_INSTANCE.sendToServer(new PacketGuardianThorns(host.clientPlayer, clientZombie));
		assertEquals(18, zombie.func_110143_aJ(), 0);
	}

	@Test
	public void magicResistanceCutsOnlyMagicDamage() {
		// Without the morph 10 magic damage takes 10. With magic_resistance it takes 1.5, and mob
		// damage of 2 is unchanged.
		host.player.func_70097_a(DamageSource.field_76376_m, 10);
		assertEquals(10, host.player.func_110143_aJ(), 0);
		host.player.func_70606_j(20);
		host.morph("minecraft:witch", null, null, "magic_resistance");
		host.player.func_70097_a(DamageSource.field_76376_m, 10);
		assertEquals(18.5, host.player.func_110143_aJ(), 1e-4);
		host.player.func_70097_a(DamageSource.func_76358_a(new EntityZombie(host.server)), 2);
		assertEquals(16.5, host.player.func_110143_aJ(), 1e-4);
	}

	@Test
	public void harmingPotionHealsInstead() {
		host.morph("minecraft:zombie", null, null, "harming_to_healing");
		host.player.func_70606_j(10);
		// Indirect magic damage of 6 heals 6 instead (10 to 16), while plain magic damage of 6
		// still hurts.
		host.player.func_70097_a(DamageSource.func_76354_b(new EntityPotion(host.server), null), 6);
		assertEquals(16, host.player.func_110143_aJ(), 0);
		host.player.func_70097_a(DamageSource.field_76376_m, 6);
		assertEquals(10, host.player.func_110143_aJ(), 0);
	}

	@Test
	public void deathByAnUnmorphedPlayerAndRespawnDemorph() {
		EntityPlayerMP killer = clicker(ItemStack.field_190927_a);
		host.morph("minecraft:zombie", null, null, "demorph_on_death");
		// A non-fatal hit keeps the morph; a killing blow from an unmorphed player removes it. A
		// respawn event also demorphs with demorph_on_respawn.
		host.player.func_70097_a(DamageSource.func_76365_a(killer), 5);
		assertNotNull(Host.morph(host.player));
		host.player.func_70097_a(DamageSource.func_76365_a(killer), 100);
		assertNull(Host.morph(host.player));
		host.morph("minecraft:zombie", null, null, "demorph_on_respawn");
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(host.player, false));
		assertNull(Host.morph(host.player));
	}

	private void strike() {
		MinecraftForge.EVENT_BUS.post(new EntityStruckByLightningEvent(host.player, new EntityLightningBolt(host.server, 0, 0, 0, false)));
	}

	@Test
	public void lightningChargesCreeperAndTurnsPigAndVillagerMorphs() {
		// Lightning with no morph changes nothing. It powers a creeper morph, turns a pig morph
		// into zombie_pigman and a villager morph into witch.
		strike();
		assertNull(Host.morph(host.player));
		host.morph("minecraft:creeper", null, null, "creeper_charge");
		strike();
		assertTrue(Host.<EntityCreeper>entity(host.player).func_70830_n());
		host.morph("minecraft:pig", null, null, "pig_lightning_struck");
		strike();
		assertEquals("minecraft:zombie_pigman", Host.morph(host.player).name);
		host.morph("minecraft:villager", null, null, "villager_lightning_struck");
		strike();
		assertEquals("minecraft:witch", Host.morph(host.player).name);
	}

	@Test
	public void hostileMorphIsLeftAloneSaveByGolemsEndermenWolvesOrWithGoodSoul() {
		Config.disableHostile = false;
		EntitySkeleton skeleton = host.spawn(new EntitySkeleton(host.server), 5, 0, 0);
		skeleton.func_70624_b(host.player);
		assertSame(host.player, skeleton.func_70638_az());
		host.morph("minecraft:zombie", null, null, "hostile");
		// With the hostile ability a skeleton's target is refused, while golems, snowmen, endermen
		// and wolves may still target the player.
		skeleton.func_70624_b(host.player);
		assertNull(skeleton.func_70638_az());
		for (EntityLiving mob : new EntityLiving[] {new EntityIronGolem(host.server), new EntitySnowman(host.server), new EntityEnderman(host.server), new EntityWolf(host.server)}) {
			mob.func_70624_b(host.player);
			assertSame(host.player, mob.func_70638_az());
		}
		// A revenge target on the player lets the skeleton target it. It is cleared before the
		// switch and good-soul checks, so each stands alone.
		skeleton.func_70604_c(host.player);
		skeleton.func_70624_b(host.player);
		assertSame(host.player, skeleton.func_70638_az());
		skeleton.func_70604_c(null);
		Config.disableHostile = true;
		skeleton.func_70624_b(host.player);
		assertSame(host.player, skeleton.func_70638_az());
		Config.disableHostile = false;
		host.player.func_70690_d(new PotionEffect(PotionInit.GOOD_SOUL, 100));
		skeleton.func_70624_b(host.player);
		assertSame(host.player, skeleton.func_70638_az());
	}

	private boolean pickUp() {
		EntityItem item = host.spawn(new EntityItem(host.server, 0, 0, 0, new ItemStack(Items.field_151054_z)), 0, 0, 0);
		// A collision with the player leaves the item dead only if it was picked up.
		item.func_70100_b_(host.player);
		return item.field_70128_L;
	}

	@Test
	public void handsOffMorphPicksNothingUpUnlessSwitchedOffOrGoodSoul() {
		Config.disableHandsOff = false;
		assertTrue(pickUp());
		host.morph("minecraft:zombie", null, null, "hands_off");
		// hands_off stops the pickup unless the Config switch is on or the player has the
		// good-soul effect.
		assertFalse(pickUp());
		Config.disableHandsOff = true;
		assertTrue(pickUp());
		Config.disableHandsOff = false;
		host.player.func_70690_d(new PotionEffect(PotionInit.GOOD_SOUL, 100));
		assertTrue(pickUp());
	}

	private boolean hidden(ElementType type) {
		// The bus returns true when a handler cancels the event, which here means the element is
		// hidden.
		return MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent(0, type));
	}

	@Test
	public void overlayHidesHotbarFoodAndAirOfTheClientsMorph() {
		Config.disableItemless = false;
		assertFalse(hidden(ElementType.FOOD));
		host.morph("minecraft:squid", null, null, "hide_hotbar", "hide_hungerbar", "amphibian");
		// The morph hides hotbar, food and air but not health. Setting disableItemless brings the
		// hotbar back.
		assertTrue(hidden(ElementType.HOTBAR));
		assertTrue(hidden(ElementType.FOOD));
		assertTrue(hidden(ElementType.AIR));
		assertFalse(hidden(ElementType.HEALTH));
		Config.disableItemless = true;
		assertFalse(hidden(ElementType.HOTBAR));
	}

	@Test
	public void healKillAndPotionEventsReachAnotherAddonsAbilities() {
		List<String> calls = new ArrayList<String>();
		// Three anonymous abilities stand in for another addon's. They record each call, so the
		// list shows which events reached them.
		MorphManager.INSTANCE.abilities.put("test_healed", new HealedAbility() {
			@Override
			public void onHeal(EntityLivingBase target, LivingHealEvent event) {
				calls.add("heal " + event.getAmount());
			}
		});
		MorphManager.INSTANCE.abilities.put("test_kill", new EntityOnKillAbility() {
			@Override
			public void onEntityKill(EntityLivingBase source, EntityLivingBase entity) {
				calls.add("kill " + (source == host.player) + " " + entity.getClass().getSimpleName());
			}
		});
		MorphManager.INSTANCE.abilities.put("test_potion", new OnPotionAddedAbility() {
			@Override
			public void onPotionAdded(EntityLivingBase target, PotionEvent.PotionAddedEvent event) {
				calls.add("potion " + event.getPotionEffect().func_188419_a().func_76393_a());
			}
		});
		// Round 0 has no morph, so it must record nothing. Round 1 morphs with the test abilities,
		// so each event is recorded exactly once with its values.
		for (int round = 0; round < 2; round++) {
			if (round == 1) { host.morph("minecraft:zombie", null, null, "test_healed", "test_kill", "test_potion"); }
			host.player.func_70691_i(2);
			host.spawn(new EntityZombie(host.server), 1, 0, 0).func_70097_a(DamageSource.func_76365_a(host.player), 100);
			host.player.func_70690_d(new PotionEffect(MobEffects.field_76424_c, 100));
		}
		assertEquals(Arrays.asList("heal 2.0", "kill true EntityZombie", "potion effect.speed"), calls);
	}
}
