/*
 * Registers the mod's blocks, items and creative tabs on the mod event bus when Forge builds the
 * mod, and holds the mod id and the network channel.
 */
package net.mcreator.bedrolls;

import net.mcreator.bedrolls.init.BedrollsModBlocks;
import net.mcreator.bedrolls.init.BedrollsModItems;
import net.mcreator.bedrolls.init.BedrollsModTabs;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod("bedrolls")
public class BedrollsMod {
	/**
	 * Also the channel name's namespace and path, giving bedrolls:bedrolls.
	 */
	public static final String MODID = "bedrolls";
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * The channel that BedrollsModVariables sends the saved bedroll state on, from the server to the
	 * clients.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals,
			PROTOCOL_VERSION::equals);

	public BedrollsMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		BedrollsModBlocks.REGISTRY.register(bus);
		// The item's supplier calls BEDROLL_FEET.get(); Forge fills block registries before items,
		// so the block exists by then.
		BedrollsModItems.REGISTRY.register(bus);
		BedrollsModTabs.REGISTRY.register(bus);
	}
}
