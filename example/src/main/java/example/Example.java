/*
 * Drives the mod from a plain main method. Both mods load with a new temporary config directory,
 * then two worlds are made and published through DimensionManager and the Minecraft instance
 * before any entity joins them. main runs every step in a fixed order and calls print after each
 * one; print only reads the server player, its current morph and the server world. Arguments are
 * sorted against MorphManager's three key maps and stored as settings for the morph name before
 * the morph is built and applied.
 */
package example;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import jones.metamorphmax.MetamorphMax;
import mchorse.metamorph.Metamorph;
import mchorse.metamorph.api.MorphAPI;
import mchorse.metamorph.api.MorphManager;
import mchorse.metamorph.api.morphs.AbstractMorph;
import mchorse.metamorph.api.morphs.EntityMorph;
import mchorse.metamorph.capabilities.morphing.Morphing;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Does the host's part, and no more: starts the mod through the stand-in loader, puts a player in
 * a world, morphs it into the morph named by the first argument with the ability, action and
 * attack keys that follow, then ticks with forward input, presses the action key, ticks once more
 * and hits a mob, printing the player's and the world's state after each step.
 * Usage: Example <morph name> [ability, action or attack key]...
 */
public class Example {
	public static void main(String[] args) throws Exception {
		// With no morph name there is nothing to show, so it prints the usage and returns before
		// any mod is loaded.
		if (args.length == 0) {
			System.out.println("Usage: Example <morph name, e.g. minecraft:bat> [ability, action or attack key]...");
			return;
		}
		// A new empty directory for each run, so a run never starts with a config file left by an
		// earlier one.
		File configDir = Files.createTempDirectory("metamorphmax-config").toFile();
		Loader.instance().loadMods(configDir, Side.CLIENT, Collections.<String>emptyList(), Metamorph.class, MetamorphMax.class);
		System.out.println("Started " + Loader.isModLoaded("metamorphmax") + "; config at " + new File(configDir, "MetamorphMax.cfg"));

		World server = new World(false, 0);
		World client = new World(true, 0);
		DimensionManager.setWorld(0, server);
		Minecraft.func_71410_x().field_71441_e = client;
		// x and z run from -8 to 8 inclusive, giving a 17 by 17 layer at y 63 in both worlds
		// alike, so players set at y 64 stand on it on either side.
		for (int x = -8; x <= 8; x++) {
			for (int z = -8; z <= 8; z++) {
				server.func_175656_a(new BlockPos(x, 63, z), Blocks.field_150349_c.func_176223_P());
				client.func_175656_a(new BlockPos(x, 63, z), Blocks.field_150349_c.func_176223_P());
			}
		}
		EntityPlayerMP player = new EntityPlayerMP(server);
		EntityPlayerSP clientPlayer = new EntityPlayerSP(client);
		// The client player takes the server player's id, so the two copies share one id.
		clientPlayer.func_145769_d(player.func_145782_y());
		player.func_70107_b(0.5D, 64.0D, 0.5D);
		clientPlayer.func_70107_b(0.5D, 64.0D, 0.5D);
		server.func_72838_d(player);
		client.func_72838_d(clientPlayer);
		Minecraft.func_71410_x().field_71439_g = clientPlayer;

		List<String> abilities = new ArrayList<String>();
		String action = null;
		String attack = null;
		// Starts at 1 because args[0] is the morph name. Each key is tried against abilities, then
		// actions, then attacks, so a key found in more than one map lands in the first. Every
		// ability key is kept, but a later action or attack key replaces an earlier one: with a
		// and b both actions, "x a b" leaves action b.
		for (int i = 1; i < args.length; i++) {
			if (MorphManager.INSTANCE.abilities.containsKey(args[i])) { abilities.add(args[i]); }
			else if (MorphManager.INSTANCE.actions.containsKey(args[i])) { action = args[i]; }
			else if (MorphManager.INSTANCE.attacks.containsKey(args[i])) { attack = args[i]; }
			else { System.out.println("Unknown key " + args[i] + ", left out"); }
		}
		// Settings are stored before the tag is built; action or attack stays null when no such
		// key was given.
		MorphManager.INSTANCE.setSettings(args[0], abilities.toArray(new String[0]), action, attack);
		NBTTagCompound tag = new NBTTagCompound();
		tag.func_74778_a("Name", args[0]);
		MorphAPI.morph(player, MorphManager.INSTANCE.morphFromNBT(tag), true);
		print("Morphed into " + args[0] + " with " + abilities + ", action " + action + ", attack " + attack, player, server);

		// Forward input is set on both copies for the five ticks and cleared afterwards, so the
		// action and the hit happen with none.
		player.field_191988_bg = clientPlayer.field_191988_bg = 1.0F;
		// Each tick advances the server world first, then the client one.
		for (int tick = 1; tick <= 5; tick++) {
			server.func_72835_b();
			client.func_72835_b();
			print("Tick " + tick + " with forward input", player, server);
		}
		player.field_191988_bg = clientPlayer.field_191988_bg = 0.0F;

		AbstractMorph morph = Morphing.get(player).getCurrentMorph();
		// If no morph took hold, the action is skipped and print shows null.
		if (morph != null) { morph.action(player); }
		print("Action key pressed", player, server);
		server.func_72835_b();
		client.func_72835_b();
		print("Tick after the action", player, server);

		// Placed at z 1.5, one block from the player's z 0.5, and added to the server world before
		// the player attacks it.
		EntityZombie zombie = new EntityZombie(server);
		zombie.func_70107_b(0.5D, 64.0D, 1.5D);
		server.func_72838_d(zombie);
		player.func_71059_n(zombie);
		print("Hit a zombie (health " + zombie.func_110143_aJ() + " of " + zombie.func_110138_aP() + ")", player, server);
	}

	private static void print(String step, EntityPlayer player, World world) {
		AbstractMorph morph = Morphing.get(player).getCurrentMorph();
		System.out.println("== " + step);
		System.out.printf("  player at (%.2f, %.2f, %.2f) motion (%.3f, %.3f, %.3f) on ground %s, health %.1f/%.1f, food %d%n", player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70159_w, player.field_70181_x, player.field_70179_y, player.field_70122_E, player.func_110143_aJ(), player.func_110138_aP(), player.func_71024_bL().func_75116_a());
		List<String> effects = new ArrayList<String>();
		for (PotionEffect effect : player.func_70651_bq()) { effects.add(effect.toString()); }
		System.out.println("  effects " + effects + ", riders " + player.func_184188_bt().size() + ", messages " + player.messages.size());
		// An entity morph shows its entity written to NBT; any other morph, or null, is printed
		// through string conversion.
		if (morph instanceof EntityMorph) {
			EntityLivingBase entity = ((EntityMorph) morph).getEntity();
			NBTTagCompound data = new NBTTagCompound();
			entity.func_189511_e(data);
			System.out.println("  morph " + morph.name + " " + data);
		} else {
			System.out.println("  morph " + morph);
		}
		List<String> entities = new ArrayList<String>();
		// Lists the simple class name of each entity in the world's field_72996_f, then the sizes
		// of the world's recorded sounds and explosions.
		for (Entity entity : world.field_72996_f) { entities.add(entity.getClass().getSimpleName()); }
		System.out.println("  world: entities " + entities + ", sounds " + world.sounds.size() + ", events " + world.events + ", explosions " + world.explosions.size() + ", particles " + world.particles);
	}
}
