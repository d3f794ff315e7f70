// Stand-in for NeoForge 21.1 (host program).
package net.neoforged.bus.api;
import java.util.function.Consumer;
public interface IEventBus{
void register(Object o);
<T extends Event> void addListener(Consumer<T> l);
<T extends Event> void addListener(EventPriority p,Consumer<T> l);
<T extends Event> void addListener(Class<T> t,Consumer<T> l);
<T extends Event> T post(T e);
}
