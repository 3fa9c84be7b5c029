// Stand-in for Minecraft 1.16.5 (client rendering): not the real game; keeps the mod's renderers and models compiling and runnable.
package com.mojang.blaze3d.matrix;

/** Nothing is transformed here; the mod only passes the stack on to its models. */
public class MatrixStack {
	public MatrixStack() {
	}
}
