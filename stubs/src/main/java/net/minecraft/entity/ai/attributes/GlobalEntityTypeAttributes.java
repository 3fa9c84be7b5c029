// Stand-in for Minecraft 1.16.5 (not the real game): the attribute maps given to each living entity type (Forge fills it from EntityAttributeCreationEvent).
package net.minecraft.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;

public class GlobalEntityTypeAttributes {
	private static final Map<EntityType<? extends LivingEntity>, AttributeModifierMap> ATTRIBUTES = new HashMap<>();

	/** A living entity's type must have been given its attributes; as in the game, one without them can't be made. */
	public static AttributeModifierMap func_233835_a_(EntityType<? extends LivingEntity> type) {
		return Objects.requireNonNull(ATTRIBUTES.get(type), () -> "No attributes registered for entity type " + type.getRegistryName());
	}

	public static void put(EntityType<? extends LivingEntity> type, AttributeModifierMap map) {
		if (ATTRIBUTES.putIfAbsent(type, map) != null)
			throw new IllegalStateException("Duplicate DefaultAttributes entry: " + type.getRegistryName());
	}
}
