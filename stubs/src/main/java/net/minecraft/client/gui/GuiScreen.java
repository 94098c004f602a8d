/** Stand-in for Minecraft's GuiScreen: a plain screen class. */
package net.minecraft.client.gui;

public class GuiScreen {
}
