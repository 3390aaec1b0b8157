// Stand-in for Minecraft 1.20.1's LevelAccessor (not the game): a level as the procedures see it.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;

public interface LevelAccessor extends BlockGetter {
	boolean destroyBlock(BlockPos pos, boolean dropBlock);

	default boolean m_46961_(BlockPos pos, boolean dropBlock) {
		return destroyBlock(pos, dropBlock);
	}
}
