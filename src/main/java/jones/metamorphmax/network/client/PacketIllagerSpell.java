/*
 * Sends a player's entity ID and a numeric spell code to the client. There the handler sets that
 * spell on the illager entity behind the player's morph and writes a tick count into the entity's
 * private spellTicks field by reflection. Codes 0 to 4 map to none, fangs, summon vex, blindness
 * and disappear, and any other code leaves the entity unchanged.
 */
package jones.metamorphmax.network.client;

import io.netty.buffer.ByteBuf;

import jones.metamorphmax.MetamorphMax;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.monster.EntitySpellcasterIllager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.ReflectionHelper;

public class PacketIllagerSpell implements IMessage {
	public int entityID;
	public int spellID;
	
	public PacketIllagerSpell() {}
	
	public PacketIllagerSpell(EntityPlayer player, int spell) {
		this.entityID = player.func_145782_y();
		this.spellID = spell;
	}
	
	public void fromBytes(ByteBuf buf) {
		this.entityID = buf.readInt();
		this.spellID = buf.readInt();
	}
	
	public void toBytes(ByteBuf buf) {
		buf.writeInt(this.entityID);
		buf.writeInt(this.spellID);
	}
	
	public static class IllagerSpellHandler implements IMessageHandler<PacketIllagerSpell, IMessage> {
		public IMessage onMessage(PacketIllagerSpell message, MessageContext ctx) {
			EntityPlayer player = (EntityPlayer) Minecraft.func_71410_x().field_71441_e.func_73045_a(message.entityID);
			// The result is cast without a type check, so this packet is only meant for players
			// morphed into a spellcasting illager.
			EntitySpellcasterIllager illager = (EntitySpellcasterIllager) MetamorphMax.getMorphEntity(player);
			if (illager == null)
				return null;
			switch (message.spellID) {
				case 0:
					illager.func_193081_a(EntitySpellcasterIllager.SpellType.NONE);
					ReflectionHelper.setPrivateValue(EntitySpellcasterIllager.class, illager, 0, "spellTicks", "field_193087_b");
					break;
				case 1:
					illager.func_193081_a(EntitySpellcasterIllager.SpellType.FANGS);
					ReflectionHelper.setPrivateValue(EntitySpellcasterIllager.class, illager, 20, "spellTicks", "field_193087_b");
					break;
				case 2:
					illager.func_193081_a(EntitySpellcasterIllager.SpellType.SUMMON_VEX);
					// Summon vex gets 50 ticks, while fangs, blindness and disappear get 20.
					ReflectionHelper.setPrivateValue(EntitySpellcasterIllager.class, illager, 50, "spellTicks", "field_193087_b");
					break;
				case 3:
					illager.func_193081_a(EntitySpellcasterIllager.SpellType.BLINDNESS);
					ReflectionHelper.setPrivateValue(EntitySpellcasterIllager.class, illager, 20, "spellTicks", "field_193087_b");
					break;
				case 4:
					illager.func_193081_a(EntitySpellcasterIllager.SpellType.DISAPPEAR);
					ReflectionHelper.setPrivateValue(EntitySpellcasterIllager.class, illager, 20, "spellTicks", "field_193087_b");
					break;
				default:
					return null;
			}
			return null;
		}
	}
}
