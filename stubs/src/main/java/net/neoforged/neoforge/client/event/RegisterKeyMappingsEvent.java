// Stand-in for NeoForge 21.1 (host program): keeps the registered mappings for the host.
package net.neoforged.neoforge.client.event;
import java.util.*;
import net.minecraft.client.KeyMapping;
import net.neoforged.bus.api.Event;
public class RegisterKeyMappingsEvent extends Event{
private static final List<KeyMapping> REGISTERED=new ArrayList<>();
public void register(KeyMapping m){REGISTERED.add(m);}
public static List<KeyMapping> registered(){return REGISTERED;}
}
