// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.server.level;
import io.netty.buffer.Unpooled;
import java.util.*;
import java.util.function.Consumer;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.NonNullList;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.stats.Stat;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.scores.Scoreboard;
import net.neoforged.neoforge.attachment.AttachmentInternals;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.*;
public class ServerPlayer extends Player{
public final MinecraftServer server;
public final ServerPlayerGameMode gameMode;
int counter;
boolean closing;
public List<Component>chat=new ArrayList<>();
public Set<ResourceLocation>knownRecipes=new LinkedHashSet<>();
/**
 * Copies each change straight into the local client player's menu when container ids match;
 * Minecraft sends these changes to the client as packets instead.
 */
final ContainerSynchronizer sync=new ContainerSynchronizer(){
AbstractContainerMenu twin(AbstractContainerMenu m){var t=clientTwin();return t!=null&&t.containerMenu.containerId==m.containerId?t.containerMenu:null;}
public void sendInitialData(AbstractContainerMenu m,NonNullList<ItemStack>l,ItemStack c,int[] d){var t=twin(m);if(t!=null){t.initializeContents(0,l,c);for(int i=0;i<d.length;i++)t.setData(i,d[i]);}}
public void sendSlotChange(AbstractContainerMenu m,int i,ItemStack s){var t=twin(m);if(t!=null)t.setItem(i,0,s);}
public void sendCarriedChange(AbstractContainerMenu m,ItemStack s){var t=twin(m);if(t!=null)t.setCarried(s);}
public void sendDataChange(AbstractContainerMenu m,int i,int v){var t=twin(m);if(t!=null)t.setData(i,v);}
};
public ServerPlayer(MinecraftServer s,ServerLevel l,UUID u,String n){super(l,u,n);server=s;gameMode=new ServerPlayerGameMode(this);inventoryMenu.setSynchronizer(sync);}
public Player clientTwin(){var mc=Minecraft.getInstance();return mc!=null&&mc.player!=null&&mc.player.getUUID().equals(uuid)&&server.getPlayerList().getPlayer(uuid)==this?mc.player:null;}
public ServerLevel serverLevel(){return(ServerLevel)level();}
public Scoreboard getScoreboard(){return server.getScoreboard();}
public boolean setGameMode(GameType m){return gameMode.changeGameModeForPlayer(m);}
public boolean hasPermissions(int l){return server.getPermissionLevel(uuid)>=l;}
public CommandSourceStack createCommandSourceStack(){return new CommandSourceStack(this,position(),new Vec2(getXRot(),getYRot()),serverLevel(),server.getPermissionLevel(uuid),getScoreboardName(),getDisplayName(),server,this);}
public record RecipeBookView(Set<ResourceLocation>known){}
public record StatsView(Map<Stat<?>,Integer>values){public String describe(){var j=new StringJoiner(", ","{","}");values.forEach((k,v)->j.add(k.getName()+"="+v));return j.toString();}}
public RecipeBookView getRecipeBook(){return new RecipeBookView(knownRecipes);}
public StatsView getStats(){return new StatsView(stats);}
public List<Component>drainChat(){var l=List.copyOf(chat);chat.clear();return l;}
/**
 * Stores the message in the chat list; Minecraft sends it to the player's client.
 */
public void sendSystemMessage(Component c){chat.add(c);}
/**
 * Always true here; Minecraft's server player checks the sendCommandFeedback game rule.
 */
public boolean acceptsSuccess(){return true;}
public boolean acceptsFailure(){return true;}
public int awardRecipesByKey(List<ResourceLocation>r){int n=0;for(var x:r)if(knownRecipes.add(x))n++;return n;}
public void onUpdateAbilities(){var t=clientTwin();if(t!=null)t.getAbilities().copyFrom(getAbilities());}
public OptionalInt openMenu(MenuProvider p){return openMenu(p,null);}
public OptionalInt openMenu(MenuProvider p,Consumer<RegistryFriendlyByteBuf>w){
if(containerMenu!=inventoryMenu)closeContainer();
counter=counter%100+1;
var m=p.createMenu(counter,getInventory(),this);
if(m==null)return OptionalInt.empty();
containerMenu=m;
NeoForge.EVENT_BUS.post(new PlayerContainerEvent.Open(this,m));
// Builds the client menu and screen directly for the local client player, where Minecraft sends an
// open-screen packet.
var t=clientTwin();
if(t!=null){
var b=new RegistryFriendlyByteBuf(Unpooled.buffer(),server.registryAccess());
if(w!=null)w.accept(b);
t.containerMenu=m.getType().create(counter,t.getInventory(),b);
MenuScreens.create(m.getType(),Minecraft.getInstance(),counter,p.getDisplayName());
}
m.setSynchronizer(sync);
return OptionalInt.of(counter);
}
public void closeContainer(){
if(closing)return;
closing=true;
var m=containerMenu;
var t=clientTwin();
m.removed(this);
NeoForge.EVENT_BUS.post(new PlayerContainerEvent.Close(this,m));
containerMenu=inventoryMenu;
if(t!=null&&t.containerMenu!=t.inventoryMenu){t.containerMenu=t.inventoryMenu;if(Minecraft.getInstance().screen!=null)Minecraft.getInstance().setScreen(null);}
inventoryMenu.sendAllDataToRemote();
closing=false;
}
public void tick(){
super.tick();
if(containerMenu!=inventoryMenu&&!containerMenu.stillValid(this))closeContainer();
containerMenu.broadcastChanges();
if(containerMenu!=inventoryMenu)inventoryMenu.broadcastChanges();
}
public void restoreFrom(ServerPlayer o,boolean k){
if(k||level().getGameRules().getBoolean(GameRules.RULE_KEEPINVENTORY)||o.isSpectator()){getInventory().replaceWith(o.getInventory());experienceLevel=o.experienceLevel;totalExperience=o.totalExperience;experienceProgress=o.experienceProgress;}
if(k){setHealth(o.getHealth());foodData=o.foodData;}
gameMode.setGameModeForPlayer(o.gameMode.getGameModeForPlayer(),GameType.SURVIVAL);
getAbilities().copyFrom(o.getAbilities());
chat=o.chat;knownRecipes=o.knownRecipes;stats=o.stats;
// Keeps the old position; Minecraft's respawn places the new player at their respawn point or the
// world spawn.
moveTo(o.getX(),o.getY(),o.getZ(),o.getYRot(),o.getXRot());
AttachmentInternals.copyEntityAttachments(o,this,!k);
NeoForge.EVENT_BUS.post(new PlayerEvent.Clone(this,o,!k));
}
}
