// Stand-in for Minecraft 1.20.1's VoxelShape (not the game): a shape as its boxes, in block units.
package net.minecraft.world.phys.shapes;

import java.util.List;

public record VoxelShape(List<double[]> boxes) {
}
