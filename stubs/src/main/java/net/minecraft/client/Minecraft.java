package net.minecraft.client;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

/** Stand-in for the Minecraft client: its world, local player, game settings and the tasks queued for its thread. */
public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();

	public World field_71441_e;
	public EntityPlayer field_71439_g;
	public GameSettings field_71474_y = new GameSettings();
	private RenderManager renderManager;
	private final Thread thread = Thread.currentThread();
	private final Queue<Runnable> scheduledTasks = new ConcurrentLinkedQueue<Runnable>();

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

	/** Runs the task now on the client thread; from another thread, queues it for the next client tick. */
	public ListenableFuture<Object> func_152344_a(Runnable task) {
		ListenableFutureTask<Object> future = ListenableFutureTask.create(task, null);
		if (func_152345_ab()) { future.run(); } else { scheduledTasks.add(future); }
		return future;
	}

	public boolean func_152345_ab() {
		return Thread.currentThread() == thread;
	}

	/** Called at the start of each client world tick. */
	public void runScheduledTasks() {
		for (Runnable task; (task = scheduledTasks.poll()) != null;) { task.run(); }
	}
}
