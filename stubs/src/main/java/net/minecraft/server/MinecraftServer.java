/** Stand-in for Minecraft's server: the tasks queued for its thread. */
package net.minecraft.server;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

public class MinecraftServer {
	private final Thread thread = Thread.currentThread();
	private final Queue<Runnable> scheduledTasks = new ConcurrentLinkedQueue<Runnable>();

	/** Runs the task now on the server thread; from another thread, queues it for the next server tick. */
	public ListenableFuture<Object> func_152344_a(Runnable task) {
		ListenableFutureTask<Object> future = ListenableFutureTask.create(task, null);
		if (func_152345_ab()) { future.run(); } else { scheduledTasks.add(future); }
		return future;
	}

	public boolean func_152345_ab() {
		return Thread.currentThread() == thread;
	}

	/** Called at the start of each server world tick. */
	public void runScheduledTasks() {
		for (Runnable task; (task = scheduledTasks.poll()) != null;) { task.run(); }
	}
}
