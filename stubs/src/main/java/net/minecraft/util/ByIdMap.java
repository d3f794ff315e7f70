// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.util;
import java.util.function.*;
public interface ByIdMap {
enum OutOfBoundsStrategy {ZERO,WRAP,CLAMP}
/**
 * Ids are not checked for gaps or duplicates; Minecraft throws on either.
 */
static <T> IntFunction<T> continuous(ToIntFunction<T> f,T[] v,OutOfBoundsStrategy s){var a=v.clone();for(var x:v)a[f.applyAsInt(x)]=x;int n=a.length;
return i->a[i>=0&&i<n?i:switch(s){case ZERO->0;case WRAP->Math.floorMod(i,n);case CLAMP->i<0?0:n-1;}];}
}
