/*
 * Client-only spell picker built the same way as WandSelectingEGuiWindow, but with another wand
 * texture, different offsets and its own label-to-index table. The constructor takes position and
 * player from the container, and func_231158_b_ wires six buttons. Each press sends a
 * WandSelectingVGui.ButtonPressedMessage and then runs WandSelectingVGui.handleButtonAction
 * locally with the same index and position.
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
public class WandSelectingVGuiWindow extends ContainerScreen<WandSelectingVGui.GuiContainerMod> {
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Aliases the map object in WandSelectingVGui.guistate, which is a separate field from the one
	 * the E screen aliases.
	 */
	private final static HashMap guistate = WandSelectingVGui.guistate;

	public WandSelectingVGuiWindow(WandSelectingVGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The buttons fit inside these values: the rightmost edge is Fire Charm at 290 + 77 = 367
		// of 430, and the lowest is Bombarda Maxima at 192 + 20 = 212 of 240.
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
		// Opaque white tint and standard blending let the images keep their colours and alpha;
		// blending is turned off after the last draw.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The frame sits at +151, +55, slightly off the E screen's +148, +53, so the large wand at
		// +183 lands 32 pixels inside it. The wand image is rebound before each of its three
		// draws, at 64 and then twice at 32.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("xpotterhallows:textures/screens/gui_changing_spells.png"));
		this.func_238463_a_(ms, this.field_147003_i + 151, this.field_147009_r + 55, 0, 0, 130, 132, 130, 132);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("xpotterhallows:textures/screens/varitadevoldemort.png"));
		this.func_238463_a_(ms, this.field_147003_i + 183, this.field_147009_r + 88, 0, 0, 64, 64, 64, 64);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("xpotterhallows:textures/screens/varitadevoldemort.png"));
		this.func_238463_a_(ms, this.field_147003_i + 178, this.field_147009_r + 122, 0, 0, 32, 32, 32, 32);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("xpotterhallows:textures/screens/varitadevoldemort.png"));
		this.func_238463_a_(ms, this.field_147003_i + 220, this.field_147009_r + 87, 0, 0, 32, 32, 32, 32);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// Key code 256 calls func_71053_j on the player and returns true, so the superclass never
		// sees it; other keys go to the superclass.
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
		// Clears the flag that func_231158_b_ sets to true when the buttons are built.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);

		// Indexes run Apparete 0, Dementor Patronum 1, Avada Kedabra 2, Cruccio 3, Bombarda Maxima
		// 4 and Fire Charm 5. Bombarda Maxima and Fire Charm carry different numbers than in the E
		// screen (there 0 and 4), so an index names a spell only within its own screen class.
		this.func_230480_a_(new Button(this.field_147003_i + 69, this.field_147009_r + 74, 67, 20, new StringTextComponent("Apparete"), e -> {
			XpotterhallowsMod.PACKET_HANDLER.sendToServer(new WandSelectingVGui.ButtonPressedMessage(0, x, y, z));
			WandSelectingVGui.handleButtonAction(entity, 0, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 161, this.field_147009_r + 27, 114, 20, new StringTextComponent("Dementor Patronum"), e -> {
			XpotterhallowsMod.PACKET_HANDLER.sendToServer(new WandSelectingVGui.ButtonPressedMessage(1, x, y, z));
			WandSelectingVGui.handleButtonAction(entity, 1, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 49, this.field_147009_r + 145, 93, 20, new StringTextComponent("Avada Kedabra"), e -> {
			XpotterhallowsMod.PACKET_HANDLER.sendToServer(new WandSelectingVGui.ButtonPressedMessage(2, x, y, z));
			WandSelectingVGui.handleButtonAction(entity, 2, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 290, this.field_147009_r + 74, 61, 20, new StringTextComponent("Cruccio"), e -> {
			XpotterhallowsMod.PACKET_HANDLER.sendToServer(new WandSelectingVGui.ButtonPressedMessage(3, x, y, z));
			WandSelectingVGui.handleButtonAction(entity, 3, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 167, this.field_147009_r + 192, 103, 20, new StringTextComponent("Bombarda Maxima"), e -> {
			XpotterhallowsMod.PACKET_HANDLER.sendToServer(new WandSelectingVGui.ButtonPressedMessage(4, x, y, z));
			WandSelectingVGui.handleButtonAction(entity, 4, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 290, this.field_147009_r + 145, 77, 20, new StringTextComponent("Fire Charm"), e -> {
			XpotterhallowsMod.PACKET_HANDLER.sendToServer(new WandSelectingVGui.ButtonPressedMessage(5, x, y, z));
			WandSelectingVGui.handleButtonAction(entity, 5, x, y, z);
		}));
	}
}
