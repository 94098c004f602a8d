package net.minecraft.nbt;

/** Stand-in for Minecraft's NBTBase: the type a tag is set as; here only compounds are tags. */
public abstract class NBTBase {
}
