/** Stand-in for FML's pre-initialization event, passed to the mod's pre-init handlers. */
package net.minecraftforge.fml.common.event;

public class FMLPreInitializationEvent {
}
