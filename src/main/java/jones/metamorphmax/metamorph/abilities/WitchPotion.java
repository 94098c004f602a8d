/*
 * Action for a witch morph that runs only when field_72995_K is false: sneaking steps a selection
 * from 0 to 5, stored in the morph entity's field_70770_ap, and prints the chosen potion, while
 * not sneaking throws a potion item of the selected type along the look vector. Both paths read
 * the same field, so the last sneak choice stays on the morph entity between throws. A throw is
 * refused while the thrower has MOB_ABILITY_COOLDOWN, and each throw adds that effect again.
 */
package jones.metamorphmax.metamorph.abilities;

import javax.annotation.Nullable;

import jones.metamorphmax.MetamorphMax;
import jones.metamorphmax.init.PotionInit;

import mchorse.metamorph.api.abilities.IAction;
import mchorse.metamorph.api.morphs.AbstractMorph;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityPotion;
import net.minecraft.init.Items;
import net.minecraft.init.PotionTypes;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.potion.PotionType;
import net.minecraft.potion.PotionUtils;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;

/**
 * An action that lets a Witch morph choose which potion it throws while sneaking,
 *   and throw the chosen potion otherwise.
 *
 * TODO: Multiple KeyBindings - this can have one KeyBinding for choosing the potion and another for throwing a potion
 */
public class WitchPotion implements IAction {

    @Override
    public void execute(EntityLivingBase target, @Nullable AbstractMorph morph) {
        World world = target.field_70170_p;
        if (world.field_72995_K){
            return;
        }
        if (target instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) target;
            // The morph entity doubles as storage for the selection; non-player targets skip the
            // whole action.
            EntityLivingBase probablyWitch = MetamorphMax.getMorphEntity(player);

            //Sneak to choose potion
            if (target.func_70093_af()) {
                // A value with a fractional part, say 2.5, is reset to 0 before stepping, so the
                // cycle restarts at 1.
                if (probablyWitch.field_70770_ap % 1 != 0) {
                    probablyWitch.field_70770_ap = 0;  //prevent accidental floating point weirdness
                }
                // Steps and wraps the selection: 5 becomes (5 + 1) % 6 = 0, which is Harm again.
                probablyWitch.field_70770_ap = (probablyWitch.field_70770_ap + 1) % 6;

                //Print current potion message
                switch (Math.round(probablyWitch.field_70770_ap)) {
                    case 0:
                        player.func_145747_a(new TextComponentString("Potion set to Harm."));
                        break;
                    case 1:
                        player.func_145747_a(new TextComponentString("Potion set to Slow."));
                        break;
                    case 2:
                        player.func_145747_a(new TextComponentString("Potion set to Weakness."));
                        break;
                    case 3:
                        player.func_145747_a(new TextComponentString("Potion set to Poison."));
                        break;
                    case 4:
                        player.func_145747_a(new TextComponentString("Potion set to Healing."));
                        break;
                    case 5:
                        player.func_145747_a(new TextComponentString("Potion set to Swiftness."));
                        break;
                    default:
                        player.func_145747_a(new TextComponentString("Something seems to jumble your potions around...  You default back to Harm."));
                }
                return;
            }

            //Otherwise throw potion
            //Stop spamming cooldown
            if (target.func_70660_b(PotionInit.MOB_ABILITY_COOLDOWN) != null) {
                return;
            }
            Vec3d look = target.func_70676_i(1.0F);
            PotionType effect = PotionTypes.field_185252_x;
            // Unlike the sneak path, this reads the field without clearing fractions, so 2.5
            // rounds to 3 and throws the index-3 type; any index outside 0 to 5 falls back to
            // field_185252_x.
            switch (Math.round(probablyWitch.field_70770_ap)) {
                case 0:
                    effect = PotionTypes.field_185252_x;
                    break;
                case 1:
                    effect = PotionTypes.field_185246_r;
                    break;
                case 2:
                    effect = PotionTypes.field_185226_I;
                    break;
                case 3:
                    effect = PotionTypes.field_185254_z;
                    break;
                case 4:
                    effect = PotionTypes.field_185250_v;
                    break;
                case 5:
                    effect = PotionTypes.field_185243_o;
                    break;
                default:
                    effect = PotionTypes.field_185252_x;
            }
            ItemStack stack = PotionUtils.func_185188_a(new ItemStack(Items.field_185155_bH), effect);

            EntityPotion entitypotion = new EntityPotion(world, target, stack);
            // Adds 20 to the potion's field_70125_A before func_70186_c aims it along the look
            // vector, with 0.85 and 2 as its last two arguments.
            entitypotion.field_70125_A += 20F;
            entitypotion.func_70186_c(look.field_72450_a, look.field_72448_b, look.field_72449_c, 0.85F, 2F);

            world.func_72838_d(entitypotion);

            //add cooldown effect
            target.func_70690_d(new PotionEffect(PotionInit.MOB_ABILITY_COOLDOWN, 20*3, 0, false, false));
        }
    }

}
