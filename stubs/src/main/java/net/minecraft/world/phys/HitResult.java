// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.world.phys;
public abstract class HitResult {
public abstract Type getType();
public enum Type {MISS,BLOCK}
}
