package net.minecraft.entity.passive;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

/** Stand-in for Minecraft's villager: the Profession tag and the trading customer. */
public class EntityVillager extends EntityAgeable {
	private int profession;
	private EntityPlayer customer;

	public EntityVillager(World world) {
		super(world);
	}

	public int func_70946_n() {
		return profession;
	}

	public EntityPlayer func_70931_l_() {
		return customer;
	}

	public void func_70932_a_(EntityPlayer player) {
		this.customer = player;
	}

	/** A right-click: an adult villager with no customer starts trading with the player. */
	@Override
	public boolean func_184645_a(EntityPlayer player, EnumHand hand) {
		// Unlike Minecraft's, this ignores sneaking, the held item and the trade list, and opens
		// no trade screen.
		if (this.func_70089_S() && !this.func_70631_g_() && customer == null) {
			if (!field_70170_p.field_72995_K) { this.func_70932_a_(player); }
			return true;
		}
		return false;
	}

	@Override
	public void func_70014_b(NBTTagCompound compound) {
		super.func_70014_b(compound);
		compound.func_74768_a("Profession", profession);
	}

	@Override
	public void func_70037_a(NBTTagCompound compound) {
		super.func_70037_a(compound);
		this.profession = compound.func_74762_e("Profession");
	}
}
