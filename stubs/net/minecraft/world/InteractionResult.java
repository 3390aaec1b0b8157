// Stand-in for Minecraft 1.20.1's InteractionResult (not the game): whether a click was used.
package net.minecraft.world;

public enum InteractionResult {
	SUCCESS, PASS, FAIL
}
