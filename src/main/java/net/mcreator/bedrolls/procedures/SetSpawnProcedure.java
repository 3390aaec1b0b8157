/*
 * Picks a standing spot next to the block at the given coordinates and passes it to a
 * ServerPlayer's m_9158_, choosing which nearby columns to try from the block's direction. execute
 * first resolves a Direction for the block at (x, y, z) through an inline getDirection helper,
 * then compares it with NORTH, SOUTH, EAST and WEST in that order. Each of the four branches tests
 * up to four candidate columns in a fixed order and stops at the first one whose lower block is
 * not Blocks.f_50016_ while the two blocks above it are. A Player gets a success or failure
 * message, sent only when m_5776_ on its level is false, and a direction outside the four produces
 * nothing at all.
 */
package net.mcreator.bedrolls.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.Property;

/**
 * Has no fields, so each call reads the world afresh and shares nothing with other calls.
 */
public class SetSpawnProcedure {

    /**
     * The world is only read here; the one change made goes through m_9158_ on a ServerPlayer.
     * Every probe turns x, y and z plus whole-number offsets into a position with
     * BlockPos.m_274561_.
     */
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        // A null entity returns before any block is read, so there is no message and no m_9158_
        // call.
        if (entity == null)
            return;
        // A new anonymous helper is built and run for each direction test, so the block at (x, y,
        // z) may be read up to four times. All four copies are identical, so a change to how
        // direction is resolved has to be made in each of them.
        if ((new Object() {
            public Direction getDirection(BlockPos pos) {
                BlockState _bs = world.m_8055_(pos);
                // A property literally named "facing" is looked up on the block's m_49965_
                // definition, and its value is used only if it is a Direction.
                Property<?> property = _bs.m_60734_().m_49965_().m_61081_("facing");
                // Without a Direction-valued facing, the state's f_61365_ value and then its
                // f_61364_ value are tried, each turned into a Direction by m_122387_ with
                // AxisDirection.POSITIVE.
                if (property != null && _bs.m_61143_(property) instanceof Direction _dir)
                    return _dir;
                else if (_bs.m_61138_(BlockStateProperties.f_61365_))
                    return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61365_), Direction.AxisDirection.POSITIVE);
                else if (_bs.m_61138_(BlockStateProperties.f_61364_))
                    return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61364_), Direction.AxisDirection.POSITIVE);
                // A block with none of these properties counts as NORTH, so it is handled by the
                // NORTH branch rather than skipped.
                return Direction.NORTH;
            }
        }.getDirection(BlockPos.m_274561_(x, y, z))) == Direction.NORTH) {
            // NORTH tries columns at (x+1, z), (x-1, z), (x-1, z-1) and (x+1, z-1) in that order.
            // A column qualifies when the block at y-1 is not Blocks.f_50016_ and the blocks at y
            // and y+1 both are, and && stops at the first failed test. Example: block at (10, 64,
            // 20); if (11, 63, 20) is anything else and (11, 64, 20) and (11, 65, 20) are
            // Blocks.f_50016_, the target is (11, 64, 20) and no other column is looked at.
            if ((world.m_8055_(BlockPos.m_274561_((x + 1), y - 1, z))).m_60734_() != Blocks.f_50016_ && (world.m_8055_(BlockPos.m_274561_((x + 1), y, z))).m_60734_() == Blocks.f_50016_
                    && (world.m_8055_(BlockPos.m_274561_((x + 1), y + 1, z))).m_60734_() == Blocks.f_50016_) {
                // Only a ServerPlayer gets m_9158_. It receives the m_46472_ value of its own
                // m_9236_, the chosen position at height y, its own m_146908_ value, and the flags
                // true and false.
                if (entity instanceof ServerPlayer serverPlayer)
                    serverPlayer.m_9158_(serverPlayer.m_9236_().m_46472_(), BlockPos.m_274561_((x + 1), y, z), serverPlayer.m_146908_(), true, false);
                // The message is sent only when m_5776_ on the player's m_9236_ is false. A Player
                // that is not a ServerPlayer can therefore get "Spawn point set" even though no
                // m_9158_ call was made.
                if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                    _player.m_5661_(Component.m_237113_("Spawn point set"), (true));
            } else if ((world.m_8055_(BlockPos.m_274561_((x - 1), y - 1, z))).m_60734_() != Blocks.f_50016_ && (world.m_8055_(BlockPos.m_274561_((x - 1), y, z))).m_60734_() == Blocks.f_50016_
                    && (world.m_8055_(BlockPos.m_274561_((x - 1), y + 1, z))).m_60734_() == Blocks.f_50016_) {
                if (entity instanceof ServerPlayer serverPlayer)
                    serverPlayer.m_9158_(serverPlayer.m_9236_().m_46472_(), BlockPos.m_274561_((x - 1), y, z), serverPlayer.m_146908_(), true, false);
                if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                    _player.m_5661_(Component.m_237113_("Spawn point set"), (true));
            } else if ((world.m_8055_(BlockPos.m_274561_((x - 1), y - 1, z - 1))).m_60734_() != Blocks.f_50016_ && (world.m_8055_(BlockPos.m_274561_((x - 1), y, z - 1))).m_60734_() == Blocks.f_50016_
                    && (world.m_8055_(BlockPos.m_274561_((x - 1), y + 1, z - 1))).m_60734_() == Blocks.f_50016_) {
                // First diagonal fallback: both x and z move, giving the corner cell on the -x, -z
                // side of the block.
                if (entity instanceof ServerPlayer serverPlayer)
                    serverPlayer.m_9158_(serverPlayer.m_9236_().m_46472_(), BlockPos.m_274561_((x - 1), y, z - 1), serverPlayer.m_146908_(), true, false);
                if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                    _player.m_5661_(Component.m_237113_("Spawn point set"), (true));
            } else if ((world.m_8055_(BlockPos.m_274561_((x + 1), y - 1, z - 1))).m_60734_() != Blocks.f_50016_ && (world.m_8055_(BlockPos.m_274561_((x + 1), y, z - 1))).m_60734_() == Blocks.f_50016_
                    && (world.m_8055_(BlockPos.m_274561_((x + 1), y + 1, z - 1))).m_60734_() == Blocks.f_50016_) {
                if (entity instanceof ServerPlayer serverPlayer)
                    serverPlayer.m_9158_(serverPlayer.m_9236_().m_46472_(), BlockPos.m_274561_((x + 1), y, z - 1), serverPlayer.m_146908_(), true, false);
                if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                    _player.m_5661_(Component.m_237113_("Spawn point set"), (true));
            } else {
                // Reached only when all four columns fail. Nothing about the player is changed,
                // and only the failure text is passed to m_5661_.
                if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                    _player.m_5661_(Component.m_237113_("No valid spawn point locations, try moving your bedroll"), (true));
            }
        } else if ((new Object() {
            // Same resolution as the first helper; it is repeated because each else-if builds its
            // own instance.
            public Direction getDirection(BlockPos pos) {
                BlockState _bs = world.m_8055_(pos);
                Property<?> property = _bs.m_60734_().m_49965_().m_61081_("facing");
                if (property != null && _bs.m_61143_(property) instanceof Direction _dir)
                    return _dir;
                else if (_bs.m_61138_(BlockStateProperties.f_61365_))
                    return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61365_), Direction.AxisDirection.POSITIVE);
                else if (_bs.m_61138_(BlockStateProperties.f_61364_))
                    return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61364_), Direction.AxisDirection.POSITIVE);
                return Direction.NORTH;
            }
        }.getDirection(BlockPos.m_274561_(x, y, z))) == Direction.SOUTH) {
            // SOUTH shares its first two columns with NORTH, (x+1, z) then (x-1, z). Its diagonal
            // fallbacks use z+1 instead: (x-1, z+1) and then (x+1, z+1).
            if ((world.m_8055_(BlockPos.m_274561_((x + 1), y - 1, z))).m_60734_() != Blocks.f_50016_ && (world.m_8055_(BlockPos.m_274561_((x + 1), y, z))).m_60734_() == Blocks.f_50016_
                    && (world.m_8055_(BlockPos.m_274561_((x + 1), y + 1, z))).m_60734_() == Blocks.f_50016_) {
                if (entity instanceof ServerPlayer serverPlayer)
                    serverPlayer.m_9158_(serverPlayer.m_9236_().m_46472_(), BlockPos.m_274561_((x + 1), y, z), serverPlayer.m_146908_(), true, false);
                if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                    _player.m_5661_(Component.m_237113_("Spawn point set"), (true));
            } else if ((world.m_8055_(BlockPos.m_274561_((x - 1), y - 1, z))).m_60734_() != Blocks.f_50016_ && (world.m_8055_(BlockPos.m_274561_((x - 1), y, z))).m_60734_() == Blocks.f_50016_
                    && (world.m_8055_(BlockPos.m_274561_((x - 1), y + 1, z))).m_60734_() == Blocks.f_50016_) {
                if (entity instanceof ServerPlayer serverPlayer)
                    serverPlayer.m_9158_(serverPlayer.m_9236_().m_46472_(), BlockPos.m_274561_((x - 1), y, z), serverPlayer.m_146908_(), true, false);
                if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                    _player.m_5661_(Component.m_237113_("Spawn point set"), (true));
            } else if ((world.m_8055_(BlockPos.m_274561_((x - 1), y - 1, z + 1))).m_60734_() != Blocks.f_50016_ && (world.m_8055_(BlockPos.m_274561_((x - 1), y, z + 1))).m_60734_() == Blocks.f_50016_
                    && (world.m_8055_(BlockPos.m_274561_((x - 1), y + 1, z + 1))).m_60734_() == Blocks.f_50016_) {
                if (entity instanceof ServerPlayer serverPlayer)
                    serverPlayer.m_9158_(serverPlayer.m_9236_().m_46472_(), BlockPos.m_274561_((x - 1), y, z + 1), serverPlayer.m_146908_(), true, false);
                if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                    _player.m_5661_(Component.m_237113_("Spawn point set"), (true));
            } else if ((world.m_8055_(BlockPos.m_274561_((x + 1), y - 1, z + 1))).m_60734_() != Blocks.f_50016_ && (world.m_8055_(BlockPos.m_274561_((x + 1), y, z + 1))).m_60734_() == Blocks.f_50016_
                    && (world.m_8055_(BlockPos.m_274561_((x + 1), y + 1, z + 1))).m_60734_() == Blocks.f_50016_) {
                if (entity instanceof ServerPlayer serverPlayer)
                    serverPlayer.m_9158_(serverPlayer.m_9236_().m_46472_(), BlockPos.m_274561_((x + 1), y, z + 1), serverPlayer.m_146908_(), true, false);
                if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                    _player.m_5661_(Component.m_237113_("Spawn point set"), (true));
            } else {
                if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                    _player.m_5661_(Component.m_237113_("No valid spawn point locations, try moving your bedroll"), (true));
            }
        } else if ((new Object() {
            public Direction getDirection(BlockPos pos) {
                BlockState _bs = world.m_8055_(pos);
                Property<?> property = _bs.m_60734_().m_49965_().m_61081_("facing");
                if (property != null && _bs.m_61143_(property) instanceof Direction _dir)
                    return _dir;
                else if (_bs.m_61138_(BlockStateProperties.f_61365_))
                    return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61365_), Direction.AxisDirection.POSITIVE);
                else if (_bs.m_61138_(BlockStateProperties.f_61364_))
                    return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61364_), Direction.AxisDirection.POSITIVE);
                return Direction.NORTH;
            }
        }.getDirection(BlockPos.m_274561_(x, y, z))) == Direction.EAST) {
            // EAST swaps axes. Its first two candidates lie along z, (x, z+1) then (x, z-1), and
            // its diagonals use x+1, trying (x+1, z-1) before (x+1, z+1). Example: block at (10,
            // 64, 20); if (10, 64, 21) is not Blocks.f_50016_, the first column fails, and (10,
            // 63, 19), (10, 64, 19) and (10, 65, 19) are checked next.
            if ((world.m_8055_(BlockPos.m_274561_(x, y - 1, (z + 1)))).m_60734_() != Blocks.f_50016_ && (world.m_8055_(BlockPos.m_274561_(x, y, (z + 1)))).m_60734_() == Blocks.f_50016_
                    && (world.m_8055_(BlockPos.m_274561_(x, y + 1, (z + 1)))).m_60734_() == Blocks.f_50016_) {
                // x and y are kept from the input and only z moves, so the target sits directly
                // beside the block along z.
                if (entity instanceof ServerPlayer serverPlayer)
                    serverPlayer.m_9158_(serverPlayer.m_9236_().m_46472_(), BlockPos.m_274561_(x, y, (z + 1)), serverPlayer.m_146908_(), true, false);
                if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                    _player.m_5661_(Component.m_237113_("Spawn point set"), (true));
            } else if ((world.m_8055_(BlockPos.m_274561_(x, y - 1, (z - 1)))).m_60734_() != Blocks.f_50016_ && (world.m_8055_(BlockPos.m_274561_(x, y, (z - 1)))).m_60734_() == Blocks.f_50016_
                    && (world.m_8055_(BlockPos.m_274561_(x, y + 1, (z - 1)))).m_60734_() == Blocks.f_50016_) {
                if (entity instanceof ServerPlayer serverPlayer)
                    serverPlayer.m_9158_(serverPlayer.m_9236_().m_46472_(), BlockPos.m_274561_(x, y, (z - 1)), serverPlayer.m_146908_(), true, false);
                if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                    _player.m_5661_(Component.m_237113_("Spawn point set"), (true));
            } else if ((world.m_8055_(BlockPos.m_274561_((x + 1), y - 1, (z - 1)))).m_60734_() != Blocks.f_50016_ && (world.m_8055_(BlockPos.m_274561_((x + 1), y, (z - 1)))).m_60734_() == Blocks.f_50016_
                    && (world.m_8055_(BlockPos.m_274561_((x + 1), y + 1, (z - 1)))).m_60734_() == Blocks.f_50016_) {
                if (entity instanceof ServerPlayer serverPlayer)
                    serverPlayer.m_9158_(serverPlayer.m_9236_().m_46472_(), BlockPos.m_274561_((x + 1), y, (z - 1)), serverPlayer.m_146908_(), true, false);
                if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                    _player.m_5661_(Component.m_237113_("Spawn point set"), (true));
            } else if ((world.m_8055_(BlockPos.m_274561_((x + 1), y - 1, (z + 1)))).m_60734_() != Blocks.f_50016_ && (world.m_8055_(BlockPos.m_274561_((x + 1), y, (z + 1)))).m_60734_() == Blocks.f_50016_
                    && (world.m_8055_(BlockPos.m_274561_((x + 1), y + 1, (z + 1)))).m_60734_() == Blocks.f_50016_) {
                if (entity instanceof ServerPlayer serverPlayer)
                    serverPlayer.m_9158_(serverPlayer.m_9236_().m_46472_(), BlockPos.m_274561_((x + 1), y, (z + 1)), serverPlayer.m_146908_(), true, false);
                if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                    _player.m_5661_(Component.m_237113_("Spawn point set"), (true));
            } else {
                if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                    _player.m_5661_(Component.m_237113_("No valid spawn point locations, try moving your bedroll"), (true));
            }
        } else if ((new Object() {
            // Fourth and last copy of the helper. It runs only when the three earlier evaluations
            // gave neither NORTH, SOUTH nor EAST.
            public Direction getDirection(BlockPos pos) {
                BlockState _bs = world.m_8055_(pos);
                Property<?> property = _bs.m_60734_().m_49965_().m_61081_("facing");
                if (property != null && _bs.m_61143_(property) instanceof Direction _dir)
                    return _dir;
                else if (_bs.m_61138_(BlockStateProperties.f_61365_))
                    return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61365_), Direction.AxisDirection.POSITIVE);
                else if (_bs.m_61138_(BlockStateProperties.f_61364_))
                    return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61364_), Direction.AxisDirection.POSITIVE);
                return Direction.NORTH;
            }
        }.getDirection(BlockPos.m_274561_(x, y, z))) == Direction.WEST) {
            // WEST tries the same two z-axis columns as EAST. Its diagonals then use x-1, with
            // (x-1, z-1) tried before (x-1, z+1), so it mirrors EAST across the block.
            if ((world.m_8055_(BlockPos.m_274561_(x, y - 1, (z + 1)))).m_60734_() != Blocks.f_50016_ && (world.m_8055_(BlockPos.m_274561_(x, y, (z + 1)))).m_60734_() == Blocks.f_50016_
                    && (world.m_8055_(BlockPos.m_274561_(x, y + 1, (z + 1)))).m_60734_() == Blocks.f_50016_) {
                if (entity instanceof ServerPlayer serverPlayer)
                    serverPlayer.m_9158_(serverPlayer.m_9236_().m_46472_(), BlockPos.m_274561_(x, y, (z + 1)), serverPlayer.m_146908_(), true, false);
                if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                    _player.m_5661_(Component.m_237113_("Spawn point set"), (true));
            } else if ((world.m_8055_(BlockPos.m_274561_(x, y - 1, (z - 1)))).m_60734_() != Blocks.f_50016_ && (world.m_8055_(BlockPos.m_274561_(x, y, (z - 1)))).m_60734_() == Blocks.f_50016_
                    && (world.m_8055_(BlockPos.m_274561_(x, y + 1, (z - 1)))).m_60734_() == Blocks.f_50016_) {
                if (entity instanceof ServerPlayer serverPlayer)
                    serverPlayer.m_9158_(serverPlayer.m_9236_().m_46472_(), BlockPos.m_274561_(x, y, (z - 1)), serverPlayer.m_146908_(), true, false);
                if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                    _player.m_5661_(Component.m_237113_("Spawn point set"), (true));
            } else if ((world.m_8055_(BlockPos.m_274561_((x - 1), y - 1, (z - 1)))).m_60734_() != Blocks.f_50016_ && (world.m_8055_(BlockPos.m_274561_((x - 1), y, (z - 1)))).m_60734_() == Blocks.f_50016_
                    && (world.m_8055_(BlockPos.m_274561_((x - 1), y + 1, (z - 1)))).m_60734_() == Blocks.f_50016_) {
                // If this corner also fails, (x-1, z+1) is the last column WEST tries before
                // reporting failure.
                if (entity instanceof ServerPlayer serverPlayer)
                    serverPlayer.m_9158_(serverPlayer.m_9236_().m_46472_(), BlockPos.m_274561_((x - 1), y, (z - 1)), serverPlayer.m_146908_(), true, false);
                if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                    _player.m_5661_(Component.m_237113_("Spawn point set"), (true));
            } else if ((world.m_8055_(BlockPos.m_274561_((x - 1), y - 1, (z + 1)))).m_60734_() != Blocks.f_50016_ && (world.m_8055_(BlockPos.m_274561_((x - 1), y, (z + 1)))).m_60734_() == Blocks.f_50016_
                    && (world.m_8055_(BlockPos.m_274561_((x - 1), y + 1, (z + 1)))).m_60734_() == Blocks.f_50016_) {
                if (entity instanceof ServerPlayer serverPlayer)
                    serverPlayer.m_9158_(serverPlayer.m_9236_().m_46472_(), BlockPos.m_274561_((x - 1), y, (z + 1)), serverPlayer.m_146908_(), true, false);
                if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                    _player.m_5661_(Component.m_237113_("Spawn point set"), (true));
            } else {
                // Failure text for WEST. When the resolved Direction is none of the four compared
                // values, no branch runs and the call ends without even this message.
                if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                    _player.m_5661_(Component.m_237113_("No valid spawn point locations, try moving your bedroll"), (true));
            }
        }
    }
}
