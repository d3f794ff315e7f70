// Stand-in for NeoForge 21.1 (host program).
package net.neoforged.neoforge.server.permission.nodes;
public class PermissionDynamicContext<T>{}
