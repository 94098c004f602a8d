/**
 * Stand-in for Minecraft's KeyBinding: a named key with its code, held state and count of
 * unhandled presses. Every binding is kept in a static list; one made after the game settings
 * exist is appended to GameSettings.field_74324_K.
 */
package net.minecraft.client.settings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.Minecraft;

public class KeyBinding {
	private static final List<KeyBinding> ALL = new ArrayList<>();

	private final String description;
	private int keyCode;
	private boolean pressed;
	private int pressTime;

	public KeyBinding(String description, int keyCode, String category) {
		this.description = description;
		this.keyCode = keyCode;

		// Asked first: a binding made before the game settings exist is then appended after theirs.
		Minecraft mc = Minecraft.func_71410_x();
		ALL.add(this);
		if (mc != null && mc.field_71474_y != null) {
			KeyBinding[] old = mc.field_71474_y.field_74324_K;
			KeyBinding[] all = Arrays.copyOf(old, old.length + 1);
			all[old.length] = this;
			mc.field_71474_y.field_74324_K = all;
		}
	}

	public String func_151464_g() {
		return description;
	}

	public int func_151463_i() {
		return keyCode;
	}

	public void func_151462_b(int keyCode) {
		this.keyCode = keyCode;
	}

	public boolean func_151470_d() {
		return pressed;
	}

	/** True once for each press not yet handled. */
	public boolean func_151468_f() {
		if (pressTime == 0) {
			return false;
		}
		pressTime--;
		return true;
	}

	public static void func_74510_a(int keyCode, boolean pressed) {
		for (KeyBinding binding : ALL) {
			if (binding.keyCode == keyCode) {
				binding.pressed = pressed;
			}
		}
	}

	public static void func_74507_a(int keyCode) {
		for (KeyBinding binding : ALL) {
			if (binding.keyCode == keyCode) {
				binding.pressTime++;
			}
		}
	}
}
