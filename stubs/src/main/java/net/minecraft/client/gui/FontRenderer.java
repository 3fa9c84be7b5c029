// Stand-in for Minecraft 1.16.5 (not the real game): text "drawn" is recorded with its place, so a screen can be read.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.ArrayList;
import java.util.List;

public class FontRenderer {
	public final List<String> drawn = new ArrayList<>();

	public int func_238421_b_(MatrixStack matrixStack, String text, float x, float y, int color) {
		drawn.add(String.format("%s @%d,%d", text, (int) x, (int) y));
		return (int) x + func_78256_a(text);
	}

	public int func_78256_a(String text) {
		return text.length() * 6;
	}
}
