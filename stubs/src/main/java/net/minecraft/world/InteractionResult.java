// Stand-in for Minecraft/Forge: the outcome of a use.
package net.minecraft.world;

public enum InteractionResult {
	SUCCESS, PASS
}
