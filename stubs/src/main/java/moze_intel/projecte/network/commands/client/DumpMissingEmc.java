// Small working replacement for ProjectE (another mod).
package moze_intel.projecte.network.commands.client;
import com.mojang.brigadier.builder.ArgumentBuilder;
import moze_intel.projecte.emc.EmcValues;
import net.minecraft.commands.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
public final class DumpMissingEmc{
public static ArgumentBuilder<CommandSourceStack,?> register(CommandBuildContext c){return Commands.literal("dumpmissingemc").executes(x->{
var l=BuiltInRegistries.ITEM.keySet().stream().filter(id->EmcValues.getValue(id)<=0).map(Object::toString).filter(s->!s.equals("minecraft:air")).sorted().toList();
for(var s:l)x.getSource().sendSuccess(()->Component.literal("Missing EMC: "+s),false);
x.getSource().sendSuccess(()->Component.literal(l.size()+" items have no EMC value"),false);
return l.size();
});}
}
