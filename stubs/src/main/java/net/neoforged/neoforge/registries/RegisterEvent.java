// Stand-in for NeoForge 21.1 (host program).
package net.neoforged.neoforge.registries;
import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.resources.*;
public class RegisterEvent extends net.neoforged.bus.api.Event{
final Registry r;
public RegisterEvent(Registry<?> r){this.r=r;}
public <T> void register(ResourceKey<? extends Registry<T>> k,ResourceLocation n,Supplier<T> v){if(k==r.key())Registry.register(r,n,v.get());}
}
