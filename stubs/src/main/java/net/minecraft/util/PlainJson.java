// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.util;
import java.util.*;
public interface PlainJson {
static List<String> strings(String path){var l=new ArrayList<String>();try{for(var e=PlainJson.class.getClassLoader().getResources(path);e.hasMoreElements();)try(var in=e.nextElement().openStream()){
var m=java.util.regex.Pattern.compile("\"((?:[^\"\\\\]|\\\\.)*)\"").matcher(new String(in.readAllBytes(),"UTF-8"));while(m.find())l.add(m.group(1).translateEscapes());}}catch(Exception x){throw new RuntimeException(x);}return l;}
}
