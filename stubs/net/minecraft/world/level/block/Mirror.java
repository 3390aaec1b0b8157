// Stand-in for Minecraft 1.20.1's Mirror (not the game): LEFT_RIGHT swaps north and south, FRONT_BACK east and
// west, so a facing across the mirror turns round and one along it stays.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;

public enum Mirror {
	NONE, LEFT_RIGHT, FRONT_BACK;

	public Rotation m_54846_(Direction direction) {
		Direction.Axis across = this == LEFT_RIGHT ? Direction.Axis.Z : this == FRONT_BACK ? Direction.Axis.X : null;
		return direction.getAxis() == across ? Rotation.CLOCKWISE_180 : Rotation.NONE;
	}
}
