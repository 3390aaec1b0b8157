// Stand-in for Minecraft 1.20.1's CreativeModeTabs (not the game): the keys of a few of the game's tabs.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class CreativeModeTabs {
	public static final ResourceKey<CreativeModeTab> f_256791_ = key("functional_blocks");
	public static final List<ResourceKey<CreativeModeTab>> TABS = List.of(key("building_blocks"), f_256791_, key("tools_and_utilities"));

	private static ResourceKey<CreativeModeTab> key(String name) {
		return new ResourceKey<>(new ResourceLocation("minecraft", name));
	}
}
