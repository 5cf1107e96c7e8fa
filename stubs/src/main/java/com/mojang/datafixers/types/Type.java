// Stand-in for Minecraft/Forge: a data-fixer type, only ever passed as null.
package com.mojang.datafixers.types;

public interface Type<A> {
}
