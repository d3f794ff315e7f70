// Stand-in for Mojang brigadier.
package com.mojang.brigadier;
public record LiteralMessage(String getString) implements Message {}
