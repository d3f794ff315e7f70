// Stand-in for NeoForge 21.1 (host program).
package net.neoforged.neoforge.server.permission.nodes;
public final class PermissionType<T>{}
