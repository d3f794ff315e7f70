// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.world.scores.criteria;
import java.util.*;
public class ObjectiveCriteria{
static final Map<String,ObjectiveCriteria>M=new HashMap<>();
final String n;
protected ObjectiveCriteria(String n,boolean ro,RenderType r){this.n=n;}
public static ObjectiveCriteria registerCustom(String n){var c=new ObjectiveCriteria(n,false,null);M.put(n,c);return c;}
/**
 * Finds only criteria made by registerCustom, not Minecraft's stat criteria.
 */
public static Optional<ObjectiveCriteria>byName(String n){return Optional.ofNullable(M.get(n));}
public String getName(){return n;}
public enum RenderType{INTEGER}
}
