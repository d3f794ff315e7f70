// Stand-in for NeoForge 21.1 (host program).
package net.neoforged.fml.config;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import net.neoforged.fml.ModContainer;
public class ModConfig{
public enum Type{COMMON,CLIENT,SERVER,STARTUP}
final IConfigSpec s;final String f;
public ModConfig(Type t,IConfigSpec s,ModContainer c,String f){this.s=s;this.f=f;}
public IConfigSpec getSpec(){return s;}
/**
 * Reads flat key=value lines under config/, not TOML as NeoForge does.
 */
public void load(){var m=new HashMap<String,String>();var p=Path.of("config",f);
if(Files.isRegularFile(p))try{for(var l:Files.readAllLines(p)){int i=l.indexOf('=');if(i>0&&!l.trim().startsWith("#"))m.put(l.substring(0,i).trim(),l.substring(i+1).replaceAll("#.*","").trim());}}catch(IOException e){throw new UncheckedIOException(e);}
s.acceptConfig(m);}
}
