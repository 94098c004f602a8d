/** Stand-in for Minecraft's GlStateManager: draws nothing; scale records the last values given. */
package net.minecraft.client.renderer;

public class GlStateManager {
	/** Stand-in only: the arguments of the last scale call. */
	public static float lastScaleX;
	public static float lastScaleY;
	public static float lastScaleZ;

	public static void func_179152_a(float x, float y, float z) {
		lastScaleX = x;
		lastScaleY = y;
		lastScaleZ = z;
	}
}
