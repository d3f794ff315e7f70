// Stand-in for NeoForge 21.1 (host program).
package net.neoforged.bus.api;
public abstract class Event{boolean canceled;}
