package net.minecraft.entity.passive;

import net.minecraft.item.EnumDyeColor;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/** Stand-in for Minecraft's sheep: the Sheared and Color tags and the grass eating timer. */
public class EntitySheep extends EntityAnimal {
	private int field_70899_e;
	/**
	 * Sheared and color are plain fields, not synced to clients like Minecraft's.
	 */
	private boolean sheared;
	private EnumDyeColor color = EnumDyeColor.WHITE;

	public EntitySheep(World world) {
		super(world);
	}

	public boolean func_70892_o() {
		return sheared;
	}

	public EnumDyeColor func_175509_cj() {
		return color;
	}

	@Override
	public void func_70014_b(NBTTagCompound compound) {
		super.func_70014_b(compound);
		compound.func_74757_a("Sheared", sheared);
		compound.func_74774_a("Color", (byte) color.func_176765_a());
	}

	@Override
	public void func_70037_a(NBTTagCompound compound) {
		super.func_70037_a(compound);
		this.sheared = compound.func_74767_n("Sheared");
		this.color = EnumDyeColor.func_176764_b(compound.func_74771_c("Color"));
	}
}
