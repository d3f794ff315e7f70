// Stand-in for NeoForge 21.1 (host program).
package net.neoforged.bus.api;
public interface ICancellableEvent{default void setCanceled(boolean c){((Event)this).canceled=c;}default boolean isCanceled(){return((Event)this).canceled;}}
