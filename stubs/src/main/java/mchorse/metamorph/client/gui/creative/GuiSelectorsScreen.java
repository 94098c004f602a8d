/** Stand-in for the host morph mod's creative morph selector screen. */
package mchorse.metamorph.client.gui.creative;

import net.minecraft.client.gui.GuiScreen;

public class GuiSelectorsScreen extends GuiScreen {
}
