/*
 * Checks the mod's behaviour end to end through BedrollsExample. Each test starts a fresh world
 * with startWorld and acts with place, hitTop, useItemOn, destroyBlock or a block's explosion
 * hook. It then asserts on block states, dropped items, player messages, the respawn point and the
 * PlayerVariables capability. The helpers read a block or a facing at whole coordinates, place
 * stone, and read the saved location as a list so that one assertEquals compares all three fields.
 */
package net.mcreator.bedrolls;

import static example.BedrollsExample.hitTop;
import static example.BedrollsExample.place;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import example.BedrollsExample;
import net.mcreator.bedrolls.block.BedrollFeetBlock;
import net.mcreator.bedrolls.block.BedrollHeadBlock;
import net.mcreator.bedrolls.init.BedrollsModBlocks;
import net.mcreator.bedrolls.init.BedrollsModItems;
import net.mcreator.bedrolls.network.BedrollsModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class BedrollsTest {
	/**
	 * The floor's centre; a bedroll placed on it has its feet at (0, 64, 0).
	 */
	static final BlockPos GROUND = new BlockPos(0, 63, 0);

	static BlockState at(Player player, int x, int y, int z) {
		return player.m_9236_().getBlockState(new BlockPos(x, y, z));
	}

	static Direction facing(Player player, int x, int y, int z) {
		return at(player, x, y, z).getValue(BedrollHeadBlock.FACING);
	}

	static void stone(Player player, int x, int y, int z) {
		player.m_9236_().setBlock(new BlockPos(x, y, z), Blocks.STONE.m_49966_(), 3);
	}

	static List<Double> saved(Player player) {
		BedrollsModVariables.PlayerVariables saved = player.getCapability(BedrollsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
		// A list of x, y, z; List.of(0.0, 0.0, 0.0) is the default, which the tests read as no
		// bedroll.
		return List.of(saved.bedroll_loc_x, saved.bedroll_loc_y, saved.bedroll_loc_z);
	}

	static boolean flag(Player player) {
		return player.getCapability(BedrollsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null).player_has_bedroll;
	}

	/**
	 * Also checks that the head faces opposite to the feet: feet facing SOUTH at (0, 64, 0) need a
	 * head at (0, 64, 1) facing NORTH.
	 */
	static void assertBedroll(Player player, BlockPos feet, Direction feetFacing, BlockPos head) {
		assertSame(BedrollsModBlocks.BEDROLL_FEET.get(), player.m_9236_().getBlockState(feet).getBlock());
		assertEquals(feetFacing, player.m_9236_().getBlockState(feet).getValue(BedrollFeetBlock.FACING));
		assertSame(BedrollsModBlocks.BEDROLL_HEAD.get(), player.m_9236_().getBlockState(head).getBlock());
		assertEquals(feetFacing.m_122424_(), player.m_9236_().getBlockState(head).getValue(BedrollHeadBlock.FACING));
	}

	static void assertAir(Player player, int x, int y, int z) {
		// f_50016_ is the block that BedrollFeetBlock.m_5573_ requires where the head will go.
		assertSame(Blocks.f_50016_, at(player, x, y, z).getBlock());
	}

	@Test
	void loadingRegistersTheBlocksAndTheItem() throws Exception {
		BedrollsExample.startWorld();
		Block feet = ForgeRegistries.BLOCKS.getValue(new ResourceLocation("bedrolls", "bedroll_feet"));
		assertInstanceOf(BedrollFeetBlock.class, feet);
		assertInstanceOf(BedrollHeadBlock.class, ForgeRegistries.BLOCKS.getValue(new ResourceLocation("bedrolls", "bedroll_head")));
		// The item must be a BlockItem for exactly the registered feet block.
		assertSame(feet, assertInstanceOf(BlockItem.class, ForgeRegistries.ITEMS.getValue(new ResourceLocation("bedrolls", "bedroll"))).getBlock());
	}

	@Test
	void theBedrollIsListedInOneTab() throws Exception {
		BedrollsExample.startWorld();
		// Each tab must list the bedroll exactly when it is CreativeModeTabs.f_256791_; the tab's
		// string names any failing tab.
		ModLoader.buildTabContents().forEach((tab, items) -> assertEquals(tab == CreativeModeTabs.f_256791_, items.contains(BedrollsModItems.BEDROLL.get()), tab.toString()));
	}

	@Test
	void placingPutsTheFeetWhereClickedAndTheHeadBeyondThem() throws Exception {
		ServerPlayer player = BedrollsExample.startWorld();
		place(player, GROUND, Direction.SOUTH);
		assertBedroll(player, new BlockPos(0, 64, 0), Direction.SOUTH, new BlockPos(0, 64, 1));
		assertTrue(flag(player));
		// SOUTH is +z, so the head is at (0, 64, 1), and the saved location is the head's, not the
		// feet's.
		assertEquals(List.of(0.0, 64.0, 1.0), saved(player));

		place(player, new BlockPos(4, 63, 4), Direction.EAST);
		assertAir(player, 0, 64, 0);
		assertAir(player, 0, 64, 1);
		// Placing a second bedroll removed the first one without dropping anything.
		assertTrue(player.m_9236_().drops.isEmpty());
		assertBedroll(player, new BlockPos(4, 64, 4), Direction.EAST, new BlockPos(5, 64, 4));
		assertTrue(flag(player));
		// EAST is +x: the feet are at (4, 64, 4), and the head and saved location are at (5, 64,
		// 4).
		assertEquals(List.of(5.0, 64.0, 4.0), saved(player));
	}

	@Test
	void placingRemovesOnlyThePlayersOwnRecordedBedroll() throws Exception {
		ServerPlayer first = BedrollsExample.startWorld();
		// Stone at (0, 0, 0), the default saved location, shows that a player with no recorded
		// bedroll removes nothing there when placing.
		stone(first, 0, 0, 0);
		place(first, GROUND, Direction.SOUTH);
		ServerPlayer second = first.serverLevel().getServer().addPlayer();
		place(second, new BlockPos(4, 63, 4), Direction.EAST);
		assertSame(Blocks.STONE, at(first, 0, 0, 0).getBlock());
		assertBedroll(first, new BlockPos(0, 64, 0), Direction.SOUTH, new BlockPos(0, 64, 1));
		// The second player breaks its own head; then the first player's new bedroll must remove
		// the first player's old one.
		second.destroyBlock(new BlockPos(5, 64, 4));
		place(first, new BlockPos(-4, 63, -4), Direction.NORTH);
		assertAir(first, 0, 64, 0);
		assertAir(first, 0, 64, 1);

		// A bedroll blown up stays recorded: what is built where its head was, or a bedroll placed
		// there again, is not removed.
		BlockState head = at(first, -4, 64, -5);
		// Feet placed facing NORTH at (-4, 64, -4) have their head at (-4, 64, -5), one step
		// toward -z.
		head.getBlock().onBlockExploded(head, first.m_9236_(), new BlockPos(-4, 64, -5), new Explosion());
		stone(first, -4, 64, -5);
		place(first, GROUND, Direction.SOUTH);
		assertSame(Blocks.STONE, at(first, -4, 64, -5).getBlock());
		head = at(first, 0, 64, 1);
		head.getBlock().onBlockExploded(head, first.m_9236_(), new BlockPos(0, 64, 1), new Explosion());
		// The new head lands exactly on the recorded (0, 64, 1) and must not be removed by its own
		// placement.
		place(first, GROUND, Direction.SOUTH);
		assertBedroll(first, new BlockPos(0, 64, 0), Direction.SOUTH, new BlockPos(0, 64, 1));
	}

	@Test
	void nothingIsPlacedWhereTheHeadWouldGoIsTaken() throws Exception {
		ServerPlayer player = BedrollsExample.startWorld();
		stone(player, 0, 64, 1);
		// The head's spot holds stone, so m_5573_ returns null and nothing is placed or recorded.
		place(player, GROUND, Direction.SOUTH);
		assertAir(player, 0, 64, 0);
		assertEquals(false, flag(player));
		assertEquals(List.of(0.0, 0.0, 0.0), saved(player));
	}

	@Test
	void pickBlockOnEitherHalfGivesTheBedroll() throws Exception {
		ServerPlayer player = BedrollsExample.startWorld();
		place(player, GROUND, Direction.SOUTH);
		// Both the feet and the head must give the bedroll item.
		for (BlockPos pos : List.of(new BlockPos(0, 64, 0), new BlockPos(0, 64, 1))) {
			BlockState state = player.m_9236_().getBlockState(pos);
			ItemStack picked = state.getBlock().getCloneItemStack(state, hitTop(pos), player.m_9236_(), pos, player);
			assertSame(BedrollsModItems.BEDROLL.get(), picked.getItem());
		}
	}

	@Test
	void rotationAndMirroringKeepTheHalvesFacingEachOther() throws Exception {
		ServerPlayer player = BedrollsExample.startWorld();
		place(player, GROUND, Direction.SOUTH);
		BlockState feet = at(player, 0, 64, 0), head = at(player, 0, 64, 1);
		// The expected feet facing for each rotation of SOUTH; the head must come out opposite in
		// each case.
		Map<Rotation, Direction> turned = Map.of(Rotation.NONE, Direction.SOUTH, Rotation.CLOCKWISE_90, Direction.WEST, Rotation.CLOCKWISE_180, Direction.NORTH, Rotation.COUNTERCLOCKWISE_90,
				Direction.EAST);
		turned.forEach((rotation, feetFacing) -> {
			assertEquals(feetFacing, feet.getBlock().m_6843_(feet, rotation).getValue(BedrollFeetBlock.FACING), rotation.toString());
			assertEquals(feetFacing.m_122424_(), head.getBlock().m_6843_(head, rotation).getValue(BedrollHeadBlock.FACING), rotation.toString());
		});
		// The map expects LEFT_RIGHT to turn SOUTH into NORTH and FRONT_BACK to leave it
		// unchanged.
		Map<Mirror, Direction> mirrored = Map.of(Mirror.NONE, Direction.SOUTH, Mirror.LEFT_RIGHT, Direction.NORTH, Mirror.FRONT_BACK, Direction.SOUTH);
		mirrored.forEach((mirror, feetFacing) -> {
			assertEquals(feetFacing, feet.getBlock().m_6943_(feet, mirror).getValue(BedrollFeetBlock.FACING), mirror.toString());
			assertEquals(feetFacing.m_122424_(), head.getBlock().m_6943_(head, mirror).getValue(BedrollHeadBlock.FACING), mirror.toString());
		});
	}

	@Test
	void rightClickOnTheHeadSetsTheSpawnBesideIt() throws Exception {
		ServerPlayer player = BedrollsExample.startWorld();
		place(player, GROUND, Direction.SOUTH);
		player.useItemOn(ItemStack.EMPTY, hitTop(new BlockPos(0, 64, 1)));
		// Clicking the head at (0, 64, 1) must set the spawn at (1, 64, 1), the +x column beside
		// it, in the player's own dimension, with exactly one message.
		assertEquals(new BlockPos(1, 64, 1), player.getRespawnPosition());
		assertEquals(player.m_9236_().m_46472_(), player.getRespawnDimension());
		assertEquals(List.of("Spawn point set"), player.messages);
	}

	@Test
	void withNoFreeColumnTheSpawnStays() throws Exception {
		ServerPlayer player = BedrollsExample.startWorld();
		place(player, GROUND, Direction.SOUTH);
		// Stone at y 65 over x ±1 at z 0 and z 1, the columns beside both halves; the spawn must
		// then stay null.
		for (int[] column : new int[][] {{1, 1}, {-1, 1}, {-1, 0}, {1, 0}})
			stone(player, column[0], 65, column[1]);
		player.useItemOn(ItemStack.EMPTY, hitTop(new BlockPos(0, 64, 1)));
		assertNull(player.getRespawnPosition());
		assertEquals(List.of("No valid spawn point locations, try moving your bedroll"), player.messages);
	}

	@Test
	void withTheSideColumnsBlockedTheSpawnGoesToTheFirstDiagonal() throws Exception {
		// The player's look, the head it gives (facing the other way), and the expected spawn column.
		Map<Direction, int[]> cases = Map.of(Direction.SOUTH, new int[] {0, 1, -1, 0}, Direction.NORTH, new int[] {0, -1, -1, 0}, Direction.WEST, new int[] {-1, 0, 0, -1}, Direction.EAST,
				new int[] {1, 0, 0, -1});
		// For SOUTH the head is at (0, 64, 1). With (1, 64, 1) and (-1, 64, 1) blocked, the spawn
		// must be (-1, 64, 0), one step back toward the feet.
		for (Map.Entry<Direction, int[]> entry : cases.entrySet()) {
			// A new world for each case, so earlier stones and bedrolls don't carry over.
			ServerPlayer player = BedrollsExample.startWorld();
			place(player, GROUND, entry.getKey());
			int x = entry.getValue()[0], z = entry.getValue()[1];
			// Heads on the z axis get their side columns at x ± 1; heads on the x axis get them at
			// z ± 1.
			boolean northSouth = entry.getKey().getAxis() == Direction.Axis.Z;
			stone(player, northSouth ? x + 1 : x, 64, northSouth ? z : z + 1);
			stone(player, northSouth ? x - 1 : x, 64, northSouth ? z : z - 1);
			player.useItemOn(ItemStack.EMPTY, hitTop(new BlockPos(x, 64, z)));
			assertEquals(new BlockPos(entry.getValue()[2], 64, entry.getValue()[3]), player.getRespawnPosition(), entry.getKey().toString());
		}
	}

	@Test
	void breakingTheHeadTakesItsFeetAndClearsTheSavedBedroll() throws Exception {
		ServerPlayer player = BedrollsExample.startWorld();
		place(player, GROUND, Direction.NORTH);
		// Feet at z-1 of the head that face away from it: not its feet.
		player.m_9236_().setBlock(new BlockPos(0, 64, -2), BedrollsModBlocks.BEDROLL_FEET.get().m_49966_().m_61124_(BedrollFeetBlock.FACING, Direction.NORTH), 3);
		// Looking NORTH puts the feet at (0, 64, 0) and the head at (0, 64, -1). Breaking the head
		// must take only those feet, drop nothing and clear the record.
		player.destroyBlock(new BlockPos(0, 64, -1));
		assertAir(player, 0, 64, -1);
		assertAir(player, 0, 64, 0);
		assertEquals(Direction.NORTH, facing(player, 0, 64, -2));
		assertTrue(player.m_9236_().drops.isEmpty());
		assertEquals(false, flag(player));
		assertEquals(List.of(0.0, 0.0, 0.0), saved(player));
	}

	@Test
	void anExplosionOfEitherHalfTakesTheOther() throws Exception {
		// Each half in turn, in a fresh world, with the same decoy feet at (0, 64, -2) as the test
		// above.
		for (BlockPos exploded : List.of(new BlockPos(0, 64, -1), new BlockPos(0, 64, 0))) {
			ServerPlayer player = BedrollsExample.startWorld();
			place(player, GROUND, Direction.NORTH);
			player.m_9236_().setBlock(new BlockPos(0, 64, -2), BedrollsModBlocks.BEDROLL_FEET.get().m_49966_().m_61124_(BedrollFeetBlock.FACING, Direction.NORTH), 3);
			Level level = player.m_9236_();
			BlockState state = level.getBlockState(exploded);
			state.getBlock().onBlockExploded(state, level, exploded, new Explosion());
			assertAir(player, 0, 64, -1);
			assertAir(player, 0, 64, 0);
			assertEquals(Direction.NORTH, facing(player, 0, 64, -2), exploded.toString());
			assertTrue(level.drops.isEmpty());
		}
	}

	@Test
	void theSavedBedrollFollowsThePlayerThroughRespawn() throws Exception {
		ServerPlayer player = BedrollsExample.startWorld();
		place(player, GROUND, Direction.SOUTH);
		// respawn returns a new entity; its record must come over through clonePlayer.
		ServerPlayer respawned = player.serverLevel().getServer().respawn(player);
		assertEquals(List.of(0.0, 64.0, 1.0), saved(respawned));
		// The copied record still lets the new entity remove the old bedroll.
		place(respawned, new BlockPos(4, 63, 4), Direction.EAST);
		assertAir(respawned, 0, 64, 0);
		assertAir(respawned, 0, 64, 1);
	}

	@Test
	void theClientHoldsWhatTheServerHolds() throws Exception {
		ServerPlayer player = BedrollsExample.startWorld();
		place(player, GROUND, Direction.SOUTH);
		Player client = Minecraft.getInstance().player;
		assertTrue(client.m_9236_().m_5776_());
		// The sync sent after placing must leave the client's record equal to the server's.
		assertEquals(saved(player), saved(client));
		assertTrue(flag(client));
		// Breaking the head must also reach the client and clear its record.
		player.destroyBlock(new BlockPos(0, 64, 1));
		assertEquals(List.of(0.0, 0.0, 0.0), saved(client));
		assertEquals(false, flag(client));
	}
}
