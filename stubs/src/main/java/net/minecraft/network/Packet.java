package net.minecraft.network;

/** Stand-in for Minecraft's Packet: a message to a connection; no members are needed here. */
public interface Packet<T> {
}
