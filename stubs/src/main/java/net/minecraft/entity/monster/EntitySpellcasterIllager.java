package net.minecraft.entity.monster;

import net.minecraft.world.World;

/** Stand-in for Minecraft's spellcasting illager: the spell and its ticks. */
public class EntitySpellcasterIllager extends EntityMob {
	private int field_193087_b;
	private SpellType spell = SpellType.NONE;

	public EntitySpellcasterIllager(World world) {
		super(world);
	}

	public void func_193081_a(SpellType spell) {
		this.spell = spell;
	}

	private SpellType func_193083_dm() {
		return spell;
	}

	/**
	 * No ids or particle colors, unlike Minecraft's.
	 */
	public static enum SpellType {
		NONE, SUMMON_VEX, FANGS, WOLOLO, DISAPPEAR, BLINDNESS
	}
}
