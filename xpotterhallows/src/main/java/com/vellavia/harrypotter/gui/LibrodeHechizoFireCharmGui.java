/*
 * Registers the menu type librode_hechizo_fire_charm and a button packet that turns the spell
 * book's pages in both directions. Button 0 opens the PetrificusTotalus page and button 1 opens
 * the Ascendio page, each for the sending player and at the position carried by the press. Each
 * branch builds the other page's GuiContainerMod on the server and lets NetworkHooks send the
 * position to the client. Those classes' static containerType fields must therefore be set by
 * their own constructors first. This class's constructor fills its own containerType, which the
 * registry handler, clientLoad and GuiContainerMod read.
 */
package com.vellavia.harrypotter.gui;

import com.vellavia.harrypotter.XpotterhallowsModElements;

import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.function.Supplier;

import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.IContainerFactory;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.NetworkHooks;

@XpotterhallowsModElements.ModElement.Tag
public class LibrodeHechizoFireCharmGui extends XpotterhallowsModElements.ModElement {
	public static HashMap guistate = new HashMap();
	private static ContainerType<GuiContainerMod> containerType = null;

	public LibrodeHechizoFireCharmGui(XpotterhallowsModElements instance) {
		super(instance, 547);
		// Registers this class's own button message; its encoder and decoder must use the same
		// field order.
		elements.addNetworkMessage(ButtonPressedMessage.class, ButtonPressedMessage::buffer, ButtonPressedMessage::new, ButtonPressedMessage::handler);
		// Assigning the static type here makes the constructor a precondition for registration,
		// client setup and opening this page from the pages either side.
		containerType = new ContainerType<>(new GuiContainerModFactory());
		FMLJavaModLoadingContext.get().getModEventBus().register(new ContainerRegisterHandler());
	}

	private static class ContainerRegisterHandler {
		@SubscribeEvent
		public void registerContainer(RegistryEvent.Register<ContainerType<?>> event) {
			// Registers the constructor's instance as librode_hechizo_fire_charm.
			event.getRegistry().register(containerType.setRegistryName("librode_hechizo_fire_charm"));
		}
	}

	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// On the client, this type opens as a LibrodeHechizoFireCharmGuiWindow.
		ScreenManager.registerFactory(containerType, LibrodeHechizoFireCharmGuiWindow::new);
	}

	public static class GuiContainerModFactory implements IContainerFactory<GuiContainerMod> {
		/**
		 * Forwards the network-supplied id, inventory and extra buffer to the container
		 * constructor unchanged.
		 */
		public GuiContainerMod create(int id, PlayerInventory inv, PacketBuffer extraData) {
			return new GuiContainerMod(id, inv, extraData);
		}
	}

	public static class GuiContainerMod extends Container {
		PlayerEntity entity;
		int x, y, z;

		public GuiContainerMod(int id, PlayerInventory inv, PacketBuffer extraData) {
			super(containerType, id);
			this.entity = inv.field_70458_d;
			// The pages either side always pass a buffer, so x, y and z come from the previous
			// page's position; a null buffer leaves them at 0.
			if (extraData != null) {
				BlockPos pos = extraData.func_179259_c();
				this.x = pos.func_177958_n();
				this.y = pos.func_177956_o();
				this.z = pos.func_177952_p();
			}
		}

		@Override
		public boolean func_75145_c(PlayerEntity player) {
			// Always true, whatever player is given.
			return true;
		}
	}

	public static class ButtonPressedMessage {
		int buttonID, x, y, z;

		public ButtonPressedMessage(PacketBuffer buffer) {
			// Reads the four ints in the order buffer writes them.
			this.buttonID = buffer.readInt();
			this.x = buffer.readInt();
			this.y = buffer.readInt();
			this.z = buffer.readInt();
		}

		public ButtonPressedMessage(int buttonID, int x, int y, int z) {
			this.buttonID = buttonID;
			this.x = x;
			this.y = y;
			this.z = z;
		}

		public static void buffer(ButtonPressedMessage message, PacketBuffer buffer) {
			buffer.writeInt(message.buttonID);
			buffer.writeInt(message.x);
			buffer.writeInt(message.y);
			buffer.writeInt(message.z);
		}

		public static void handler(ButtonPressedMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// The page change runs later on the main game thread, not on the network thread that
			// decoded the packet.
			context.enqueueWork(() -> {
				PlayerEntity entity = context.getSender();
				handleButtonAction(entity, message.buttonID, message.x, message.y, message.z);
			});
			// Marked handled without waiting for the queued task.
			context.setPacketHandled(true);
		}
	}

	static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		// "->" (0) turns to the next page, "<-" (1) back to the one before.
		if (buttonID == 0) {
			// A sender that is not a ServerPlayerEntity, including null, skips the forward turn.
			if (entity instanceof ServerPlayerEntity) {
				// The new page keeps the same x, y and z that came with the press.
				BlockPos _bpos = new BlockPos(x, y, z);
				// openGui sends _bpos to the client as extra data, matching what the server-side
				// container below reads.
				NetworkHooks.openGui((ServerPlayerEntity) entity, new INamedContainerProvider() {
					@Override
					public ITextComponent func_145748_c_() {
						// Literal title text for the opened menu.
						return new StringTextComponent("LibrodeHechizoPetrificusTotalus");
					}

					@Override
					public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
						// Built with a fresh buffer holding _bpos;
						// LibrodeHechizoPetrificusTotalusGui's containerType must already be
						// assigned.
						return new LibrodeHechizoPetrificusTotalusGui.GuiContainerMod(id, inventory, new PacketBuffer(Unpooled.buffer()).func_179255_a(_bpos));
					}
				}, _bpos);
			}
		}
		// A separate if, not an else: the ids differ, so one press runs at most one branch, and
		// any other id runs neither.
		if (buttonID == 1) {
			// Same guard as the forward turn: only a ServerPlayerEntity can be sent the previous
			// page.
			if (entity instanceof ServerPlayerEntity) {
				// Example: a press of 1 with x=10, y=64, z=-3 opens Ascendio with a container at
				// 10, 64, -3.
				BlockPos _bpos = new BlockPos(x, y, z);
				// The position goes to the client alongside the menu, where the Ascendio factory
				// reads it.
				NetworkHooks.openGui((ServerPlayerEntity) entity, new INamedContainerProvider() {
					@Override
					public ITextComponent func_145748_c_() {
						// Literal title used for the Ascendio menu.
						return new StringTextComponent("LibrodeHechizoAscendio");
					}

					@Override
					public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
						// Uses the Ascendio class's container and static containerType, so that
						// element must be constructed already.
						return new LibrodeHechizoAscendioGui.GuiContainerMod(id, inventory, new PacketBuffer(Unpooled.buffer()).func_179255_a(_bpos));
					}
				}, _bpos);
			}
		}
	}
}
