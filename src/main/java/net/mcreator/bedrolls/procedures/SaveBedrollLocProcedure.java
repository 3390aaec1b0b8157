/*
 * Records (x, y, z) as the player's bedroll location, first removing any bedroll saved earlier.
 * The removal must run before the new coordinates are written, because DeleteBedrollProcedure
 * reads the stored location. Run afterwards, it would find that location equal to (x, y, z) and
 * destroy nothing.
 */
package net.mcreator.bedrolls.procedures;

import net.mcreator.bedrolls.network.BedrollsModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class SaveBedrollLocProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(BedrollsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BedrollsModVariables.PlayerVariables())).player_has_bedroll == true) {
			DeleteBedrollProcedure.execute(world, x, y, z, entity);
		}
		{
			// Set after the delete call, which clears the flag, so the flag ends true on both
			// paths.
			boolean _setval = true;
			entity.getCapability(BedrollsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.player_has_bedroll = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Stored without flooring; DeleteBedrollProcedure floors the value with
			// BlockPos.containing when it looks the location up.
			double _setval = x;
			entity.getCapability(BedrollsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.bedroll_loc_x = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = y;
			entity.getCapability(BedrollsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.bedroll_loc_y = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = z;
			entity.getCapability(BedrollsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.bedroll_loc_z = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
