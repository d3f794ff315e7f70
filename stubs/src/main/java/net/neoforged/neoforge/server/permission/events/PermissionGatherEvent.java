// Stand-in for NeoForge 21.1 (host program).
package net.neoforged.neoforge.server.permission.events;
import net.neoforged.neoforge.server.permission.PermissionAPI;
import net.neoforged.neoforge.server.permission.nodes.PermissionNode;
public abstract class PermissionGatherEvent extends net.neoforged.bus.api.Event{
public static class Nodes extends PermissionGatherEvent{public void addNodes(PermissionNode<?>... a){for(var n:a)PermissionAPI.register(n);}}
}
