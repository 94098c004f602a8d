package jones.metamorphmax.entity.render;

import jones.metamorphmax.entity.EntityMorphDragon;
import jones.metamorphmax.entity.model.ModelMorphDragon;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

public class RenderMorphDragon extends RenderLiving<EntityMorphDragon> {

	// Minecraft's own ender dragon texture: the model's texture offsets are laid out for it.
	private static final ResourceLocation TEXTURE = new ResourceLocation("minecraft:textures/entity/enderdragon/dragon.png");

	public RenderMorphDragon(RenderManager manager, float shadowSize) {
		super(manager, new ModelMorphDragon(), shadowSize);
	}

	@Override
	protected ResourceLocation func_110775_a(EntityMorphDragon entity) {
		return TEXTURE;
	}

	// The big dragon's box is 2.5 times as wide, so the model is drawn 2.5 times as large.
	@Override
	protected void func_77041_b(EntityMorphDragon entity, float partialTicks) {
		if (entity.getIfBig()) {
			GlStateManager.func_179152_a(2.5F, 2.5F, 2.5F);
		}
	}
}
