// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.world.level;
import net.minecraft.server.MinecraftServer;
import java.util.*;
public class GameRules {
public static final Key<BooleanValue> RULE_KEEPINVENTORY=new Key<>(false),RULE_DAYLIGHT=new Key<>(true),RULE_DOBLOCKDROPS=new Key<>(true);
final Map<Key<?>,BooleanValue> m=new HashMap<>();
@SuppressWarnings("unchecked")
public <T extends Value<T>> T getRule(Key<T> k){return (T)m.computeIfAbsent(k,x->new BooleanValue(x.d));}
public boolean getBoolean(Key<BooleanValue> k){return getRule(k).get();}
public static final class Key<T extends Value<T>> {final boolean d;Key(boolean d){this.d=d;}}
public abstract static class Value<T extends Value<T>> {}
public static class BooleanValue extends Value<BooleanValue> {
boolean v;
BooleanValue(boolean v){this.v=v;}
public boolean get(){return v;}
/**
 * Ignores the server, so no change callback runs as in Minecraft.
 */
public void set(boolean b,MinecraftServer s){v=b;}
}
}
