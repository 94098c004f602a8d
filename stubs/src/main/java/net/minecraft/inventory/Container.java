package net.minecraft.inventory;

/** Stand-in for Minecraft's container: an open screen's inventory. */
public class Container {
}
