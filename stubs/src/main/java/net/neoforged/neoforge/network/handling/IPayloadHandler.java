// Stand-in for NeoForge 21.1 (host program).
package net.neoforged.neoforge.network.handling;
public interface IPayloadHandler<T extends net.minecraft.network.protocol.common.custom.CustomPacketPayload>{void handle(T p,IPayloadContext c);}
