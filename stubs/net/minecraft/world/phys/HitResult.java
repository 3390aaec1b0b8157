// Stand-in for Minecraft 1.20.1's HitResult (not the game): where a player's look hits.
package net.minecraft.world.phys;

public abstract class HitResult {
	protected HitResult(Vec3 location) {
	}
}
