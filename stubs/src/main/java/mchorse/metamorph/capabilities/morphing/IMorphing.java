package mchorse.metamorph.capabilities.morphing;

import mchorse.metamorph.api.morphs.AbstractMorph;
import net.minecraft.entity.player.EntityPlayer;

/** Stand-in for the host's morphing capability of a player. */
public interface IMorphing {
	AbstractMorph getCurrentMorph();

	boolean isMorphed();

	void setCurrentMorph(AbstractMorph morph, EntityPlayer player, boolean force);
}
