/*
 * World utilities for area tools. They build a box around a hit block face, harvest a vein of
 * matching blocks inside that box that spreads to connected matches, and spawn the collected drops
 * after merging them. harvestVein only adds drops to the caller's list, and createLootDrop is what
 * puts them in the world, so the two are called in that order with the same list. Each block break
 * is checked for permission through PlayerHelper.
 */
package solralio.inventoryexchange.utils;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BiPredicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stats;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

import org.jetbrains.annotations.Nullable;

public final class WorldHelper {

    private WorldHelper() {
    }

    /**
     * The box `size` blocks wide around the hit face and `size` blocks deep into it, in full-block
     * bounds; size 0 is the block alone.
     */
    public static AABB getBroadDeepBox(BlockPos pos, Direction face, int size) {
        // The far corner lies size blocks behind the hit face. E.g. hitting the top face at y=10
        // with size 2 covers y 8 to 10, widened by 2 on X and Z.
        BlockPos deep = pos.relative(face.getOpposite(), size);
        int wx = face.getAxis() == Direction.Axis.X ? 0 : size;
        int wy = face.getAxis() == Direction.Axis.Y ? 0 : size;
        int wz = face.getAxis() == Direction.Axis.Z ? 0 : size;
        return new AABB(Math.min(pos.getX(), deep.getX()) - wx, Math.min(pos.getY(), deep.getY()) - wy, Math.min(pos.getZ(), deep.getZ()) - wz,
                Math.max(pos.getX(), deep.getX()) + wx + 1, Math.max(pos.getY(), deep.getY()) + wy + 1, Math.max(pos.getZ(), deep.getZ()) + wz + 1);
    }

    /**
     * Breaks every matching block in the box and the matching blocks connected to them (at most
     * MAX_VEIN_SIZE), where the player may break, adding their drops; returns how many broke.
     */
    public static <DATA> int harvestVein(Level level, Player player, ItemStack stack, AABB box, List<ItemStack> drops, DATA data,
                                         BiPredicate<BlockState, DATA> stateCheck) {
        // Does nothing on the client or for a non-server player, and returns 0.
        if (!(level instanceof ServerLevel serverLevel) || !(player instanceof ServerPlayer serverPlayer)) return 0;
        Deque<BlockPos> queue = new ArrayDeque<>();
        Set<BlockPos> seen = new HashSet<>();
        // Converts the box back to whole block positions; the max is ceil minus one because box
        // bounds are exclusive.
        for (BlockPos p : BlockPos.betweenClosed(new BlockPos((int) Math.floor(box.minX), (int) Math.floor(box.minY), (int) Math.floor(box.minZ)),
                new BlockPos((int) Math.ceil(box.maxX) - 1, (int) Math.ceil(box.maxY) - 1, (int) Math.ceil(box.maxZ) - 1))) {
            // betweenClosed reuses one mutable position, so each one must be made immutable before
            // it goes into the set or the queue.
            BlockPos pos = p.immutable();
            if (seen.add(pos)) queue.add(pos);
        }
        int broken = 0;
        // The cap counts broken blocks, not visited ones, so checks on non-matching positions do
        // not use it up.
        while (!queue.isEmpty() && broken < Constants.MAX_VEIN_SIZE) {
            BlockPos pos = queue.poll();
            BlockState state = level.getBlockState(pos);
            // Skipped positions stay marked as seen, so they are never tested twice.
            if (state.isAir() || !stateCheck.test(state, data) || !PlayerHelper.hasBreakPermission(serverPlayer, level, pos)) continue;
            // Drops are gathered before the block is removed, because they need the state and
            // block entity still in place.
            drops.addAll(Block.getDrops(state, serverLevel, pos, getBlockEntity(level, pos), player, stack));
            level.removeBlock(pos, false);
            player.awardStat(Stats.BLOCK_MINED.get(state.getBlock()));
            broken++;
            // Neighbours in the 3x3x3 cube around the broken block continue the vein.
            for (BlockPos n : BlockPos.betweenClosed(pos.offset(-1, -1, -1), pos.offset(1, 1, 1))) {
                BlockPos next = n.immutable();
                // The seen set keeps the search finite, since each position enters the queue at
                // most once.
                if (seen.add(next)) queue.add(next);
            }
        }
        return broken;
    }

    /** Merges equal stacks and spawns them as item entities at the block. */
    public static void createLootDrop(List<ItemStack> drops, Level level, BlockPos pos) {
        if (level.isClientSide || drops.isEmpty()) return;
        List<ItemStack> merged = new ArrayList<>();
        for (ItemStack drop : drops) {
            // Works on a copy, so the caller's drop stacks are left unchanged.
            ItemStack rest = drop.copy();
            for (ItemStack m : merged) {
                if (rest.isEmpty()) break;
                // Stacks are only topped up to their max size; e.g. 50 and 30 cobblestone become
                // 64 and 16.
                if (ItemStack.isSameItemSameComponents(m, rest) && m.getCount() < m.getMaxStackSize()) {
                    int move = Math.min(m.getMaxStackSize() - m.getCount(), rest.getCount());
                    m.grow(move);
                    rest.shrink(move);
                }
            }
            if (!rest.isEmpty()) merged.add(rest);
        }
        for (ItemStack stack : merged) {
            level.addFreshEntity(new ItemEntity(level, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, stack));
        }
    }

    @Nullable
    public static BlockEntity getBlockEntity(Level level, BlockPos pos) {
        return level.getBlockEntity(pos);
    }
}
