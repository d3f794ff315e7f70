// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.stats;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;
public class Stat<T> extends ObjectiveCriteria {
protected Stat(StatType<T> t,T v){super(BuiltInRegistries.STAT_TYPE.getKey(t).toLanguageKey()+":"+t.r.getKey(v).toLanguageKey(),false,RenderType.INTEGER);}
}
