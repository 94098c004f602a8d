package net.minecraft.entity;

/** Stand-in for Minecraft's spawn data marker. */
public interface IEntityLivingData {
}
