// Stand-in for Minecraft 1.16.5 (client rendering): not the real game; keeps the mod's renderers and models compiling and runnable.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

/** Loads nothing; only remembers the texture bound last. */
public class TextureManager {
	private ResourceLocation boundTexture;

	public TextureManager() {
	}

	/** bindTexture */
	public void func_110577_a(ResourceLocation resource) {
		this.boundTexture = resource;
	}

	/** Stand-in only: the location passed to the last func_110577_a, or null if none yet. */
	public ResourceLocation getBoundTexture() {
		return boundTexture;
	}
}
