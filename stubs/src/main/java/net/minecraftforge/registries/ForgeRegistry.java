// Stand-in for Minecraft/Forge: a registry of values by id; unknown ids give the registry's default (air), if it has one.
package net.minecraftforge.registries;

import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> {
	public final String name;
	private final ResourceLocation defaultKey;
	private final Map<ResourceLocation, V> byName = new LinkedHashMap<>();
	private final Map<V, ResourceLocation> byValue = new IdentityHashMap<>();

	ForgeRegistry(String name, String defaultKey) {
		this.name = name;
		this.defaultKey = defaultKey == null ? null : new ResourceLocation(defaultKey);
	}

	public V getValue(ResourceLocation key) {
		V value = byName.get(key);
		return value != null || defaultKey == null ? value : byName.get(defaultKey);
	}

	public ResourceLocation getKey(V value) {
		return byValue.get(value);
	}

	public Set<ResourceLocation> getKeys() {
		return byName.keySet();
	}

	/**
	 * This stub accepts registrations at any time, while Forge freezes its registries once loading
	 * ends and rejects later ones.
	 */
	public void register(ResourceLocation key, V value) {
		if (byName.containsKey(key))
			throw new IllegalStateException("Duplicate registration " + key);
		byName.put(key, value);
		byValue.put(value, key);
	}
}
