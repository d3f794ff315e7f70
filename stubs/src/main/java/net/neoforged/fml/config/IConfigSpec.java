// Stand-in for NeoForge 21.1 (host program).
package net.neoforged.fml.config;
public interface IConfigSpec{void acceptConfig(java.util.Map<String,String> m);}
