// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.world.entity.ai.attributes;
public abstract class Attribute{
final double def;
/**
 * The id is dropped here, unlike Minecraft, which keeps it as the description id.
 */
protected Attribute(String id,double def){this.def=def;}
public double getDefaultValue(){return def;}
public double sanitizeValue(double v){return v;}
}
