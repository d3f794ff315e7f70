// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.world.food;
public class FoodData{
int f=20;
/**
 * Saturation is ignored here; Minecraft adds it too.
 */
public void eat(int n,float s){f=Math.max(0,Math.min(20,f+n));}
public int getFoodLevel(){return f;}
public void setFoodLevel(int l){f=l;}
}
