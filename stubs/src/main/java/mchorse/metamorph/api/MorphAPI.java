/**
 * Stand-in for the host's morph API. Morphing happens on the server; the client's copy of the
 * player (same entity id) then gets the same morph, as the host's sync packet does.
 */
package mchorse.metamorph.api;

import mchorse.metamorph.api.morphs.AbstractMorph;
import mchorse.metamorph.capabilities.morphing.IMorphing;
import mchorse.metamorph.capabilities.morphing.Morphing;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class MorphAPI {
	public static boolean morph(EntityPlayer player, AbstractMorph morph, boolean force) {
		if (player.field_70170_p.field_72995_K) { return false; }
		IMorphing capability = Morphing.get(player);
		capability.setCurrentMorph(morph, player, force);
		sync(player, capability.getCurrentMorph());
		return true;
	}

	public static boolean demorph(EntityPlayer player) {
		return morph(player, null, true);
	}

	private static void sync(EntityPlayer player, AbstractMorph morph) {
		World client = Minecraft.func_71410_x().field_71441_e;
		Entity copy = client == null ? null : client.func_73045_a(player.func_145782_y());
		if (!(copy instanceof EntityPlayer) || copy == player) { return; }
		AbstractMorph clientMorph = null;
		if (morph != null) {
			NBTTagCompound tag = new NBTTagCompound();
			morph.toNBT(tag);
			clientMorph = MorphManager.INSTANCE.morphFromNBT(tag);
		}
		Morphing.get((EntityPlayer) copy).setCurrentMorph(clientMorph, (EntityPlayer) copy, true);
	}
}
