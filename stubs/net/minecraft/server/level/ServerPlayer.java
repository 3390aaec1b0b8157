// Stand-in for Minecraft 1.20.1's ServerPlayer (not the game): its respawn point, and what the game does when
// it right-clicks a block or breaks one.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.BlockHitResult;

public class ServerPlayer extends Player {
	private ResourceKey<Level> respawnDimension = Level.OVERWORLD;
	private BlockPos respawnPosition;

	public ServerPlayer(ServerLevel level) {
		super(level);
	}

	/**
	 * The angle and forced flag are dropped here; the game keeps both.
	 */
	public void m_9158_(ResourceKey<Level> dimension, BlockPos pos, float angle, boolean forced, boolean sendMessage) {
		respawnDimension = dimension;
		respawnPosition = pos;
	}

	public ServerLevel serverLevel() {
		return (ServerLevel) m_9236_();
	}

	public ResourceKey<Level> getRespawnDimension() {
		return respawnDimension;
	}

	public BlockPos getRespawnPosition() {
		return respawnPosition;
	}

	// The clicked block's m_6227_ first; when it passes, the held block item places its block.
	public InteractionResult useItemOn(ItemStack stack, BlockHitResult hit) {
		BlockState state = m_9236_().getBlockState(hit.getBlockPos());
		InteractionResult result = state.getBlock().m_6227_(state, m_9236_(), hit.getBlockPos(), this, InteractionHand.MAIN_HAND, hit);
		if (result == InteractionResult.SUCCESS || !(stack.getItem() instanceof BlockItem item))
			return result;
		return item.place(new BlockPlaceContext(this, stack, hit));
	}

	public boolean destroyBlock(BlockPos pos) {
		BlockState state = m_9236_().getBlockState(pos);
		return state.getBlock().onDestroyedByPlayer(state, m_9236_(), pos, this, true, new FluidState());
	}
}
