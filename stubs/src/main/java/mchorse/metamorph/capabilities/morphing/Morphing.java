package mchorse.metamorph.capabilities.morphing;

import java.util.Map;
import java.util.WeakHashMap;

import mchorse.metamorph.api.morphs.AbstractMorph;
import net.minecraft.entity.player.EntityPlayer;

/** Stand-in for the host's morphing capability, which every player carries. */
public class Morphing implements IMorphing {
	private static final Map<EntityPlayer, Morphing> CAPABILITIES = new WeakHashMap<EntityPlayer, Morphing>();

	private AbstractMorph morph;

	public static IMorphing get(EntityPlayer player) {
		if (player == null) { return null; }
		Morphing morphing = CAPABILITIES.get(player);
		if (morphing == null) {
			morphing = new Morphing();
			CAPABILITIES.put(player, morphing);
		}
		return morphing;
	}

	@Override
	public AbstractMorph getCurrentMorph() {
		return morph;
	}

	@Override
	public boolean isMorphed() {
		return morph != null;
	}

	/** The old morph is demorphed first; the new one is current before its own morph runs. */
	@Override
	public void setCurrentMorph(AbstractMorph morph, EntityPlayer player, boolean force) {
		AbstractMorph old = this.morph;
		this.morph = null;
		if (old != null) { old.demorph(player); }
		this.morph = morph;
		if (morph != null) { morph.morph(player); }
	}
}
