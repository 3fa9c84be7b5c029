// Stand-in for Minecraft 1.16.5 (client rendering): not the real game; keeps the mod's renderers and models compiling and runnable.
package net.minecraft.client.renderer.entity;

/** Passed to every render factory; holds nothing. */
public class EntityRendererManager {
	public EntityRendererManager() {
	}
}
