// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.world.scores;
public class ServerScoreboard extends Scoreboard{public ServerScoreboard(net.minecraft.server.MinecraftServer s){}}
