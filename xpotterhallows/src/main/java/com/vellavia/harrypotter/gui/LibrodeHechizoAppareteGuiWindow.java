/*
 * Client-only container screen for a spell book page that draws two images, one over the other,
 * and writes two spell entries side by side, each a title and two description lines. The
 * constructor copies the block position and the player out of the container. Two arrow buttons
 * capture them, and each button sends a ButtonPressedMessage to the server and also runs
 * LibrodeHechizoAppareteGui.handleButtonAction locally with the same index and position. Setup
 * sets a flag on field_195559_v to true, and func_231164_f_ sets it back to false.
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
public class LibrodeHechizoAppareteGuiWindow extends ContainerScreen<LibrodeHechizoAppareteGui.GuiContainerMod> {
	private int x, y, z;
	private PlayerEntity entity;

	/**
	 * Holds the same map object as LibrodeHechizoAppareteGui.guistate, because Java copies the
	 * reference and not the map.
	 */
	private final static HashMap guistate = LibrodeHechizoAppareteGui.guistate;

	/**
	 * The 176 by 166 size set here is the width that the centering and the image offsets below are
	 * measured against.
	 */
	public LibrodeHechizoAppareteGuiWindow(LibrodeHechizoAppareteGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("xpotterhallows:textures/screens/librode_hechizo_apparete.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// Drawing order matters: whatever func_230446_a_ draws lies under the super call's output,
		// and func_230459_a_ draws last, on top of both.
		func_230446_a_(ms);

		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// Centers the first image. For example, with field_230708_k_ at 400, k = (400 - 176) / 2 =
		// 112. Integer division drops the half pixel when the difference is odd.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);

		// This image is bound and drawn after the first one, so it covers it where they overlap.
		// At -51, the 292-wide image runs from 51 pixels left of field_147003_i to 241 pixels
		// right of it.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("xpotterhallows:textures/screens/quest_gui.png"));
		this.func_238463_a_(ms, this.field_147003_i -51, this.field_147009_r -7, 0, 0, 292, 180, 292, 180);
		// Blending was turned on only for these two draws and is turned off before returning.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// Escape closes the screen
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		// Returning true above keeps Escape from also reaching the super handler, and every other
		// key is passed on to it.
		return super.func_231046_a_(key, scanCode, modifiers);
	}

	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		// Negative x offsets such as -33 fall inside the image's 51-pixel left overhang. Titles
		// use different color constants from the description lines.
		this.field_230712_o_.func_238421_b_(ms, "Bombarda Maxima", -19, 13, -10092544);
		this.field_230712_o_.func_238421_b_(ms, "Genera una explosi\ufffdn", -33, 38, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "que destruye todo", -32, 53, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Dementor Patronum", 124, 13, -13434880);
		this.field_230712_o_.func_238421_b_(ms, "Genera un dementor", 119, 38, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "que ataca al patronus", 115, 54, -16777216);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Sets back to false the flag that func_231158_b_ set to true, after the super cleanup has
		// run.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);

		// The left button spans from -87 to -52, so it ends just before the image's left edge at
		// -51, and it sends index 0. The server message and the local handler both get that index
		// and the position copied in the constructor.
		this.func_230480_a_(new Button(this.field_147003_i - 87, this.field_147009_r + 74, 35, 20, new StringTextComponent("<-"), e -> {
			XpotterhallowsMod.PACKET_HANDLER.sendToServer(new LibrodeHechizoAppareteGui.ButtonPressedMessage(0, x, y, z));
			LibrodeHechizoAppareteGui.handleButtonAction(entity, 0, x, y, z);
		}));
		// The right button starts at +241, where the image's right edge lies, and it sends index
		// 1.
		this.func_230480_a_(new Button(this.field_147003_i + 241, this.field_147009_r + 74, 35, 20, new StringTextComponent("->"), e -> {
			XpotterhallowsMod.PACKET_HANDLER.sendToServer(new LibrodeHechizoAppareteGui.ButtonPressedMessage(1, x, y, z));
			LibrodeHechizoAppareteGui.handleButtonAction(entity, 1, x, y, z);
		}));
	}
}
