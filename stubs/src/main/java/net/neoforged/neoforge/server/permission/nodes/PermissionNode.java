// Stand-in for NeoForge 21.1 (host program).
package net.neoforged.neoforge.server.permission.nodes;
import java.util.UUID;
import net.minecraft.server.level.ServerPlayer;
public final class PermissionNode<T>{
final String n;final PermissionResolver<T> r;
/**
 * Ignores the type argument, which NeoForge keeps for getType.
 */
public PermissionNode(String m,String n,PermissionType<T> t,PermissionResolver<T> r){this.n=m+"."+n;this.r=r;}
public String getNodeName(){return n;}
public PermissionResolver<T> getDefaultResolver(){return r;}
public interface PermissionResolver<T>{T resolve(ServerPlayer p,UUID u,PermissionDynamicContext<?>... c);}
}
