/*
 * Supplies the container and network side of the house-choice screen. The pattern matches the
 * other screens: a registered container type named "seleccionar_casa", a client screen factory and
 * a four-int ButtonPressedMessage handled on the server. In addition, the container owns a
 * 101-slot inventory and shows only slot 100. When a server-side player closes the screen, every
 * slot of that inventory is emptied into the player. handleButtonAction maps IDs 0 to 6 to
 * procedures. Only ID 4 also receives guistate, the static map in which SeleccionarCasaGuiWindow
 * stores its checkboxes.
 */
package com.vellavia.harrypotter.gui;

import com.vellavia.harrypotter.XpotterhallowsModElements;
import com.vellavia.harrypotter.procedures.CasaSeleccionadaProcedure;
import com.vellavia.harrypotter.procedures.ObtenerCartaProcedure;
import com.vellavia.harrypotter.procedures.ObtenerEspadaProcedure;
import com.vellavia.harrypotter.procedures.SeleccionarGProcedure;
import com.vellavia.harrypotter.procedures.SeleccionarHProcedure;
import com.vellavia.harrypotter.procedures.SeleccionarRProcedure;
import com.vellavia.harrypotter.procedures.SeleccionarSProcedure;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;
import java.util.stream.Stream;

import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Inventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.IContainerFactory;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.items.ItemHandlerHelper;

@XpotterhallowsModElements.ModElement.Tag
public class SeleccionarCasaGui extends XpotterhallowsModElements.ModElement {
	/**
	 * Raw shared map, filled by SeleccionarCasaGuiWindow with checkbox widgets under keys such as
	 * "checkbox:Gryffindor" and handed to the procedure for button 4.
	 */
	public static HashMap guistate = new HashMap();
	private static ContainerType<GuiContainerMod> containerType = null;

	public SeleccionarCasaGui(XpotterhallowsModElements instance) {
		super(instance, 605);
		elements.addNetworkMessage(ButtonPressedMessage.class, ButtonPressedMessage::buffer, ButtonPressedMessage::new, ButtonPressedMessage::handler);
		containerType = new ContainerType<>(new GuiContainerModFactory());
		FMLJavaModLoadingContext.get().getModEventBus().register(new ContainerRegisterHandler());
	}

	private static class ContainerRegisterHandler {
		@SubscribeEvent
		public void registerContainer(RegistryEvent.Register<ContainerType<?>> event) {
			event.getRegistry().register(containerType.setRegistryName("seleccionar_casa"));
		}
	}

	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		ScreenManager.registerFactory(containerType, SeleccionarCasaGuiWindow::new);
	}

	public static class GuiContainerModFactory implements IContainerFactory<GuiContainerMod> {
		public GuiContainerMod create(int id, PlayerInventory inv, PacketBuffer extraData) {
			return new GuiContainerMod(id, inv, extraData);
		}
	}

	public static class GuiContainerMod extends Container implements Supplier<Map<Integer, Slot>> {
		PlayerEntity entity;
		int x, y, z;
		/**
		 * Sized 101 so that index 100, the one slot added below, is its last valid index; indices
		 * 0 to 99 have no visible slot.
		 */
		private IInventory internal;
		private Map<Integer, Slot> customSlots = new HashMap<>();

		public GuiContainerMod(int id, PlayerInventory inv, PacketBuffer extraData) {
			super(containerType, id);
			this.entity = inv.field_70458_d;
			this.internal = new Inventory(101);
			if (extraData != null) {
				BlockPos pos = extraData.func_179259_c();
				this.x = pos.func_177958_n();
				this.y = pos.func_177956_o();
				this.z = pos.func_177952_p();
			}
			// Slot 100 is where ObtenerCartaProcedure puts the letter; what it holds goes to the player when the screen closes.
			this.customSlots.put(100, this.func_75146_a(new Slot(internal, 100, 151, 134)));
		}

		/**
		 * Exposes the visible slots keyed by inventory index, which here is only the entry for
		 * 100.
		 */
		public Map<Integer, Slot> get() {
			return customSlots;
		}

		@Override
		public void func_75134_a(PlayerEntity playerIn) {
			super.func_75134_a(playerIn);
			// Only a server-side player gets items back, so the inventory is not emptied twice.
			if (playerIn instanceof ServerPlayerEntity) {
				// Walks all slots, not just slot 100, so anything placed at any index is returned.
				for (int i = 0; i < internal.func_70302_i_(); ++i) {
					ItemStack stack = internal.func_70301_a(i);
					// The slot is set to the empty stack before the stack is given away, so the
					// inventory no longer holds it after the handover.
					internal.func_70299_a(i, ItemStack.field_190927_a);
					ItemHandlerHelper.giveItemToPlayer(playerIn, stack);
				}
			}
		}

		@Override
		public boolean func_75145_c(PlayerEntity player) {
			return true;
		}
	}

	public static class ButtonPressedMessage {
		int buttonID, x, y, z;

		/**
		 * Decodes in the same order buffer encodes: ID, x, y, z.
		 */
		public ButtonPressedMessage(PacketBuffer buffer) {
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

		/**
		 * Queues the button action for the sending player and marks the packet handled straight
		 * away.
		 */
		public static void handler(ButtonPressedMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				PlayerEntity entity = context.getSender();
				handleButtonAction(entity, message.buttonID, message.x, message.y, message.z);
			});
			context.setPacketHandled(true);
		}
	}

	/**
	 * Each ID is checked independently; IDs above 6 or below 0 run nothing. IDs 0 to 3 and 5 to 6
	 * pass a map holding only "entity".
	 */
	static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0) {
			SeleccionarGProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new,
					(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
		}
		if (buttonID == 1) {
			SeleccionarHProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new,
					(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
		}
		if (buttonID == 2) {
			SeleccionarRProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new,
					(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
		}
		if (buttonID == 3) {
			SeleccionarSProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new,
					(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
		}
		if (buttonID == 4) {
			// Only this branch adds a second entry, "guistate", so its procedure gets the shared
			// checkbox map alongside the player.
			CasaSeleccionadaProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity), new AbstractMap.SimpleEntry<>("guistate", guistate))
					.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
		}
		if (buttonID == 5) {
			ObtenerCartaProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new,
					(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
		}
		if (buttonID == 6) {
			ObtenerEspadaProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new,
					(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
		}
	}
}
