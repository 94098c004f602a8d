/*
 * Groups the mod's registration by loading phase; only the pre-init phase does any work.
 */
package jones.metamorphmax.util.handlers;

import jones.metamorphmax.MetamorphMax;
import jones.metamorphmax.entity.EntityMorphDragon;
import jones.metamorphmax.init.PotionInit;
import jones.metamorphmax.util.Reference;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.relauncher.Side;

public class RegistryHandler {

	/**
	 * Potions, messages and the dragon entity on both sides; renderers on the client only, before
	 * its render manager is built.
	 */
	public static void preInitRegistries() {
		PotionInit.registerPotionEffects();
		PacketHandler.registerMessages();
		// The last three arguments of registerModEntity are tracking range 64, update frequency 1
		// and velocity updates on.
		EntityRegistry.registerModEntity(new ResourceLocation(Reference.MODID, "morph_dragon"), EntityMorphDragon.class, "morph_dragon", Reference.ENTITY_MORPHDRAGON, MetamorphMax.instance, 64, 1, true);

		if (FMLCommonHandler.instance().getSide() == Side.CLIENT) {
			RenderHandler.registerEntityRenders();
		}
	}

	/**
	 * Empty: calling it has no effect.
	 */
	public static void initRegistries() {
	}

	public static void postInitRegistries() {
	}
}
