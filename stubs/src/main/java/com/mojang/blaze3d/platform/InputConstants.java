// Stand-in for Minecraft 1.21.1's blaze3d (host program).
package com.mojang.blaze3d.platform;
public class InputConstants{
public static final int KEY_ESCAPE=256,KEY_BACKSPACE=259;
public static final Key UNKNOWN=new Key(-1);
public static final class Key{
private final int value;
Key(int v){value=v;}
public int getValue(){return value;}
}
}
