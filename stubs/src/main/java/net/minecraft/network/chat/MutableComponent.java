// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.network.chat;
import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;
import java.util.*;
import java.util.regex.*;
public class MutableComponent implements Component {
final String text,key; final Object[] args; final List<Component> sib=new ArrayList<>(); Style style=Style.EMPTY;
MutableComponent(String t,String k,Object[] a){text=t;key=k;args=a;}
public MutableComponent withStyle(ChatFormatting f){style=style.applyFormat(f);return this;}
public MutableComponent append(Component c){sib.add(c);return this;}
public String getString(){var b=new StringBuilder(key==null?text:tr());for(var c:sib)b.append(c.getString());return b.toString();}
String tr(){int[] n={0};return Pattern.compile("%(\\d*)\\$?([s%])").matcher(Language.getInstance().getOrDefault(key)).replaceAll(r->Matcher.quoteReplacement(r.group(2).equals("%")?"%":arg(r.group(1).isEmpty()?n[0]++:Integer.parseInt(r.group(1))-1)));}
/**
 * An index past the arguments gives empty text; the game shows the untranslated key instead.
 */
String arg(int i){Object a=i<args.length?args[i]:"";return a instanceof Component c?c.getString():String.valueOf(a);}
public String toString(){return getString();}
}
