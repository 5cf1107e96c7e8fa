// Stand-in for Minecraft/Forge: a named pool of a loot table.
package net.minecraft.world.level.storage.loot;

public class LootPool {
	private final String name;

	public LootPool(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
