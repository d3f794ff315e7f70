// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.server.level;
import net.minecraft.core.BlockPos;
import net.minecraft.stats.Stats;
import net.minecraft.world.*;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.level.BlockEvent;
public class ServerPlayerGameMode{
protected final ServerPlayer player;
GameType mode=GameType.SURVIVAL;
public ServerPlayerGameMode(ServerPlayer p){player=p;}
public GameType getGameModeForPlayer(){return mode;}
public boolean changeGameModeForPlayer(GameType m){if(m==mode)return false;setGameModeForPlayer(m,mode);return true;}
protected void setGameModeForPlayer(GameType m,GameType prev){
var a=player.getAbilities();
boolean c=m==GameType.CREATIVE,s=m==GameType.SPECTATOR;
a.mayfly=a.invulnerable=c||s;a.instabuild=c;a.flying=s||c&&a.flying;a.mayBuild=m!=GameType.ADVENTURE&&!s;
mode=player.gameType=m;
var t=player.clientTwin();
if(t!=null)t.gameType=m;
player.onUpdateAbilities();
}
public boolean destroyBlock(BlockPos pos){
var l=player.serverLevel();
var st=l.getBlockState(pos);
if(st.isAir()||player.blockActionRestricted(l,pos,mode)||NeoForge.EVENT_BUS.post(new BlockEvent.BreakEvent(l,pos,st,player)).isCanceled())return false;
var t=player.getMainHandItem();
var tc=t.copy();
boolean c=player.isCreative();
if(!c&&!t.isEmpty())t.getItem().mineBlock(t,l,st,pos,player);
if(!l.removeBlock(pos,false)||c)return true;
player.awardStat(Stats.BLOCK_MINED.get(st.getBlock()));
// Drops and experience come out without a harvest check; Minecraft skips them when the player
// cannot harvest the block.
for(var d:Block.getDrops(st,l,pos,null,player,tc))if(!d.isEmpty())l.addFreshEntity(new ItemEntity(l,pos.getX()+.5,pos.getY()+.5,pos.getZ()+.5,d));
ExperienceOrb.award(l,Vec3.atCenterOf(pos),st.getBlock().getExpDrop(st,l,pos,null,player,tc));
return true;
}
public InteractionResult useItemOn(ServerPlayer p,Level l,ItemStack s,InteractionHand h,BlockHitResult hit){
if(NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(p,h,hit.getBlockPos(),hit)).isCanceled()||mode==GameType.SPECTATOR||s.isEmpty())return InteractionResult.PASS;
var r=s.getItem().useOn(new UseOnContext(p,h,hit));
if(r!=InteractionResult.PASS)return r;
// Minecraft's useItemOn tries the clicked block first and never calls Item.use, which belongs to
// useItem.
var u=s.getItem().use(l,p,h);
if(u.getObject()!=s)p.setItemInHand(h,u.getObject());
return u.getResult();
}
}
