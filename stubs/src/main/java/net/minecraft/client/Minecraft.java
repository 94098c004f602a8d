package net.minecraft.client;

import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

/** Stand-in for the Minecraft client: its world, local player and game settings. */
public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();

	public World field_71441_e;
	public EntityPlayer field_71439_g;
	public GameSettings field_71474_y = new GameSettings();
	private RenderManager renderManager;

	public static Minecraft func_71410_x() {
		return INSTANCE;
	}

	/** Built on the first call and filled from RenderingRegistry, so renderers registered before then are in it. */
	public RenderManager func_175598_ae() {
		if (renderManager == null) {
			renderManager = new RenderManager();
			RenderingRegistry.loadEntityRenderers(renderManager);
		}
		return renderManager;
	}
}
