/*
 * Defines a hostile mob whose collision box switches between a small and a big size, driven by a
 * synced IS_BIG flag. While its isFlying field is set, it plays a wing sound in rhythm, and it
 * slowly regains health from the nearest ender crystal. The flag is registered with a default of
 * false, written to NBT only when true, and read back on load. Every living update re-applies the
 * matching size before the inherited update runs.
 */
package jones.metamorphmax.entity;

import java.util.List;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityEnderCrystal;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.init.SoundEvents;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

public class EntityMorphDragon extends EntityMob {

	/**
	 * Kept in the entity's data manager so client and server see the same size choice.
	 */
	private static final DataParameter<Boolean> IS_BIG =
			EntityDataManager.func_187226_a(EntityMorphDragon.class, DataSerializers.field_187198_h);

	public boolean isFlying;
	public float oldCos;
	public boolean needsToFlap;
	
	public EntityEnderCrystal healingEnderCrystal;
	
	public EntityMorphDragon(World worldIn) {
		super(worldIn);
		this.func_70105_a(4.0F, 1.9F);
		this.field_70158_ak = true;
		this.isFlying = false;
	}

	//Method that applies chosen values to all the unique parts of the ender dragon.
	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(200.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(10.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.35D);
		this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(4.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(35.0D);
	}
	
	//Method that makes the ender dragon look much bigger and manages all sorts of other things.
	@Override
	public void func_70636_d() {
		// The size is set before super so the inherited update works with the current box. The 4 ×
		// 1.9 size matches the constructor.
		if (getIfBig()) {
			this.func_70105_a(10.0F, 4.75F);
		} else {
			this.func_70105_a(4.0F, 1.9F);
		}
		super.func_70636_d();

		if (isFlying) {
			// cos(ticks × 0.3) repeats about every 21 ticks (2π / 0.3 ≈ 20.9). When it crosses
			// from negative to positive, a flap is armed.
			if (oldCos < 0.0F && MathHelper.func_76134_b(field_70173_aa * 0.3F) > 0.0F) {
				this.needsToFlap = true;
			}

			// Once the wave falls after its peak, the sound plays and the flag clears, giving one
			// sound per cycle.
			if (this.needsToFlap && oldCos > MathHelper.func_76134_b(field_70173_aa * 0.3F)) {
				this.field_70170_p.func_184134_a(this.field_70165_t, this.field_70163_u, this.field_70161_v,
						SoundEvents.field_187524_aN, this.func_184176_by(),
						5.0F, 0.8F + this.field_70146_Z.nextFloat() * 0.3F, false);
				this.needsToFlap = false;
			}

			// oldCos is refreshed only while flying, so the first tick after flying resumes
			// compares against a stale value.
			this.oldCos = MathHelper.func_76134_b(field_70173_aa * 0.3F);
		}
		
		if (this.func_110143_aJ() > 0.0F) {
            this.updateDragonEnderCrystal();
		}
	}
	
	//Heals from the nearest ender crystal, looking for a new one now and then.
    public void updateDragonEnderCrystal() {
        // A dead crystal is dropped. Otherwise every tenth tick heals 1 point, but only while
        // health is below maximum.
        if (this.healingEnderCrystal != null) {
            if (this.healingEnderCrystal.field_70128_L) {
                this.healingEnderCrystal = null;
            } else if (this.field_70173_aa % 10 == 0 && this.func_110143_aJ() < this.func_110138_aP()) {
                this.func_70606_j(this.func_110143_aJ() + 1.0F);
            }
        }

        // On about one tick in ten, the crystal is replaced by the nearest one (by squared
        // distance) in the box grown by 128 blocks each way. With none in range it becomes null,
        // and healing stops until a later scan finds one.
        if (this.field_70146_Z.nextInt(10) == 0) {
            List<EntityEnderCrystal> list = this.field_70170_p.func_72872_a(EntityEnderCrystal.class, this.func_174813_aQ().func_72314_b(128.0D, 128.0D, 128.0D));
            EntityEnderCrystal closestCrystal = null;
            double closestDistanceSq = Double.MAX_VALUE;

            for (EntityEnderCrystal crystal : list) {
                double distanceSq = crystal.func_70068_e(this);

                if (distanceSq < closestDistanceSq) {
                    closestDistanceSq = distanceSq;
                    closestCrystal = crystal;
                }
            }

            this.healingEnderCrystal = closestCrystal;
        }
    }
	
	//Ambient sound.
	protected SoundEvent func_184639_G() {
		return SoundEvents.field_187525_aO;
	}

	//Hurt sound.
	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
		return SoundEvents.field_187526_aP;
	}

	//Death sound.
	protected SoundEvent func_184615_bR() {
		return SoundEvents.field_187522_aL;
	}
	
	//Marks the ender dragon as a boss.
	public boolean func_184222_aU() {
		return false;
	}
	
	//DataParameter methods.
	@Override
	protected void func_70088_a()
	{
		super.func_70088_a();
		this.field_70180_af.func_187214_a(IS_BIG, false);
	}

	//NBTs.
	@Override
	public void func_70014_b(NBTTagCompound compound)
	{
		super.func_70014_b(compound);
		// Only a true flag is written, and a missing key reads back as false, so both cases load
		// the same way.
		if (this.field_70180_af.func_187225_a(IS_BIG)) { compound.func_74757_a("is_big",true); }
	}

	@Override
	public void func_70037_a(NBTTagCompound compound)
	{
		super.func_70037_a(compound);
		this.field_70180_af.func_187227_b(IS_BIG, compound.func_74767_n("is_big"));
	}

	public boolean getIfBig() { return this.field_70180_af.func_187225_a(IS_BIG); }
}
