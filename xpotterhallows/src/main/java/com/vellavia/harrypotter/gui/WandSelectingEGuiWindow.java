/*
 * Client-only spell picker screen. The constructor copies the position and player out of its
 * container and sets two size fields to 430 and 240. func_231158_b_ builds six labelled buttons,
 * and func_230450_a_ paints a frame and three wand images behind them. Each press carries one
 * index twice: first in a ButtonPressedMessage sent to the server, then straight into
 * WandSelectingEGui.handleButtonAction on this side.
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
 * Screen for the E wand's spell picker. It reads its position and entity from the container
 * it is built with.
 */
@OnlyIn(Dist.CLIENT)
public class WandSelectingEGuiWindow extends ContainerScreen<WandSelectingEGui.GuiContainerMod> {
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Bound once at class load to the same map object held in WandSelectingEGui.guistate, so it
	 * shares that map's entries rather than holding its own.
	 */
	private final static HashMap guistate = WandSelectingEGui.guistate;

	public WandSelectingEGuiWindow(WandSelectingEGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Every button's far edge stays inside these two values: the widest reach is Expelliarmus
		// at 288 + 88 = 376 of 430, and the lowest is Protego Diabolica at 187 + 20 = 207 of 240.
		this.field_146999_f = 430;
		this.field_147000_g = 240;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Tint is reset to opaque white and blending is enabled, so the PNGs draw in their own
		// colours with their alpha; blending is switched off again at the end.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Each draw uses the texture bound just before it, so a bind must precede its draw. With
		// field_147003_i at 100, the 130 by 132 frame starts at x 248 and the 64 by 64 wand at
		// 283, 35 pixels inside it.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("xpotterhallows:textures/screens/gui_changing_spells.png"));
		this.func_238463_a_(ms, this.field_147003_i + 148, this.field_147009_r + 53, 0, 0, 130, 132, 130, 132);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("xpotterhallows:textures/screens/varitadesauco.png"));
		this.func_238463_a_(ms, this.field_147003_i + 183, this.field_147009_r + 88, 0, 0, 64, 64, 64, 64);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("xpotterhallows:textures/screens/varitadesauco.png"));
		this.func_238463_a_(ms, this.field_147003_i + 179, this.field_147009_r + 125, 0, 0, 32, 32, 32, 32);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("xpotterhallows:textures/screens/varitadesauco.png"));
		this.func_238463_a_(ms, this.field_147003_i + 217, this.field_147009_r + 86, 0, 0, 32, 32, 32, 32);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// Key code 256 calls func_71053_j on the current player and reports the key as handled, so
		// the superclass never receives it; every other key falls through.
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
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Undoes the true set in func_231158_b_; the two calls must stay paired.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);

		// Positions are read after the super call, relative to field_147003_i and field_147009_r.
		// The lambdas read x, y, z and entity from this screen when clicked. The index alone tells
		// the buttons apart, and the numbering belongs to this class: Bombarda Maxima is 0 here
		// but 4 in the V screen.
		this.func_230480_a_(new Button(this.field_147003_i + 161, this.field_147009_r + 27, 103, 20, new StringTextComponent("Bombarda Maxima"), e -> {
			XpotterhallowsMod.PACKET_HANDLER.sendToServer(new WandSelectingEGui.ButtonPressedMessage(0, x, y, z));
			WandSelectingEGui.handleButtonAction(entity, 0, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 288, this.field_147009_r + 78, 88, 20, new StringTextComponent("Expelliarmus"), e -> {
			XpotterhallowsMod.PACKET_HANDLER.sendToServer(new WandSelectingEGui.ButtonPressedMessage(1, x, y, z));
			WandSelectingEGui.handleButtonAction(entity, 1, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 45, this.field_147009_r + 78, 93, 20, new StringTextComponent("Avada Kedabra"), e -> {
			XpotterhallowsMod.PACKET_HANDLER.sendToServer(new WandSelectingEGui.ButtonPressedMessage(2, x, y, z));
			WandSelectingEGui.handleButtonAction(entity, 2, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 71, this.field_147009_r + 136, 67, 20, new StringTextComponent("Cruccio"), e -> {
			XpotterhallowsMod.PACKET_HANDLER.sendToServer(new WandSelectingEGui.ButtonPressedMessage(3, x, y, z));
			WandSelectingEGui.handleButtonAction(entity, 3, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 290, this.field_147009_r + 136, 77, 20, new StringTextComponent("Fire Charm"), e -> {
			XpotterhallowsMod.PACKET_HANDLER.sendToServer(new WandSelectingEGui.ButtonPressedMessage(4, x, y, z));
			WandSelectingEGui.handleButtonAction(entity, 4, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 158, this.field_147009_r + 187, 114, 20, new StringTextComponent("Protego Diabolica"), e -> {
			XpotterhallowsMod.PACKET_HANDLER.sendToServer(new WandSelectingEGui.ButtonPressedMessage(5, x, y, z));
			WandSelectingEGui.handleButtonAction(entity, 5, x, y, z);
		}));
	}
}
