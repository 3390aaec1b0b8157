// Stand-in for Minecraft 1.20.1's Vec3 (not the game): a point in the world, where a look hits; nothing here reads it.
package net.minecraft.world.phys;

public class Vec3 {
	public Vec3(double x, double y, double z) {
	}
}
