/*
 * Removes the foot half of a bedroll when its head half is broken, then clears the breaking
 * player's stored bedroll data. The execute method checks the four horizontal neighbours of the
 * head in a fixed order. The first neighbour holding a bedroll foot that faces back toward the
 * head is destroyed without drops, and later neighbours are not checked. Each branch then resets
 * the player's flag and three saved coordinates through the player-variables capability.
 * DeleteBedrollProcedure also calls this with a saved head location.
 */
package net.mcreator.bedrolls.procedures;

import net.mcreator.bedrolls.init.BedrollsModBlocks;
import net.mcreator.bedrolls.network.BedrollsModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.Property;

/**
 * Holds only a static entry point and keeps no state of its own; all shared data lives in the
 * world and in the player capability.
 */
public class BedrollHeadBlockDestroyedByPlayerProcedure {
	// Breaks the bedroll foot that belongs to this head and clears the saved bedroll location.
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// With no breaking entity the method returns before touching any block, so the foot is
		// left standing.
		if (entity == null)
			return;
		// First check: the block one step toward negative z, which must face SOUTH, toward the
		// head. BlockPos.containing floors each coordinate, so a head at (10.5, 64, 3.2) checks
		// (10, 64, 2). A foot there that belongs to a bedroll lying another way fails the facing
		// test and is left alone.
		if (world.getBlockState(BlockPos.containing(x, y, z - 1)).getBlock() == BedrollsModBlocks.BEDROLL_FEET.get() && new Object() {
			// Reads a block's facing in this order: the property named "facing" if its value is a
			// Direction, then the positive end of an AXIS or HORIZONTAL_AXIS property, and
			// otherwise NORTH. The NORTH fallback is reached only after the block has matched
			// BEDROLL_FEET, because && evaluates the block test first.
			public Direction getDirection(BlockPos pos) {
				BlockState _bs = world.getBlockState(pos);
				Property<?> _prop = _bs.getBlock().getStateDefinition().getProperty("facing");
				// The instanceof pattern binds _dir only when the value is a Direction, so a
				// "facing" property holding some other type falls through to the axis checks.
				return _prop != null && _bs.getValue(_prop) instanceof Direction _dir ? _dir
						: (_bs.hasProperty(BlockStateProperties.AXIS) ? Direction.fromAxisAndDirection(_bs.getValue(BlockStateProperties.AXIS), Direction.AxisDirection.POSITIVE)
								: (_bs.hasProperty(BlockStateProperties.HORIZONTAL_AXIS)
										? Direction.fromAxisAndDirection(_bs.getValue(BlockStateProperties.HORIZONTAL_AXIS), Direction.AxisDirection.POSITIVE)
										: Direction.NORTH));
			}
		}.getDirection(BlockPos.containing(x, y, z - 1)) == Direction.SOUTH) {
			// Passing false destroys the foot without dropping an item.
			world.destroyBlock(BlockPos.containing(x, y, z - 1), false);
			// The flag is the breaking player's own, saved with its bedroll location.
			if ((entity.getCapability(BedrollsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BedrollsModVariables.PlayerVariables())).player_has_bedroll == true) {
				{
					// _setval lives in its own block so that the lambda below captures an
					// effectively final value, which Java requires for captured locals.
					boolean _setval = false;
					// ifPresent writes only when the entity carries the capability; otherwise the
					// write and sync are skipped, while the read above used a fresh
					// PlayerVariables instead.
					entity.getCapability(BedrollsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.player_has_bedroll = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Zero stands for a cleared location. Whether a bedroll is saved is decided by
					// the flag and not by these values, since (0, 0, 0) is also a valid position.
					double _setval = 0;
					// Each coordinate is written and synced separately.
					entity.getCapability(BedrollsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.bedroll_loc_x = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 0;
					entity.getCapability(BedrollsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.bedroll_loc_y = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 0;
					entity.getCapability(BedrollsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.bedroll_loc_z = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		} else if (world.getBlockState(BlockPos.containing(x + 1, y, z)).getBlock() == BedrollsModBlocks.BEDROLL_FEET.get() && new Object() {
			public Direction getDirection(BlockPos pos) {
				BlockState _bs = world.getBlockState(pos);
				Property<?> _prop = _bs.getBlock().getStateDefinition().getProperty("facing");
				return _prop != null && _bs.getValue(_prop) instanceof Direction _dir ? _dir
						: (_bs.hasProperty(BlockStateProperties.AXIS) ? Direction.fromAxisAndDirection(_bs.getValue(BlockStateProperties.AXIS), Direction.AxisDirection.POSITIVE)
								: (_bs.hasProperty(BlockStateProperties.HORIZONTAL_AXIS)
										? Direction.fromAxisAndDirection(_bs.getValue(BlockStateProperties.HORIZONTAL_AXIS), Direction.AxisDirection.POSITIVE)
										: Direction.NORTH));
			}
		}.getDirection(BlockPos.containing(x + 1, y, z)) == Direction.WEST) {
			// Same drop-less destroy and same reset as the first branch; the four branches differ
			// only in offset and expected facing.
			world.destroyBlock(BlockPos.containing(x + 1, y, z), false);
			// When the breaking player's flag is true, the reset runs without comparing the saved
			// coordinates to this head's position.
			if ((entity.getCapability(BedrollsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BedrollsModVariables.PlayerVariables())).player_has_bedroll == true) {
				{
					boolean _setval = false;
					entity.getCapability(BedrollsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.player_has_bedroll = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 0;
					entity.getCapability(BedrollsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.bedroll_loc_x = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 0;
					entity.getCapability(BedrollsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.bedroll_loc_y = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 0;
					entity.getCapability(BedrollsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.bedroll_loc_z = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		} else if (world.getBlockState(BlockPos.containing(x, y, z + 1)).getBlock() == BedrollsModBlocks.BEDROLL_FEET.get() && new Object() {
			public Direction getDirection(BlockPos pos) {
				BlockState _bs = world.getBlockState(pos);
				Property<?> _prop = _bs.getBlock().getStateDefinition().getProperty("facing");
				return _prop != null && _bs.getValue(_prop) instanceof Direction _dir ? _dir
						: (_bs.hasProperty(BlockStateProperties.AXIS) ? Direction.fromAxisAndDirection(_bs.getValue(BlockStateProperties.AXIS), Direction.AxisDirection.POSITIVE)
								: (_bs.hasProperty(BlockStateProperties.HORIZONTAL_AXIS)
										? Direction.fromAxisAndDirection(_bs.getValue(BlockStateProperties.HORIZONTAL_AXIS), Direction.AxisDirection.POSITIVE)
										: Direction.NORTH));
			}
		}.getDirection(BlockPos.containing(x, y, z + 1)) == Direction.NORTH) {
			// Only one foot is ever destroyed per call, because the branches form an else-if
			// chain.
			world.destroyBlock(BlockPos.containing(x, y, z + 1), false);
			if ((entity.getCapability(BedrollsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BedrollsModVariables.PlayerVariables())).player_has_bedroll == true) {
				{
					boolean _setval = false;
					entity.getCapability(BedrollsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.player_has_bedroll = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 0;
					entity.getCapability(BedrollsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.bedroll_loc_x = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 0;
					entity.getCapability(BedrollsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.bedroll_loc_y = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 0;
					entity.getCapability(BedrollsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.bedroll_loc_z = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		} else if (world.getBlockState(BlockPos.containing(x - 1, y, z)).getBlock() == BedrollsModBlocks.BEDROLL_FEET.get() && new Object() {
			public Direction getDirection(BlockPos pos) {
				BlockState _bs = world.getBlockState(pos);
				Property<?> _prop = _bs.getBlock().getStateDefinition().getProperty("facing");
				return _prop != null && _bs.getValue(_prop) instanceof Direction _dir ? _dir
						: (_bs.hasProperty(BlockStateProperties.AXIS) ? Direction.fromAxisAndDirection(_bs.getValue(BlockStateProperties.AXIS), Direction.AxisDirection.POSITIVE)
								: (_bs.hasProperty(BlockStateProperties.HORIZONTAL_AXIS)
										? Direction.fromAxisAndDirection(_bs.getValue(BlockStateProperties.HORIZONTAL_AXIS), Direction.AxisDirection.POSITIVE)
										: Direction.NORTH));
			}
		}.getDirection(BlockPos.containing(x - 1, y, z)) == Direction.EAST) {
			// Destroyed without drops, like the other three branches.
			world.destroyBlock(BlockPos.containing(x - 1, y, z), false);
			if ((entity.getCapability(BedrollsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BedrollsModVariables.PlayerVariables())).player_has_bedroll == true) {
				{
					boolean _setval = false;
					entity.getCapability(BedrollsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.player_has_bedroll = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 0;
					entity.getCapability(BedrollsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.bedroll_loc_x = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 0;
					entity.getCapability(BedrollsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.bedroll_loc_y = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 0;
					entity.getCapability(BedrollsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.bedroll_loc_z = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
