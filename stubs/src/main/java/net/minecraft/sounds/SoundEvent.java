// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.sounds;
import net.minecraft.resources.ResourceLocation;
public class SoundEvent {
final ResourceLocation l;
SoundEvent(ResourceLocation l){this.l=l;}
public static SoundEvent createVariableRangeEvent(ResourceLocation l){return new SoundEvent(l);}
public ResourceLocation getLocation(){return l;}
}
