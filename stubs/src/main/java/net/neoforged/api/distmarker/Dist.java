// Stand-in for NeoForge 21.1 (host program).
package net.neoforged.api.distmarker;
public enum Dist{CLIENT,DEDICATED_SERVER}
