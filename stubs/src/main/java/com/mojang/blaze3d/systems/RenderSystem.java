// Stand-in for Minecraft 1.21.1's blaze3d (host program): no-ops.
package com.mojang.blaze3d.systems;
import java.util.function.Supplier;
import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.resources.ResourceLocation;
public final class RenderSystem{
public static void setShader(Supplier<ShaderInstance> s){}
public static void setShaderTexture(int unit,ResourceLocation t){}
}
