// Stand-in for NeoForge 21.1 (host program).
package net.neoforged.fml.loading;
/**
 * Always false here; NeoForge sets it at launch.
 */
public class FMLEnvironment{public static final boolean production=false;}
