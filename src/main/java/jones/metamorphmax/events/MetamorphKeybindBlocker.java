/*
 * Client-side handlers that, while disableMetamorphSurvivalBinds is true, interfere with three
 * Metamorph keybinds and stop two Metamorph screens from opening. The flag is checked on every
 * event, so a config sync takes effect at once.
 */
package jones.metamorphmax.events;

import jones.metamorphmax.config.Config;

import mchorse.metamorph.client.gui.creative.GuiSelectorsScreen;
import mchorse.metamorph.client.gui.survival.GuiSurvivalScreen;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@Mod.EventBusSubscriber
public class MetamorphKeybindBlocker {

	@SideOnly(Side.CLIENT)
	@SubscribeEvent(priority = EventPriority.HIGH)
	public static void onKey(InputEvent.KeyInputEvent event) {
		if (!Config.disableMetamorphSurvivalBinds) { return; }

		for (KeyBinding keybind : Minecraft.func_71410_x().field_71474_y.field_74324_K) {

			// Binds are matched by their description string. A detected press is consumed, and the
			// bind's key code is changed to 254, so the old key no longer triggers it.
			if (keybind.func_151464_g().equals("key.metamorph.demorph") || keybind.func_151464_g().equals("key.metamorph.survival_menu") || keybind.func_151464_g().equals("key.metamorph.selector_menu")) {
				if (keybind.func_151468_f()) {
					keybind.func_151462_b(254);
				}
			}

		}
	}

	@SideOnly(Side.CLIENT)
	@SubscribeEvent
	public static void onGuiOpen(GuiOpenEvent event) {
		if (!Config.disableMetamorphSurvivalBinds) { return; }

		// Canceling the event leaves the current screen in place instead of opening the Metamorph
		// one.
		if (event.getGui() instanceof GuiSelectorsScreen || event.getGui() instanceof GuiSurvivalScreen) {
			event.setCanceled(true);
		}
	}

}
