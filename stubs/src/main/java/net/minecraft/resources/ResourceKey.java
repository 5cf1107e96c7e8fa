// Stand-in for Minecraft/Forge: the key of a dimension.
package net.minecraft.resources;

public record ResourceKey<T>(ResourceLocation location) {
}
