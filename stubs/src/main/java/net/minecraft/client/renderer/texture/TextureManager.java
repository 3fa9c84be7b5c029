// Stand-in for Minecraft 1.16.5 (client rendering): not the real game; keeps the mod's renderers and models compiling and runnable.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

/** Loads nothing. */
public class TextureManager {
	/** bindTexture */
	public void func_110577_a(ResourceLocation resource) {
	}
}
