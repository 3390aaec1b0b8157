// Stand-in for Minecraft 1.20.1's BlockItem (not the game): an item that places its block.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item {
	private final Block block;

	public BlockItem(Block block, Item.Properties properties) {
		super(properties);
		this.block = block;
	}

	public Block getBlock() {
		return block;
	}

	// On the free spot beside the clicked face, in the state the block gives for the placement (none: nothing is
	// placed), then the block is told who placed it.
	public InteractionResult place(BlockPlaceContext context) {
		Level level = context.getLevel();
		BlockPos pos = context.getClickedPos();
		// Only air is replaced here, unlike the game's replaceable blocks.
		BlockState state = level.getBlockState(pos).getBlock() == Blocks.f_50016_ ? block.m_5573_(context) : null;
		if (state == null)
			return InteractionResult.FAIL;
		level.setBlock(pos, state, 11);
		block.setPlacedBy(level, pos, state, context.getPlayer(), context.getItemInHand());
		return InteractionResult.SUCCESS;
	}
}
