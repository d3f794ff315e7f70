// Stand-in for NeoForge 21.1 (host program).
package net.neoforged.bus.api;
public enum EventPriority{HIGHEST,HIGH,NORMAL,LOW,LOWEST}
