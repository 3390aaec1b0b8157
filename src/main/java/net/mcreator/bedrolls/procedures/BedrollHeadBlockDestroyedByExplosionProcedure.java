package net.mcreator.bedrolls.procedures;

import net.mcreator.bedrolls.block.BedrollFeetBlock;
import net.mcreator.bedrolls.init.BedrollsModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;

/**
 * When a head is exploded, the procedure finds its feet and removes them without drops. It looks
 * for feet whose FACING points back toward this head: SOUTH at z-1, WEST at x+1, NORTH at z+1, EAST
 * at x-1. With no entity, no saved bedroll state is cleared.
 */
public class BedrollHeadBlockDestroyedByExplosionProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Neighbours are checked in order z-1, x+1, z+1, x-1. Only the first match is removed.
		for (Direction side : new Direction[] {Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST}) {
			// containing floors each double, so whole-number inputs such as (0.0, 64.0, -1.0) give
			// that same block.
			BlockPos pos = BlockPos.containing(x, y, z).relative(side);
			BlockState _bs = world.getBlockState(pos);
			// Feet beside the head that face any other way belong to another bedroll and stay.
			if (_bs.getBlock() == BedrollsModBlocks.BEDROLL_FEET.get() && _bs.getValue(BedrollFeetBlock.FACING) == side.m_122424_()) {
				world.destroyBlock(pos, false);
				return;
			}
		}
	}
}
