/*
 * Defers creation of the mod's only item, a BlockItem for the bedroll feet, until Forge fires the
 * item registry.
 */
package net.mcreator.bedrolls.init;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BedrollsModItems {
	/**
	 * Its namespace literal matches BedrollsMod.MODID and the name the tests look up. Nothing
	 * registers until BedrollsMod adds REGISTRY to the mod bus.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "bedrolls");
	/**
	 * The bedroll places its feet; the feet then place the head.
	 */
	public static final RegistryObject<Item> BEDROLL = REGISTRY.register("bedroll", () -> new BlockItem(BedrollsModBlocks.BEDROLL_FEET.get(), new Item.Properties()));
}
