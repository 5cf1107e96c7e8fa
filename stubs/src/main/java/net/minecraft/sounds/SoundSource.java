// Stand-in for Minecraft/Forge: a sound category.
package net.minecraft.sounds;

public enum SoundSource {
	BLOCKS
}
