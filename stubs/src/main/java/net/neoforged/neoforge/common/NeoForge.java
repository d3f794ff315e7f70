// Stand-in for NeoForge 21.1 (host program).
package net.neoforged.neoforge.common;
public class NeoForge{public static final net.neoforged.bus.api.IEventBus EVENT_BUS=net.neoforged.bus.api.BusBuilder.builder().build();}
