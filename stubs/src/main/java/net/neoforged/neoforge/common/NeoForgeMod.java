// Stand-in for NeoForge 21.1 (host program).
package net.neoforged.neoforge.common;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.*;
import net.neoforged.neoforge.registries.DeferredHolder;
public class NeoForgeMod{
public static final DeferredHolder<Attribute,Attribute> CREATIVE_FLIGHT;
static{var id=ResourceLocation.fromNamespaceAndPath("neoforge","creative_flight");Registry.register(BuiltInRegistries.ATTRIBUTE,id,new RangedAttribute("neoforge.creative_flight",0,0,1));CREATIVE_FLIGHT=DeferredHolder.create(Registries.ATTRIBUTE,id);}
}
