// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.client;
/**
 * The key code and category are ignored here, while the game's key mappings store both.
 */
public class KeyMapping{
private final String name;
private boolean down;
private int clicks;
public KeyMapping(String name,int keyCode,String category){this.name=name;}
public void press(){clicks++;down=true;}
public String getName(){return name;}
public boolean isDown(){return down;}
public void setDown(boolean d){down=d;}
public boolean consumeClick(){if(clicks==0)return false;clicks--;return true;}
}
