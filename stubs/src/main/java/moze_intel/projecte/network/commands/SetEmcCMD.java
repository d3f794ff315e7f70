// Small working replacement for ProjectE (another mod).
package moze_intel.projecte.network.commands;
import com.mojang.brigadier.Command;
import com.mojang.brigadier.arguments.LongArgumentType;
import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import java.util.function.BiFunction;
import moze_intel.projecte.emc.EmcValues;
import net.minecraft.commands.*;
import net.minecraft.commands.arguments.item.ItemArgument;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
public final class SetEmcCMD{
public static ArgumentBuilder<CommandSourceStack,?> register(CommandBuildContext c){return cmd(c,"setemc",true,(id,x)->{EmcValues.setValue(id,LongArgumentType.getLong(x,"value"));return "Set the EMC value of "+id+" to "+EmcValues.getValue(id);});}
static ArgumentBuilder<CommandSourceStack,?> cmd(CommandBuildContext c,String n,boolean v,BiFunction<ResourceLocation,CommandContext<CommandSourceStack>,String> f){
Command<CommandSourceStack> r=x->{var m=f.apply(BuiltInRegistries.ITEM.getKey(ItemArgument.getItem(x,"item").getItem()),x);x.getSource().sendSuccess(()->Component.literal(m),true);return 1;};
var a=Commands.argument("item",ItemArgument.item(c));
return Commands.literal(n).then(v?a.then(Commands.argument("value",LongArgumentType.longArg(0)).executes(r)):a.executes(r));
}
}
