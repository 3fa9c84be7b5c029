// Stand-in for Minecraft 1.16.5 (client rendering): not the real game; keeps the mod's renderers and models compiling and runnable.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.MobEntity;

/** Abstract here: the mod always supplies func_110775_a in an anonymous subclass. */
public abstract class BipedRenderer<T extends MobEntity, M extends BipedModel<T>> extends MobRenderer<T, M> {
	public BipedRenderer(EntityRendererManager renderManager, M model, float shadowSize) {
		super(renderManager, model, shadowSize);
	}
}
