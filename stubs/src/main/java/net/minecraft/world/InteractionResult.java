// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.world;
public enum InteractionResult {
SUCCESS,CONSUME,PASS,FAIL;
public static InteractionResult sidedSuccess(boolean c){return c?SUCCESS:CONSUME;}
}
