// Stand-in for Minecraft 1.20.1's FluidState (not the game): no fluid, so a removed block leaves air.
package net.minecraft.world.level.material;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class FluidState {
	public BlockState createLegacyBlock() {
		return Blocks.f_50016_.m_49966_();
	}
}
