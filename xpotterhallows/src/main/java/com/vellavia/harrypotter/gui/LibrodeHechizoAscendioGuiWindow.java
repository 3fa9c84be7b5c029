/*
 * Client-only container screen for a spell book page that draws one wide image and writes two
 * spell entries, a left one with two description lines and a right one with three. The constructor
 * copies the block position and the player from the container, and two arrow buttons capture them.
 * Each button sends a ButtonPressedMessage to the server and also calls
 * LibrodeHechizoAscendioGui.handleButtonAction locally with the same index. Setup sets a flag on
 * field_195559_v to true, and func_231164_f_ sets it back to false.
 */
package com.vellavia.harrypotter.gui;

import com.vellavia.harrypotter.XpotterhallowsMod;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class LibrodeHechizoAscendioGuiWindow extends ContainerScreen<LibrodeHechizoAscendioGui.GuiContainerMod> {
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Holds the same map object as LibrodeHechizoAscendioGui.guistate, not a copy of it.
	 */
	private final static HashMap guistate = LibrodeHechizoAscendioGui.guistate;

	/**
	 * The 176-wide size set here is the area that the image offset of -51 and the button offsets
	 * are measured from.
	 */
	public LibrodeHechizoAscendioGuiWindow(LibrodeHechizoAscendioGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// Whatever func_230446_a_ draws goes under the super call's output, and func_230459_a_ is
		// drawn last, over everything.
		func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Only the wide page image is drawn, with no centered background. At -51 and -7, the 292
		// by 180 image reaches 241 pixels right of field_147003_i.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("xpotterhallows:textures/screens/quest_gui.png"));
		this.func_238463_a_(ms, this.field_147003_i -51, this.field_147009_r -7, 0, 0, 292, 180, 292, 180);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// Escape closes the screen
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		// Returning true above stops Escape from also reaching the super handler.
		return super.func_231046_a_(key, scanCode, modifiers);
	}

	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		// Titles sit at y 12 and body lines at 38 and 56. The right entry needs a third line at
		// 75, which still falls inside the image's 180-pixel height starting at -7.
		this.field_230712_o_.func_238421_b_(ms, "FireCharm", -4, 12, -10092544);
		this.field_230712_o_.func_238421_b_(ms, "Un hechizo que crea", -35, 38, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "fuego donde se apunte", -36, 56, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Windgardium Leviosa", 119, 12, -10092544);
		this.field_230712_o_.func_238421_b_(ms, "Un hechizo que hace", 113, 38, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "volar a el objetivo y", 113, 56, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "entidad que se apunte", 112, 75, -16777216);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Sets back to false the flag that func_231158_b_ set to true when the screen was built.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);

		// In this file the right arrow sends index 0, so the handler receives 0 for the right
		// arrow and 1 for the left. The button spans +241 to +276, just outside the image's right
		// edge.
		this.func_230480_a_(new Button(this.field_147003_i + 241, this.field_147009_r + 74, 35, 20, new StringTextComponent("->"), e -> {
			XpotterhallowsMod.PACKET_HANDLER.sendToServer(new LibrodeHechizoAscendioGui.ButtonPressedMessage(0, x, y, z));
			LibrodeHechizoAscendioGui.handleButtonAction(entity, 0, x, y, z);
		}));
		// The left arrow spans -87 to -52, ending one pixel before the image's left edge at -51,
		// and sends index 1 to the server and the local handler alike.
		this.func_230480_a_(new Button(this.field_147003_i - 87, this.field_147009_r + 74, 35, 20, new StringTextComponent("<-"), e -> {
			XpotterhallowsMod.PACKET_HANDLER.sendToServer(new LibrodeHechizoAscendioGui.ButtonPressedMessage(1, x, y, z));
			LibrodeHechizoAscendioGui.handleButtonAction(entity, 1, x, y, z);
		}));
	}
}
