// Small working replacement for ProjectE (another mod).
package moze_intel.projecte.network.commands;
import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import moze_intel.projecte.api.ItemInfo;
import moze_intel.projecte.api.capabilities.PECapabilities;
import net.minecraft.commands.*;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.commands.arguments.item.ItemArgument;
import net.minecraft.network.chat.Component;
public final class KnowledgeCMD{
public static ArgumentBuilder<CommandSourceStack,?> register(CommandBuildContext c){return Commands.literal("knowledge").then(op(c,"learn",0)).then(op(c,"unlearn",1)).then(op(c,"test",2)).then(Commands.literal("clear").then(Commands.argument("player",EntityArgument.player()).executes(x->run(x,3))));}
private static ArgumentBuilder<CommandSourceStack,?> op(CommandBuildContext c,String n,int op){return Commands.literal(n).then(Commands.argument("player",EntityArgument.player()).then(Commands.argument("item",ItemArgument.item(c)).executes(x->run(x,op))));}
private static int run(CommandContext<CommandSourceStack> x,int op)throws CommandSyntaxException{
var p=EntityArgument.getPlayer(x,"player");
var k=p.getCapability(PECapabilities.KNOWLEDGE_CAPABILITY);
String who=p.getName().getString(),m;
if(op==3){k.clearKnowledge();m="Cleared the knowledge of "+who;}
else{
var i=ItemInfo.fromItem(ItemArgument.getItem(x,"item").getItem());
boolean known=k.hasKnowledge(i);
if(op==2||known!=(op==1)){
m=who+(known?op==0?" already knows ":" knows ":" does not know ")+i;
if(op==2)x.getSource().sendSuccess(()->Component.literal(m),false);else x.getSource().sendFailure(Component.literal(m));
return op==2&&known?1:0;
}
if(op==0)k.addKnowledge(i);else k.removeKnowledge(i);
m=who+(op==0?" learned ":" unlearned ")+i;
}
k.sync(p);
x.getSource().sendSuccess(()->Component.literal(m),true);
return 1;
}
}
