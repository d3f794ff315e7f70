// Small working replacement for ProjectE (another mod).
package moze_intel.projecte.network.commands;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.math.BigInteger;
import moze_intel.projecte.api.capabilities.PECapabilities;
import net.minecraft.commands.*;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
public final class EMCCMD{
public static ArgumentBuilder<CommandSourceStack,?> register(CommandBuildContext c){return Commands.literal("emc").then(Commands.literal("get").then(Commands.argument("player",EntityArgument.player()).executes(x->run(x,2)))).then(op("set",0)).then(op("add",1)).then(op("remove",-1));}
private static ArgumentBuilder<CommandSourceStack,?> op(String n,int s){return Commands.literal(n).then(Commands.argument("player",EntityArgument.player()).then(Commands.argument("value",StringArgumentType.word()).executes(x->run(x,s))));}
private static int run(CommandContext<CommandSourceStack> x,int s)throws CommandSyntaxException{
var p=EntityArgument.getPlayer(x,"player");
var k=p.getCapability(PECapabilities.KNOWLEDGE_CAPABILITY);
var n=p.getName().getString();
var now=k.getEmc();
if(s!=2){
var t=StringArgumentType.getString(x,"value");
String fail=null;
if(!t.matches("\\d+"))fail="Invalid EMC value: "+t;
else if((now=s==0?new BigInteger(t):now.add(new BigInteger(t).multiply(BigInteger.valueOf(s)))).signum()<0)fail=n+" has only "+k.getEmc()+" EMC";
if(fail!=null){x.getSource().sendFailure(Component.literal(fail));return 0;}
k.setEmc(now);
k.syncEmc(p);
}
var m=n+(s==2?" has ":" now has ")+now+" EMC";
x.getSource().sendSuccess(()->Component.literal(m),s!=2);
return 1;
}
}
