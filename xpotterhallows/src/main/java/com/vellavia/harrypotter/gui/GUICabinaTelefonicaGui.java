/*
 * Registers a menu type named gui_cabina_telefonica and a button packet whose handling maps ten
 * button ids to procedures. Ids 0 to 8 each call one of Boton1Procedure to Boton9Procedure, always
 * the procedure numbered one above the id, and pass only guistate. Id 9 calls
 * GUICabinaProcedureProcedure with both the sending player and guistate. guistate is a single
 * static map for the class, so every press from every player hands over the same object. The
 * constructor must run before registration and client setup, because it fills the static
 * containerType that they read.
 */
package com.vellavia.harrypotter.gui;

import com.vellavia.harrypotter.XpotterhallowsModElements;
import com.vellavia.harrypotter.procedures.Boton1Procedure;
import com.vellavia.harrypotter.procedures.Boton2Procedure;
import com.vellavia.harrypotter.procedures.Boton3Procedure;
import com.vellavia.harrypotter.procedures.Boton4Procedure;
import com.vellavia.harrypotter.procedures.Boton5Procedure;
import com.vellavia.harrypotter.procedures.Boton6Procedure;
import com.vellavia.harrypotter.procedures.Boton7Procedure;
import com.vellavia.harrypotter.procedures.Boton8Procedure;
import com.vellavia.harrypotter.procedures.Boton9Procedure;
import com.vellavia.harrypotter.procedures.GUICabinaProcedureProcedure;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;
import java.util.stream.Stream;

import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.IContainerFactory;
import net.minecraftforge.fml.network.NetworkEvent;

@XpotterhallowsModElements.ModElement.Tag
public class GUICabinaTelefonicaGui extends XpotterhallowsModElements.ModElement {
	/**
	 * One map for the whole class, not one per player or per open menu; it goes into each
	 * procedure's argument map as this same object, so anything a procedure stores in it is still
	 * there on later presses.
	 */
	public static HashMap guistate = new HashMap();
	/**
	 * Stays null until the constructor runs; the registry handler, clientLoad and the
	 * GuiContainerMod constructor all read it.
	 */
	private static ContainerType<GuiContainerMod> containerType = null;

	public GUICabinaTelefonicaGui(XpotterhallowsModElements instance) {
		super(instance, 545);
		// Each GUI class registers its own ButtonPressedMessage; the encode order in buffer and
		// the decode order in the constructor must match.
		elements.addNetworkMessage(ButtonPressedMessage.class, ButtonPressedMessage::buffer, ButtonPressedMessage::new, ButtonPressedMessage::handler);
		containerType = new ContainerType<>(new GuiContainerModFactory());
		FMLJavaModLoadingContext.get().getModEventBus().register(new ContainerRegisterHandler());
	}

	private static class ContainerRegisterHandler {
		@SubscribeEvent
		public void registerContainer(RegistryEvent.Register<ContainerType<?>> event) {
			// Registers the instance created in the constructor, so that constructor must already
			// have run when the registry event fires.
			event.getRegistry().register(containerType.setRegistryName("gui_cabina_telefonica"));
		}
	}

	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// Client-only setup: a menu opened with this type is shown as a
		// GUICabinaTelefonicaGuiWindow.
		ScreenManager.registerFactory(containerType, GUICabinaTelefonicaGuiWindow::new);
	}

	public static class GuiContainerModFactory implements IContainerFactory<GuiContainerMod> {
		/**
		 * Used when the menu is opened from the network; it forwards the id, inventory and extra
		 * buffer unchanged.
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
			// A null buffer leaves x, y and z at 0 rather than failing.
			if (extraData != null) {
				BlockPos pos = extraData.func_179259_c();
				this.x = pos.func_177958_n();
				this.y = pos.func_177956_o();
				this.z = pos.func_177952_p();
			}
		}

		@Override
		public boolean func_75145_c(PlayerEntity player) {
			return true;
		}
	}

	public static class ButtonPressedMessage {
		int buttonID, x, y, z;

		public ButtonPressedMessage(PacketBuffer buffer) {
			// Reads buttonID, x, y and z in exactly the order buffer writes them.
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
			// The action is deferred to the main game thread, so procedures never run on the
			// network thread.
			context.enqueueWork(() -> {
				// getSender gives the player who sent the packet, and that player reaches the
				// handler as entity.
				PlayerEntity entity = context.getSender();
				handleButtonAction(entity, message.buttonID, message.x, message.y, message.z);
			});
			// Set at once, independent of when the queued work runs.
			context.setPacketHandled(true);
		}
	}

	static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		// Each id is tested in its own if, and the ids are distinct, so at most one branch runs;
		// an id outside 0 to 9 runs none. Example: id 4 calls Boton5Procedure.
		if (buttonID == 0) {
			// The collect builds a new HashMap holding one entry, guistate; neither the player nor
			// x, y and z are included for ids 0 to 8.
			Boton1Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("guistate", guistate)).collect(HashMap::new,
					(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
		}
		if (buttonID == 1) {
			Boton2Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("guistate", guistate)).collect(HashMap::new,
					(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
		}
		if (buttonID == 2) {
			Boton3Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("guistate", guistate)).collect(HashMap::new,
					(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
		}
		if (buttonID == 3) {
			Boton4Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("guistate", guistate)).collect(HashMap::new,
					(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
		}
		if (buttonID == 4) {
			Boton5Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("guistate", guistate)).collect(HashMap::new,
					(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
		}
		if (buttonID == 5) {
			Boton6Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("guistate", guistate)).collect(HashMap::new,
					(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
		}
		if (buttonID == 6) {
			Boton7Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("guistate", guistate)).collect(HashMap::new,
					(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
		}
		if (buttonID == 7) {
			Boton8Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("guistate", guistate)).collect(HashMap::new,
					(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
		}
		if (buttonID == 8) {
			Boton9Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("guistate", guistate)).collect(HashMap::new,
					(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
		}
		if (buttonID == 9) {
			// Only this branch also passes the player, under the key entity; both entries are put
			// into one new map next to guistate.
			GUICabinaProcedureProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity), new AbstractMap.SimpleEntry<>("guistate", guistate)).collect(HashMap::new,
					(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
		}
	}
}
