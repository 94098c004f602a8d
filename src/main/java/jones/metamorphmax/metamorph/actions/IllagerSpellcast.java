/*
 * Lets a player morphed into a spellcasting illager cast one of four spells on the server. The
 * cooldown effect and the client-side check gate the call, then the morph entity from
 * MetamorphMax.getMorphEntity is cast to EntitySpellcasterIllager. Illusion illagers choose
 * blindness or disappear and other spellcasters choose fangs or vex, each by func_70093_af. The
 * chosen spell is set on the morph entity, its private spellTicks field is set by reflection, and
 * a PacketIllagerSpell carrying a spell number is sent to the player's dimension.
 */
package jones.metamorphmax.metamorph.actions;

import javax.annotation.Nullable;

import jones.metamorphmax.MetamorphMax;
import jones.metamorphmax.init.PotionInit;
import jones.metamorphmax.network.client.PacketIllagerSpell;
import jones.metamorphmax.util.handlers.PacketHandler;

import mchorse.metamorph.api.abilities.IAction;
import mchorse.metamorph.api.morphs.AbstractMorph;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityIllusionIllager;
import net.minecraft.entity.monster.EntitySpellcasterIllager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.PotionEffect;
import net.minecraftforge.fml.relauncher.ReflectionHelper;

public class IllagerSpellcast implements IAction
{
	public void execute(EntityLivingBase target, @Nullable AbstractMorph morph)
	{
		if(target.func_70660_b(PotionInit.MOB_ABILITY_COOLDOWN) != null || target.field_70170_p.field_72995_K)
		{
			return;
		}

		// Precondition: the target must be an EntityPlayer, because this cast has no type check.
		EntityPlayer player = (EntityPlayer) target;

		EntitySpellcasterIllager illager = (EntitySpellcasterIllager) MetamorphMax.getMorphEntity(player);

		// A missing morph entity returns before the cooldown is applied, so the next attempt is
		// not blocked.
		if(illager == null)
			return;

		// 50 ticks covers the longest spell, so each spell ends before the next can start.
		target.func_70690_d(new PotionEffect(PotionInit.MOB_ABILITY_COOLDOWN, 50, 0, false, false));

		if(illager instanceof EntityIllusionIllager) //blindness/disappear
		{
			if (!target.func_70093_af()) //blindness
			{
				illager.func_193081_a(EntitySpellcasterIllager.SpellType.BLINDNESS);
				// spellTicks is private, so ReflectionHelper sets it, trying each listed field
				// name in turn; the three short spells get 20 ticks.
				ReflectionHelper.setPrivateValue(EntitySpellcasterIllager.class, illager, 20, new String[]{"spellTicks", "field_193087_b"});
				// The number in the packet names the spell for clients: in this method's branches
				// 1 is fangs, 2 vex, 3 blindness and 4 disappear.
				PacketHandler.PACKET_HANDLER_INSTANCE.sendToDimension(new PacketIllagerSpell(player, 3), player.field_71093_bK);
			}
			else //disappear
			{
				illager.func_193081_a(EntitySpellcasterIllager.SpellType.DISAPPEAR);
				ReflectionHelper.setPrivateValue(EntitySpellcasterIllager.class, illager, 20, new String[]{"spellTicks", "field_193087_b"});
				PacketHandler.PACKET_HANDLER_INSTANCE.sendToDimension(new PacketIllagerSpell(player, 4), player.field_71093_bK);
			}
		}
		else //fangs/summon vex
		{
			if (!target.func_70093_af()) //fangs
			{
				illager.func_193081_a(EntitySpellcasterIllager.SpellType.FANGS);
				ReflectionHelper.setPrivateValue(EntitySpellcasterIllager.class, illager, 20, new String[]{"spellTicks", "field_193087_b"});
				PacketHandler.PACKET_HANDLER_INSTANCE.sendToDimension(new PacketIllagerSpell(player, 1), player.field_71093_bK);
			}
			else //summon vex
			{
				illager.func_193081_a(EntitySpellcasterIllager.SpellType.SUMMON_VEX);
				// Vex summoning gets 50 ticks instead of 20, which equals the 50-tick cooldown set
				// above.
				ReflectionHelper.setPrivateValue(EntitySpellcasterIllager.class, illager, 50, new String[]{"spellTicks", "field_193087_b"});
				PacketHandler.PACKET_HANDLER_INSTANCE.sendToDimension(new PacketIllagerSpell(player, 2), player.field_71093_bK);
			}
		}
	}
}
