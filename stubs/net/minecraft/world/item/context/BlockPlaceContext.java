// Stand-in for Minecraft 1.20.1's BlockPlaceContext (not the game): a player placing a block on a clicked face.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public class BlockPlaceContext {
	private final Player player;
	private final ItemStack stack;
	private final BlockHitResult hit;

	public BlockPlaceContext(Player player, ItemStack stack, BlockHitResult hit) {
		this.player = player;
		this.stack = stack;
		this.hit = hit;
	}

	public Level getLevel() {
		return player.m_9236_();
	}

	/**
	 * Always the spot beside the clicked face in this stub; the game places into the clicked block
	 * itself when that block is replaceable.
	 */
	public BlockPos getClickedPos() {
		return hit.getBlockPos().relative(hit.m_82434_());
	}

	public Player getPlayer() {
		return player;
	}

	public ItemStack getItemInHand() {
		return stack;
	}

	public Direction m_8125_() {
		return Direction.fromYRot(player.m_146908_());
	}
}
