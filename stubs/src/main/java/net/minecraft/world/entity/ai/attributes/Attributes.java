// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.world.entity.ai.attributes;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
public class Attributes{
/**
 * Only two of Minecraft's attributes exist here.
 */
public static final Holder<Attribute>BLOCK_INTERACTION_RANGE=reg("player.block_interaction_range",4.5,0,64),MAX_HEALTH=reg("generic.max_health",20,1,1024);
static Holder<Attribute>reg(String n,double d,double lo,double hi){return Registry.registerForHolder(BuiltInRegistries.ATTRIBUTE,ResourceLocation.withDefaultNamespace(n),new RangedAttribute("attribute.name."+n,d,lo,hi));}
}
