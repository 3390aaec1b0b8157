/*
 * Keeps each player's bedroll record on the server, saves it with the entity, carries it to the
 * respawned entity and mirrors it to that player's client. register makes the capability type
 * known. onAttachCapabilities gives each Player a provider whose NBT methods persist the record,
 * and clonePlayer copies it on respawn. Callers change the fields and then call
 * syncPlayerVariables, which sends the message registered in init; the client handler copies it
 * into the client player's capability.
 */
package net.mcreator.bedrolls.network;

import java.util.function.Supplier;

import net.mcreator.bedrolls.BedrollsMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/**
 * The saved bedroll state of each player, in the PlayerVariables capability: whether it has a
 * bedroll, player_has_bedroll, and the location of its head. It is sent to the client when it
 * changes.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class BedrollsModVariables {
	/**
	 * Forge fills this in once register has run; the anonymous subclass carries the generic type.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Discriminator 0 is the channel's only message; buffer's write order must match the read
		// order of the FriendlyByteBuf constructor.
		BedrollsMod.PACKET_HANDLER.registerMessage(0, PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	@SubscribeEvent
	public static void register(RegisterCapabilitiesEvent event) {
		event.register(PlayerVariables.class);
	}

	/**
	 * With no bus given this listens on the Forge event bus, where Clone and AttachCapabilities
	 * are fired, unlike the outer class on the mod bus.
	 */
	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		// The new player entity made on respawn takes the saved location of the one that died.
		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// Falls back to a default record (no bedroll, 0, 0, 0) when the old entity has none.
			// The NBT round trip copies the values, so the two entities never share one object.
			PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).ifPresent(clone -> clone.readNBT(original.writeNBT()));
		}
	}

	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<CompoundTag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Other entities get no provider, so their getCapability gives an empty LazyOptional.
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation("bedrolls", "player_variables"), new PlayerVariablesProvider());
		}

		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * Hands out the same playerVariables each time, so changes made through getCapability are
		 * what serializeNBT saves.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public CompoundTag serializeNBT() {
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(CompoundTag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	public static class PlayerVariables {
		/**
		 * The defaults mean no bedroll is recorded; the tests read 0, 0, 0 as cleared.
		 */
		public boolean player_has_bedroll = false;
		public double bedroll_loc_x = 0;
		public double bedroll_loc_y = 0;
		public double bedroll_loc_z = 0;

		public void syncPlayerVariables(Entity entity) {
			// Sends only from a ServerPlayer; on a client entity the call does nothing.
			if (entity instanceof ServerPlayer serverPlayer)
				BedrollsMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		public CompoundTag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.putBoolean("player_has_bedroll", player_has_bedroll);
			nbt.putDouble("bedroll_loc_x", bedroll_loc_x);
			nbt.putDouble("bedroll_loc_y", bedroll_loc_y);
			nbt.putDouble("bedroll_loc_z", bedroll_loc_z);
			return nbt;
		}

		public void readNBT(CompoundTag nbt) {
			// A missing key reads as false or 0.0, so a save without these keys gives the
			// defaults.
			player_has_bedroll = nbt.getBoolean("player_has_bedroll");
			bedroll_loc_x = nbt.getDouble("bedroll_loc_x");
			bedroll_loc_y = nbt.getDouble("bedroll_loc_y");
			bedroll_loc_z = nbt.getDouble("bedroll_loc_z");
		}
	}

	public static class PlayerVariablesSyncMessage {
		private final PlayerVariables data;

		/**
		 * Reads a boolean and then three doubles, 1 + 3 × 8 = 25 bytes, in the order buffer writes
		 * them.
		 */
		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			this.data.player_has_bedroll = buffer.readBoolean();
			this.data.bedroll_loc_x = buffer.readDouble();
			this.data.bedroll_loc_y = buffer.readDouble();
			this.data.bedroll_loc_z = buffer.readDouble();
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			// Keeps the caller's object, not a copy.
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.writeBoolean(message.data.player_has_bedroll);
			buffer.writeDouble(message.data.bedroll_loc_x);
			buffer.writeDouble(message.data.bedroll_loc_y);
			buffer.writeDouble(message.data.bedroll_loc_z);
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// enqueueWork runs the copy on the client's main thread. The copy goes through NBT, so
			// the message's object is not shared with the client player.
			context.enqueueWork(() -> Minecraft.getInstance().player.getCapability(PLAYER_VARIABLES_CAPABILITY, null).ifPresent(variables -> variables.readNBT(message.data.writeNBT())));
			context.setPacketHandled(true);
		}
	}
}
