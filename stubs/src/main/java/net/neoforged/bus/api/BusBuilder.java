// Stand-in for NeoForge 21.1 (host program).
package net.neoforged.bus.api;
public interface BusBuilder{static BusBuilder builder(){return net.neoforged.bus.EventBus::new;}IEventBus build();}
