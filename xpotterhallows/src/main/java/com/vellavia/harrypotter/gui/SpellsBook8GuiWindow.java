/*
 * Client-side screen for one spell book page. It paints a centered 176 by 166 page image and then
 * a 292 by 180 frame image. It writes two spell titles, each with a short description, at fixed
 * text positions, and adds "<-" and "->" buttons. A click sends a ButtonPressedMessage with the
 * button id (0 or 1) and the stored position to the server, then runs
 * SpellsBook8Gui.handleButtonAction with the same values on the client. field_231158_b_ and
 * field_231164_f_ are a pair: they pass true and then false to the same call on field_195559_v.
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
 * Client-only screen over SpellsBook8Gui's container. x, y, z and entity are copied from
 * the container once, at construction, so every button message carries that fixed position.
 */
@OnlyIn(Dist.CLIENT)
public class SpellsBook8GuiWindow extends ContainerScreen<SpellsBook8Gui.GuiContainerMod> {
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Holds the very map object of SpellsBook8Gui.guistate, so all instances of this screen and
	 * that class share one map.
	 */
	private static final HashMap guistate = SpellsBook8Gui.guistate;

	public SpellsBook8GuiWindow(SpellsBook8Gui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// func_230450_a_ reads these two values back as both the drawn size and the texture size
		// of the centered page image.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("xpotterhallows:textures/screens/spells_book_8.png");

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
		// Centers the page: with field_230708_k_ = 400, k = (400 - 176) / 2 = 112; integer
		// division drops the half pixel when the difference is odd.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);

		// Bound and drawn after the page, so this image is painted over it where they overlap. It
		// is anchored 51 left of and 7 above field_147003_i, field_147009_r rather than centered
		// like the page.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("xpotterhallows:textures/screens/quest_gui.png"));
		this.func_238463_a_(ms, this.field_147003_i - 51, this.field_147009_r - 7, 0, 0, 292, 180, 292, 180);

		// Pairs with enableBlend above, so blending is not left on for whatever draws after this
		// method.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// Key code 256 is GLFW's Escape: it calls func_71053_j on field_71439_g and returns true,
		// so super never sees that key. Every other key falls through to super.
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
		// Two text columns: titles sit at y 13 or 14 in one color value, and description lines sit
		// 16 apart (38, 54) in another. Negative x values put the left column left of the origin
		// the text is drawn from.
		this.field_230712_o_.func_238421_b_(ms,

				"Aguamenti", -8, 14, -10092544);
		this.field_230712_o_.func_238421_b_(ms,

				"Generates a water", -27, 38, -16777216);
		this.field_230712_o_.func_238421_b_(ms,

				"source where it was made", -38, 54, -16777216);
		this.field_230712_o_.func_238421_b_(ms,

				"Piertotum Locomotor", 121, 13, -10092544);
		this.field_230712_o_.func_238421_b_(ms,

				"With an iron block a", 113, 38, -16777216);
		this.field_230712_o_.func_238421_b_(ms,

				"protector appears", 112, 54, -16777216);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// Set to true here and back to false in field_231164_f_; super runs first, then the two
		// buttons are added.
		minecraft.field_195559_v.func_197967_a(true);
		// Buttons are placed from field_147003_i, field_147009_r (-87 and +241 across, +74 down).
		// The lambda reads x, y, z and entity at click time, and these never change after
		// construction.
		this.func_230480_a_(new Button(this.field_147003_i + -87, this.field_147009_r + 74, 35, 20, new StringTextComponent("<-"), e -> {
			// Sends to the server first, then applies the same id and position locally, so both
			// sides act on button 0.
			XpotterhallowsMod.PACKET_HANDLER.sendToServer(new SpellsBook8Gui.ButtonPressedMessage(0, x, y, z));
			SpellsBook8Gui.handleButtonAction(entity, 0, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 241, this.field_147009_r + 74, 35, 20, new StringTextComponent("->"), e -> {
			XpotterhallowsMod.PACKET_HANDLER.sendToServer(new SpellsBook8Gui.ButtonPressedMessage(1, x, y, z));
			SpellsBook8Gui.handleButtonAction(entity, 1, x, y, z);
		}));
	}
}
