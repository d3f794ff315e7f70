// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.client.renderer;
public class GameRenderer{
/**
 * A new instance each call; Minecraft returns its shared loaded shader.
 */
public static ShaderInstance getPositionTexShader(){return new ShaderInstance();}
}
