/*
 * Client-only container screen for a spell book page that draws one wide image and writes two
 * spell entries, each a title and two description lines. Position and player are copied from the
 * container at construction and captured by two arrow buttons. Each button sends a
 * ButtonPressedMessage to the server and also calls
 * LibrodeHechizoPetrificusTotalusGui.handleButtonAction locally with the same index and position.
 * Setup sets a flag on field_195559_v to true, and func_231164_f_ sets it back to false.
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
public class LibrodeHechizoPetrificusTotalusGuiWindow extends ContainerScreen<LibrodeHechizoPetrificusTotalusGui.GuiContainerMod> {
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Holds the same map object as LibrodeHechizoPetrificusTotalusGui.guistate, not a copy of it.
	 */
	private final static HashMap guistate = LibrodeHechizoPetrificusTotalusGui.guistate;

	/**
	 * The lambdas in func_231158_b_ read the copied x, y, z and entity, and the 176 by 166 size is
	 * the base the image and button offsets use.
	 */
	public LibrodeHechizoPetrificusTotalusGuiWindow(LibrodeHechizoPetrificusTotalusGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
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
		// Painting order: whatever func_230446_a_ draws sits under the super call's output, and
		// func_230459_a_ comes last, on top.
		func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("xpotterhallows:textures/screens/quest_gui.png"));
		// At -51 the 292-wide image overhangs the 176-wide area by 51 left and 65 right: 51 + 176 + 65 = 292.
		// The right edge sits at +241.
		this.func_238463_a_(ms, this.field_147003_i -51, this.field_147009_r -7, 0, 0, 292, 180, 292, 180);
		// Blending is turned on only for this draw and turned off before returning.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// Escape closes the screen
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		// Returning true for Escape keeps it from also reaching the super handler, and every other
		// key goes through.
		return super.func_231046_a_(key, scanCode, modifiers);
	}

	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		// The left title uses a different color constant from the right title and the body lines.
		// Negative x offsets down to -34 stay within the image's 51-pixel left overhang.
		this.field_230712_o_.func_238421_b_(ms, "Cruccio", -3, 13, -13434880);
		this.field_230712_o_.func_238421_b_(ms, "Le aplica mucho dolor", -34, 38, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "a la entidad atacada", -34, 54, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Lumus", 148, 13, -10092544);
		this.field_230712_o_.func_238421_b_(ms, "Genera un rastro de luz", 110, 38, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "donde fue activada", 111, 54, -16777216);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Sets back to false the flag that func_231158_b_ set to true, after the super cleanup.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);

		// The right arrow is 35 wide from +241, so it spans +241 to +276, starting at the image's
		// right edge, and sends index 0.
		this.func_230480_a_(new Button(this.field_147003_i + 241, this.field_147009_r + 74, 35, 20, new StringTextComponent("->"), e -> {
			XpotterhallowsMod.PACKET_HANDLER.sendToServer(new LibrodeHechizoPetrificusTotalusGui.ButtonPressedMessage(0, x, y, z));
			LibrodeHechizoPetrificusTotalusGui.handleButtonAction(entity, 0, x, y, z);
		}));
		// The left arrow spans -87 to -52, ending just before the image's left edge at -51, and
		// sends index 1 to both the server message and the local handler.
		this.func_230480_a_(new Button(this.field_147003_i - 87, this.field_147009_r + 74, 35, 20, new StringTextComponent("<-"), e -> {
			XpotterhallowsMod.PACKET_HANDLER.sendToServer(new LibrodeHechizoPetrificusTotalusGui.ButtonPressedMessage(1, x, y, z));
			LibrodeHechizoPetrificusTotalusGui.handleButtonAction(entity, 1, x, y, z);
		}));
	}
}
