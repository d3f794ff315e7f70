// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.network.chat;
public interface Component extends com.mojang.brigadier.Message, FormattedText {
static MutableComponent literal(String s){return new MutableComponent(s,null,null);}
static MutableComponent translatable(String k,Object... a){return new MutableComponent(null,k,a);}
static MutableComponent empty(){return literal("");}
}
