// Stand-in for Minecraft 1.16.5 (not the real game): the advancements the server loaded from data files.
package net.minecraft.advancements;

import java.util.Collection;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.util.ResourceLocation;

public class AdvancementManager {
	private final Map<ResourceLocation, Advancement> advancements;

	public AdvancementManager(Map<ResourceLocation, Advancement> advancements) {
		this.advancements = advancements;
	}

	@Nullable
	public Advancement func_192778_a(ResourceLocation id) {
		return advancements.get(id);
	}
}
