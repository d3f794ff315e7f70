/*
 * Mines extra blocks around a broken block: either a vein of matching blocks inside a box, or a
 * fixed shape chosen by a numeric mode. Vein mining hands the search and breaking to
 * WorldHelper.harvestVein, then spawns the collected drops and experience through a
 * caller-supplied DropSpawner. Shaped digging ray-traces through a RayTracePointer to confirm the
 * player is aiming at the broken block, asks getTargets for positions, breaks each permitted one
 * and drops everything at the origin.
 */
package solralio.inventoryexchange.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BiPredicate;

import moze_intel.projecte.gameObjs.registries.PESoundEvents;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class ToolHelper {

    public static InteractionResult tryVeinMine(Player player, ItemStack stack, BlockPos pos, Direction sideHit){
        Level level = player.level();
        BlockState state = level.getBlockState(pos);
        //Validate we want to attempt to harvest this and can
        if(state.getDestroySpeed(level, pos) == -1 || !stack.isCorrectToolForDrops(state)){
            return InteractionResult.FAIL;
        }

        AABB box = WorldHelper.getBroadDeepBox(pos, sideHit, 0);
        // Passing the block as DATA along with BlockStateBase::is limits the vein to states of
        // that same block, and every drop batch also plays the destruct sound at the origin.
        return harvestVein(level, player, pos, stack, box, state.getBlock(), BlockBehaviour.BlockStateBase::is,
                (toDrop, lvl, p) -> {
            WorldHelper.createLootDrop(toDrop, lvl, p);
            lvl.playSound(null, p.getX(), p.getY(), p.getZ(), PESoundEvents.DESTRUCT.get(), SoundSource.PLAYERS,
                    1.0F, 1.0F);
        });
    }

    public static <DATA> InteractionResult harvestVein(Level world, Player player, BlockPos pos, ItemStack stack, AABB box, DATA data,
                                                       BiPredicate<BlockState, DATA> stateCheck, DropSpawner dropSpawner){
        List<ItemStack> drops = new ArrayList<>();
        int blocksMined = WorldHelper.harvestVein(world, player, stack, box, drops, data, stateCheck);
        if(blocksMined > 0){
            if(world instanceof ServerLevel serverLevel){
                int totalExpOrbSize = 0;
                // Experience is only counted when the data is a Block; other data types still drop
                // items but yield no orbs.
                if(data instanceof Block block){
                    //Try to get the xp for dropping the block
                    BlockState blockState = block.defaultBlockState();
                    for(int i = 0; i < blocksMined; i++){
                        //Experience is rolled once per mined block using the block's default state
                        totalExpOrbSize += block.getExpDrop(blockState, serverLevel, pos, null, player, stack);
                    }
                }
                //Spawn the collected drops
                dropSpawner.drop(drops, world, pos);
                if(totalExpOrbSize > 0){
                    ExperienceOrb.award(serverLevel, Vec3.atCenterOf(pos), totalExpOrbSize);
                }
            }
            // When the level is not a ServerLevel, drops and experience are skipped, yet mined
            // blocks still produce a success result.
            return InteractionResult.sidedSuccess(world.isClientSide);
        }
        return InteractionResult.PASS;
    }

    public static void digBasedOnMode(ItemStack stack, Level world, BlockPos pos, ServerPlayer player,
                                      RayTracePointer rayTraceFunction, int mode){
        if(mode == 0) return; //Single block mode, nothing extra to dig

        BlockHitResult rtr = rayTraceFunction.rayTrace(world, player, ClipContext.Fluid.NONE);
        // Extra digging is skipped if the trace misses or lands on a different block, so the shape
        // only grows from the block the player is looking at.
        if(rtr.getType() == HitResult.Type.MISS || !pos.equals(rtr.getBlockPos())) return;

        List<ItemStack> drops = new ArrayList<>();
        int xpDropped = 0;

        // Each range includes pos itself; the isAir check skips it once it has been removed.
        for(BlockPos digPos : getTargets(pos, player, rtr.getDirection(), mode)){
            BlockState state = world.getBlockState(digPos);
            if(!state.isAir() && state.getDestroySpeed(world, digPos) != -1f && stack.isCorrectToolForDrops(state)){
                // betweenClosed reuses one mutable position across iterations, so the position is
                // frozen before permission checks and block lookups.
                digPos = digPos.immutable();
                if(PlayerHelper.hasBreakPermission(player, world, digPos)){
                    if(world instanceof ServerLevel serverLevel){
                        xpDropped += state.getBlock().getExpDrop(state, serverLevel, digPos,
                                WorldHelper.getBlockEntity(world, digPos), player, stack);
                    }
                    // Drops from every broken block go into one list and are spawned together at
                    // pos after the loop.
                    drops.addAll(Block.getDrops(state, (ServerLevel) world, digPos, WorldHelper.getBlockEntity(world, digPos), player, stack));
                    world.removeBlock(digPos, false);
                    player.awardStat(Stats.BLOCK_MINED.get(state.getBlock()));
                }
            }
        }

        WorldHelper.createLootDrop(drops, world, pos);
        if(xpDropped > 0 && world instanceof ServerLevel serverLevel){
            ExperienceOrb.award(serverLevel, Vec3.atCenterOf(pos), xpDropped);
        }
    }

    public static Iterable<BlockPos> getTargets(BlockPos pos, Player player, Direction sideHit, int mode){
        return switch (mode) {
            // In wide mode, hitting a top or bottom face lets the player's facing axis pick the
            // row; for example, facing north (Z axis) on a floor gives x-1 through x+1.
            case 1 -> switch (sideHit.getAxis() == Direction.Axis.Y ? player.getDirection().getAxis() : sideHit.getAxis()) {
                case Z -> BlockPos.betweenClosed(pos.west(), pos.east());
                case X -> BlockPos.betweenClosed(pos.south(), pos.north());
                default -> Collections.singleton(pos);
            };
            case 2 -> BlockPos.betweenClosed(pos.below(), pos.above());
            // Deep mode runs from pos two blocks away from the hit face; hitting the north face
            // yields pos, pos.south() and pos.south(2).
            case 3 -> BlockPos.betweenClosed(pos, pos.relative(sideHit.getOpposite(), 2));
            default -> Collections.singleton(pos);
        };
    }

    /**
     * Receives the whole drop list and the origin, so callers decide how drops appear; tryVeinMine
     * uses this to add a sound.
     */
    @FunctionalInterface
    public interface DropSpawner {

        void drop(List<ItemStack> drops, Level world, BlockPos pos);
    }

    /**
     * Lets callers supply their own trace; digBasedOnMode always passes Fluid.NONE, so liquids
     * don't stop it.
     */
    @FunctionalInterface
    public interface RayTracePointer {
        BlockHitResult rayTrace(Level level, Player player, ClipContext.Fluid fluidMode);
    }
}
