// Stand-in for Mojang brigadier.
package com.mojang.brigadier.arguments;
/**
 * Lacks brigadier's suggestion and example methods.
 */
public interface ArgumentType<T> { T parse(com.mojang.brigadier.StringReader reader) throws com.mojang.brigadier.exceptions.CommandSyntaxException; }
