/*
 * Client-side screen for another spell book page, built on SpellsBook9Gui's container. It draws a
 * centered page image with a wider frame image over it, then two spell entries; the right entry's
 * description runs to three lines. Its two arrow buttons report ids 0 and 1, with the position
 * copied from the container, both to the server and to SpellsBook9Gui.handleButtonAction on the
 * client.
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

/**
 * Position and entity are taken from the container once in the constructor, so every message from
 * this screen carries the position the container held at that moment.
 */
@OnlyIn(Dist.CLIENT)
public class SpellsBook9GuiWindow extends ContainerScreen<SpellsBook9Gui.GuiContainerMod> {
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Same map object as SpellsBook9Gui.guistate, shared by every instance.
	 */
	private static final HashMap guistate = SpellsBook9Gui.guistate;

	public SpellsBook9GuiWindow(SpellsBook9Gui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("xpotterhallows:textures/screens/spells_book_9.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// Example: with field_230709_l_ = 300, l = (300 - 166) / 2 = 67, which puts equal space
		// above and below the page.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("xpotterhallows:textures/screens/quest_gui.png"));
		// Drawn after the page image, so where the two overlap this 292 by 180 image covers it.
		this.func_238463_a_(ms, this.field_147003_i - 51, this.field_147009_r - 7, 0, 0, 292, 180, 292, 180);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// Only key code 256 (GLFW Escape) is handled here; it returns true so super does not also
		// act on it.
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		return super.func_231046_a_(key, scanCode, modifiers);
	}

	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		// The left column holds the Protego entry. The right column needs a third description line
		// at y 69, 15 below the line at 54.
		this.field_230712_o_.func_238421_b_(ms,

				"Protego", -3, 14, -10092544);
		this.field_230712_o_.func_238421_b_(ms,

				"Gives you a resistance", -34, 38, -16777216);
		this.field_230712_o_.func_238421_b_(ms,

				"to withstand attacks", -34, 54, -16777216);
		this.field_230712_o_.func_238421_b_(ms,

				"Lacarnum Inflamarae", 121, 13, -10092544);
		this.field_230712_o_.func_238421_b_(ms,

				"Gives energy or heat to", 111, 38, -16777216);
		this.field_230712_o_.func_238421_b_(ms,

				"a furnace or blast", 114, 54, -16777216);
		this.field_230712_o_.func_238421_b_(ms,

				"furnace", 112, 69, -16777216);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// Paired with the false passed in field_231164_f_; buttons are rebuilt on each call, after
		// super.
		minecraft.field_195559_v.func_197967_a(true);
		this.func_230480_a_(new Button(this.field_147003_i + -87, this.field_147009_r + 74, 35, 20, new StringTextComponent("<-"), e -> {
			// Message first, then the same button id and position go to handleButtonAction on this
			// side.
			XpotterhallowsMod.PACKET_HANDLER.sendToServer(new SpellsBook9Gui.ButtonPressedMessage(0, x, y, z));
			SpellsBook9Gui.handleButtonAction(entity, 0, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 241, this.field_147009_r + 74, 35, 20, new StringTextComponent("->"), e -> {
			XpotterhallowsMod.PACKET_HANDLER.sendToServer(new SpellsBook9Gui.ButtonPressedMessage(1, x, y, z));
			SpellsBook9Gui.handleButtonAction(entity, 1, x, y, z);
		}));
	}
}
