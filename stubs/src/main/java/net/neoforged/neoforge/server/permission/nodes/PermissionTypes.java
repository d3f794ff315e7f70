// Stand-in for NeoForge 21.1 (host program).
package net.neoforged.neoforge.server.permission.nodes;
public final class PermissionTypes{public static final PermissionType<Boolean> BOOLEAN=new PermissionType<>();}
