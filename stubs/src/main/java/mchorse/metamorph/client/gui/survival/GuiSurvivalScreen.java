/** Stand-in for the host morph mod's survival morph menu screen. */
package mchorse.metamorph.client.gui.survival;

import net.minecraft.client.gui.GuiScreen;

public class GuiSurvivalScreen extends GuiScreen {
}
