/** Stand-in for FML's mod loader: starts @Mod classes as Forge does and answers which mods are loaded. */
package net.minecraftforge.fml.common;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.EventBus;
import net.minecraftforge.fml.relauncher.Side;

public class Loader {
	private static final Loader INSTANCE = new Loader();

	private final Set<String> modIds = new HashSet<String>();
	private File configDir;

	public static Loader instance() {
		return INSTANCE;
	}

	public static boolean isModLoaded(String modid) {
		return INSTANCE.modIds.contains(modid);
	}

	public File getConfigDir() {
		return configDir;
	}

	/**
	 * Starts the given @Mod classes: mod ids first (no class initialized yet), then for each mod its
	 * instance, proxy and event bus subscribers, then pre-init, init and post-init of all mods.
	 */
	public void loadMods(File configDir, Side side, List<String> otherLoadedModIds, Class<?>... modClasses) {
		modIds.clear();
		for (Class<?> modClass : modClasses) {
			modIds.add(modClass.getAnnotation(Mod.class).modid());
		}
		modIds.addAll(otherLoadedModIds);
		this.configDir = configDir;
		FMLCommonHandler.instance().setSide(side);

		List<Object> instances = new ArrayList<Object>();
		try {
			for (Class<?> modClass : modClasses) {
				Object instance = newInstance(modClass);
				instances.add(instance);
				for (Field field : modClass.getDeclaredFields()) {
					if (!Modifier.isStatic(field.getModifiers())) { continue; }
					field.setAccessible(true);
					if (field.isAnnotationPresent(Mod.Instance.class)) {
						field.set(null, instance);
					}
					SidedProxy proxy = field.getAnnotation(SidedProxy.class);
					if (proxy != null) {
						String name = side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide();
						field.set(null, newInstance(Class.forName(name, true, modClass.getClassLoader())));
					}
				}
				for (Class<?> subscriber : findSubscribers(modClass)) {
					MinecraftForge.EVENT_BUS.register(subscriber);
				}
			}
		} catch (ReflectiveOperationException | IOException | URISyntaxException e) {
			throw new RuntimeException(e);
		}

		// Only these three phases run, while FML also sends construction and load-complete events
		// to @EventHandler methods.
		Object[] events = {new FMLPreInitializationEvent(), new FMLInitializationEvent(), new FMLPostInitializationEvent()};
		for (Object event : events) {
			for (int i = 0; i < modClasses.length; i++) {
				callHandlers(modClasses[i], instances.get(i), event);
			}
		}
	}

	private static Object newInstance(Class<?> clazz) throws ReflectiveOperationException {
		java.lang.reflect.Constructor<?> constructor = clazz.getDeclaredConstructor();
		constructor.setAccessible(true);
		return constructor.newInstance();
	}

	private static void callHandlers(Class<?> modClass, Object instance, Object event) {
		for (Method method : modClass.getDeclaredMethods()) {
			if (!method.isAnnotationPresent(Mod.EventHandler.class)) { continue; }
			if (method.getParameterTypes().length != 1 || !method.getParameterTypes()[0].isInstance(event)) { continue; }
			method.setAccessible(true);
			EventBus.invoke(method, Modifier.isStatic(method.getModifiers()) ? null : instance, event);
		}
	}

	/** The @Mod.EventBusSubscriber classes in the mod class's package or below, from its directory or jar. */
	private static List<Class<?>> findSubscribers(Class<?> modClass) throws IOException, URISyntaxException, ClassNotFoundException {
		ClassLoader loader = modClass.getClassLoader();
		// Only classes under the mod class's package are searched, whereas FML finds annotated
		// classes anywhere in the mod through its annotation scan.
		String prefix = modClass.getPackage().getName().replace('.', '/') + "/";
		File source = new File(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
		List<String> names = new ArrayList<String>();
		if (source.isDirectory()) {
			collectClassNames(new File(source, prefix), prefix, names);
		} else {
			try (JarFile jar = new JarFile(source)) {
				Enumeration<JarEntry> entries = jar.entries();
				while (entries.hasMoreElements()) {
					String entry = entries.nextElement().getName();
					if (entry.startsWith(prefix) && entry.endsWith(".class")) { names.add(entry); }
				}
			}
		}
		List<Class<?>> subscribers = new ArrayList<Class<?>>();
		for (String name : names) {
			String className = name.substring(0, name.length() - ".class".length()).replace('/', '.');
			Class<?> clazz = Class.forName(className, false, loader);
			// Every marked class is registered whatever the side, unlike FML, which registers one
			// only on the sides its annotation lists.
			if (clazz.isAnnotationPresent(Mod.EventBusSubscriber.class)) { subscribers.add(clazz); }
		}
		return subscribers;
	}

	private static void collectClassNames(File dir, String path, List<String> names) {
		File[] files = dir.listFiles();
		if (files == null) { return; }
		for (File file : files) {
			if (file.isDirectory()) {
				collectClassNames(file, path + file.getName() + "/", names);
			} else if (file.getName().endsWith(".class")) {
				names.add(path + file.getName());
			}
		}
	}
}
