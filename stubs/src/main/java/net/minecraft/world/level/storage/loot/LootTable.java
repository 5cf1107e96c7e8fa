// Stand-in for Minecraft/Forge: a loot table as its named pools.
package net.minecraft.world.level.storage.loot;

import java.util.ArrayList;
import java.util.List;

public class LootTable {
	public final List<LootPool> pools;

	public LootTable(List<LootPool> pools) {
		this.pools = new ArrayList<>(pools);
	}

	public LootPool getPool(String name) {
		for (LootPool pool : pools)
			if (pool.getName().equals(name))
				return pool;
		return null;
	}

	/**
	 * There is no frozen check here; Forge throws when the table is frozen.
	 */
	public LootPool removePool(String name) {
		LootPool pool = getPool(name);
		pools.remove(pool);
		return pool;
	}
}
