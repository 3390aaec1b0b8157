/*
 * Implements the head half of a bedroll as a block whose only state property is a horizontal
 * FACING, defaulting to NORTH. Placement, rotation and mirroring all work by rewriting that one
 * property, and the outline shape is chosen from it. Player breaking, explosions and right clicks
 * each call the inherited handler first, then pass integer coordinates to a separate procedure
 * class.
 */
package net.mcreator.bedrolls.block;

import net.mcreator.bedrolls.init.BedrollsModItems;
import net.mcreator.bedrolls.procedures.BedrollHeadBlockDestroyedByExplosionProcedure;
import net.mcreator.bedrolls.procedures.BedrollHeadBlockDestroyedByPlayerProcedure;
import net.mcreator.bedrolls.procedures.BedrollHeadOnBlockRightClickedProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BedrollHeadBlock extends Block {

	/**
	 * Reuses the shared horizontal facing property, so states carry the "facing" name that the
	 * explosion procedures look up by string.
	 */
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

	public BedrollHeadBlock() {
		// The trailing three-argument predicate returns false for every state, getter and
		// position.
		super(BlockBehaviour.Properties.m_284310_().m_278183_().m_280658_(NoteBlockInstrument.BASS).m_284180_(MapColor.f_283774_).m_60918_(SoundType.f_56745_).m_60978_(0.2F).m_60955_()
				.m_278166_(PushReaction.DESTROY).m_60924_((bs, br, bp) -> false));
		// FACING must get a default value because the state definition below contains it, and an
		// unplaced default state reads as NORTH.
		this.m_49959_((this.f_49792_.m_61090_()).m_61124_(FACING, Direction.NORTH));
	}

	@Override
	public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
		return true;
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 0;
	}

	@Override
	public VoxelShape m_5909_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		return Shapes.m_83040_();
	}

	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// Each facing selects four boxes on a 0–16 grid, and the EAST, WEST and SOUTH sets are the
		// NORTH set turned about the block centre. For example, the NORTH box from (1,0,14) to
		// (15,2,16) becomes x 0–2, z 1–15 for EAST through x = 16 − z. The tallest box tops out at
		// 4, so the shape never rises above a quarter block.
		return switch (state.m_61143_(FACING)) {
		case NORTH -> Shapes.m_83124_(m_49796_(1, 0, 0, 15, 2, 8), m_49796_(1, 0, 14, 15, 2, 16), m_49796_(2, 2, 1, 14, 4, 7), m_49796_(0, 0, 8, 16, 3, 14));
		case EAST -> Shapes.m_83124_(m_49796_(8, 0, 1, 16, 2, 15), m_49796_(0, 0, 1, 2, 2, 15), m_49796_(9, 2, 2, 15, 4, 14), m_49796_(2, 0, 0, 8, 3, 16));
		case WEST -> Shapes.m_83124_(m_49796_(0, 0, 1, 8, 2, 15), m_49796_(14, 0, 1, 16, 2, 15), m_49796_(1, 2, 2, 7, 4, 14), m_49796_(8, 0, 0, 14, 3, 16));
		// SOUTH lands here and mirrors z as 16 − z, so the NORTH box spanning z 0–8 becomes z
		// 8–16.
		default -> Shapes.m_83124_(m_49796_(1, 0, 8, 15, 2, 16), m_49796_(1, 0, 0, 15, 2, 2), m_49796_(2, 2, 9, 14, 4, 15), m_49796_(0, 0, 2, 16, 3, 8));
		};
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(FACING);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
	}

	@Override
	public BlockState m_6843_(BlockState state, Rotation rot) {
		return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
	}

	@Override
	public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
		return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
	}

	@Override
	public ItemStack getCloneItemStack(BlockState state, HitResult target, BlockGetter world, BlockPos pos, Player player) {
		// Cloning yields the BEDROLL item regardless of state, hit or player.
		return new ItemStack(BedrollsModItems.BEDROLL.get());
	}

	@Override
	public boolean onDestroyedByPlayer(BlockState blockstate, Level world, BlockPos pos, Player entity, boolean willHarvest, FluidState fluid) {
		// The inherited result is captured first and returned unchanged, so nothing the procedure
		// does alters what this break reports.
		boolean retval = super.onDestroyedByPlayer(blockstate, world, pos, entity, willHarvest, fluid);
		BedrollHeadBlockDestroyedByPlayerProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), entity);
		return retval;
	}

	@Override
	public void m_7592_(Level world, BlockPos pos, Explosion explosion) {
		super.m_7592_(world, pos, explosion);
		BedrollHeadBlockDestroyedByExplosionProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		// The inherited result is discarded, and every right click ends in SUCCESS after the
		// procedure runs, with no client or server check.
		super.m_6227_(blockstate, world, pos, entity, hand, hit);
		int x = pos.m_123341_();
		int y = pos.m_123342_();
		int z = pos.m_123343_();
		BedrollHeadOnBlockRightClickedProcedure.execute(world, x, y, z, entity);
		return InteractionResult.SUCCESS;
	}
}
