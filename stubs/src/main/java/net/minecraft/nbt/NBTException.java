package net.minecraft.nbt;

/** Stand-in for Minecraft's NBTException: thrown when SNBT text cannot be parsed. */
public class NBTException extends Exception {
	public NBTException(String message) {
		super(message);
	}
}
