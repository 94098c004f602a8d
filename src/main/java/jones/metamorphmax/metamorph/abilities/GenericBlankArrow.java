/*
 * Lets a player fire an arrow when an ArrowLooseEvent has no ammo, doing this only when
 * field_72995_K is false. A non-pickup EntityTippedArrow is spawned from the player and aimed
 * along field_70125_A and field_70177_z, with power from the charge. A sound plays from the morph
 * entity. Events with ammo return at once.
 */
package jones.metamorphmax.metamorph.abilities;

import jones.metamorphmax.MetamorphMax;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.entity.projectile.EntityTippedArrow;
import net.minecraft.init.SoundEvents;
import net.minecraftforge.event.entity.player.ArrowLooseEvent;

public class GenericBlankArrow extends ArrowLooseAbility {
    @Override
    public void onArrowLoose(EntityLivingBase playerbase, ArrowLooseEvent event) {
        if (playerbase.field_70170_p.field_72995_K) {
            return;
        }

        if (event.hasAmmo()) {
            return;
        }

        EntityPlayer source = (EntityPlayer) playerbase;
        Entity morph = MetamorphMax.getMorphEntity(source);

        EntityTippedArrow entityarrow = new EntityTippedArrow(source.field_70170_p, source);
        // DISALLOWED stops the arrow from being picked up, so firing never creates ammo.
        entityarrow.field_70251_a = EntityArrow.PickupStatus.DISALLOWED;
        entityarrow.func_190547_a(playerbase, Math.min(event.getCharge() * 0.03F, 1.0F));

        // getMorphEntity's result is used without a check, so the source must be morphed.
        morph.func_184185_a(SoundEvents.field_187866_fi, 1.0F, 1.0F);
        // Power is charge * 0.09 up to a full draw's 3.0, so a charge of 20 gives 1.8.
        // func_190547_a above gets a third of it, which is 0.6.
        float power = Math.min(event.getCharge() * 0.03F, 1.0F) * 3F;
        entityarrow.func_184547_a(source, source.field_70125_A, source.field_70177_z, 0.0F, power, 1.0F);
        source.field_70170_p.func_72838_d(entityarrow);
    }
}
