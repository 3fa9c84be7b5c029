/*
 * Acts on the text typed into the widget stored under "text:place" in the guistate map. When the
 * text matches one of two fixed word lists, a server-side player is moved to a dimension, given
 * one CabinaTelefonicaBlock item, and has func_71053_j called. The first list leads to
 * xpotterhallows:prisionde_askaban and the second to World.field_234918_g_. Each comparison builds
 * a fresh anonymous object that reads the field again, so the text is fetched once per spelling
 * tried. After a move, packets are sent to the player to bring the client in line with the new
 * world.
 */
package com.vellavia.harrypotter.procedures;

import com.vellavia.harrypotter.XpotterhallowsMod;
import com.vellavia.harrypotter.block.CabinaTelefonicaBlock;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.gui.widget.TextFieldWidget;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.network.play.server.SChangeGameStatePacket;
import net.minecraft.network.play.server.SPlayEntityEffectPacket;
import net.minecraft.network.play.server.SPlaySoundEventPacket;
import net.minecraft.network.play.server.SPlayerAbilitiesPacket;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.items.ItemHandlerHelper;

public class GUICabinaProcedureProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning, but a present key whose value is null returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				XpotterhallowsMod.LOGGER.warn("Failed to load dependency entity for procedure GUICabinaProcedure!");
			return;
		}
		if (dependencies.get("guistate") == null) {
			if (!dependencies.containsKey("guistate"))
				XpotterhallowsMod.LOGGER.warn("Failed to load dependency guistate for procedure GUICabinaProcedure!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		HashMap guistate = (HashMap) dependencies.get("guistate");
		// Matching uses String.equals, so it is exact and case-sensitive: "Askaban" matches, but
		// "AskaBan" or "askaban " with a trailing space does not. An absent widget gives an empty
		// string, which matches nothing in either list.
		if (((new Object() {
			public String getText() {
				TextFieldWidget tf = ((TextFieldWidget) guistate.get("text:place"));
					return tf != null ? tf.func_146179_b() : "";
			}
		}.getText().equals("ASKABAN")) || (new Object() {
			public String getText() {
				TextFieldWidget tf = ((TextFieldWidget) guistate.get("text:place"));
					return tf != null ? tf.func_146179_b() : "";
			}
		}.getText().equals("askaban")) || (new Object() {
			public String getText() {
				TextFieldWidget tf = ((TextFieldWidget) guistate.get("text:place"));
				return tf != null ? tf.func_146179_b() : "";
			}
		}.getText().equals("Askaban")) || (new Object() {
			public String getText() {
				TextFieldWidget tf = ((TextFieldWidget) guistate.get("text:place"));
				return tf != null ? tf.func_146179_b() : "";
			}
		}.getText().equals("prison")))) {
			{
				Entity _ent = entity;
				// The move runs only on the logical server and only for a ServerPlayerEntity. If
				// this guard fails, the item grant and closing call below still run for any
				// PlayerEntity.
				if (!_ent.field_70170_p.field_72995_K && _ent instanceof ServerPlayerEntity) {
					RegistryKey<World> destinationType = RegistryKey.func_240903_a_(Registry.field_239699_ae_,
							new ResourceLocation("xpotterhallows:prisionde_askaban"));
					// If the server has no world under this key, nextWorld is null and the player
					// is not moved, yet still receives the item.
					ServerWorld nextWorld = _ent.func_184102_h().func_71218_a(destinationType);
					if (nextWorld != null) {
						((ServerPlayerEntity) _ent).field_71135_a
								.func_147359_a((new SChangeGameStatePacket(SChangeGameStatePacket.field_241768_e_, 0)));
						((ServerPlayerEntity) _ent).func_200619_a(nextWorld,
								nextWorld.func_241135_u_().func_177958_n(), nextWorld.func_241135_u_().func_177956_o() + 1, nextWorld.func_241135_u_().func_177952_p(),
								_ent.field_70177_z, _ent.field_70125_A);
						((ServerPlayerEntity) _ent).field_71135_a.func_147359_a(
								new SPlayerAbilitiesPacket(((ServerPlayerEntity) _ent).field_71075_bZ));
						// After the move, the ability packet, then one effect packet per active
						// effect instance, then the sound event packet are sent in that order.
						for (EffectInstance effectinstance : ((ServerPlayerEntity) _ent).func_70651_bq()) {
							((ServerPlayerEntity) _ent).field_71135_a
									.func_147359_a(new SPlayEntityEffectPacket(_ent.func_145782_y(), effectinstance));
						}
						((ServerPlayerEntity) _ent).field_71135_a
								.func_147359_a(new SPlaySoundEventPacket(1032, BlockPos.field_177992_a, 0, false));
					}
				}
			}
			// The item is given whether or not the move took place; setting the count to 1 keeps
			// the grant to a single item.
			if (entity instanceof PlayerEntity) {
				ItemStack _setstack = new ItemStack(CabinaTelefonicaBlock.block);
				_setstack.func_190920_e(1);
				ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
			}
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_71053_j();
		}
		// This is a second, independent check on the same widget, with nine spellings: MUGGLE,
		// Muggle, muggle, MUGLE, Mugle, mugle, NORMAL, Normal and normal. None of them appears in
		// the first list.
		if (((new Object() {
			public String getText() {
				TextFieldWidget tf = ((TextFieldWidget) guistate.get("text:place"));
				return tf != null ? tf.func_146179_b() : "";
			}
		}.getText().equals("MUGGLE")) || ((new Object() {
			public String getText() {
				TextFieldWidget tf = ((TextFieldWidget) guistate.get("text:place"));
				return tf != null ? tf.func_146179_b() : "";
			}
		}.getText().equals("Muggle")) || ((new Object() {
			public String getText() {
				TextFieldWidget tf = ((TextFieldWidget) guistate.get("text:place"));
					return tf != null ? tf.func_146179_b() : "";
			}
		}.getText().equals("NORMAL")) || ((new Object() {
			public String getText() {
				TextFieldWidget tf = ((TextFieldWidget) guistate.get("text:place"));
					return tf != null ? tf.func_146179_b() : "";
			}
		}.getText().equals("Normal")) || ((new Object() {
			public String getText() {
				TextFieldWidget tf = ((TextFieldWidget) guistate.get("text:place"));
						return tf != null ? tf.func_146179_b() : "";
			}
		}.getText().equals("muggle")) || ((new Object() {
			public String getText() {
				TextFieldWidget tf = ((TextFieldWidget) guistate.get("text:place"));
						return tf != null ? tf.func_146179_b() : "";
			}
		}.getText().equals("mugle")) || ((new Object() {
			public String getText() {
				TextFieldWidget tf = ((TextFieldWidget) guistate.get("text:place"));
							return tf != null ? tf.func_146179_b() : "";
			}
		}.getText().equals("MUGLE")) || ((new Object() {
			public String getText() {
				TextFieldWidget tf = ((TextFieldWidget) guistate.get("text:place"));
								return tf != null ? tf.func_146179_b() : "";
			}
		}.getText().equals("normal")) || (new Object() {
			public String getText() {
				TextFieldWidget tf = ((TextFieldWidget) guistate.get("text:place"));
								return tf != null ? tf.func_146179_b() : "";
			}
		}.getText().equals("Mugle"))))))))))) {
			{
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent instanceof ServerPlayerEntity) {
					// Here the destination is the fixed key World.field_234918_g_ rather than a
					// key built from a resource location. Everything else follows the same steps
					// as the first branch.
					RegistryKey<World> destinationType = World.field_234918_g_;
					ServerWorld nextWorld = _ent.func_184102_h().func_71218_a(destinationType);
					if (nextWorld != null) {
						((ServerPlayerEntity) _ent).field_71135_a
								.func_147359_a((new SChangeGameStatePacket(SChangeGameStatePacket.field_241768_e_, 0)));
						((ServerPlayerEntity) _ent).func_200619_a(nextWorld,
								nextWorld.func_241135_u_().func_177958_n(), nextWorld.func_241135_u_().func_177956_o() + 1, nextWorld.func_241135_u_().func_177952_p(),
								_ent.field_70177_z, _ent.field_70125_A);
						((ServerPlayerEntity) _ent).field_71135_a.func_147359_a(
								new SPlayerAbilitiesPacket(((ServerPlayerEntity) _ent).field_71075_bZ));
						for (EffectInstance effectinstance : ((ServerPlayerEntity) _ent).func_70651_bq()) {
							((ServerPlayerEntity) _ent).field_71135_a
									.func_147359_a(new SPlayEntityEffectPacket(_ent.func_145782_y(), effectinstance));
						}
						((ServerPlayerEntity) _ent).field_71135_a
								.func_147359_a(new SPlaySoundEventPacket(1032, BlockPos.field_177992_a, 0, false));
					}
				}
			}
			// As in the first branch, the single item and the closing call do not depend on
			// whether the move succeeded.
			if (entity instanceof PlayerEntity) {
				ItemStack _setstack = new ItemStack(CabinaTelefonicaBlock.block);
				_setstack.func_190920_e(1);
				ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
			}
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_71053_j();
		}
	}
}
