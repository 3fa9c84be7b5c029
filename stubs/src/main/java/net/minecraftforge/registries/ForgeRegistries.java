// Stand-in for Forge 1.16.5 (not the real Forge): the registries the mod and the game fill.
package net.minecraftforge.registries;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.Item;
import net.minecraft.potion.Effect;
import net.minecraft.potion.Potion;
import net.minecraft.util.SoundEvent;

@SuppressWarnings({"unchecked", "rawtypes"})
public class ForgeRegistries {
	// Only seven registries here; Forge has many more, such as fluids, enchantments, tile entity
	// types and biomes.
	public static final IForgeRegistry<Block> BLOCKS = new IForgeRegistry.Registry<>(Block.class);
	public static final IForgeRegistry<Item> ITEMS = new IForgeRegistry.Registry<>(Item.class);
	public static final IForgeRegistry<Effect> POTIONS = new IForgeRegistry.Registry<>(Effect.class);
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new IForgeRegistry.Registry<>(SoundEvent.class);
	public static final IForgeRegistry<Potion> POTION_TYPES = new IForgeRegistry.Registry<>(Potion.class);
	public static final IForgeRegistry<EntityType<?>> ENTITIES = new IForgeRegistry.Registry(EntityType.class);
	public static final IForgeRegistry<ContainerType<?>> CONTAINERS = new IForgeRegistry.Registry(ContainerType.class);

	/** In the order the loader fires their registry events. */
	public static final List<IForgeRegistry<?>> ALL = List.of(BLOCKS, ITEMS, POTIONS, SOUND_EVENTS, POTION_TYPES, ENTITIES, CONTAINERS);
}
