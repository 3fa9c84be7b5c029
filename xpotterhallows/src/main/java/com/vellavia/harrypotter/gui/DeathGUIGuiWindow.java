/*
 * Shows a client-side container screen of fixed size 176 by 166, with a centred death_gui.png
 * backdrop and five labelled buttons. Each button sends DeathGUIGui.ButtonPressedMessage with its
 * index and the x, y, z taken from the container to the server through PACKET_HANDLER. It then
 * runs DeathGUIGui.handleButtonAction with the same values on the client. The keyboard-listener
 * flag is set true in func_231158_b_ and false again in func_231164_f_, so those two calls bracket
 * the screen's life.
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
public class DeathGUIGuiWindow extends ContainerScreen<DeathGUIGui.GuiContainerMod> {
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Same map object as DeathGUIGui.guistate, so writes through either name are seen by both.
	 */
	private static final HashMap guistate = DeathGUIGui.guistate;

	public DeathGUIGuiWindow(DeathGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		// Copies the block position and player out of the container once; every button callback
		// later reuses these values.
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("xpotterhallows:textures/screens/death_gui.png");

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
		// Centres the texture: with field_230708_k_ = 400 and a 176-wide panel, k = (400 - 176) /
		// 2 = 112; integer division drops the half pixel on odd differences.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// Key code 256 is consumed here: func_71053_j is called on the client player and true is
		// returned, so the superclass never sees that key.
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

	/**
	 * The empty body means the superclass version of this method does not run for this screen.
	 */
	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Button indices follow creation order, not screen order: from top to bottom the buttons
		// are Dementor (4), Give Totem (0), Switch Dimension (3), Transform into Zombie (1) and
		// Transform into Skeleton (2).
		this.func_230480_a_(new Button(this.field_147003_i + 46, this.field_147009_r + 44, 77, 20, new StringTextComponent("Give Totem"), e -> {
			// The packet index and the local call's index must match, or server and client act on
			// different buttons.
			XpotterhallowsMod.PACKET_HANDLER.sendToServer(new DeathGUIGui.ButtonPressedMessage(0, x, y, z));
			DeathGUIGui.handleButtonAction(entity, 0, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 22, this.field_147009_r + 101, 134, 20, new StringTextComponent("Transform into Zombie"), e -> {
			XpotterhallowsMod.PACKET_HANDLER.sendToServer(new DeathGUIGui.ButtonPressedMessage(1, x, y, z));
			DeathGUIGui.handleButtonAction(entity, 1, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 17, this.field_147009_r + 130, 145, 20, new StringTextComponent("Transform into Skeleton"), e -> {
			XpotterhallowsMod.PACKET_HANDLER.sendToServer(new DeathGUIGui.ButtonPressedMessage(2, x, y, z));
			DeathGUIGui.handleButtonAction(entity, 2, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 32, this.field_147009_r + 73, 108, 20, new StringTextComponent("Switch Dimension"), e -> {
			XpotterhallowsMod.PACKET_HANDLER.sendToServer(new DeathGUIGui.ButtonPressedMessage(3, x, y, z));
			DeathGUIGui.handleButtonAction(entity, 3, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 51, this.field_147009_r + 15, 67, 20, new StringTextComponent("Dementor"), e -> {
			XpotterhallowsMod.PACKET_HANDLER.sendToServer(new DeathGUIGui.ButtonPressedMessage(4, x, y, z));
			DeathGUIGui.handleButtonAction(entity, 4, x, y, z);
		}));
	}
}
