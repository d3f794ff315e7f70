// Stand-in for Minecraft 1.21.1's blaze3d (host program): 2D only.
package com.mojang.blaze3d.vertex;
import java.util.ArrayDeque;
public class PoseStack{
private final ArrayDeque<double[]> stack=new ArrayDeque<>();
private double[] c={0,0,1,1};
public void pushPose(){stack.push(c.clone());}
public void popPose(){c=stack.pop();}
/**
 * Ignores z, unlike Minecraft's PoseStack, which also translates along z.
 */
public void translate(float x,float y,float z){c[0]+=c[2]*x;c[1]+=c[3]*y;}
public void scale(float x,float y,float z){c[2]*=x;c[3]*=y;}
public String map(double x,double y){return Math.round(c[0]+c[2]*x)+","+Math.round(c[1]+c[3]*y);}
}
