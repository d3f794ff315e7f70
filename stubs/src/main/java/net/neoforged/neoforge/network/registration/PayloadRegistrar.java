// Stand-in for NeoForge 21.1 (host program).
package net.neoforged.neoforge.network.registration;
import java.util.*;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.handling.IPayloadHandler;
public class PayloadRegistrar{
public record E(StreamCodec c,IPayloadHandler h){}
public static final Map<ResourceLocation,E> S=new HashMap<>(),C=new HashMap<>();
/**
 * The version is ignored.
 */
public PayloadRegistrar(String v){}
public <T extends CustomPacketPayload> PayloadRegistrar playToServer(CustomPacketPayload.Type<T> t,StreamCodec<? super RegistryFriendlyByteBuf,T> c,IPayloadHandler<T> h){S.put(t.id(),new E(c,h));return this;}
public <T extends CustomPacketPayload> PayloadRegistrar playToClient(CustomPacketPayload.Type<T> t,StreamCodec<? super RegistryFriendlyByteBuf,T> c,IPayloadHandler<T> h){C.put(t.id(),new E(c,h));return this;}
}
