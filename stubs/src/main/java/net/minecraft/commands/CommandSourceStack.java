// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.commands;
import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.exceptions.*;
import java.util.function.Supplier;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.*;
public class CommandSourceStack{
public static final SimpleCommandExceptionType ERROR_NOT_PLAYER=new SimpleCommandExceptionType(new LiteralMessage("A player is required to run this command here"));
final CommandSource src;
final int perm;
final MinecraftServer server;
final Entity e;
/**
 * Keeps only the source, permission level, server and entity; unlike the game, position, rotation,
 * level and names are dropped.
 */
public CommandSourceStack(CommandSource s,Vec3 p,Vec2 r,ServerLevel l,int perm,String n,Component d,MinecraftServer sv,Entity e){src=s;this.perm=perm;server=sv;this.e=e;}
public boolean hasPermission(int l){return perm>=l;}
public MinecraftServer getServer(){return server;}
public ServerPlayer getPlayer(){return e instanceof ServerPlayer p?p:null;}
public ServerPlayer getPlayerOrException()throws CommandSyntaxException{if(e instanceof ServerPlayer p)return p;throw ERROR_NOT_PLAYER.create();}
public void sendSuccess(Supplier<Component>m,boolean log){if(src.acceptsSuccess())src.sendSystemMessage(m.get());}
public void sendFailure(Component m){if(src.acceptsFailure())src.sendSystemMessage(Component.empty().append(m).withStyle(ChatFormatting.RED));}
}
