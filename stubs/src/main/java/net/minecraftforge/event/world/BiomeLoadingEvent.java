// Stand-in for Forge 1.16.5 (not the real Forge): posted for each biome as it loads, so mods can add spawns.
package net.minecraftforge.event.world;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.world.MobSpawnInfoBuilder;
import net.minecraftforge.eventbus.api.Event;

public class BiomeLoadingEvent extends Event {
	private final ResourceLocation name;
	private final MobSpawnInfoBuilder spawns = new MobSpawnInfoBuilder();

	public BiomeLoadingEvent(ResourceLocation name) {
		this.name = name;
	}

	public ResourceLocation getName() {
		return name;
	}

	public MobSpawnInfoBuilder getSpawns() {
		return spawns;
	}
}
