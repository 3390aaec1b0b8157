/*
 * Registers the two bedroll block halves under the "bedrolls" namespace through one deferred
 * register. Each supplier builds a new block only when the registry invokes it.
 */
package net.mcreator.bedrolls.init;

import net.mcreator.bedrolls.block.BedrollFeetBlock;
import net.mcreator.bedrolls.block.BedrollHeadBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BedrollsModBlocks {
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "bedrolls");
	public static final RegistryObject<Block> BEDROLL_FEET = REGISTRY.register("bedroll_feet", () -> new BedrollFeetBlock());
	public static final RegistryObject<Block> BEDROLL_HEAD = REGISTRY.register("bedroll_head", () -> new BedrollHeadBlock());
}
