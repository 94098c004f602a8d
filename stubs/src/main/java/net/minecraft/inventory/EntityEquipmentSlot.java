/*
 * Six slots, each with its name.
 */
package net.minecraft.inventory;

/** Stand-in for Minecraft's equipment slots. */
public enum EntityEquipmentSlot {
	MAINHAND("mainhand"),
	OFFHAND("offhand"),
	FEET("feet"),
	LEGS("legs"),
	CHEST("chest"),
	HEAD("head");

	private final String name;

	EntityEquipmentSlot(String name) {
		this.name = name;
	}

	public String func_188450_d() {
		return name;
	}
}
