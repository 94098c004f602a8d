package net.minecraft.potion;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/** Stand-in for Minecraft's potion item helper: the type is kept in the stack's Potion tag. */
public class PotionUtils {
	private static final Map<String, PotionType> TYPES = new HashMap<String, PotionType>();

	public static ItemStack func_185188_a(ItemStack stack, PotionType type) {
		TYPES.put(type.getNameStandIn(), type);
		NBTTagCompound tag = stack.func_77978_p() == null ? new NBTTagCompound() : stack.func_77978_p();
		tag.func_74778_a("Potion", type.getNameStandIn());
		stack.func_77982_d(tag);
		return stack;
	}

	public static PotionType func_185191_c(ItemStack stack) {
		// A missing tag or unknown name gives null here; Minecraft returns the empty type.
		return stack.func_77978_p() == null ? null : TYPES.get(stack.func_77978_p().func_74779_i("Potion"));
	}
}
