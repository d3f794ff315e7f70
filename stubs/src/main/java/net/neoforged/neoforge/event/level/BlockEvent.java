// Stand-in for NeoForge 21.1 (host program).
package net.neoforged.neoforge.event.level;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
public abstract class BlockEvent extends net.neoforged.bus.api.Event{
/**
 * All arguments are dropped, and there is no getPos, getState or getPlayer.
 */
public static class BreakEvent extends BlockEvent implements net.neoforged.bus.api.ICancellableEvent{public BreakEvent(Level l,BlockPos p,BlockState s,Player pl){}}
}
