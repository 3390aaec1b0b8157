// Stand-in for Minecraft 1.20.1's CreativeModeTab (not the game).
package net.minecraft.world.item;

public class CreativeModeTab {
}
