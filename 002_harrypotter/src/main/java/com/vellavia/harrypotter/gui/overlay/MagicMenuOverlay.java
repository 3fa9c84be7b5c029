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
	/**
	 * Client only. This runs after the inventory screen has drawn, so the two labels land on top
	 * of it. LOW priority lets higher-priority handlers run first.
	 */
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent(priority = EventPriority.LOW)
	public static void eventHandler(GuiScreenEvent.DrawScreenEvent.Post event) {
		if (event.getGui() instanceof InventoryScreen) {
			int w = event.getGui().field_230708_k_;
			int h = event.getGui().field_230709_l_;
			// Label positions are offsets from the screen centre. On a 427x240 screen the first
			// label starts at x 213-74=139, y 120-114=6.
			int posX = w / 2;
			int posY = h / 2;
			World entityWorld = null;
			double entityX = 0;
			double entityY = 0;
			double entityZ = 0;
			PlayerEntity entity = Minecraft.func_71410_x().field_71439_g;
			// No player exists while no world is loaded, so the coordinates stay 0 and the world
			// stays null.
			if (entity != null) {
				entityWorld = entity.field_70170_p;
				entityX = entity.func_226277_ct_();
				entityY = entity.func_226278_cu_();
				entityZ = entity.func_226281_cx_();
			}
			World world = entityWorld;
			double x = entityX;
			double y = entityY;
			double z = entityZ;
			Minecraft.func_71410_x().field_71466_p.func_238421_b_(event.getMatrixStack(), "Harry Potter Mod", posX - 74,
					posY - 114, -3407872);
			Minecraft.func_71410_x().field_71466_p.func_238421_b_(event.getMatrixStack(), "by Sample Studio", posX + 15,
					posY - 114, -16777012);
		}
	}
}
