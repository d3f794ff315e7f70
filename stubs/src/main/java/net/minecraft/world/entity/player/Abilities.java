// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.world.entity.player;
public class Abilities{
public boolean invulnerable,flying,mayfly,instabuild,mayBuild=true;
public void copyFrom(Abilities o){invulnerable=o.invulnerable;flying=o.flying;mayfly=o.mayfly;instabuild=o.instabuild;mayBuild=o.mayBuild;}
}
