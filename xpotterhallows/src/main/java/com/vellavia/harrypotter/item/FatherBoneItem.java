/*
 * Registers the father_bone item. On every right-click with it in hand, the item passes the world
 * and the player to FatherBoningProcedure in a new dependency map. The stack itself is never
 * changed here, so any using-up of the item is left to the procedure.
 */
package com.vellavia.harrypotter.item;

import com.vellavia.harrypotter.XpotterhallowsModElements;
import com.vellavia.harrypotter.itemgroup.HarryPotterItemGroup;
import com.vellavia.harrypotter.procedures.FatherBoningProcedure;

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
 * The first ingredient of the Dark Lord's ritual: using it runs FatherBoningProcedure (Resurrecting 0 to 1).
 */
@XpotterhallowsModElements.ModElement.Tag
public class FatherBoneItem extends XpotterhallowsModElements.ModElement {
	@ObjectHolder("xpotterhallows:father_bone")
	public static final Item block = null;
	public FatherBoneItem(XpotterhallowsModElements instance) {
		super(instance, 668);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(HarryPotterItemGroup.tab).func_200917_a(64));
			setRegistryName("father_bone");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// The base use result is computed first and returned as is, so the procedure's work
			// never changes what the click reports.
			ActionResult<ItemStack> ar = super.func_77659_a(world, entity, hand);
			{
				// No side check comes before the call, so it runs on each logical side that
				// handles the click.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("world", world);
				$_dependencies.put("entity", entity);
				FatherBoningProcedure.executeProcedure($_dependencies);
			}
			return ar;
		}
	}
}
