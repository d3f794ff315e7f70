// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft;
import net.minecraft.resources.ResourceLocation;
public interface Util {
static String makeDescriptionId(String t,ResourceLocation id){return id==null?t+".unregistered_sadface":t+"."+id.getNamespace()+"."+id.getPath().replace('/','.');}
static <T> T make(T o,java.util.function.Consumer<? super T> c){c.accept(o);return o;}
}
