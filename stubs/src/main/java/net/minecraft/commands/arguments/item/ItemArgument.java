// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.commands.arguments.item;
import com.mojang.brigadier.*;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.*;
import net.minecraft.commands.CommandBuildContext;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
public class ItemArgument implements ArgumentType<ItemInput>{
public static final DynamicCommandExceptionType ERROR_UNKNOWN_ITEM=new DynamicCommandExceptionType(id->new LiteralMessage("Unknown item '"+id+"'"));
public static ItemArgument item(CommandBuildContext c){return new ItemArgument();}
public static<S>ItemInput getItem(CommandContext<S>c,String n){return c.getArgument(n,ItemInput.class);}
/**
 * Reads only a bare item id up to the next space; the component brackets the game accepts are not
 * parsed.
 */
public ItemInput parse(StringReader r)throws CommandSyntaxException{
int st=r.getCursor();
while(r.canRead()&&r.peek()!=' ')r.skip();
var s=r.getString().substring(st,r.getCursor());
var id=ResourceLocation.tryParse(s);
var h=id==null?null:BuiltInRegistries.ITEM.getHolder(id).orElse(null);
if(h==null){r.setCursor(st);throw ERROR_UNKNOWN_ITEM.createWithContext(r,s);}
return new ItemInput(h);
}
}
