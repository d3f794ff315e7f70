// Stand-in for NeoForge 21.1 (host program).
package net.neoforged.bus;
import java.lang.reflect.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.function.*;
import net.jodah.typetools.TypeResolver;
import net.neoforged.bus.api.*;
public class EventBus implements IEventBus{
record L(Class<?> t,EventPriority p,boolean rc,Consumer<Event> a){}
List<L> ls=new CopyOnWriteArrayList<>();
void add(Class<?> t,EventPriority p,boolean rc,Consumer<?> a){int i=0;while(i<ls.size()&&ls.get(i).p.compareTo(p)<=0)i++;ls.add(i,new L(t,p,rc,(Consumer<Event>)a));}
public <T extends Event> void addListener(Consumer<T> l){addListener(EventPriority.NORMAL,l);}
public <T extends Event> void addListener(EventPriority p,Consumer<T> l){add(TypeResolver.resolveRawArgument(Consumer.class,l.getClass()),p,false,l);}
public <T extends Event> void addListener(Class<T> t,Consumer<T> l){add(t,EventPriority.NORMAL,false,l);}
public void register(Object o){var st=o instanceof Class;
// Methods are not checked for taking exactly one event argument, which NeoForge enforces when
// registering.
for(var m:(st?(Class<?>)o:o.getClass()).getDeclaredMethods()){var s=m.getAnnotation(SubscribeEvent.class);if(s==null||Modifier.isStatic(m.getModifiers())!=st)continue;
m.setAccessible(true);add(m.getParameterTypes()[0],s.priority(),s.receiveCanceled(),e->{try{m.invoke(st?null:o,e);}catch(InvocationTargetException x){throw x.getCause() instanceof RuntimeException r?r:new RuntimeException(x.getCause());}catch(IllegalAccessException x){throw new RuntimeException(x);}});}}
public <T extends Event> T post(T e){for(var l:ls)if(l.t.isInstance(e)&&(l.rc||!(e instanceof ICancellableEvent c&&c.isCanceled())))l.a.accept(e);return e;}
}
