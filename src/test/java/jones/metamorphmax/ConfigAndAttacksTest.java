/*
 * Covers attacks, the config file, the override of Metamorph's own settings, the key-bind blocker,
 * cooldown expiry and a few abilities. Several tests change shared static state: Config flags,
 * Metamorph's ValueBoolean fields, key bindings and the config file on disk. They restore it in
 * finally blocks through the snapshot helpers at the end, so a failing assert does not leak into
 * later tests.
 */
package jones.metamorphmax;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import jones.metamorphmax.config.Config;
import jones.metamorphmax.init.PotionInit;
import jones.metamorphmax.network.client.PacketSyncMobAttack;
import jones.metamorphmax.util.handlers.PacketHandler;
import mchorse.mclib.config.values.ValueBoolean;
import mchorse.metamorph.Metamorph;
import mchorse.metamorph.client.gui.creative.GuiSelectorsScreen;
import mchorse.metamorph.client.gui.survival.GuiSurvivalScreen;
import net.minecraft.block.Block;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntitySilverfish;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.projectile.EntityWitherSkull;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import org.junit.Test;

public class ConfigAndAttacksTest {
	/**
	 * Names of public static fields on Metamorph, read and written by reflection. FIXED lists the
	 * value each must hold after an override, index by index.
	 */
	private static final String[] HOST_SETTINGS = {"preventGhosts", "preventKillAcquire", "acquireImmediately", "keepMorphs", "disableHealth", "disablePov", "disableMorphAnimation", "disableMorphDisguise", "disableFirstPersonHand", "morphInTightSpaces", "showMorphIdleSounds", "pauseGUIInSP", "allowMorphingIntoCategoryMorphs", "loadEntityMorphs"};
	private static final boolean[] FIXED = {true, true, false, true, false, false, true, false, false, true, true, true, false, true};

	@Test
	public void slimeAttackDealsTheSlimesDamageWithinReach() {
		Host host = new Host();
		host.morph("minecraft:slime{Size:3}", null, "slime");
		EntityZombie near = host.spawn(new EntityZombie(host.server), 1, 0, 0);
		EntityZombie far = host.spawn(new EntityZombie(host.server), 5, 0, 0);
		host.player.func_71059_n(near);
		host.player.func_71059_n(far);
		// Each zombie starts at 20 and every hit takes 1. The slime's extra 4 reach the zombie 1
		// block away but not the one 5 away, giving 15 and 19.
		assertEquals(20 - 1 - 4, near.func_110143_aJ(), 0.001);
		assertEquals(20 - 1, far.func_110143_aJ(), 0.001);

		// The slime attack key on a zombie morph adds nothing.
		host.morph("minecraft:zombie", null, "slime");
		EntityZombie other = host.spawn(new EntityZombie(host.server), 1, 0, 0);
		host.player.func_71059_n(other);
		assertEquals(20 - 1, other.func_110143_aJ(), 0.001);
	}

	@Test
	public void syncedMobAttackMakesBothCopiesOfTheMorphAttack() throws Exception {
		Host host = new Host();
		host.morph("minecraft:zombie", null, "synced_mob");
		EntityZombie target = host.spawn(new EntityZombie(host.server), 1, 0, 0);
		Entity clientTarget = host.client.func_73045_a(target.func_145782_y());

		// Attacking from the client copy leaves func_110144_aD null.
		Host.morph(host.clientPlayer).attack(clientTarget, host.clientPlayer);
		assertNull(Host.entity(host.clientPlayer).func_110144_aD());

		// The server hit takes 1 plus 2 and updates func_110144_aD on both copies, the client's
		// pointing at the client copy of the target.
		host.player.func_71059_n(target);
		assertSame(target, Host.entity(host.player).func_110144_aD());
		assertEquals(20 - 1 - 2, target.func_110143_aJ(), 0.001);
		assertSame(clientTarget, Host.entity(host.clientPlayer).func_110144_aD());

		EntityZombie other = host.spawn(new EntityZombie(host.server), 2, 0, 0);
		// Sent from another thread and joined, yet the client copy still shows the old target
		// until one tick runs. So the message is applied on a later tick, not on the sending
		// thread.
		Thread network = new Thread(() -> PacketHandler.PACKET_HANDLER_INSTANCE.sendToDimension(new PacketSyncMobAttack(host.player, other), 0));
		network.start();
		network.join();
		assertSame(clientTarget, Host.entity(host.clientPlayer).func_110144_aD());
		host.tick(1);
		assertSame(host.client.func_73045_a(other.func_145782_y()), Host.entity(host.clientPlayer).func_110144_aD());
	}

	@Test
	public void configFileIsReadBackAndEachOptionSwitchesItsJob() throws Exception {
		File file = new File(Host.CONFIG_DIR, "MetamorphMax.cfg");
		// The real file is kept as text so finally can write it back.
		String original = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
		boolean[] flags = flags();
		ValueBoolean[] settings = hostSettings();
		try {
			assertTrue(original.contains("general {"));
			String text = original;
			String[] keys = {"Disable Metamorph Survival Binds", "Disable Hands Off Ability", "Disable Itemless", "Disable Armorless", "Disable Hostile", "Override Metamorph Config"};
			boolean[] values = {true, false, false, true, true, true};
			for (int i = 0; i < keys.length; i++) {
				// Rewrites each quoted key's value: "Disable Hostile"=false becomes "Disable
				// Hostile"=true, with $1 keeping the quoted key.
				text = text.replaceAll("(\"" + keys[i] + "\")=\\w+", "$1=" + values[i]);
			}
			Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
			// Reloading the file must bring the six flags to the written values.
			Config.preInitConfig();
			assertArrayEquals(values, flags());

			// Binds are disabled, so opening the survival screen is cancelled.
			assertTrue(MinecraftForge.EVENT_BUS.post(new GuiOpenEvent(new GuiSurvivalScreen())));

			Host host = new Host();
			host.morph("minecraft:zombie", null, null, "hands_off", "itemless", "armorless", "hostile");
			ItemStack helmet = new ItemStack(Items.field_151028_Y);
			host.player.func_184201_a(EntityEquipmentSlot.HEAD, helmet);
			host.player.field_71071_by.func_70441_a(new ItemStack(Items.field_151110_aK));
			host.tick(1);
			// Hands Off and Itemless are left on, so the pickup is cancelled and slot 0 is empty
			// after the tick. Armorless and Hostile are off, so the helmet stays and the zombie
			// keeps the player as its target.
			assertTrue(MinecraftForge.EVENT_BUS.post(new EntityItemPickupEvent(host.player, new EntityItem(host.server))));
			assertTrue(host.player.field_71071_by.field_70462_a[0].func_190926_b());
			assertSame(helmet, host.player.func_184582_a(EntityEquipmentSlot.HEAD));
			EntityZombie zombie = host.spawn(new EntityZombie(host.server), 2, 0, 0);
			zombie.func_70624_b(host.player);
			assertSame(host.player, zombie.func_70638_az());

			// The override is on, so postInit sets Metamorph's settings to FIXED.
			MetamorphMax.postInit(new FMLPostInitializationEvent());
			assertArrayEquals(FIXED, values(hostSettings()));
		} finally {
			// Restores the file, reloads it and puts back the flags and setting objects, whatever
			// failed above.
			Files.write(file.toPath(), original.getBytes(StandardCharsets.UTF_8));
			Config.preInitConfig();
			setFlags(flags);
			setHostSettings(settings);
		}
	}

	@Test
	public void hostConfigIsOverriddenOnlyWhenAskedOrAsLibraryMod() throws Exception {
		new Host();
		boolean[] flags = flags();
		ValueBoolean[] host = hostSettings();
		try {
			// With the override off, postInit leaves the host settings as they were.
			Config.overrideMetamorphConfig = false;
			MetamorphMax.postInit(new FMLPostInitializationEvent());
			assertArrayEquals(host, hostSettings());

			// Library mode leaves only the binds flag set, with the override flag off too, yet the
			// host settings still equal FIXED.
			Config.becomeLibraryMod();
			assertArrayEquals(new boolean[] {true, false, false, false, false, false}, flags());
			assertArrayEquals(FIXED, values(hostSettings()));
		} finally {
			setFlags(flags);
			setHostSettings(host);
		}
	}

	@Test
	public void keyBindBlockerEatsTheHostsKeysOnlyWhenSwitchedOn() {
		new Host();
		KeyBinding[] keys = {Metamorph.keyDemorph, Metamorph.keySurvivalMenu, Metamorph.keySelectorMenu};
		int[] codes = {keys[0].func_151463_i(), keys[1].func_151463_i(), keys[2].func_151463_i()};
		boolean saved = Config.disableMetamorphSurvivalBinds;
		try {
			Config.disableMetamorphSurvivalBinds = false;
			// A press with the blocker off leaves the key's code unchanged, and the survival
			// screen opens.
			press(codes[0]);
			MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent());
			assertEquals(codes[0], keys[0].func_151463_i());
			assertFalse(MinecraftForge.EVENT_BUS.post(new GuiOpenEvent(new GuiSurvivalScreen())));

			Config.disableMetamorphSurvivalBinds = true;
			// After the selector press, the demorph key also reads 254. The survival key keeps its
			// code until it is pressed itself.
			press(codes[2]);
			MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent());
			assertEquals(254, keys[0].func_151463_i());
			assertEquals(codes[1], keys[1].func_151463_i());
			assertEquals(254, keys[2].func_151463_i());
			press(codes[1]);
			MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent());
			assertEquals(254, keys[1].func_151463_i());

			// Only the two Metamorph screens are cancelled; a plain GuiScreen is not.
			assertTrue(MinecraftForge.EVENT_BUS.post(new GuiOpenEvent(new GuiSurvivalScreen())));
			assertTrue(MinecraftForge.EVENT_BUS.post(new GuiOpenEvent(new GuiSelectorsScreen())));
			assertFalse(MinecraftForge.EVENT_BUS.post(new GuiOpenEvent(new GuiScreen())));
		} finally {
			Config.disableMetamorphSurvivalBinds = saved;
			for (int i = 0; i < keys.length; i++) {
				// Releases each key, calls func_151468_f until it returns false to drain leftover
				// presses, then restores the code, so no press from here reaches later tests.
				KeyBinding.func_74510_a(keys[i].func_151463_i(), false);
				while (keys[i].func_151468_f()) { }
				keys[i].func_151462_b(codes[i]);
			}
		}
	}

	@Test
	public void cooldownBlocksTheActionUntilItWearsOff() {
		Host host = new Host();
		host.morph("minecraft:wither_skeleton", "wither_skull", null);
		host.action();
		host.action();
		assertEquals(1, count(host, EntityWitherSkull.class));
		int ticks = 0;
		// Ticks until the cooldown is gone, capped at 100 ticks so a cooldown that never ends
		// fails on the count instead of looping.
		while (host.player.func_70660_b(PotionInit.MOB_ABILITY_COOLDOWN) != null && ticks++ < 100) {
			host.tick(1);
		}
		host.action();
		assertEquals(2, count(host, EntityWitherSkull.class));
	}

	@Test
	public void aiOnClearsNoAIAndPotionAbilitiesGiveTheirEffects() {
		Host host = new Host();
		// NoAI is set in the tag, and one tick with ai_on clears it. The two potion abilities put
		// MobEffects.field_76437_t and field_76428_l on the player.
		host.morph("minecraft:zombie{NoAI:1b}", null, null, "ai_on", "weakness", "regenerative");
		assertTrue(Host.<EntityLiving>entity(host.player).func_175446_cd());
		host.tick(1);
		assertFalse(Host.<EntityLiving>entity(host.player).func_175446_cd());
		assertNotNull(host.player.func_70660_b(MobEffects.field_76437_t));
		assertNotNull(host.player.func_70660_b(MobEffects.field_76428_l));
	}

	@Test
	public void silverfishSummonWakesNearInfestedStoneAgainstALivingAttacker() {
		Host host = new Host();
		host.morph("minecraft:silverfish", null, null, "silverfish_summon");
		// Two stones lie within 10 on x and z and 5 on y; the one at x 11 lies outside.
		BlockPos[] stones = {new BlockPos(2, 0, 0), new BlockPos(-3, 1, 4), new BlockPos(11, 0, 0)};
		for (BlockPos pos : stones) {
			host.server.func_175656_a(pos, Blocks.field_150418_aU.func_176223_P());
		}
		EntityZombie zombie = host.spawn(new EntityZombie(host.server), 1, 0, 0);

		// Damage with no attacker wakes nothing. The zombie's hit then wakes the two near stones,
		// each giving one silverfish aimed at the zombie.
		host.player.func_70097_a(DamageSource.field_76380_i, 1);
		assertEquals(0, count(host, EntitySilverfish.class));
		assertEquals(Blocks.field_150418_aU, block(host, stones[0]));

		host.player.func_70097_a(DamageSource.func_76358_a(zombie), 1);
		assertEquals(2, count(host, EntitySilverfish.class));
		for (Entity entity : host.server.field_72996_f) {
			if (entity instanceof EntitySilverfish) { assertSame(zombie, ((EntitySilverfish) entity).func_70638_az()); }
		}
		assertEquals(Blocks.field_150348_b, block(host, stones[0]));
		assertEquals(Blocks.field_150348_b, block(host, stones[1]));
		assertEquals(Blocks.field_150418_aU, block(host, stones[2]));
	}

	private static Block block(Host host, BlockPos pos) {
		return host.server.func_180495_p(pos).func_177230_c();
	}

	private static int count(Host host, Class<? extends Entity> type) {
		int count = 0;
		for (Entity entity : host.server.field_72996_f) {
			if (type.isInstance(entity)) { count++; }
		}
		return count;
	}

	private static void press(int code) {
		KeyBinding.func_74510_a(code, true);
		KeyBinding.func_74507_a(code);
	}

	private static boolean[] flags() {
		// The order matches the keys in the config test and the indexes in setFlags.
		return new boolean[] {Config.disableMetamorphSurvivalBinds, Config.disableHandsOff, Config.disableItemless, Config.disableArmorless, Config.disableHostile, Config.overrideMetamorphConfig};
	}

	private static void setFlags(boolean[] f) {
		Config.disableMetamorphSurvivalBinds = f[0];
		Config.disableHandsOff = f[1];
		Config.disableItemless = f[2];
		Config.disableArmorless = f[3];
		Config.disableHostile = f[4];
		Config.overrideMetamorphConfig = f[5];
	}

	/**
	 * Keeps the field objects themselves, so writing them back restores the fields even if new
	 * ones were assigned.
	 */
	private static ValueBoolean[] hostSettings() throws Exception {
		ValueBoolean[] settings = new ValueBoolean[HOST_SETTINGS.length];
		for (int i = 0; i < settings.length; i++) {
			settings[i] = (ValueBoolean) Metamorph.class.getField(HOST_SETTINGS[i]).get(null);
		}
		return settings;
	}

	private static void setHostSettings(ValueBoolean[] settings) throws Exception {
		for (int i = 0; i < settings.length; i++) {
			Metamorph.class.getField(HOST_SETTINGS[i]).set(null, settings[i]);
		}
	}

	private static boolean[] values(ValueBoolean[] settings) {
		boolean[] values = new boolean[settings.length];
		for (int i = 0; i < values.length; i++) {
			values[i] = settings[i].get();
		}
		return values;
	}
}
