/*
 * Draws the client screen for the path container and turns each button press into a path choice.
 * The constructor copies the player and position from the container and sets the panel to 248 by
 * 166. The background method centres the texture in that panel, and the label method writes the
 * title. func_231158_b_ adds nine buttons in four rows. Each button sends a ButtonPressedMessage
 * with its ID and the container's x, y, z to the server and also calls
 * SeleccionarCaminoGui.handleButtonAction on this side, so the chosen procedure runs on both
 * client and server.
 */
package com.vellavia.harrypotter.gui;

import com.vellavia.harrypotter.XpotterhallowsMod;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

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
public class SeleccionarCaminoGuiWindow extends ContainerScreen<SeleccionarCaminoGui.GuiContainerMod> {
	/**
	 * Copied from the container at construction, so they keep whatever position came with the open
	 * request, or 0 when none did.
	 */
	private int x, y, z;
	private PlayerEntity entity;

	public SeleccionarCaminoGuiWindow(SeleccionarCaminoGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Sets the panel to 248 by 166 to match the texture drawn below; the centring and the
		// button offsets both depend on these two numbers.
		this.field_146999_f = 248;
		this.field_147000_g = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("xpotterhallows:textures/screens/seleccionar_camino.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// Calls func_230446_a_ first, then the superclass render, then func_230459_a_, so the
		// superclass always renders after func_230446_a_ and func_230459_a_ draws last, on top of
		// everything.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Resets the colour to opaque white and turns on blending, so the texture is drawn
		// untinted with its alpha respected; blending is turned off again at the end.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// Centres the panel: if field_230708_k_ is 400 and field_230709_l_ is 300, then k = (400 -
		// 248) / 2 = 76 and l = (300 - 166) / 2 = 67.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// Key code 256 closes the screen through the player; every other key falls through to the
		// superclass.
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		return super.func_231046_a_(key, scanCode, modifiers);
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		// The title is fixed text, drawn at offset 85, 8 with a fixed colour value.
		this.field_230712_o_.func_238421_b_(ms, "Choose your path", 85, 8, -12829636);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Clears the flag that func_231158_b_ sets to true, so the two calls stay paired over the
		// screen's life.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// Sets the flag that func_231164_f_ clears again when the screen is removed.
		minecraft.field_195559_v.func_197967_a(true);
		// Buttons sit at offsets from field_147003_i and field_147009_r, with rows at 26, 56, 86
		// and 116 (30 apart). Narrow buttons are 67 wide and wide ones 105, so the Dark Wizard
		// button at 128 ends at 233, inside the 248-wide panel.
		this.func_230480_a_(new Button(this.field_147003_i + 14, this.field_147009_r + 26, 67, 20, new StringTextComponent("Muggle"), e -> {
			XpotterhallowsMod.PACKET_HANDLER.sendToServer(new SeleccionarCaminoGui.ButtonPressedMessage(0, x, y, z));
			// The same action also runs here with the client's copy of the player, right after the
			// message is sent.
			SeleccionarCaminoGui.handleButtonAction(entity, 0, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 90, this.field_147009_r + 26, 67, 20, new StringTextComponent("Magician"), e -> {
			XpotterhallowsMod.PACKET_HANDLER.sendToServer(new SeleccionarCaminoGui.ButtonPressedMessage(1, x, y, z));
			SeleccionarCaminoGui.handleButtonAction(entity, 1, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 14, this.field_147009_r + 56, 105, 20, new StringTextComponent("White Wizard"), e -> {
			XpotterhallowsMod.PACKET_HANDLER.sendToServer(new SeleccionarCaminoGui.ButtonPressedMessage(2, x, y, z));
			SeleccionarCaminoGui.handleButtonAction(entity, 2, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 128, this.field_147009_r + 56, 105, 20, new StringTextComponent("Dark Wizard"), e -> {
			XpotterhallowsMod.PACKET_HANDLER.sendToServer(new SeleccionarCaminoGui.ButtonPressedMessage(3, x, y, z));
			SeleccionarCaminoGui.handleButtonAction(entity, 3, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 14, this.field_147009_r + 86, 67, 20, new StringTextComponent("Squib"), e -> {
			XpotterhallowsMod.PACKET_HANDLER.sendToServer(new SeleccionarCaminoGui.ButtonPressedMessage(4, x, y, z));
			SeleccionarCaminoGui.handleButtonAction(entity, 4, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 90, this.field_147009_r + 86, 67, 20, new StringTextComponent("Leader"), e -> {
			XpotterhallowsMod.PACKET_HANDLER.sendToServer(new SeleccionarCaminoGui.ButtonPressedMessage(5, x, y, z));
			SeleccionarCaminoGui.handleButtonAction(entity, 5, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 166, this.field_147009_r + 86, 67, 20, new StringTextComponent("Animagus"), e -> {
			XpotterhallowsMod.PACKET_HANDLER.sendToServer(new SeleccionarCaminoGui.ButtonPressedMessage(6, x, y, z));
			SeleccionarCaminoGui.handleButtonAction(entity, 6, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 14, this.field_147009_r + 116, 105, 20, new StringTextComponent("Dark Eather"), e -> {
			XpotterhallowsMod.PACKET_HANDLER.sendToServer(new SeleccionarCaminoGui.ButtonPressedMessage(7, x, y, z));
			SeleccionarCaminoGui.handleButtonAction(entity, 7, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 128, this.field_147009_r + 116, 105, 20, new StringTextComponent("Dark Lord"), e -> {
			XpotterhallowsMod.PACKET_HANDLER.sendToServer(new SeleccionarCaminoGui.ButtonPressedMessage(8, x, y, z));
			SeleccionarCaminoGui.handleButtonAction(entity, 8, x, y, z);
		}));
	}
}
