/** Stand-in for FML's post-initialization event, passed to the mod's post-init handlers. */
package net.minecraftforge.fml.common.event;

public class FMLPostInitializationEvent {
}
