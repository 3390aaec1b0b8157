/*
 * Runs when bedroll feet are destroyed by an explosion: finds a head block among the four
 * horizontal neighbours and removes it. The checks run in a fixed order: z+1 expecting NORTH, x−1
 * expecting EAST, z−1 expecting SOUTH, then x+1 expecting WEST. Because the else chain stops at
 * the first match, at most one head block is removed per call. Each check builds its own anonymous
 * helper that reads the direction of the block at that position.
 */
package net.mcreator.bedrolls.procedures;

import net.mcreator.bedrolls.init.BedrollsModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.Property;

public class BedrollFeetBlockDestroyedByExplosionProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z) {
		// The block type test comes first and && short-circuits, so the direction helper only runs
		// on a head block. For example, feet at (10, 64, 20) with a head at (10, 64, 21) facing
		// NORTH match here, and (10, 64, 21) is removed. A head there facing EAST falls through to
		// the later checks instead.
		if (world.m_8055_(BlockPos.m_274561_(x, y, z + 1d)).m_60734_() == BedrollsModBlocks.BEDROLL_HEAD.get()
				&& new Object() {
					public Direction getDirection(BlockPos pos) {
						BlockState _bs = world.m_8055_(pos);
						// Looking the property up by the string "facing" finds the head block's
						// FACING, so its Direction is returned directly.
						Property<?> property = _bs.m_60734_().m_49965_().m_61081_("facing");
						if (property != null && _bs.m_61143_(property) instanceof Direction _dir)
							return _dir;
						// States without a facing property fall back to the positive direction
						// along whichever of two axis properties they have.
						if (_bs.m_61138_(BlockStateProperties.f_61365_))
							return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61365_), Direction.AxisDirection.POSITIVE);
						else if (_bs.m_61138_(BlockStateProperties.f_61364_))
							return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61364_), Direction.AxisDirection.POSITIVE);
						// NORTH doubles as the final fallback, so a block with none of these
						// properties would read as NORTH.
						return Direction.NORTH;
					}
				}.getDirection(BlockPos.m_274561_(x, y, z + 1d)) == Direction.NORTH) {
			world.m_46961_(BlockPos.m_274561_(x, y, z + 1d), false);
		} else {
			if (world.m_8055_(BlockPos.m_274561_(x - 1d, y, z)).m_60734_() == BedrollsModBlocks.BEDROLL_HEAD.get()
					&& new Object() {
						public Direction getDirection(BlockPos pos) {
							BlockState _bs = world.m_8055_(pos);
							Property<?> property = _bs.m_60734_().m_49965_().m_61081_("facing");
							if (property != null && _bs.m_61143_(property) instanceof Direction _dir)
								return _dir;
							if (_bs.m_61138_(BlockStateProperties.f_61365_))
								return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61365_), Direction.AxisDirection.POSITIVE);
							else if (_bs.m_61138_(BlockStateProperties.f_61364_))
								return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61364_), Direction.AxisDirection.POSITIVE);
							return Direction.NORTH;
						}
					}.getDirection(BlockPos.m_274561_(x - 1d, y, z)) == Direction.EAST) {
				world.m_46961_(BlockPos.m_274561_(x - 1d, y, z), false);
			} else {
				if (world.m_8055_(BlockPos.m_274561_(x, y, z - 1d)).m_60734_() == BedrollsModBlocks.BEDROLL_HEAD.get()
						&& new Object() {
							public Direction getDirection(BlockPos pos) {
								BlockState _bs = world.m_8055_(pos);
								Property<?> property = _bs.m_60734_().m_49965_().m_61081_("facing");
								if (property != null && _bs.m_61143_(property) instanceof Direction _dir)
									return _dir;
								if (_bs.m_61138_(BlockStateProperties.f_61365_))
									return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61365_), Direction.AxisDirection.POSITIVE);
								else if (_bs.m_61138_(BlockStateProperties.f_61364_))
									return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61364_), Direction.AxisDirection.POSITIVE);
								return Direction.NORTH;
							}
						}.getDirection(BlockPos.m_274561_(x, y, z - 1d)) == Direction.SOUTH) {
					world.m_46961_(BlockPos.m_274561_(x, y, z - 1d), false);
				} else {
					if (world.m_8055_(BlockPos.m_274561_(x + 1d, y, z)).m_60734_() == BedrollsModBlocks.BEDROLL_HEAD.get()
							&& new Object() {
								public Direction getDirection(BlockPos pos) {
									BlockState _bs = world.m_8055_(pos);
									Property<?> property = _bs.m_60734_().m_49965_().m_61081_("facing");
									if (property != null && _bs.m_61143_(property) instanceof Direction _dir)
										return _dir;
									if (_bs.m_61138_(BlockStateProperties.f_61365_))
										return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61365_), Direction.AxisDirection.POSITIVE);
									else if (_bs.m_61138_(BlockStateProperties.f_61364_))
										return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61364_), Direction.AxisDirection.POSITIVE);
									return Direction.NORTH;
								}
							}.getDirection(BlockPos.m_274561_(x + 1d, y, z)) == Direction.WEST) {
						world.m_46961_(BlockPos.m_274561_(x + 1d, y, z), false);
					}
				}
			}
		}
	}
}
