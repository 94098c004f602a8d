/** Stand-in for Forge's EventBus: posts an event to every @SubscribeEvent method taking its type, by priority. */
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class EventBus {

	private static class Listener {
		final Object owner;
		final Method method;
		final SubscribeEvent info;

		Listener(Object owner, Method method, SubscribeEvent info) {
			this.owner = owner;
			this.method = method;
			this.info = info;
		}
	}

	private final List<Listener> listeners = new ArrayList<Listener>();
	private final Set<Object> registered = new HashSet<Object>();

	/** A Class registers its static handlers; any other object its instance handlers. */
	public void register(Object target) {
		if (!registered.add(target)) { return; }
		boolean isClass = target instanceof Class;
		Class<?> clazz = isClass ? (Class<?>) target : target.getClass();
		for (Method method : clazz.getDeclaredMethods()) {
			SubscribeEvent info = method.getAnnotation(SubscribeEvent.class);
			if (info == null || method.getParameterTypes().length != 1) { continue; }
			if (Modifier.isStatic(method.getModifiers()) != isClass) { continue; }
			method.setAccessible(true);
			listeners.add(new Listener(isClass ? null : target, method, info));
		}
	}

	/** Returns whether the event ended up canceled. */
	public boolean post(Event event) {
		List<Listener> matching = new ArrayList<Listener>();
		for (Listener listener : listeners) {
			if (listener.method.getParameterTypes()[0].isInstance(event)) { matching.add(listener); }
		}
		Collections.sort(matching, new Comparator<Listener>() {
			@Override
			public int compare(Listener a, Listener b) {
				return a.info.priority().compareTo(b.info.priority());
			}
		});
		for (Listener listener : matching) {
			if (event.isCanceled() && !listener.info.receiveCanceled()) { continue; }
			invoke(listener.method, listener.owner, event);
		}
		return event.isCanceled();
	}

	/** Stand-in only: calls a handler, passing on what it throws unwrapped (the loader uses it too). */
	public static void invoke(Method method, Object owner, Object event) {
		try {
			method.invoke(owner, event);
		} catch (InvocationTargetException e) {
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException) { throw (RuntimeException) cause; }
			if (cause instanceof Error) { throw (Error) cause; }
			throw new RuntimeException(cause);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}
}
