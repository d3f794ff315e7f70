// Stand-in for NeoForge 21.1 (host program).
package net.neoforged.fml.event.lifecycle;
public class FMLClientSetupEvent extends net.neoforged.bus.api.Event{}
