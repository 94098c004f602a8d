package jones.metamorphmax;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import mchorse.metamorph.Metamorph;
import mchorse.metamorph.api.MorphAPI;
import mchorse.metamorph.api.MorphHandler;
import mchorse.metamorph.api.MorphManager;
import mchorse.metamorph.api.morphs.AbstractMorph;
import mchorse.metamorph.api.morphs.EntityMorph;
import mchorse.metamorph.capabilities.morphing.Morphing;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.JsonToNBT;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Test helper doing the host's part: starts the mod once through the stand-in loader (with Twilight
 * Forest in the loaded list), and gives each test fresh server and client worlds of dimension 0
 * with a player in both under one entity id.
 */
public class Host {
	public static final File CONFIG_DIR;

	static {
		try {
			CONFIG_DIR = Files.createTempDirectory("metamorphmax-test").toFile();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		Loader.instance().loadMods(CONFIG_DIR, Side.CLIENT, Arrays.asList("twilightforest"), Metamorph.class, MetamorphMax.class);
	}

	public final World server;
	public final World client;
	public final EntityPlayerMP player;
	public final EntityPlayerSP clientPlayer;

	public Host() {
		this(0);
	}

	public Host(int dimension) {
		MorphHandler.FUTURE_TASKS_SERVER.clear();
		MorphHandler.FUTURE_TASKS_CLIENT.clear();
		server = new World(false, dimension);
		client = new World(true, dimension);
		DimensionManager.setWorld(dimension, server);
		Minecraft.func_71410_x().field_71441_e = client;
		player = new EntityPlayerMP(server);
		clientPlayer = new EntityPlayerSP(client);
		clientPlayer.func_145769_d(player.func_145782_y());
		server.func_72838_d(player);
		client.func_72838_d(clientPlayer);
		Minecraft.func_71410_x().field_71439_g = clientPlayer;
	}

	/** Morphs the server player (and so the client's copy) into the named morph with these keys. */
	public AbstractMorph morph(String nameAndData, String action, String attack, String... abilities) {
		NBTTagCompound tag = new NBTTagCompound();
		String name = nameAndData;
		int data = nameAndData.indexOf('{');
		if (data >= 0) {
			name = nameAndData.substring(0, data);
			try {
				tag.func_74782_a("EntityData", JsonToNBT.func_180713_a(nameAndData.substring(data)));
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
		tag.func_74778_a("Name", name);
		MorphManager.INSTANCE.setSettings(name, abilities, action, attack);
		MorphAPI.morph(player, MorphManager.INSTANCE.morphFromNBT(tag), true);
		return morph(player);
	}

	public static AbstractMorph morph(EntityPlayer player) {
		return Morphing.get(player).getCurrentMorph();
	}

	@SuppressWarnings("unchecked")
	public static <T extends EntityLivingBase> T entity(EntityPlayer player) {
		return (T) ((EntityMorph) morph(player)).getEntity();
	}

	/** Ticks both worlds, server first. */
	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			server.func_72835_b();
			client.func_72835_b();
		}
	}

	/** Presses the action key: the host runs the morph's action on the server. */
	public void action() {
		morph(player).action(player);
	}

	/** Spawns the entity on the server (and its copy on the client) at the position. */
	public <T extends Entity> T spawn(T entity, double x, double y, double z) {
		entity.func_70107_b(x, y, z);
		server.func_72838_d(entity);
		return entity;
	}
}
