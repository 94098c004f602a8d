package net.minecraft.entity.ai;

/** Stand-in for Minecraft's AI task base. */
public abstract class EntityAIBase {
	private int mutexBits;

	public abstract boolean func_75250_a();

	public void func_75246_d() {
	}

	public void func_75248_a(int bits) {
		this.mutexBits = bits;
	}

}
