/** Stand-in for FML's initialization event, passed to the mod's init handlers. */
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent {
}
