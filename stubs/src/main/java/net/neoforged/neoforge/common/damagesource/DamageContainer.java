// Stand-in for NeoForge 21.1 (host program).
package net.neoforged.neoforge.common.damagesource;
import net.minecraft.world.damagesource.DamageSource;
public class DamageContainer{
final DamageSource s;float d;
public DamageContainer(DamageSource s,float d){this.s=s;this.d=d;}
public DamageSource getSource(){return s;}
public float getNewDamage(){return d;}
public void setNewDamage(float d){this.d=d;}
}
