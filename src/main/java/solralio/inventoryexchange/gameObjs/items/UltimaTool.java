/*
 * A single-stack tool that counts as correct for every block and breaks every block at the same
 * fixed speed. On the server, each block it mines also has ToolHelper dig extra blocks according
 * to the player's current UltimaToolMode, and using it on a block hands the click to ToolHelper's
 * vein mining.
 */
package solralio.inventoryexchange.gameObjs.items;

import solralio.inventoryexchange.utils.ToolHelper;
import solralio.inventoryexchange.utils.UltimaToolMode;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Correct tool for every block; digs extra blocks by the player's tool mode and vein-mines on use.
 */
public class UltimaTool extends Item {

    public UltimaTool() {
        super(new Item.Properties().stacksTo(1));
    }

    @Override
    public boolean isCorrectToolForDrops(ItemStack stack, BlockState state) {
        // Every block drops its items when broken with this tool.
        return true;
    }

    @Override
    public float getDestroySpeed(ItemStack stack, BlockState state) {
        // The same speed for every block; no block type is mined faster or slower by the tool.
        return 32.0F;
    }

    @Override
    public boolean mineBlock(ItemStack stack, Level level, BlockState state, BlockPos pos, LivingEntity entity) {
        // Only server players trigger the extra digging; on the client or for other entities only
        // the one block breaks.
        if (!level.isClientSide && entity instanceof ServerPlayer player) {
            ToolHelper.digBasedOnMode(stack, level, pos, player, Item::getPlayerPOVHitResult, UltimaToolMode.getMode(player));
        }
        // The stack is never damaged here, so the tool takes no durability.
        return true;
    }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        Player player = context.getPlayer();
        // Uses without a player, such as by a dispenser, do nothing.
        if (player == null) return InteractionResult.PASS;
        return ToolHelper.tryVeinMine(player, context.getItemInHand(), context.getClickedPos(), context.getClickedFace());
    }
}
