/** Stand-in for Minecraft's entity registry: entity classes by name, made with their world constructor. */
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.item.EntityEnderCrystal;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.*;
import net.minecraft.entity.passive.*;
import net.minecraft.entity.projectile.*;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import twilightforest.entity.EntityTFBlockGoblin;
import twilightforest.entity.passive.EntityTFBighorn;
import twilightforest.entity.passive.EntityTFBoar;

public class EntityList {
	private static final Map<ResourceLocation, Class<? extends Entity>> BY_NAME = new HashMap<ResourceLocation, Class<? extends Entity>>();
	private static final Map<Class<? extends Entity>, ResourceLocation> BY_CLASS = new HashMap<Class<? extends Entity>, ResourceLocation>();

	static {
		// Only these names resolve here; Minecraft also registers entities left out, such as
		// boats, minecarts and endermites.
		register("item", EntityItem.class);
		register("ender_crystal", EntityEnderCrystal.class);
		register("arrow", EntityTippedArrow.class);
		register("fireball", EntityLargeFireball.class);
		register("small_fireball", EntitySmallFireball.class);
		register("dragon_fireball", EntityDragonFireball.class);
		register("wither_skull", EntityWitherSkull.class);
		register("potion", EntityPotion.class);
		register("evocation_fangs", EntityEvokerFangs.class);
		register("bat", EntityBat.class);
		register("chicken", EntityChicken.class);
		register("cow", EntityCow.class);
		register("mooshroom", EntityMooshroom.class);
		register("pig", EntityPig.class);
		register("sheep", EntitySheep.class);
		register("squid", EntitySquid.class);
		register("wolf", EntityWolf.class);
		register("ocelot", EntityOcelot.class);
		register("villager", EntityVillager.class);
		register("horse", EntityHorse.class);
		register("polar_bear", EntityPolarBear.class);
		register("skeleton", EntitySkeleton.class);
		register("wither_skeleton", EntityWitherSkeleton.class);
		register("stray", EntityStray.class);
		register("zombie", EntityZombie.class);
		register("zombie_pigman", EntityPigZombie.class);
		register("creeper", EntityCreeper.class);
		register("spider", EntitySpider.class);
		register("cave_spider", EntityCaveSpider.class);
		register("enderman", EntityEnderman.class);
		register("slime", EntitySlime.class);
		register("magma_cube", EntityMagmaCube.class);
		register("blaze", EntityBlaze.class);
		register("ghast", EntityGhast.class);
		register("guardian", EntityGuardian.class);
		register("elder_guardian", EntityElderGuardian.class);
		register("evocation_illager", EntityEvoker.class);
		register("illusion_illager", EntityIllusionIllager.class);
		register("vindication_illager", EntityVindicator.class);
		register("vex", EntityVex.class);
		register("witch", EntityWitch.class);
		register("silverfish", EntitySilverfish.class);
		register("villager_golem", EntityIronGolem.class);
		register("snowman", EntitySnowman.class);
		register(new ResourceLocation("twilightforest", "block_goblin"), EntityTFBlockGoblin.class);
		register(new ResourceLocation("twilightforest", "bighorn_sheep"), EntityTFBighorn.class);
		register(new ResourceLocation("twilightforest", "wild_boar"), EntityTFBoar.class);
	}

	private static void register(String name, Class<? extends Entity> type) {
		register(new ResourceLocation("minecraft", name), type);
	}

	/** Adds an entity to the registry, as Forge's entity registration does. */
	public static void register(ResourceLocation name, Class<? extends Entity> type) {
		BY_NAME.put(name, type);
		BY_CLASS.put(type, name);
	}

	public static ResourceLocation func_191301_a(Entity entity) {
		return entity == null ? null : BY_CLASS.get(entity.getClass());
	}

	public static Entity func_188429_b(ResourceLocation name, World world) {
		Class<? extends Entity> type = name == null ? null : BY_NAME.get(name);
		if (type == null) { return null; }
		try {
			return type.getConstructor(World.class).newInstance(world);
		} catch (ReflectiveOperationException e) {
			// Throws here; Minecraft prints the error and returns null.
			throw new RuntimeException(e);
		}
	}
}
