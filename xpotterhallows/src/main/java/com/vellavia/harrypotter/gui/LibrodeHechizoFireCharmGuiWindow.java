/*
 * Client-only container screen for a spell book page that draws one wide image and writes two
 * spell entries, each a title and two description lines. The constructor copies the position and
 * the player out of the container. The two arrow buttons capture them, send a ButtonPressedMessage
 * to the server, and run LibrodeHechizoFireCharmGui.handleButtonAction locally with the same
 * index. Setup sets a flag on field_195559_v to true, and func_231164_f_ sets it back to false.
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
public class LibrodeHechizoFireCharmGuiWindow extends ContainerScreen<LibrodeHechizoFireCharmGui.GuiContainerMod> {
	private int x, y, z;
	private PlayerEntity entity;

	/**
	 * Holds the same map object as LibrodeHechizoFireCharmGui.guistate, since only the reference
	 * is copied.
	 */
	private final static HashMap guistate = LibrodeHechizoFireCharmGui.guistate;

	/**
	 * The 176 by 166 size set here is the area that the drawing and button offsets below are
	 * measured against.
	 */
	public LibrodeHechizoFireCharmGuiWindow(LibrodeHechizoFireCharmGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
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
		// Whatever func_230446_a_ draws lies under the super call's output, and func_230459_a_
		// draws last.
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
		// The 292 by 180 image starts 51 left of and 7 above field_147003_i and field_147009_r, so
		// with the 176 width its right edge falls at +241.
		this.func_238463_a_(ms, this.field_147003_i -51, this.field_147009_r -7, 0, 0, 292, 180, 292, 180);
		// Blending is enabled only around this draw and is disabled again before returning.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// Escape closes the screen
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		// Returning true above keeps Escape from also reaching the super handler, and other keys
		// go on to it.
		return super.func_231046_a_(key, scanCode, modifiers);
	}

	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		// Left titles use offsets near -26 to -35, which fit the image's 51-pixel left overhang.
		// The right column starts near 111, and title and body text use different color constants.
		this.field_230712_o_.func_238421_b_(ms, "Petrificus Totalus", -26, 12, -10092544);
		this.field_230712_o_.func_238421_b_(ms, "Un hechizo que congela", -35, 38, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "la entidad afectada", -34, 55, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Apparete", 140, 12, -10092544);
		this.field_230712_o_.func_238421_b_(ms, "Un hechizo que te hace", 111, 38, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "aparecer donde apuntes", 111, 55, -16777216);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Sets back to false the flag that func_231158_b_ set to true.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);

		// The right arrow spans +241 to +276, beside the image's right edge, and sends index 0.
		// The server message and the local call share that index and the constructor's position.
		this.func_230480_a_(new Button(this.field_147003_i + 241, this.field_147009_r + 74, 35, 20, new StringTextComponent("->"), e -> {
			XpotterhallowsMod.PACKET_HANDLER.sendToServer(new LibrodeHechizoFireCharmGui.ButtonPressedMessage(0, x, y, z));
			LibrodeHechizoFireCharmGui.handleButtonAction(entity, 0, x, y, z);
		}));
		// The left arrow spans -87 to -52, just outside the image's left edge at -51, and sends
		// index 1.
		this.func_230480_a_(new Button(this.field_147003_i - 87, this.field_147009_r + 74, 35, 20, new StringTextComponent("<-"), e -> {
			XpotterhallowsMod.PACKET_HANDLER.sendToServer(new LibrodeHechizoFireCharmGui.ButtonPressedMessage(1, x, y, z));
			LibrodeHechizoFireCharmGui.handleButtonAction(entity, 1, x, y, z);
		}));
	}
}
