/*
 * Rolls three trade items and three trade counts for a newly spawned entity and stores them in its
 * persistent data. Each roll writes a Math.random draw in [0, 1) under a randomTrade key, reads it
 * back and picks a value by descending thresholds, then stores that value under the matching trade
 * key as a double. The procedure writes nothing on the client side or when either dependency is
 * missing.
 */
package com.vellavia.harrypotter.procedures;

import com.vellavia.harrypotter.XpotterhallowsModElements;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.world.IWorld;

@XpotterhallowsModElements.ModElement.Tag
public class DumbledoreOnInitialEntitySpawnProcedure extends XpotterhallowsModElements.ModElement {
	public DumbledoreOnInitialEntitySpawnProcedure(XpotterhallowsModElements instance) {
		super(instance, 266);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Both dependencies are checked before either is cast; a missing key logs an error, and a
		// key mapped to null returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure DumbledoreOnInitialEntitySpawn!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure DumbledoreOnInitialEntitySpawn!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		IWorld world = (IWorld) dependencies.get("world");
		// The rolls happen only when the world is not client-side, so a client-side call leaves
		// the persistent data untouched.
		if (!world.func_201670_d()) {
			{
				Entity _ent = entity;
				// The raw draw is kept in the entity's data and not in a local, and each branch
				// below reads it back from there.
				_ent.getPersistentData().func_74780_a("randomTradeItem1", (Math.random()));
			}
			// Bands are checked from the top down, so the first threshold met wins: 0.83 and up
			// gives 1 (about 17% of draws), and each lower band of width 0.166 gives 2 through 6.
			// For example a draw of 0.5 fails 0.83 and 0.664 but meets 0.498, giving 3.
			if (entity.getPersistentData().func_74769_h("randomTradeItem1") >= 0.83) {
				{
					Entity _ent = entity;
					_ent.getPersistentData().func_74780_a("tradeItem1", (1));
				}
			} else if (entity.getPersistentData().func_74769_h("randomTradeItem1") >= 0.664) {
				{
					Entity _ent = entity;
					_ent.getPersistentData().func_74780_a("tradeItem1", (2));
				}
			} else if (entity.getPersistentData().func_74769_h("randomTradeItem1") >= 0.498) {
				{
					Entity _ent = entity;
					_ent.getPersistentData().func_74780_a("tradeItem1", (3));
				}
			} else if (entity.getPersistentData().func_74769_h("randomTradeItem1") >= 0.332) {
				{
					Entity _ent = entity;
					_ent.getPersistentData().func_74780_a("tradeItem1", (4));
				}
			} else if (entity.getPersistentData().func_74769_h("randomTradeItem1") >= 0.166) {
				{
					Entity _ent = entity;
					_ent.getPersistentData().func_74780_a("tradeItem1", (5));
				}
			} else if (entity.getPersistentData().func_74769_h("randomTradeItem1") >= 0.0) {
				{
					// Math.random never returns below 0.0, so this last branch catches whatever is
					// left and tradeItem1 is always set.
					Entity _ent = entity;
					_ent.getPersistentData().func_74780_a("tradeItem1", (6));
				}
			}
			{
				Entity _ent = entity;
				// The second item is an independent draw with the same six bands as the first, so
				// it can repeat the first item's value.
				_ent.getPersistentData().func_74780_a("randomTradeItem2", (Math.random()));
			}
			if (entity.getPersistentData().func_74769_h("randomTradeItem2") >= 0.83) {
				{
					Entity _ent = entity;
					_ent.getPersistentData().func_74780_a("tradeItem2", (1));
				}
			} else if (entity.getPersistentData().func_74769_h("randomTradeItem2") >= 0.664) {
				{
					Entity _ent = entity;
					_ent.getPersistentData().func_74780_a("tradeItem2", (2));
				}
			} else if (entity.getPersistentData().func_74769_h("randomTradeItem2") >= 0.498) {
				{
					Entity _ent = entity;
					_ent.getPersistentData().func_74780_a("tradeItem2", (3));
				}
			} else if (entity.getPersistentData().func_74769_h("randomTradeItem2") >= 0.332) {
				{
					Entity _ent = entity;
					_ent.getPersistentData().func_74780_a("tradeItem2", (4));
				}
			} else if (entity.getPersistentData().func_74769_h("randomTradeItem2") >= 0.166) {
				{
					Entity _ent = entity;
					_ent.getPersistentData().func_74780_a("tradeItem2", (5));
				}
			} else if (entity.getPersistentData().func_74769_h("randomTradeItem2") >= 0.0) {
				{
					Entity _ent = entity;
					_ent.getPersistentData().func_74780_a("tradeItem2", (6));
				}
			}
			{
				Entity _ent = entity;
				// The third item uses the same bands again, stored under its own keys.
				_ent.getPersistentData().func_74780_a("randomTradeItem3", (Math.random()));
			}
			if (entity.getPersistentData().func_74769_h("randomTradeItem3") >= 0.83) {
				{
					Entity _ent = entity;
					_ent.getPersistentData().func_74780_a("tradeItem3", (1));
				}
			} else if (entity.getPersistentData().func_74769_h("randomTradeItem3") >= 0.664) {
				{
					Entity _ent = entity;
					_ent.getPersistentData().func_74780_a("tradeItem3", (2));
				}
			} else if (entity.getPersistentData().func_74769_h("randomTradeItem3") >= 0.498) {
				{
					Entity _ent = entity;
					_ent.getPersistentData().func_74780_a("tradeItem3", (3));
				}
			} else if (entity.getPersistentData().func_74769_h("randomTradeItem3") >= 0.332) {
				{
					Entity _ent = entity;
					_ent.getPersistentData().func_74780_a("tradeItem3", (4));
				}
			} else if (entity.getPersistentData().func_74769_h("randomTradeItem3") >= 0.166) {
				{
					Entity _ent = entity;
					_ent.getPersistentData().func_74780_a("tradeItem3", (5));
				}
			} else if (entity.getPersistentData().func_74769_h("randomTradeItem3") >= 0.0) {
				{
					Entity _ent = entity;
					_ent.getPersistentData().func_74780_a("tradeItem3", (6));
				}
			}
			{
				Entity _ent = entity;
				_ent.getPersistentData().func_74780_a("randomTradeCount1", (Math.random()));
			}
			// Counts use four equal quarter-width bands, so 2, 4, 8 and 16 each come up about a
			// quarter of the time; a draw of 0.3 meets 0.25 but not 0.5 and stores 8.
			if (entity.getPersistentData().func_74769_h("randomTradeCount1") >= 0.75) {
				{
					Entity _ent = entity;
					_ent.getPersistentData().func_74780_a("tradeCount1", (2));
				}
			} else if (entity.getPersistentData().func_74769_h("randomTradeCount1") >= 0.5) {
				{
					Entity _ent = entity;
					_ent.getPersistentData().func_74780_a("tradeCount1", (4));
				}
			} else if (entity.getPersistentData().func_74769_h("randomTradeCount1") >= 0.25) {
				{
					Entity _ent = entity;
					_ent.getPersistentData().func_74780_a("tradeCount1", (8));
				}
			} else if (entity.getPersistentData().func_74769_h("randomTradeCount1") >= 0.0) {
				{
					// The 0.0 floor again makes this the catch-all, so tradeCount1 is always
					// written.
					Entity _ent = entity;
					_ent.getPersistentData().func_74780_a("tradeCount1", (16));
				}
			}
			{
				Entity _ent = entity;
				// The second count uses the same quarter bands with its own draw, so it does not
				// follow the first count.
				_ent.getPersistentData().func_74780_a("randomTradeCount2", (Math.random()));
			}
			if (entity.getPersistentData().func_74769_h("randomTradeCount2") >= 0.75) {
				{
					Entity _ent = entity;
					_ent.getPersistentData().func_74780_a("tradeCount2", (2));
				}
			} else if (entity.getPersistentData().func_74769_h("randomTradeCount2") >= 0.5) {
				{
					Entity _ent = entity;
					_ent.getPersistentData().func_74780_a("tradeCount2", (4));
				}
			} else if (entity.getPersistentData().func_74769_h("randomTradeCount2") >= 0.25) {
				{
					Entity _ent = entity;
					_ent.getPersistentData().func_74780_a("tradeCount2", (8));
				}
			} else if (entity.getPersistentData().func_74769_h("randomTradeCount2") >= 0.0) {
				{
					Entity _ent = entity;
					_ent.getPersistentData().func_74780_a("tradeCount2", (16));
				}
			}
			{
				Entity _ent = entity;
				// The third count is drawn and banded like the other two, and it is the last value
				// written before the procedure returns.
				_ent.getPersistentData().func_74780_a("randomTradeCount3", (Math.random()));
			}
			if (entity.getPersistentData().func_74769_h("randomTradeCount3") >= 0.75) {
				{
					Entity _ent = entity;
					_ent.getPersistentData().func_74780_a("tradeCount3", (2));
				}
			} else if (entity.getPersistentData().func_74769_h("randomTradeCount3") >= 0.5) {
				{
					Entity _ent = entity;
					_ent.getPersistentData().func_74780_a("tradeCount3", (4));
				}
			} else if (entity.getPersistentData().func_74769_h("randomTradeCount3") >= 0.25) {
				{
					Entity _ent = entity;
					_ent.getPersistentData().func_74780_a("tradeCount3", (8));
				}
			} else if (entity.getPersistentData().func_74769_h("randomTradeCount3") >= 0.0) {
				{
					Entity _ent = entity;
					_ent.getPersistentData().func_74780_a("tradeCount3", (16));
				}
			}
		}
	}
}
