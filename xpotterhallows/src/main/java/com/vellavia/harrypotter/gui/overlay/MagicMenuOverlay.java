/*
 * On the client, after a screen finishes drawing, writes the title "XPotter's Hallows" and a
 * credit line above the middle of the screen if that screen is an InventoryScreen. Other screens
 * are left untouched.
 */
package com.vellavia.harrypotter.gui.overlay;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.InventoryScreen;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class MagicMenuOverlay {
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent(priority = EventPriority.LOW)
	public static void eventHandler(GuiScreenEvent.DrawScreenEvent.Post event) {
		if (event.getGui() instanceof InventoryScreen) {
			int w = event.getGui().field_230708_k_;
			int h = event.getGui().field_230709_l_;
			// Integer halving: with field_230708_k_ at 427, posX is 213, so the title starts at
			// 134 and the credit at 228.
			int posX = w / 2;
			int posY = h / 2;
			World world = null;
			double x = 0;
			double y = 0;
			double z = 0;
			PlayerEntity entity = Minecraft.func_71410_x().field_71439_g;
			// With no player, world stays null and the coordinates stay 0.
			if (entity != null) {
				world = entity.field_70170_p;
				x = entity.func_226277_ct_();
				y = entity.func_226278_cu_();
				z = entity.func_226281_cx_();
			}
			Minecraft.func_71410_x().field_71466_p.func_238421_b_(event.getMatrixStack(), "XPotter's Hallows", posX -79, posY - 114, -3407872);
			Minecraft.func_71410_x().field_71466_p.func_238421_b_(event.getMatrixStack(), "by QuillCraft", posX + 15, posY -114, -16777012);
		}
	}
}
