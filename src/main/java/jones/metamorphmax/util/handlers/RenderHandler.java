/*
 * Registers a render factory so every EntityMorphDragon is drawn by a RenderMorphDragon.
 */
package jones.metamorphmax.util.handlers;

import jones.metamorphmax.entity.EntityMorphDragon;
import jones.metamorphmax.entity.render.RenderMorphDragon;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

public class RenderHandler {

	public static void registerEntityRenders() {
		// Passing a factory rather than a renderer defers construction until Forge supplies the
		// RenderManager.
		RenderingRegistry.registerEntityRenderingHandler(EntityMorphDragon.class, new IRenderFactory<EntityMorphDragon>() {
			@Override
			public Render<? super EntityMorphDragon> createRenderFor(RenderManager manager) {
				// Each call builds a new renderer tied to the given manager.
				return new RenderMorphDragon(manager, 1.0f);
			}
		});
	}
}
