package net.minecraft.util.text;

/** Stand-in for Minecraft's ITextComponent: chat text. */
public interface ITextComponent {
	String func_150260_c();
}
