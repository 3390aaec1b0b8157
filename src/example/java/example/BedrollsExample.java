/*
 * Drives the bedroll mod from the command line and supplies helpers the tests reuse. main prints
 * which creative tabs list the bedroll, then turns each input line into a command on a block
 * position. After each command that parses it calls report, which prints and clears the player's
 * messages, lists bedroll halves above the floor, and shows the respawn point and the saved
 * capability fields.
 */
package example;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import net.mcreator.bedrolls.BedrollsMod;
import net.mcreator.bedrolls.block.BedrollHeadBlock;
import net.mcreator.bedrolls.init.BedrollsModBlocks;
import net.mcreator.bedrolls.init.BedrollsModItems;
import net.mcreator.bedrolls.network.BedrollsModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Loads the mod through the stand-in host, starts a world with flat ground at y 63 from -8 to 8 on x
 * and z and one player, then plays the player's actions read from standard input, one a line.
 */
public class BedrollsExample {
	static final String USAGE = "usage: block X Y Z | place X Y Z north|south|east|west | use X Y Z | break X Y Z | explode X Y Z | pick X Y Z | respawn";

	public static ServerPlayer startWorld() throws Exception {
		ModLoader.load(BedrollsMod.class);
		ServerPlayer player = new MinecraftServer().addPlayer();
		// x and z each run from -8 to 8 inclusive, which gives 17 by 17 = 289 blocks at y 63; a
		// bedroll placed on them sits at y 64.
		for (int x = -8; x <= 8; x++)
			for (int z = -8; z <= 8; z++)
				player.m_9236_().setBlock(new BlockPos(x, 63, z), Blocks.STONE.m_49966_(), 3);
		return player;
	}

	// The player, looking the given way, uses the bedroll item on the top of the block at pos.
	public static void place(ServerPlayer player, BlockPos pos, Direction look) {
		// The yaw is set before the item is used because the feet take their FACING from the
		// placer's horizontal look.
		player.setYRot(look.toYRot());
		player.useItemOn(new ItemStack(BedrollsModItems.BEDROLL.get()), hitTop(pos));
	}

	public static BlockHitResult hitTop(BlockPos pos) {
		// The hit point is the centre of the top face, so for (0, 63, 0) it is (0.5, 64, 0.5) with
		// face UP.
		return new BlockHitResult(new Vec3(pos.x() + 0.5, pos.y() + 1, pos.z() + 0.5), Direction.UP, pos);
	}

	public static void main(String[] args) throws Exception {
		ServerPlayer player = startWorld();
		ModLoader.buildTabContents().forEach((tab, items) -> {
			if (items.contains(BedrollsModItems.BEDROLL.get()))
				System.out.println("the bedroll is listed in the creative tab " + tab.location());
		});
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			// An empty line splits to one empty word, giving the key " 1", which reaches the
			// default case.
			String[] words = line.trim().split("\\s+");
			try {
				Level level = player.m_9236_();
				// Only lines of four or more words get a position, so pos and state stay null for
				// respawn. A non-number throws NumberFormatException, which is an
				// IllegalArgumentException, so it too ends in the usage line.
				BlockPos pos = words.length > 3 ? new BlockPos(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3])) : null;
				BlockState state = pos == null ? null : level.getBlockState(pos);
				// Keying on the command and the word count together rejects wrong argument counts:
				// "use 1 2" becomes "use 3" and falls to default.
				switch (words[0] + " " + words.length) {
				case "block 4" -> level.setBlock(pos, Blocks.STONE.m_49966_(), 3);
				case "place 5" -> place(player, pos, Direction.valueOf(words[4].toUpperCase()));
				case "use 4" -> player.useItemOn(ItemStack.EMPTY, hitTop(pos));
				case "break 4" -> player.destroyBlock(pos);
				case "explode 4" -> state.getBlock().onBlockExploded(state, level, pos, new Explosion());
				case "pick 4" -> System.out.println("picked: " + ForgeRegistries.ITEMS.getKey(state.getBlock().getCloneItemStack(state, hitTop(pos), level, pos, player).getItem()));
				// The variable is replaced so later commands and reports act on the new entity.
				case "respawn 1" -> player = player.serverLevel().getServer().respawn(player);
				default -> throw new IllegalArgumentException();
				}
			} catch (IllegalArgumentException e) {
				System.out.println(USAGE);
				// Skips report, so a rejected line prints only the usage.
				continue;
			}
			report(player);
		}
	}

	static void report(ServerPlayer player) {
		System.out.println("told: " + player.messages);
		player.messages.clear();
		// Scans 17 by 17 by 17 = 4913 positions from y 64 to 80; bedroll halves outside this box
		// are not listed.
		for (int x = -8; x <= 8; x++)
			for (int y = 64; y <= 80; y++)
				for (int z = -8; z <= 8; z++) {
					BlockState state = player.m_9236_().getBlockState(new BlockPos(x, y, z));
					Block block = state.getBlock();
					if (block == BedrollsModBlocks.BEDROLL_FEET.get() || block == BedrollsModBlocks.BEDROLL_HEAD.get())
						System.out.println(ForgeRegistries.BLOCKS.getKey(block) + " at " + x + " " + y + " " + z + " facing " + state.getValue(BedrollHeadBlock.FACING));
				}
		BedrollsModVariables.PlayerVariables saved = player.getCapability(BedrollsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
		System.out.println("respawn point: " + player.getRespawnPosition() + "; saved bedroll: " + saved.bedroll_loc_x + " " + saved.bedroll_loc_y + " " + saved.bedroll_loc_z + ", has bedroll "
				+ saved.player_has_bedroll);
	}
}
