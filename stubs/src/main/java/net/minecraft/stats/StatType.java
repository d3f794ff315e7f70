// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.stats;
import net.minecraft.core.Registry;
import net.minecraft.network.chat.Component;
import java.util.*;
public class StatType<T> {
final Registry<T> r; final Map<T,Stat<T>> m=new IdentityHashMap<>();
public StatType(Registry<T> r,Component n){this.r=r;}
public Stat<T> get(T v){return m.computeIfAbsent(v,k->new Stat<>(this,k));}
}
