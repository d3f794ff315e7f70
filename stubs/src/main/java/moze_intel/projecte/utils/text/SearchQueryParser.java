// Small working replacement for ProjectE (another mod).
package moze_intel.projecte.utils.text;
import java.util.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
public final class SearchQueryParser{
public static ISearchQuery parse(String q){return new Query(q.trim().toLowerCase(Locale.ROOT));}
public interface ISearchQuery{
ISearchQuery INVALID=new Query("");
boolean test(Level level,Player player,ItemStack stack);
boolean isInvalid();
}
private record Query(String text)implements ISearchQuery{
public boolean isInvalid(){return text.isEmpty();}
public boolean test(Level l,Player p,ItemStack s){
var n=s.getHoverName().getString().toLowerCase(Locale.ROOT);
var ns=BuiltInRegistries.ITEM.getKey(s.getItem()).getNamespace();
return Arrays.stream(text.split(" +")).allMatch(t->t.startsWith("@")?ns.contains(t.substring(1)):n.contains(t));
}
}
}
