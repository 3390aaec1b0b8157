// Stand-in for Minecraft 1.20.1's SoundType (not the game): the stand-in plays no sound.
package net.minecraft.world.level.block;

public class SoundType {
	public static final SoundType f_56745_ = new SoundType();
}
