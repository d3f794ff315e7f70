// Stand-in for Minecraft 1.21.1 (host program): the client half of the one-JVM game.
package net.minecraft.client;
import com.mojang.blaze3d.platform.Window;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.components.toasts.ToastComponent;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.NeoForge;
/**
 * Here setScreen(null) only clears the screen, while the game opens the title screen when there is
 * no level, or the death screen when the player is dying. Here tick only posts the client tick
 * events and ticks the player and the screen.
 */
public class Minecraft{
private static Minecraft instance;
public final Options options=new Options();
public final Font font=new Font();
public final MultiPlayerGameMode gameMode=new MultiPlayerGameMode(this);
public LocalPlayer player;
public ClientLevel level;
public Screen screen;
private final ToastComponent toasts=new ToastComponent(this);
private final Window window=new Window();
private final MinecraftServer server;
public Minecraft(MinecraftServer s){server=s;instance=this;}
public static Minecraft getInstance(){return instance;}
public MinecraftServer getSingleplayerServer(){return server;}
public Window getWindow(){return window;}
public ToastComponent getToasts(){return toasts;}
public void login(ServerPlayer sp){
level=new ClientLevel(sp.level().dimension());
player=new LocalPlayer(this,level,sp.getUUID(),sp.getName().getString());
respawn(sp);
level.addFreshEntity(player);
}
public void respawn(ServerPlayer sp){setScreen(null);player.containerMenu=player.inventoryMenu;player.setPos(sp.getX(),sp.getY(),sp.getZ());}
public ServerPlayer serverPlayer(){return player==null?null:server.getPlayerList().getPlayer(player.getUUID());}
public void setScreen(Screen next){
var old=screen;
if(old==next||next!=null&&NeoForge.EVENT_BUS.post(new ScreenEvent.Opening(old,next)).isCanceled())return;
if(old!=null)old.removed();
screen=next;
if(next!=null)next.init(this,window.getGuiScaledWidth(),window.getGuiScaledHeight());
}
public void tick(){
NeoForge.EVENT_BUS.post(new ClientTickEvent.Pre());
if(player!=null)player.tick();
if(screen!=null)screen.tick();
NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
}
}
