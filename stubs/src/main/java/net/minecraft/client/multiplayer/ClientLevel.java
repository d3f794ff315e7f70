// Stand-in for Minecraft 1.21.1 (host program): blocks read from the server.
package net.minecraft.client.multiplayer;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
public class ClientLevel extends Level{
public ClientLevel(ResourceKey<Level> d){super(d,true);}
/**
 * Reads blocks straight from the integrated server's overworld; the game keeps its own client
 * chunk copies.
 */
public BlockState getBlockState(BlockPos p){return Minecraft.getInstance().getSingleplayerServer().overworld().getBlockState(p);}
}
