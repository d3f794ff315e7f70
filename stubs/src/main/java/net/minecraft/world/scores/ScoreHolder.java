// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.world.scores;
public interface ScoreHolder{String getScoreboardName();}
