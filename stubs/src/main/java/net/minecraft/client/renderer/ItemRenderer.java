// Stand-in for Minecraft 1.16.5 (client rendering): not the real game; keeps the mod's renderers and models compiling and runnable.
package net.minecraft.client.renderer;

/** Handed to SpriteRenderer by the mod; renders nothing. */
public class ItemRenderer {
	public ItemRenderer() {
	}
}
