package net.minecraftforge.fml.common.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.potion.Potion;
import net.minecraft.util.ResourceLocation;

/** Stand-in for Forge's registries: potions by registry name. */
public class ForgeRegistries {
	public static final PotionRegistry POTIONS = new PotionRegistry();

	/** Stand-in for a Forge registry: refuses an entry with no registry name or a name taken. */
	public static class PotionRegistry {
		private final Map<ResourceLocation, Potion> entries = new LinkedHashMap<ResourceLocation, Potion>();

		public void register(Potion potion) {
			ResourceLocation name = potion.getRegistryName();
			if (name == null) { throw new NullPointerException("Can't use a null-name for the registry, object " + potion); }
			if (entries.containsKey(name)) { throw new IllegalArgumentException("The name " + name + " has been registered twice"); }
			entries.put(name, potion);
		}

		public Potion getValue(ResourceLocation name) {
			return entries.get(name);
		}
	}
}
