package mchorse.metamorph.api;

import java.util.List;

import mchorse.metamorph.api.morphs.AbstractMorph;
import mchorse.metamorph.client.gui.editor.GuiAbstractMorph;
import net.minecraft.client.Minecraft;
import net.minecraft.nbt.NBTTagCompound;

/** Stand-in for the host's morph factory: registers abilities, actions, attacks and morphs. */
public interface IMorphFactory {
	void register(MorphManager manager);

	boolean hasMorph(String name);

	AbstractMorph getMorphFromNBT(NBTTagCompound tag);

	void registerMorphEditors(Minecraft minecraft, List<GuiAbstractMorph> editors);
}
