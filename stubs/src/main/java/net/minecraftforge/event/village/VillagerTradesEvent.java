// Stand-in for Forge 1.16.5 (not the real Forge): mods add a profession's trades, by level, here.
package net.minecraftforge.event.village;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import java.util.List;

import net.minecraft.entity.merchant.villager.VillagerProfession;
import net.minecraft.entity.merchant.villager.VillagerTrades;
import net.minecraftforge.eventbus.api.Event;

public class VillagerTradesEvent extends Event {
	private final Int2ObjectMap<List<VillagerTrades.ITrade>> trades;
	private final VillagerProfession type;

	public VillagerTradesEvent(Int2ObjectMap<List<VillagerTrades.ITrade>> trades, VillagerProfession type) {
		this.trades = trades;
		this.type = type;
	}

	public Int2ObjectMap<List<VillagerTrades.ITrade>> getTrades() {
		return trades;
	}

	public VillagerProfession getType() {
		return type;
	}
}
