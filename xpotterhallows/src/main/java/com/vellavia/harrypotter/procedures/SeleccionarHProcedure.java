/*
 * Puts an entity with Hufflepuf at 0 and Magician at 1 into Hufflepuff. It sets Hufflepuf to 1 and
 * syncs, calls func_71053_j for players, and places a BufandadeHufflepuffItem.helmet stack on the
 * head. For server players it then grants the remaining criteria of the xpotterhallows:hufflepuf
 * advancement. The steps run in that order, and all are skipped when the condition fails.
 */
package com.vellavia.harrypotter.procedures;

import com.vellavia.harrypotter.XpotterhallowsMod;
import com.vellavia.harrypotter.XpotterhallowsModVariables;
import com.vellavia.harrypotter.item.BufandadeHufflepuffItem;

import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class SeleccionarHProcedure {
public static void executeProcedure(Map<String, Object> dependencies) {
    if (dependencies.get("entity") == null) {
        if (!dependencies.containsKey("entity"))
            XpotterhallowsMod.LOGGER.warn("Failed to load dependency entity for procedure SeleccionarH!");
        return;
    }
    Entity entity = (Entity) dependencies.get("entity");
    // Only the Hufflepuf counter is tested, not the other house counters, so this also runs for a
    // Magician who already holds another house. Hufflepuf == 0 stops a repeat: a second call
    // leaves the value at 1.
    if (((entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new XpotterhallowsModVariables.PlayerVariables())).Hufflepuf == 0
            && (entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new XpotterhallowsModVariables.PlayerVariables())).Magician == 1)) {
        {
            // Hufflepuf is 0 here, so _setval is 0 + 1 = 1.
            double _setval = ((entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new XpotterhallowsModVariables.PlayerVariables())).Hufflepuf + 1);
            entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.Hufflepuf = _setval;
                capability.syncPlayerVariables(entity);
            });
        }
        if (entity instanceof PlayerEntity) {
            ((PlayerEntity) entity).func_71053_j();
        }
        if (entity instanceof LivingEntity) {
            // Players get the stack written straight into index 3 of an inventory list, other
            // living entities get it through the HEAD slot. Either way the new stack replaces
            // whatever was there.
            if (entity instanceof PlayerEntity) {
                ((PlayerEntity) entity).field_71071_by.field_70460_b.set(3, new ItemStack(BufandadeHufflepuffItem.helmet));
            } else {
                ((LivingEntity) entity).func_184201_a(EquipmentSlotType.HEAD, new ItemStack(BufandadeHufflepuffItem.helmet));
            }
            // Only server players get func_70296_d called on their inventory after the direct list
            // write.
            if (entity instanceof ServerPlayerEntity) {
                ((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
            }
        }
        if (entity instanceof ServerPlayerEntity) {
            // The advancement is looked up by the fixed id xpotterhallows:hufflepuf through the
            // server's func_191949_aK, and its progress is read from the player's func_192039_O.
            Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
                    .func_192778_a(new ResourceLocation("xpotterhallows:hufflepuf"));
            AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
            // When the progress check returns false, each criterion name from func_192107_d is
            // passed to func_192750_a for this advancement. When it returns true, nothing is
            // granted.
            if (!_ap.func_192105_a()) {
                for (String criteria : _ap.func_192107_d())
                    ((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
            }
        }
    }
}
}
