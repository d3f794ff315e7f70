// Stand-in for NeoForge 21.1 (host program).
package net.neoforged.neoforge.network;
import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
public final class PacketDistributor{
public static void sendToServer(CustomPacketPayload p,CustomPacketPayload... m){var mc=Minecraft.getInstance();send(p,m,true,mc==null?null:mc.serverPlayer());}
/**
 * Delivers only when the local client player has the same UUID as the target.
 */
public static void sendToPlayer(ServerPlayer sp,CustomPacketPayload p,CustomPacketPayload... m){var mc=Minecraft.getInstance();send(p,m,false,mc!=null&&mc.player!=null&&mc.player.getUUID().equals(sp.getUUID())?mc.player:null);}
static void send(CustomPacketPayload p,CustomPacketPayload[] m,boolean s,Player r){send(p,s,r);for(var x:m)send(x,s,r);}
/**
 * Runs the handler in-process after an encode and decode round trip, and nothing goes over a
 * network.
 */
static void send(CustomPacketPayload p,boolean s,Player r){var e=(s?PayloadRegistrar.S:PayloadRegistrar.C).get(p.type().id());
if(e==null)throw new IllegalStateException("No handler for "+p.type().id());
var b=new RegistryFriendlyByteBuf(Unpooled.buffer(),RegistryAccess.fromRegistryOfRegistries(BuiltInRegistries.REGISTRY));
e.c().encode(b,p);if(r!=null)e.h().handle((CustomPacketPayload)e.c().decode(b),()->r);}
}
