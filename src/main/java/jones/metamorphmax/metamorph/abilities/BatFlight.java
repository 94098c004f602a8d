/*
 * Drives a player's bat morph. Each update first writes the player's motion from input through
 * updateMotion, then compares the morph's EntityBat func_82235_h state with the block at pos. When
 * the state has to flip, a new minecraft:bat morph is built from NBT with BatFlags 0 or 1 and
 * applied through MorphAPI.morph, which replaces the whole morph rather than changing the current
 * entity. Flipping to BatFlags 1 also zeroes field_70159_w and field_70179_y.
 */
package jones.metamorphmax.metamorph.abilities;

import jones.metamorphmax.MetamorphMax;

import mchorse.metamorph.api.MorphAPI;
import mchorse.metamorph.api.MorphManager;
import mchorse.metamorph.api.abilities.Ability;
import mchorse.metamorph.api.morphs.AbstractMorph;
import mchorse.metamorph.api.morphs.EntityMorph;
import mchorse.metamorph.capabilities.morphing.IMorphing;
import mchorse.metamorph.capabilities.morphing.Morphing;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.passive.EntityBat;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.JsonToNBT;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;

public class BatFlight extends Ability {

	@Override
	public void update(EntityLivingBase target) {
		// updateMotion runs before the morph checks, so the player's motion is written even when
		// the current morph is not an EntityMorph.
		updateMotion(target);
		EntityPlayer player = (EntityPlayer) target;
		IMorphing capability = Morphing.get(player);
		if(capability == null) {return;}
		AbstractMorph morph = capability.getCurrentMorph();
		if(morph == null) return;
		if(!(morph instanceof EntityMorph)) return;
		EntityMorph entityMorph = ((EntityMorph)morph);
		EntityBat bat = (EntityBat) entityMorph.getEntity();
		BlockPos pos = new BlockPos(target).func_177984_a();
		// With func_82235_h set and pos failing func_185915_l or horizontal motion present,
		// re-morph with BatFlags 0; the other branch re-morphs with BatFlags 1.
		if(bat.func_82235_h() && ((!target.field_70170_p.func_180495_p(pos).func_185915_l())||target.field_70159_w!=0||target.field_70179_y!=0)) {
			NBTTagCompound nbt = new NBTTagCompound();
			try {
				// If parsing throws, nbt stays the empty compound and only Name is set, so the
				// morph is built without BatFlags.
				nbt = JsonToNBT.func_180713_a("{EntityData:{BatFlags:0}}");
			} catch(Exception e) {}
			nbt.func_74778_a("Name", "minecraft:bat");
			AbstractMorph bat_morph = MorphManager.INSTANCE.morphFromNBT(nbt);
			MorphAPI.morph(player, bat_morph, true);
		}
		else if(!bat.func_82235_h() && target.field_70170_p.func_180495_p(pos).func_185915_l() && target.field_70181_x==0) {
			NBTTagCompound nbt = new NBTTagCompound();
			try {
				nbt = JsonToNBT.func_180713_a("{EntityData:{BatFlags:1}}");
			} catch(Exception e) {}
			nbt.func_74778_a("Name", "minecraft:bat");
			AbstractMorph bat_morph = MorphManager.INSTANCE.morphFromNBT(nbt);
			MorphAPI.morph(player, bat_morph, true);
			// Clearing these means the first branch's non-zero motion test does not trigger again
			// on the next update unless updateMotion writes new motion.
			target.field_70159_w=0;
			target.field_70179_y=0;
		}
	}
	/**
	 * Sets motion outright rather than adding to it, so each update replaces the last velocity;
	 * nothing happens while func_70090_H is true.
	 */
	private void updateMotion(EntityLivingBase player)
    {
        // The speed scales all three motion fields written below.
        double speed = MetamorphMax.calculateSpeedStat(player, 0.35);

        if (!player.func_70090_H())
        {
            // Both input fields at zero count as no input: vertical motion is cleared and
            // field_70159_w and field_70179_y are kept as they were.
            if (!(player.field_191988_bg == 0f && player.field_70702_br == 0f))
            {
                // Degrees to radians: 90 gives pi/2, so sinYaw is 1 and cosYaw is 0.
                float angle = player.field_70177_z / 180.0F * (float) Math.PI;
                float sinYaw =MathHelper.func_76126_a(angle);
                float cosYaw = MathHelper.func_76134_b(angle);
                // Input rotated by yaw: with yaw 0 and field_191988_bg 1, field_70159_w is 0 and
                // field_70179_y is speed.
                player.field_70159_w = (player.field_70702_br * cosYaw - player.field_191988_bg * sinYaw)*speed;
                player.field_70179_y = (player.field_191988_bg * cosYaw + player.field_70702_br * sinYaw)*speed;
                // Follows pitch: field_70125_A -90 with field_191988_bg 1 gives +speed; pitch 0
                // gives 0.
                player.field_70181_x = (-1.0f *MathHelper.func_76126_a((float) (player.field_70125_A / 180.0F * Math.PI)) * player.field_191988_bg * speed);
            }
            else
            {
                player.field_70181_x = 0;
            }
            // Reset on every update out of water, with or without input.
            player.field_70143_R = 0f;
        }
    }

}
