package net.mcreator.bedrolls.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * A right-click on a bedroll head at (x, y, z) sets the player's spawn point beside it.
 */
public class BedrollHeadOnBlockRightClickedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// Without an entity there is nobody to give a spawn point, so nothing happens.
		if (entity == null)
			return;
		SetSpawnProcedure.execute(world, x, y, z, entity);
	}
}
