// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.world.level.block.state;
public class BlockState extends BlockBehaviour.BlockStateBase {public BlockState(net.minecraft.world.level.block.Block b){super(b);}}
