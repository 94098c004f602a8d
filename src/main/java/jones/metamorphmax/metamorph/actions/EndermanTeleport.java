/*
 * Server-side enderman morph action. It shares one 50-tick cooldown across three branches, chosen
 * by sneaking and by whether the morph's enderman holds a block. Without sneaking it teleports to
 * the block hit up to 32 blocks along the look direction. While sneaking, it either picks up one
 * of fifteen allowed blocks within 4 blocks or places its held block. Picking up and placing work
 * by re-morphing the player into an enderman: the new morph carries the block, or carries nothing.
 */
package jones.metamorphmax.metamorph.actions;

import com.google.common.collect.Sets;

import java.util.Set;

import javax.annotation.Nullable;

import jones.metamorphmax.init.PotionInit;

import mchorse.metamorph.api.MorphAPI;
import mchorse.metamorph.api.MorphManager;
import mchorse.metamorph.api.abilities.IAction;
import mchorse.metamorph.api.morphs.AbstractMorph;
import mchorse.metamorph.api.morphs.EntityMorph;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.nbt.JsonToNBT;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;

public class EndermanTeleport implements IAction
{

    @Override
    public void execute(EntityLivingBase target, @Nullable AbstractMorph morph)
    {
        if (target.field_70170_p.field_72995_K || target.func_70660_b(PotionInit.MOB_ABILITY_COOLDOWN) != null) {
            return;
        }

        // The cooldown starts before any branch, so a missed ray or a refused block still uses it.
        target.func_70690_d(new PotionEffect(PotionInit.MOB_ABILITY_COOLDOWN, 50, 0, false, false));

        if (!target.func_70093_af()) {
            float reachDistance = 32;

            // The ray starts at eye height, not at the feet.
            Vec3d pos = new Vec3d(target.field_70165_t, target.field_70163_u + target.func_70047_e(), target.field_70161_v);
            Vec3d look = target.func_70676_i(1.0F);
            Vec3d vec = pos.func_178787_e(new Vec3d(look.field_72450_a * reachDistance, look.field_72448_b * reachDistance, look.field_72449_c * reachDistance));

            // Only block hits are used; a ray that hits nothing or ends in air leaves the player
            // in place.
            RayTraceResult result = target.field_70170_p.func_147447_a(pos, vec, false, false, true);

            if (result != null && result.field_72313_a == RayTraceResult.Type.BLOCK) {
                BlockPos block = result.func_178782_a();

                // When the space above the hit block is occupied, land against the hit face instead
                if (!target.field_70170_p.func_180495_p(block.func_177972_a(EnumFacing.UP)).func_177230_c().equals(Blocks.field_150350_a)) {
                    // The offset follows the hit face. A wall face moves the landing spot
                    // sideways, and the lower face of a ceiling moves it one block down.
                    block = block.func_177972_a(result.field_178784_b);
                }

                // The position is centred on the block and placed on its top surface.
                double x = block.func_177958_n() + 0.5F;
                double y = block.func_177956_o() + 1F;
                double z = block.func_177952_p() + 0.5F;
                // Against a ceiling's lower face, the head lands at the face instead of the feet.
                if (block.func_177956_o() < result.func_178782_a().func_177956_o()) y -= target.field_70131_O;

                // The first sound plays at the previous-tick position and the second at the new
                // one, so both ends of the teleport are heard.
                target.field_70170_p.func_184148_a((EntityPlayer) null, target.field_70169_q, target.field_70167_r, target.field_70166_s, SoundEvents.field_187534_aX, SoundCategory.HOSTILE, 1.0F, 1.0F);
                target.func_70634_a(x, y, z);
                target.field_70170_p.func_184148_a((EntityPlayer) null, target.field_70165_t, target.field_70163_u, target.field_70161_v, SoundEvents.field_187534_aX, SoundCategory.HOSTILE, 1.0F, 1.0F);


            }
        } else {
            // The morph is cast straight to an entity morph holding an enderman, with no type
            // check.
            EntityEnderman endermanMorph = (EntityEnderman) ((EntityMorph) morph).getEntity();
            if (endermanMorph.func_175489_ck() == null) {
                // Blocks the enderman morph is allowed to pick up
                Set<Block> carriableBlocks = Sets.<Block>newIdentityHashSet();
                carriableBlocks.add(Blocks.field_150349_c);
                carriableBlocks.add(Blocks.field_150346_d);
                carriableBlocks.add(Blocks.field_150354_m);
                carriableBlocks.add(Blocks.field_150351_n);
                carriableBlocks.add(Blocks.field_150327_N);
                carriableBlocks.add(Blocks.field_150328_O);
                carriableBlocks.add(Blocks.field_150338_P);
                carriableBlocks.add(Blocks.field_150337_Q);
                carriableBlocks.add(Blocks.field_150335_W);
                carriableBlocks.add(Blocks.field_150434_aF);
                carriableBlocks.add(Blocks.field_150435_aG);
                carriableBlocks.add(Blocks.field_150423_aK);
                carriableBlocks.add(Blocks.field_150440_ba);
                carriableBlocks.add(Blocks.field_150391_bh);
                carriableBlocks.add(Blocks.field_150424_aL);

                // Picking up and placing only reach 4 blocks, against 32 for teleporting.
                float reachDistance = 4;

                Vec3d pos = new Vec3d(target.field_70165_t, target.field_70163_u + target.func_70047_e(), target.field_70161_v);
                Vec3d look = target.func_70676_i(1.0F);
                Vec3d vec = pos.func_178787_e(new Vec3d(look.field_72450_a * reachDistance, look.field_72448_b * reachDistance, look.field_72449_c * reachDistance));

                RayTraceResult result = target.field_70170_p.func_147447_a(pos, vec, false, false, true);

                if (result != null && result.field_72313_a == RayTraceResult.Type.BLOCK) {

                    BlockPos blockpos = result.func_178782_a();
                    IBlockState iblockstate = target.field_70170_p.func_180495_p(blockpos);
                    Block block = iblockstate.func_177230_c();

                    // Anything outside the set ends the action, leaving the block and the morph
                    // unchanged.
                    if (!carriableBlocks.contains(block)) {
                        return;
                    }

                    NBTTagCompound tag = new NBTTagCompound();

                    try {
                        // The block's item registry name is put into the carried field of the
                        // enderman's entity data. If parsing throws, the tag stays empty, and the
                        // morph below is a plain enderman that still removes the block.
                        tag = JsonToNBT.func_180713_a("{EntityData:{carried:\"" + Item.field_150901_e.func_177774_c(Item.func_150898_a(block)) + "\"}}");
                    } catch (Exception e) {}
                    tag.func_74778_a("Name", "minecraft:enderman");

                    // Re-morphing is how the held block changes: the new morph's entity is built
                    // from this tag.
                    AbstractMorph newMorph = MorphManager.INSTANCE.morphFromNBT(tag);
                    MorphAPI.morph((EntityPlayer) target, newMorph, true);
                    // The block is removed only after the morph switch.
                    target.field_70170_p.func_175698_g(blockpos);
                }

            } else {

                float reachDistance = 4;

                Vec3d pos = new Vec3d(target.field_70165_t, target.field_70163_u + target.func_70047_e(), target.field_70161_v);
                Vec3d look = target.func_70676_i(1.0F);
                Vec3d vec = pos.func_178787_e(new Vec3d(look.field_72450_a * reachDistance, look.field_72448_b * reachDistance, look.field_72449_c * reachDistance));

                RayTraceResult result = target.field_70170_p.func_147447_a(pos, vec, false, false, true);

                if (result != null && result.field_72313_a == RayTraceResult.Type.BLOCK) {

                    // The held block is placed on top of the hit block, not in its place.
                    BlockPos blockpos = result.func_178782_a().func_177984_a();
                    IBlockState iblockstate = target.field_70170_p.func_180495_p(blockpos);
                    Block block = iblockstate.func_177230_c();

                    // The place must be air, so nothing gets overwritten.
                    if (block != Blocks.field_150350_a) {
                        return;
                    }

                    NBTTagCompound tag = new NBTTagCompound();

                    // A tag with only the name gives an enderman morph that holds nothing, which
                    // empties the player's hand.
                    tag.func_74778_a("Name", "minecraft:enderman");

                    AbstractMorph newMorph = MorphManager.INSTANCE.morphFromNBT(tag);
                    MorphAPI.morph((EntityPlayer) target, newMorph, true);
                    target.field_70170_p.func_175698_g(blockpos);
                    // endermanMorph still points to the old morph's entity, so its held state is
                    // still there to place after the re-morph.
                    target.field_70170_p.func_175656_a(blockpos, endermanMorph.func_175489_ck());

                } 
            }
        }


    }
}
