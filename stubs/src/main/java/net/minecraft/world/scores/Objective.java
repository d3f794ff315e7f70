// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.world.scores;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.numbers.NumberFormat;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;
public class Objective{
final String n;
final ObjectiveCriteria c;
/**
 * Keeps only the name and criteria; the other arguments are ignored.
 */
public Objective(Scoreboard s,String n,ObjectiveCriteria c,Component d,ObjectiveCriteria.RenderType r,boolean u,NumberFormat f){this.n=n;this.c=c;}
public String getName(){return n;}
public ObjectiveCriteria getCriteria(){return c;}
}
