/*
 * Builds each block once, when the class loads, from a name and one of five shared materials.
 */
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockCarrot;
import net.minecraft.block.BlockTallGrass;
import net.minecraft.block.material.Material;

/** Stand-in for Minecraft's block list: the blocks the mod names. */
public class Blocks {
	public static final Block field_150350_a = new Block("minecraft:air", Material.field_151579_a, false);
	public static final Block field_150348_b = new Block("minecraft:stone", Material.field_151576_e, true);
	/**
	 * Grass, dirt, sand, gravel, TNT, clay, monster egg and mycelium all share one material here,
	 * while Minecraft gives each of them a material other than dirt's.
	 */
	public static final Block field_150349_c = new Block("minecraft:grass", Material.field_151578_c, true);
	public static final Block field_150346_d = new Block("minecraft:dirt", Material.field_151578_c, true);
	public static final Block field_150357_h = new Block("minecraft:bedrock", Material.field_151576_e, true);
	public static final Block field_150354_m = new Block("minecraft:sand", Material.field_151578_c, true);
	public static final Block field_150351_n = new Block("minecraft:gravel", Material.field_151578_c, true);
	/**
	 * Web shares wool's material here, while Minecraft gives web its own.
	 */
	public static final Block field_150321_G = new Block("minecraft:web", Material.field_151580_n, false);
	public static final BlockTallGrass field_150329_H = new BlockTallGrass("minecraft:tallgrass");
	public static final Block field_180384_M = new Block("minecraft:piston_extension", Material.field_151576_e, false);
	public static final Block field_150325_L = new Block("minecraft:wool", Material.field_151580_n, true);
	public static final Block field_150327_N = new Block("minecraft:yellow_flower", Material.field_151585_k, false);
	public static final Block field_150328_O = new Block("minecraft:red_flower", Material.field_151585_k, false);
	public static final Block field_150338_P = new Block("minecraft:brown_mushroom", Material.field_151585_k, false);
	public static final Block field_150337_Q = new Block("minecraft:red_mushroom", Material.field_151585_k, false);
	public static final Block field_150335_W = new Block("minecraft:tnt", Material.field_151578_c, true);
	/**
	 * Cactus, pumpkin and melon share the flowers' material here, unlike Minecraft.
	 */
	public static final Block field_150434_aF = new Block("minecraft:cactus", Material.field_151585_k, false);
	public static final Block field_150435_aG = new Block("minecraft:clay", Material.field_151578_c, true);
	public static final Block field_150423_aK = new Block("minecraft:pumpkin", Material.field_151585_k, true);
	public static final Block field_150424_aL = new Block("minecraft:netherrack", Material.field_151576_e, true);
	public static final Block field_150418_aU = new Block("minecraft:monster_egg", Material.field_151578_c, true);
	public static final Block field_150440_ba = new Block("minecraft:melon_block", Material.field_151585_k, true);
	public static final Block field_150391_bh = new Block("minecraft:mycelium", Material.field_151578_c, true);
	/**
	 * End portal and gateway take stone's material here, while Minecraft gives both a portal
	 * material.
	 */
	public static final Block field_150384_bq = new Block("minecraft:end_portal", Material.field_151576_e, false);
	public static final Block field_150378_br = new Block("minecraft:end_portal_frame", Material.field_151576_e, true);
	public static final Block field_150483_bI = new Block("minecraft:command_block", Material.field_151576_e, true);
	public static final BlockCarrot field_150459_bM = new BlockCarrot("minecraft:carrots");
	public static final Block field_180401_cv = new Block("minecraft:barrier", Material.field_151576_e, true);
	public static final Block field_185775_db = new Block("minecraft:end_gateway", Material.field_151576_e, false);
	public static final Block field_185776_dc = new Block("minecraft:repeating_command_block", Material.field_151576_e, true);
	public static final Block field_185777_dd = new Block("minecraft:chain_command_block", Material.field_151576_e, true);
	public static final Block field_185779_df = new Block("minecraft:structure_block", Material.field_151576_e, true);
	public static final Block field_189881_dj = new Block("minecraft:structure_void", Material.field_151579_a, false);
}
