// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft;
public enum ChatFormatting {
AQUA(5636095),GREEN(5635925),LIGHT_PURPLE(16733695),RED(16733525),WHITE(16777215),YELLOW(16777045),RESET(-1);
final int c;
ChatFormatting(int c){this.c=c;}
public Integer getColor(){return c<0?null:c;}
}
