// Stand-in for Minecraft 1.20.1's MapColor (not the game): the stand-in draws no maps.
package net.minecraft.world.level.material;

public class MapColor {
	public static final MapColor f_283774_ = new MapColor();
}
