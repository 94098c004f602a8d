package jones.metamorphmax.potions;

import jones.metamorphmax.util.Reference;

import net.minecraft.potion.Potion;
import net.minecraft.util.ResourceLocation;

/**
 * A plain effect of this mod: registered as metamorphmax:<name>, named after <name>.
 */
public class CustomPotion extends Potion {

	public CustomPotion(String name, boolean isBad, int color) {
		super(isBad, color);
		this.func_76390_b("effect." + name);
		this.setRegistryName(new ResourceLocation(Reference.MODID, name));
	}
}
