// Stand-in for NeoForge 21.1 (host program).
package net.neoforged.neoforge.common;
import java.util.*;
import java.util.function.*;
import net.neoforged.fml.config.IConfigSpec;
public class ModConfigSpec implements IConfigSpec{
final List<ConfigValue<?>> vs;
ModConfigSpec(List<ConfigValue<?>> v){vs=v;}
public List<ConfigValue<?>> getValues(){return vs;}
/**
 * Keys are flat names, because this stub has no push or pop for sections.
 */
public void acceptConfig(Map<String,String> m){for(var v:vs)v.load(m.get(v.k));}
public static class Builder{
final List<ConfigValue<?>> vs=new ArrayList<>();String t;
/**
 * Comments are dropped here.
 */
public Builder comment(String... c){return this;}
public Builder translation(String k){t=k;return this;}
<V extends ConfigValue<?>> V add(V v){vs.add(v);t=null;return v;}
public BooleanValue define(String k,boolean d){return add(new BooleanValue(k,d,t));}
public IntValue defineInRange(String k,int d,int min,int max){return add(new IntValue(k,d,t,min,max));}
public ModConfigSpec build(){return new ModConfigSpec(vs);}}
public static class ConfigValue<T> implements Supplier<T>{
final String k;final T d;final ValueSpec s;final Function<String,T> f;T v;
ConfigValue(String k,T d,String t,Function<String,T> f){this.k=k;this.d=d;s=new ValueSpec(t);this.f=f;}
void load(String r){try{v=r==null?null:f.apply(r);}catch(RuntimeException e){v=null;}}
/**
 * Returns the default before loading, where NeoForge throws.
 */
public T get(){return v!=null?v:d;}
public ValueSpec getSpec(){return s;}}
public record ValueSpec(String getTranslationKey){}
public static class BooleanValue extends ConfigValue<Boolean>{BooleanValue(String k,boolean d,String t){super(k,d,t,s->s.matches("true|false")?Boolean.valueOf(s):null);}}
public static class IntValue extends ConfigValue<Integer>{IntValue(String k,int d,String t,int min,int max){super(k,d,t,s->{int i=Integer.parseInt(s);return i<min||i>max?null:i;});}}
}
