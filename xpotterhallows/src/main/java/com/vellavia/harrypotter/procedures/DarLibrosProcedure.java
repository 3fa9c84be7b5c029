/*
 * Gives a player one LibrodeHechizosItem and one SpellsBookItem when they earn an advancement
 * while meeting a set of conditions. GlobalTrigger is subscribed to the Forge event bus. It turns
 * each AdvancementEvent into a dependency map and passes that map to executeProcedure. That method
 * checks inventory contents, three advancement states, and the Magician and Squib player
 * variables. It then passes a fixed text component to the player and hands over the two books.
 */
package com.vellavia.harrypotter.procedures;

import com.vellavia.harrypotter.XpotterhallowsMod;
import com.vellavia.harrypotter.XpotterhallowsModVariables;
import com.vellavia.harrypotter.item.LibrodeHechizosItem;
import com.vellavia.harrypotter.item.SpellsBookItem;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.entity.player.AdvancementEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.ItemHandlerHelper;

public class DarLibrosProcedure {

	@Mod.EventBusSubscriber
	private static class GlobalTrigger {

		@SubscribeEvent
		public static void onAdvancement(AdvancementEvent event) {
			PlayerEntity entity = event.getPlayer();
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();
			Advancement advancement = event.getAdvancement();
			World world = entity.field_70170_p;
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", x);
			dependencies.put("y", y);
			dependencies.put("z", z);
			dependencies.put("world", world);
			dependencies.put("entity", entity);
			dependencies.put("advancement", advancement);
			dependencies.put("event", event);
			executeProcedure(dependencies);
		}
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present with a null value returns quietly; only a key that is absent logs
		// the warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				XpotterhallowsMod.LOGGER.warn("Failed to load dependency entity for procedure DarLibros!");
			return;
		}
		// The gate can pass only for a ServerPlayerEntity in a ServerWorld, because the
		// el_comienzode_un_mago check is a positive conjunction that includes those type tests.
		// Elsewhere the negated advancement checks are simply true. If the capability is missing,
		// a fresh PlayerVariables supplies Magician.
		Entity entity = (Entity) dependencies.get("entity");
		// Books are given only once: neither book held nor either book advancement earned yet
		if (!((entity instanceof PlayerEntity) && ((PlayerEntity) entity).field_71071_by
				.func_70431_c(new ItemStack(SpellsBookItem.block)))
				&& !((entity instanceof PlayerEntity) && ((PlayerEntity) entity).field_71071_by
						.func_70431_c(new ItemStack(LibrodeHechizosItem.block)))
				&& !((entity instanceof ServerPlayerEntity) && (entity.field_70170_p instanceof ServerWorld)
						&& ((ServerPlayerEntity) entity).func_192039_O()
								.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
										.func_192778_a(new ResourceLocation("xpotterhallows:magic_books")))
								.func_192105_a())
				&& !((entity instanceof ServerPlayerEntity) && (entity.field_70170_p instanceof ServerWorld)
						&& ((ServerPlayerEntity) entity).func_192039_O()
								.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
										.func_192778_a(new ResourceLocation("xpotterhallows:libros_magicos")))
								.func_192105_a())
				&& ((entity instanceof ServerPlayerEntity) && (entity.field_70170_p instanceof ServerWorld)
						&& ((ServerPlayerEntity) entity).func_192039_O()
								.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
										.func_192778_a(new ResourceLocation("xpotterhallows:el_comienzode_un_mago")))
								.func_192105_a())
				&& (entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY,
						null).orElse(new XpotterhallowsModVariables.PlayerVariables())).Magician == 1) {
			// Players whose Squib value is not 0 pass the outer gate but receive nothing.
			if (((entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY,
					null).orElse(new XpotterhallowsModVariables.PlayerVariables())).Squib == 0)) {
				// The text is passed only when func_201670_d on the entity's world returns false.
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(
							new StringTextComponent(
									"Mod By WandCrafter, Chanel: https://videos.example/channel/example-channel"),
							(false));
				}
				// Forge's giveItemToPlayer inserts the stack into the inventory and drops whatever
				// does not fit at the player. The two books go through separate calls.
				if ((entity instanceof PlayerEntity)) {
					ItemStack _setstack = new ItemStack(LibrodeHechizosItem.block);
					// The count is set to 1 explicitly, so each call hands over exactly one book.
					_setstack.func_190920_e(1);
					ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
				}
				if ((entity instanceof PlayerEntity)) {
					ItemStack _setstack = new ItemStack(SpellsBookItem.block);
					_setstack.func_190920_e(1);
					ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
				}
			}
		}
	}
}
