// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.world.scores;
import java.util.*;
import java.util.function.Consumer;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.numbers.NumberFormat;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;
public class Scoreboard{
final Map<String,Objective>objs=new LinkedHashMap<>();
final Map<String,Map<Objective,int[]>>scores=new HashMap<>();
public Collection<Objective>getObjectives(){return objs.values();}
/**
 * Replaces an objective with the same name, where Minecraft throws.
 */
public Objective addObjective(String n,ObjectiveCriteria c,Component d,ObjectiveCriteria.RenderType r,boolean u,NumberFormat f){var o=new Objective(this,n,c,d,r,u,f);objs.put(n,o);return o;}
public void forAllObjectives(ObjectiveCriteria c,ScoreHolder h,Consumer<ScoreAccess>a){for(var o:objs.values())if(o.getCriteria()==c)a.accept(getOrCreatePlayerScore(h,o));}
public ScoreAccess getOrCreatePlayerScore(ScoreHolder h,Objective o){
var v=scores.computeIfAbsent(h.getScoreboardName(),k->new HashMap<>()).computeIfAbsent(o,k->new int[1]);
return new ScoreAccess(){public int get(){return v[0];}public void set(int x){v[0]=x;}};
}
}
