// Stand-in for Minecraft 1.20.1's Explosion (not the game): Block.onBlockExploded does what it does to a block.
package net.minecraft.world.level;

public class Explosion {
}
