package net.mcreator.bedrolls.block;

import net.mcreator.bedrolls.init.BedrollsModBlocks;
import net.mcreator.bedrolls.init.BedrollsModItems;
import net.mcreator.bedrolls.procedures.BedrollFeetBlockDestroyedByExplosionProcedure;
import net.mcreator.bedrolls.procedures.SaveBedrollLocProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Feet half of a two-block bedroll, the block that the item BEDROLL places. Placing it sets the
 * head one block further on and records the bedroll for the placer; its explosion behaviour is
 * handed to a procedure that takes the block coordinates.
 */
public class BedrollFeetBlock extends Block {

	/**
	 * Horizontal only: NORTH, SOUTH, EAST or WEST.
	 */
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

	public BedrollFeetBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_278183_().m_280658_(NoteBlockInstrument.BASS).m_284180_(MapColor.f_283774_).m_60918_(SoundType.f_56745_).m_60978_(0.2F).m_60955_()
				.m_278166_(PushReaction.DESTROY).m_60924_((bs, br, bp) -> false));
		// NORTH is only the default. Placement sets FACING from the placer's look.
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

	/**
	 * Coordinates are in sixteenths of a block, so a height of 3 is 0.1875 of a block.
	 */
	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// The blanket end is one low box that is the same for every facing.
		return m_49796_(0, 0, 0, 16, 3, 16);
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(FACING);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// Faces the placer's horizontal look direction, so the head lands one block further on.
		// Nothing is placed when that block is taken.
		Direction facing = context.m_8125_();
		// Only a block of type Blocks.f_50016_ counts as free. The head spot is checked at the
		// feet's height: looking SOUTH with the feet at (0, 64, 0), it checks (0, 64, 1).
		// Returning null makes the item place nothing, so setPlacedBy does not run.
		if (context.getLevel().getBlockState(context.getClickedPos().relative(facing)).getBlock() != Blocks.f_50016_)
			return null;
		return this.m_49966_().m_61124_(FACING, facing);
	}

	@Override
	public void setPlacedBy(Level world, BlockPos pos, BlockState blockstate, LivingEntity entity, ItemStack itemstack) {
		super.setPlacedBy(world, pos, blockstate, entity, itemstack);
		// The head goes toward the feet's FACING and faces back at the feet.
		Direction facing = blockstate.m_61143_(FACING);
		BlockPos head = pos.relative(facing);
		// Flag 3 updates neighbours and sends the head to clients. For example, feet at (0, 64, 0)
		// facing SOUTH give a head at (0, 64, 1) facing NORTH.
		world.setBlock(head, BedrollsModBlocks.BEDROLL_HEAD.get().m_49966_().m_61124_(FACING, facing.m_122424_()), 3);
		// The head's coordinates, not the feet's, are recorded for the entity.
		SaveBedrollLocProcedure.execute(world, head.m_123341_(), head.m_123342_(), head.m_123343_(), entity);
	}

	@Override
	public BlockState m_6843_(BlockState state, Rotation rot) {
		// For example, SOUTH turned CLOCKWISE_90 becomes WEST.
		return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
	}

	@Override
	public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
		return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
	}

	@Override
	public ItemStack getCloneItemStack(BlockState state, HitResult target, BlockGetter world, BlockPos pos, Player player) {
		// Gives the same item whatever the hit, since that item places a whole bedroll.
		return new ItemStack(BedrollsModItems.BEDROLL.get());
	}

	@Override
	public void m_7592_(Level world, BlockPos pos, Explosion explosion) {
		super.m_7592_(world, pos, explosion);
		// The whole-number position is passed on as doubles. The explosion itself is not passed.
		BedrollFeetBlockDestroyedByExplosionProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
	}
}
