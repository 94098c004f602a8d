/** Stand-in for the host morph mod's morph editor panel; only named in a signature. */
package mchorse.metamorph.client.gui.editor;

public class GuiAbstractMorph {
}
