// Stand-in for Minecraft 1.20.1's BlockStateProperties (not the game): the two axis properties.
package net.minecraft.world.level.block.state.properties;

import java.util.List;

import net.minecraft.core.Direction;

public class BlockStateProperties {
	public static final Property<Direction.Axis> f_61365_ = new Property<>("axis", List.of(Direction.Axis.values()));
	public static final Property<Direction.Axis> AXIS = f_61365_;
	public static final Property<Direction.Axis> f_61364_ = new Property<>("axis", List.of(Direction.Axis.X, Direction.Axis.Z));
	public static final Property<Direction.Axis> HORIZONTAL_AXIS = f_61364_;
}
