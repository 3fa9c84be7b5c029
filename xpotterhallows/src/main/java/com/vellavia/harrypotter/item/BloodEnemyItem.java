/*
 * Registers a stackable item named "blood_enemy" in the mod's tab. Each time it is used from the
 * hand, the superclass result is taken first and then HarrybloodingProcedure runs with the world
 * and the user.
 */
package com.vellavia.harrypotter.item;

import com.vellavia.harrypotter.XpotterhallowsModElements;
import com.vellavia.harrypotter.itemgroup.HarryPotterItemGroup;
import com.vellavia.harrypotter.procedures.HarrybloodingProcedure;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

/**
 * The last ingredient of the Dark Lord's ritual: using it runs HarrybloodingProcedure (Resurrecting 2 to 3).
 */
@XpotterhallowsModElements.ModElement.Tag
public class BloodEnemyItem extends XpotterhallowsModElements.ModElement {
	@ObjectHolder("xpotterhallows:blood_enemy")
	public static final Item block = null;
	public BloodEnemyItem(XpotterhallowsModElements instance) {
		super(instance, 670);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			// The item appears in HarryPotterItemGroup.tab, and stacks hold up to 64.
			super(new Item.Properties().func_200916_a(HarryPotterItemGroup.tab).func_200917_a(64));
			setRegistryName("blood_enemy");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// The result is taken before the procedure runs and is returned unchanged, so the
			// procedure cannot change the use outcome reported back.
			ActionResult<ItemStack> ar = super.func_77659_a(world, entity, hand);
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				// Every use builds a new map with both the "world" and "entity" keys filled.
				$_dependencies.put("world", world);
				$_dependencies.put("entity", entity);
				// No world side is checked here, so the procedure receives whichever world the
				// call came from.
				HarrybloodingProcedure.executeProcedure($_dependencies);
			}
			return ar;
		}
	}
}
