/*
 * Shows a client-side container screen, 176 by 166, with a centred gui_caldero_2.png backdrop,
 * four coloured words in one row and a single Servant's Flesh button. The button sends
 * GUICaldero2Gui.ButtonPressedMessage with index 0 and the container's x, y, z to the server. It
 * then calls GUICaldero2Gui.handleButtonAction with the same values on the client. The true and
 * false passed to func_197967_a in func_231158_b_ and func_231164_f_ pair up over the screen's
 * life.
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
public class GUICaldero2GuiWindow extends ContainerScreen<GUICaldero2Gui.GuiContainerMod> {
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Shares the map object of GUICaldero2Gui.guistate.
	 */
	private static final HashMap guistate = GUICaldero2Gui.guistate;

	public GUICaldero2GuiWindow(GUICaldero2Gui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("xpotterhallows:textures/screens/gui_caldero_2.png");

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
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		// Vertical centring: with field_230709_l_ = 240 and a height of 166, l = (240 - 166) / 2 =
		// 37.
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// Key code 256 returns true after func_71053_j, so it never reaches the superclass.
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
		// All four strings share y = 7 but are called out of layout order: by x the row reads
		// REVIVE (6), INMORTAL (42), LORD (87), VOLDEMORT (114). Each call passes its own colour
		// as an int.
		this.field_230712_o_.func_238421_b_(ms, "LORD", 87, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "VOLDEMORT", 114, 7, -13434880);
		this.field_230712_o_.func_238421_b_(ms, "REVIVE", 6, 7, -16777165);
		this.field_230712_o_.func_238421_b_(ms, "INMORTAL", 42, 7, -16764160);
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
		// Index 0 is the only one used here; the packet and the local call must carry the same
		// index.
		this.func_230480_a_(new Button(this.field_147003_i + 40, this.field_147009_r + 34, 93, 20, new StringTextComponent("Servant's Flesh"), e -> {
			XpotterhallowsMod.PACKET_HANDLER.sendToServer(new GUICaldero2Gui.ButtonPressedMessage(0, x, y, z));
			GUICaldero2Gui.handleButtonAction(entity, 0, x, y, z);
		}));
	}
}
