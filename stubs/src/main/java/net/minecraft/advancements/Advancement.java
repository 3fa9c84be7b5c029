// Stand-in for Minecraft 1.16.5 (not the real game): an advancement read from a data file: its id and the criteria it needs.
package net.minecraft.advancements;

import java.util.Set;

import net.minecraft.util.ResourceLocation;

public class Advancement {
	private final ResourceLocation id;
	private final Set<String> criteria;

	public Advancement(ResourceLocation id, Set<String> criteria) {
		this.id = id;
		this.criteria = criteria;
	}

	public ResourceLocation func_192067_g() {
		return id;
	}

	public Set<String> getCriteriaNames() {
		return criteria;
	}
}
