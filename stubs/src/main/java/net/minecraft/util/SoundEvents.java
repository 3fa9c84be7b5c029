// Stand-in for Minecraft 1.16.5 (not the real game): the vanilla sounds the mod asks the sound registry for.
package net.minecraft.util;

import net.minecraftforge.registries.ForgeRegistries;

public class SoundEvents {
	static {
		for (String name : new String[]{"entity.arrow.shoot", "entity.generic.hurt", "entity.generic.death", "entity.magma_cube.hurt", "entity.pillager.death",
				"entity.wither.ambient"}) {
			SoundEvent sound = new SoundEvent(new ResourceLocation(name));
			sound.setRegistryName(new ResourceLocation(name));
			ForgeRegistries.SOUND_EVENTS.register(sound);
		}
	}
}
