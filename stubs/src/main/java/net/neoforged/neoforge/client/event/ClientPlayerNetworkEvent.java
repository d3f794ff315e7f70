// Stand-in for NeoForge 21.1 (host program). Connection: no stand-in, an Object.
package net.neoforged.neoforge.client.event;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.player.LocalPlayer;
import net.neoforged.bus.api.Event;
public abstract class ClientPlayerNetworkEvent extends Event{
public static class LoggingIn extends ClientPlayerNetworkEvent{
/**
 * All arguments are dropped; NeoForge keeps them.
 */
public LoggingIn(MultiPlayerGameMode g,LocalPlayer p,Object connection){}
}
}
