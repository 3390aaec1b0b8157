// Stand-in for Minecraft 1.20.1's Direction (not the game): the six directions, their axes and the yaw they
// stand for (0 south, 90 west, 180 north, 270 east).
package net.minecraft.core;

import java.util.List;

public enum Direction {
	DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

	private static final List<Direction> BY_Y_ROT = List.of(SOUTH, WEST, NORTH, EAST);
	final int stepX, stepY, stepZ;

	Direction(int stepX, int stepY, int stepZ) {
		this.stepX = stepX;
		this.stepY = stepY;
		this.stepZ = stepZ;
	}

	public Direction m_122424_() {
		return values()[ordinal() ^ 1];
	}

	public Axis getAxis() {
		return stepX != 0 ? Axis.X : stepY != 0 ? Axis.Y : Axis.Z;
	}

	public static Direction m_122387_(Axis axis, AxisDirection axisDirection) {
		for (Direction direction : values())
			if (direction.getAxis() == axis && (direction.stepX + direction.stepY + direction.stepZ > 0) == (axisDirection == AxisDirection.POSITIVE))
				return direction;
		throw new IllegalArgumentException(axis + " " + axisDirection);
	}

	public static Direction fromAxisAndDirection(Axis axis, AxisDirection axisDirection) {
		return m_122387_(axis, axisDirection);
	}

	public static Direction fromYRot(double yRot) {
		return BY_Y_ROT.get(Math.floorMod((int) Math.floor(yRot / 90 + 0.5), 4));
	}

	public float toYRot() {
		return BY_Y_ROT.indexOf(this) * 90;
	}

	public enum Axis {
		X, Y, Z
	}

	public enum AxisDirection {
		POSITIVE, NEGATIVE
	}
}
