/**
 * Stand-in for Minecraft's GameSettings: the key bindings. field_74324_K holds these two and every
 * binding made later (KeyBinding's constructor appends it).
 */
package net.minecraft.client.settings;

public class GameSettings {
	public KeyBinding field_74314_A = new KeyBinding("key.jump", 57, "key.categories.movement");
	public KeyBinding field_74313_G = new KeyBinding("key.use", -99, "key.categories.gameplay");
	public KeyBinding[] field_74324_K = { field_74314_A, field_74313_G };
}
