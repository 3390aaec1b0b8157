// Stand-in for Minecraft 1.20.1's Rotation (not the game): a structure's turn, clockwise seen from above.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;

public enum Rotation {
	NONE, CLOCKWISE_90, CLOCKWISE_180, COUNTERCLOCKWISE_90;

	public Direction m_55954_(Direction direction) {
		return direction.getAxis() == Direction.Axis.Y ? direction : Direction.fromYRot(direction.toYRot() + 90 * ordinal());
	}
}
