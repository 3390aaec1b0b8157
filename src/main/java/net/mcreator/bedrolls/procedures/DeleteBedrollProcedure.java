/*
 * Removes a player's previously saved bedroll and then forgets it. When the player's flag is set,
 * it checks that a bedroll head still stands at the saved coordinates and that they differ from
 * (x, y, z). If both hold, it destroys that head and passes the same coordinates to
 * BedrollHeadBlockDestroyedByPlayerProcedure to remove the foot. The flag and coordinates are then
 * cleared whenever the flag was set.
 */
package net.mcreator.bedrolls.procedures;

import net.mcreator.bedrolls.init.BedrollsModBlocks;
import net.mcreator.bedrolls.network.BedrollsModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class DeleteBedrollProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity leaves both the world and any saved data untouched.
		if (entity == null)
			return;
		// Skipped entirely when this player's flag is false, even if the capability still holds
		// coordinates.
		if ((entity.getCapability(BedrollsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BedrollsModVariables.PlayerVariables())).player_has_bedroll == true) {
			// A missing capability falls back to a fresh PlayerVariables, so the saved location is
			// read as its default values rather than failing. A bedroll blown up leaves its location
			// saved, so only a bedroll head still standing there, and not the one at (x, y, z) just
			// placed, is removed.
			if (world.getBlockState(BlockPos.containing((entity.getCapability(BedrollsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BedrollsModVariables.PlayerVariables())).bedroll_loc_x,
					(entity.getCapability(BedrollsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BedrollsModVariables.PlayerVariables())).bedroll_loc_y,
					(entity.getCapability(BedrollsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BedrollsModVariables.PlayerVariables())).bedroll_loc_z)).getBlock() == BedrollsModBlocks.BEDROLL_HEAD.get()
					&& ((entity.getCapability(BedrollsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BedrollsModVariables.PlayerVariables())).bedroll_loc_x != x
							|| (entity.getCapability(BedrollsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BedrollsModVariables.PlayerVariables())).bedroll_loc_y != y
							|| (entity.getCapability(BedrollsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BedrollsModVariables.PlayerVariables())).bedroll_loc_z != z)) {
				// The head is destroyed without drops before the head procedure runs. That
				// procedure inspects only the neighbours, so the head already being gone does not
				// change which foot it finds.
				world.destroyBlock(BlockPos.containing((entity.getCapability(BedrollsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BedrollsModVariables.PlayerVariables())).bedroll_loc_x,
						(entity.getCapability(BedrollsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BedrollsModVariables.PlayerVariables())).bedroll_loc_y,
						(entity.getCapability(BedrollsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BedrollsModVariables.PlayerVariables())).bedroll_loc_z), false);
				// This call also clears the flag and coordinates when it finds a matching foot.
				// The writes below repeat that work in that case, but they are still needed when
				// the head was missing or no foot matched.
				BedrollHeadBlockDestroyedByPlayerProcedure.execute(world, (entity.getCapability(BedrollsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BedrollsModVariables.PlayerVariables())).bedroll_loc_x,
						(entity.getCapability(BedrollsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BedrollsModVariables.PlayerVariables())).bedroll_loc_y,
						(entity.getCapability(BedrollsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BedrollsModVariables.PlayerVariables())).bedroll_loc_z, entity);
			}
			{
				// Example: the saved location is (10, 64, -3) and (x, y, z) is also (10, 64, -3).
				// The coordinates match, so nothing is destroyed, yet the flag and location are
				// still reset here.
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
