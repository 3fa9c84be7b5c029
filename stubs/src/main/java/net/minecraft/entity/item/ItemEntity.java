// Stand-in for Minecraft 1.16.5 (not the real game): a dropped item lying in the world.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemEntity extends Entity {
	private ItemStack stack = ItemStack.field_190927_a;

	public ItemEntity(EntityType<? extends ItemEntity> type, World world) {
		super(type, world);
	}

	/**
	 * Unlike the game, no random yaw or starting motion is set here.
	 */
	public ItemEntity(World world, double x, double y, double z, ItemStack stack) {
		this(EntityType.field_200765_E, world);
		func_70107_b(x, y, z);
		this.stack = stack;
	}

	public ItemStack func_92059_d() {
		return stack;
	}

	@Override
	public String toString() {
		return super.toString() + " [" + stack + "]";
	}
}
