// Stand-in for Minecraft/Forge: item rarity.
package net.minecraft.world.item;

public enum Rarity {
	COMMON, UNCOMMON, RARE
}
