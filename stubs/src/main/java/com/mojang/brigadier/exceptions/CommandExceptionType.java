// Stand-in for Mojang brigadier.
package com.mojang.brigadier.exceptions;
public interface CommandExceptionType {}
