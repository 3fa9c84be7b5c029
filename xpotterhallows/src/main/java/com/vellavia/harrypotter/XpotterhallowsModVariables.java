/*
 * Keeps the mod's numeric variables in three scopes and keeps clients in step with the server.
 * MapVariables and WorldVariables are saved world data fetched through get, while PlayerVariables
 * rides on each player as a capability written and read by PlayerVariablesStorage. Two messages
 * carry them: WorldSavedDataSyncMessage replaces the client's static copy of map or world data,
 * and PlayerVariablesSyncMessage copies values into the client player's capability. The player
 * events push data at login, respawn and dimension change, and copy player values onto the new
 * entity when a player is cloned.
 */
package com.vellavia.harrypotter;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.WorldSavedData;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

public class XpotterhallowsModVariables {
	public XpotterhallowsModVariables(XpotterhallowsModElements elements) {
		// The two messages get consecutive ids from addNetworkMessage in this order, so reordering
		// these calls changes which id each message uses.
		elements.addNetworkMessage(WorldSavedDataSyncMessage.class, WorldSavedDataSyncMessage::buffer, WorldSavedDataSyncMessage::new,
				WorldSavedDataSyncMessage::handler);
		elements.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new,
				PlayerVariablesSyncMessage::handler);
		// The capability is registered during common setup; until then PLAYER_VARIABLES_CAPABILITY
		// stays null.
		FMLJavaModLoadingContext.get().getModEventBus().register(new CapabilityRegisterHandler());
	}

	private static class CapabilityRegisterHandler {
		@SubscribeEvent
		public void init(FMLCommonSetupEvent event) {
			CapabilityManager.INSTANCE.register(PlayerVariables.class, new PlayerVariablesStorage(), PlayerVariables::new);
		}
	}

	@SubscribeEvent
	public void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		if (!event.getPlayer().field_70170_p.func_201670_d()) {
			ServerPlayerEntity player = (ServerPlayerEntity) event.getPlayer();
			// Type 0 carries MapVariables and type 1 WorldVariables; the receiving constructor
			// relies on this code to pick the class to decode into.
			XpotterhallowsMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> player), new WorldSavedDataSyncMessage(0, MapVariables.get(player.field_70170_p)));
			XpotterhallowsMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> player), new WorldSavedDataSyncMessage(1, WorldVariables.get(player.field_70170_p)));
			// If the player has no capability, a new all-zero PlayerVariables is sent instead, so
			// the client gets zeros.
			player.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(player);
		}
	}

	@SubscribeEvent
	public void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
		if (!event.getPlayer().field_70170_p.func_201670_d())
			event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getPlayer());
	}

	@SubscribeEvent
	public void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
		if (!event.getPlayer().field_70170_p.func_201670_d()) {
			ServerPlayerEntity player = (ServerPlayerEntity) event.getPlayer();
			// Only the world data (type 1) and the player values are resent here; the map data
			// sent at login is not.
			XpotterhallowsMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> player), new WorldSavedDataSyncMessage(1, WorldVariables.get(player.field_70170_p)));
			player.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(player);
		}
	}

	@SubscribeEvent
	public void clonePlayer(PlayerEvent.Clone event) {
		PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
		PlayerVariables clone = event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
		// Copies every field by writing the original's values to NBT and reading them into the
		// clone. The reason for the clone is not checked, so values carry over whether or not it
		// followed a death. If the new player lacks the capability, the values land in a throwaway
		// object.
		new PlayerVariablesStorage().readNBT(null, clone, null, new PlayerVariablesStorage().writeNBT(null, original, null));
	}

	/**
	 * Per-world data saved under DATA_NAME, with three doubles that start at 0.
	 */
	public static class WorldVariables extends WorldSavedData {
		public static final String DATA_NAME = "xpotterhallows_worldvars";
		public double CoordenadaX = 0;
		public double CoordenadaY = 0;
		public double CoordenadaZ = 0;

		public WorldVariables() {
			super(DATA_NAME);
		}

		@Override
		public void func_76184_a(CompoundNBT nbt) {
			CoordenadaX = nbt.func_74769_h("CoordenadaX");
			CoordenadaY = nbt.func_74769_h("CoordenadaY");
			CoordenadaZ = nbt.func_74769_h("CoordenadaZ");
		}

		@Override
		public CompoundNBT func_189551_b(CompoundNBT nbt) {
			// Key names here must match those read in func_76184_a above; a new field needs a line
			// in both.
			nbt.func_74780_a("CoordenadaX", CoordenadaX);
			nbt.func_74780_a("CoordenadaY", CoordenadaY);
			nbt.func_74780_a("CoordenadaZ", CoordenadaZ);
			return nbt;
		}

		public void syncData(IWorld world) {
			// func_76185_a is called on every sync; the packet goes only when world is a World and
			// func_201670_d returns false, and only to the DIMENSION target given by
			// func_234923_W_.
			this.func_76185_a();
			if (world instanceof World && !world.func_201670_d())
				XpotterhallowsMod.PACKET_HANDLER.send(PacketDistributor.DIMENSION.with(((World) world)::func_234923_W_), new WorldSavedDataSyncMessage(1, this));
		}

		/**
		 * Returned by get for any non-ServerWorld; the sync handler replaces the whole object, so
		 * a reference kept from an earlier get is not the one that receives new values.
		 */
		static WorldVariables clientSide = new WorldVariables();

		public static WorldVariables get(IWorld world) {
			if (world instanceof ServerWorld) {
				// Each ServerWorld is asked through its own func_217481_x storage, so the result
				// differs per world.
				return ((ServerWorld) world).func_217481_x().func_215752_a(WorldVariables::new, DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}

	/**
	 * Same pattern as WorldVariables with two doubles, but synced to ALL players with type 0.
	 */
	public static class MapVariables extends WorldSavedData {
		public static final String DATA_NAME = "xpotterhallows_mapvars";
		public double CambiodeVarita = 0;
		public double cambiovaritavoldemort = 0;

		public MapVariables() {
			super(DATA_NAME);
		}

		@Override
		public void func_76184_a(CompoundNBT nbt) {
			CambiodeVarita = nbt.func_74769_h("CambiodeVarita");
			cambiovaritavoldemort = nbt.func_74769_h("cambiovaritavoldemort");
		}

		@Override
		public CompoundNBT func_189551_b(CompoundNBT nbt) {
			nbt.func_74780_a("CambiodeVarita", CambiodeVarita);
			nbt.func_74780_a("cambiovaritavoldemort", cambiovaritavoldemort);
			return nbt;
		}

		public void syncData(IWorld world) {
			this.func_76185_a();
			if (world instanceof World && !world.func_201670_d())
				XpotterhallowsMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new WorldSavedDataSyncMessage(0, this));
		}

		static MapVariables clientSide = new MapVariables();

		public static MapVariables get(IWorld world) {
			if (world instanceof ServerWorld) {
				// Unlike WorldVariables.get, storage is reached through
				// func_73046_m().func_241755_D_() rather than through the passed world's own
				// func_217481_x.
				return ((ServerWorld) world).func_73046_m().func_241755_D_().func_217481_x().func_215752_a(MapVariables::new, DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}

	public static class WorldSavedDataSyncMessage {
		public int type;
		public WorldSavedData data;

		public WorldSavedDataSyncMessage(PacketBuffer buffer) {
			this.type = buffer.readInt();
			// Any type other than 0 decodes as WorldVariables: type 0 gives MapVariables, while 1,
			// 2 or -1 all give WorldVariables.
			this.data = this.type == 0 ? new MapVariables() : new WorldVariables();
			this.data.func_76184_a(buffer.func_150793_b());
		}

		public WorldSavedDataSyncMessage(int type, WorldSavedData data) {
			this.type = type;
			this.data = data;
		}

		public static void buffer(WorldSavedDataSyncMessage message, PacketBuffer buffer) {
			buffer.writeInt(message.type);
			buffer.func_150786_a(message.data.func_189551_b(new CompoundNBT()));
		}

		public static void handler(WorldSavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// The swap runs later as queued work, and only when the packet arrives on the client;
			// a packet received by the server is accepted and ignored.
			context.enqueueWork(() -> {
				if (!context.getDirection().getReceptionSide().isServer()) {
					if (message.type == 0)
						MapVariables.clientSide = (MapVariables) message.data;
					else
						WorldVariables.clientSide = (WorldVariables) message.data;
				}
			});
			// Marked handled at once, before the queued work runs.
			context.setPacketHandled(true);
		}
	}

	@CapabilityInject(PlayerVariables.class)
	public static Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = null;

	@SubscribeEvent
	public void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
		// Every PlayerEntity gets its own provider under xpotterhallows:player_variables; other
		// entities get none.
		if (event.getObject() instanceof PlayerEntity)
			event.addCapability(new ResourceLocation("xpotterhallows", "player_variables"), new PlayerVariablesProvider());
	}

	private static class PlayerVariablesProvider implements ICapabilitySerializable<INBT> {
		/**
		 * The bound method reference reads PLAYER_VARIABLES_CAPABILITY when the provider is built,
		 * so it must already be injected; the instance is created on first access and then reused.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(PLAYER_VARIABLES_CAPABILITY::getDefaultInstance);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Only the capability this class serves is offered, for any side; everything else gets
			// an empty optional.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public INBT serializeNBT() {
			// Both methods go through the registered storage, so saved data uses the same 19 keys
			// as the sync messages.
			return PLAYER_VARIABLES_CAPABILITY.getStorage().writeNBT(PLAYER_VARIABLES_CAPABILITY, this.instance.orElse(null), null);
		}

		@Override
		public void deserializeNBT(INBT nbt) {
			PLAYER_VARIABLES_CAPABILITY.getStorage().readNBT(PLAYER_VARIABLES_CAPABILITY, this.instance.orElse(null), null, nbt);
		}
	}

	private static class PlayerVariablesStorage implements Capability.IStorage<PlayerVariables> {
		@Override
		public INBT writeNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side) {
			// Writes all 19 fields as doubles under their own names; readNBT must read the same
			// set, and a new PlayerVariables field needs a line here and there.
			CompoundNBT nbt = new CompoundNBT();
			nbt.func_74780_a("Animagus", instance.Animagus);
			nbt.func_74780_a("DarkEather", instance.DarkEather);
			nbt.func_74780_a("DarkLord", instance.DarkLord);
			nbt.func_74780_a("DarkWizard", instance.DarkWizard);
			nbt.func_74780_a("Death", instance.Death);
			nbt.func_74780_a("Gryffindor", instance.Gryffindor);
			nbt.func_74780_a("Hufflepuf", instance.Hufflepuf);
			nbt.func_74780_a("Leader", instance.Leader);
			nbt.func_74780_a("Magician", instance.Magician);
			nbt.func_74780_a("Morph", instance.Morph);
			nbt.func_74780_a("Morphing", instance.Morphing);
			nbt.func_74780_a("Muggle", instance.Muggle);
			nbt.func_74780_a("Ravenclaw", instance.Ravenclaw);
			nbt.func_74780_a("Resurrecting", instance.Resurrecting);
			nbt.func_74780_a("Slytherin", instance.Slytherin);
			nbt.func_74780_a("Squib", instance.Squib);
			nbt.func_74780_a("WhiteWizard", instance.WhiteWizard);
			nbt.func_74780_a("sauco", instance.sauco);
			nbt.func_74780_a("transformed", instance.transformed);
			return nbt;
		}

		@Override
		public void readNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side, INBT inbt) {
			// The cast requires the compound produced by writeNBT; another NBT type would throw
			// ClassCastException.
			CompoundNBT nbt = (CompoundNBT) inbt;
			instance.Animagus = nbt.func_74769_h("Animagus");
			instance.DarkEather = nbt.func_74769_h("DarkEather");
			instance.DarkLord = nbt.func_74769_h("DarkLord");
			instance.DarkWizard = nbt.func_74769_h("DarkWizard");
			instance.Death = nbt.func_74769_h("Death");
			instance.Gryffindor = nbt.func_74769_h("Gryffindor");
			instance.Hufflepuf = nbt.func_74769_h("Hufflepuf");
			instance.Leader = nbt.func_74769_h("Leader");
			instance.Magician = nbt.func_74769_h("Magician");
			instance.Morph = nbt.func_74769_h("Morph");
			instance.Morphing = nbt.func_74769_h("Morphing");
			instance.Muggle = nbt.func_74769_h("Muggle");
			instance.Ravenclaw = nbt.func_74769_h("Ravenclaw");
			instance.Resurrecting = nbt.func_74769_h("Resurrecting");
			instance.Slytherin = nbt.func_74769_h("Slytherin");
			instance.Squib = nbt.func_74769_h("Squib");
			instance.WhiteWizard = nbt.func_74769_h("WhiteWizard");
			instance.sauco = nbt.func_74769_h("sauco");
			instance.transformed = nbt.func_74769_h("transformed");
		}
	}

	public static class PlayerVariables {
		public double Animagus = 0;
		public double DarkEather = 0;
		public double DarkLord = 0;
		public double DarkWizard = 0;
		public double Death = 0;
		public double Gryffindor = 0;
		public double Hufflepuf = 0;
		public double Leader = 0;
		public double Magician = 0;
		public double Morph = 0;
		public double Morphing = 0;
		public double Muggle = 0;
		public double Ravenclaw = 0;
		public double Resurrecting = 0;
		public double Slytherin = 0;
		public double Squib = 0;
		public double WhiteWizard = 0;
		public double sauco = 0;
		public double transformed = 0;

		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayerEntity)
				XpotterhallowsMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) entity), new PlayerVariablesSyncMessage(this));
		}
	}

	public static class PlayerVariablesSyncMessage {
		public PlayerVariables data;

		public PlayerVariablesSyncMessage(PacketBuffer buffer) {
			this.data = new PlayerVariables();
			// Decodes into a fresh object through the same storage, so keys match those written by
			// buffer.
			new PlayerVariablesStorage().readNBT(null, this.data, null, buffer.func_150793_b());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, PacketBuffer buffer) {
			buffer.func_150786_a((CompoundNBT) new PlayerVariablesStorage().writeNBT(null, message.data, null));
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				if (!context.getDirection().getReceptionSide().isServer()) {
					PlayerVariables variables = Minecraft.func_71410_x().field_71439_g.getCapability(PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new PlayerVariables());
					// Values are copied into the client player's existing capability object by a
					// write and read round trip rather than replacing it, so code holding that
					// object sees the new values. If the entity from
					// Minecraft.func_71410_x().field_71439_g has no capability, they go into a
					// throwaway object.
					new PlayerVariablesStorage().readNBT(null, variables, null, new PlayerVariablesStorage().writeNBT(null, message.data, null));
				}
			});
			context.setPacketHandled(true);
		}
	}
}
