/*
 * Adds two wand trades to one villager profession when Forge builds that profession's trade lists:
 * each asks five of a block plus a second item and gives a wand item.
 */
package com.vellavia.harrypotter.village;

import com.vellavia.harrypotter.item.CartaHowardsItem;
import com.vellavia.harrypotter.item.VaritaHarryPotterExpelliarmusItem;
import com.vellavia.harrypotter.item.VaritaVoldemortAppareteItem;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import java.util.List;

import net.minecraft.block.Blocks;
import net.minecraft.entity.merchant.villager.VillagerProfession;
import net.minecraft.entity.merchant.villager.VillagerTrades;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraftforge.common.BasicTrade;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registering on the Forge bus lets the static handler receive VillagerTradesEvent, which fires
 * per profession.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE)
public class VaritaHarryTrade {

    @SubscribeEvent
    public static void registerTrades(VillagerTradesEvent event) {
        Int2ObjectMap<List<VillagerTrades.ITrade>> trades = event.getTrades();

        // Only the profession in field_221160_j gets these trades; other professions pass through
        // unchanged.
        if (event.getType() == VillagerProfession.field_221160_j) {
            // Key 1 is the first trade level; the arguments mean one use before restocking, 5
            // villager experience, and a 0.05 price multiplier.
            trades.get(1).add(new BasicTrade(new ItemStack(Blocks.field_150342_X, 5),
                    new ItemStack(CartaHowardsItem.block),
                    new ItemStack(VaritaHarryPotterExpelliarmusItem.block), 1, 5, 0.05F));
            // This second trade takes the same use, experience and price settings but a different
            // block, second item and wand.
            trades.get(1).add(new BasicTrade(new ItemStack(Blocks.field_150335_W, 5),
                    new ItemStack(Items.field_151079_bi),
                    new ItemStack(VaritaVoldemortAppareteItem.block), 1, 5, 0.05F));
        }
    }
}
