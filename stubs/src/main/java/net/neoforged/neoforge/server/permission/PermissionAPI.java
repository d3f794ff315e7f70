// Stand-in for NeoForge 21.1 (host program).
package net.neoforged.neoforge.server.permission;
import java.util.*;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.server.permission.nodes.*;
public final class PermissionAPI{
static final Set<PermissionNode<?>> N=new HashSet<>();
public static void register(PermissionNode<?> n){N.add(n);}
/**
 * Always uses the node's default resolver, while NeoForge asks its active permission handler.
 */
public static <T> T getPermission(ServerPlayer p,PermissionNode<T> n,PermissionDynamicContext<?>... c){if(!N.contains(n))throw new IllegalStateException("Unregistered node "+n.getNodeName());return n.getDefaultResolver().resolve(p,p.getUUID(),c);}
}
