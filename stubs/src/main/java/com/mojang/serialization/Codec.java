// Stand-in for Minecraft/Forge: a serialization codec, carried by features but never used to read data.
package com.mojang.serialization;

public interface Codec<A> {
}
