// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.world.entity.ai.attributes;
public class RangedAttribute extends Attribute{
final double min,max;
/**
 * No range checks here; Minecraft throws when min exceeds max or the default lies outside them.
 */
public RangedAttribute(String id,double def,double min,double max){super(id,def);this.min=min;this.max=max;}
public double sanitizeValue(double v){return Double.isNaN(v)?min:Math.max(min,Math.min(max,v));}
}
