/*
 * On hard difficulty, when a living attacker hits the target while field_72995_K is false and
 * doMobSpawning is on, tries to spawn one zombie near the target that is then set on the attacker.
 * Up to 50 random spots are tried with a single zombie object moved to each candidate. The first
 * spot that passes every check gets the spawn and ends the call; if none passes, nothing spawns.
 */
package jones.metamorphmax.metamorph.abilities;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.EnumDifficulty;
import net.minecraftforge.event.entity.living.LivingAttackEvent;

public class ZombieReinforcement extends AttackedAbility {

    //No per-tick behaviour
    @Override
    public void update(EntityLivingBase entityLivingBase) {}


    @SuppressWarnings("Duplicates")
    @Override
    public void onAttacked(EntityLivingBase target, LivingAttackEvent event) {

        //don't do anything on client
        if (target.field_70170_p.field_72995_K) {
            return;
        }

        DamageSource source = event.getSource();

        if (!(source.func_76346_g() instanceof EntityLivingBase)) {
            return;
        }

        EntityLivingBase attacker = (EntityLivingBase)source.func_76346_g();

        //Hard mode only
        if (attacker == null || target.field_70170_p.func_175659_aa() != EnumDifficulty.HARD) {
            return;
        }

        //Check to make sure gamerules allows spawning
        if (!target.field_70170_p.func_82736_K().func_82766_b("doMobSpawning")) {
            return;
        }

        int x = MathHelper.func_76128_c(target.field_70165_t);
        int y = MathHelper.func_76128_c(target.field_70163_u);
        int z = MathHelper.func_76128_c(target.field_70161_v);
        EntityZombie entityzombie = new EntityZombie(target.field_70170_p);

        // Each of the 50 tries draws all three offsets anew, e.g. 12 * -1 on x gives x - 12, while
        // a multiplier of 0 keeps that axis at the target's own coordinate.
        for (int attempt = 0; attempt < 50; ++attempt) {
            //Random offset of 7 to 40 blocks (or none) along each axis
            int randomX = x + MathHelper.func_76136_a(target.field_70170_p.field_73012_v, 7, 40) * MathHelper.func_76136_a(target.field_70170_p.field_73012_v, -1, 1);
            int randomY = y + MathHelper.func_76136_a(target.field_70170_p.field_73012_v, 7, 40) * MathHelper.func_76136_a(target.field_70170_p.field_73012_v, -1, 1);
            int randomZ = z + MathHelper.func_76136_a(target.field_70170_p.field_73012_v, 7, 40) * MathHelper.func_76136_a(target.field_70170_p.field_73012_v, -1, 1);
            BlockPos blockpos = new BlockPos(randomX, randomY, randomZ);

            //Check if EntityZombie could spawn here, and if so, move the EntityZombie and spawn
            if (target.field_70170_p.func_180495_p(new BlockPos(randomX, randomY - 1, randomZ)).func_185914_p() && target.field_70170_p.func_175671_l(blockpos) < 10) {
                // The same zombie object is moved to every candidate that passes the first check,
                // so it sits at the last tried spot until a spawn succeeds.
                entityzombie.func_70107_b(randomX, randomY, randomZ);

                // Further checks: func_175636_b within 7 blocks must be false, a 5% random roll
                // must pass, and then three tests run on the zombie's bounding box; the roll alone
                // turns away 95% of candidates.
                if (!target.field_70170_p.func_175636_b(randomX, randomY, randomZ, 7.0D) && target.field_70170_p.field_73012_v.nextFloat() < 0.05f && target.field_70170_p.func_72917_a(entityzombie.func_174813_aQ(), entityzombie) && target.field_70170_p.func_184144_a(entityzombie, entityzombie.func_174813_aQ()).isEmpty() && !target.field_70170_p.func_72953_d(entityzombie.func_174813_aQ())) {
                    //Spawn EntityZombie at location
                    target.field_70170_p.func_72838_d(entityzombie);

                    //set the target and attack target to attacker/killer
                    entityzombie.func_70624_b(attacker);
                    // Both func_70624_b and func_70604_c get the attacker, after the zombie is
                    // already in the world.
                    entityzombie.func_70604_c(attacker);

                    //Init zombie
                    entityzombie.func_180482_a(target.field_70170_p.func_175649_E(new BlockPos(entityzombie)), null);
                    // Ends after the first spawn, so one attack adds at most one zombie.
                    return;
                }
            }
        }
    }
}
