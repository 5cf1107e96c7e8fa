// Stand-in for Minecraft/Forge: a named tag of blocks or items, with the members the host gives it.
package net.minecraft.tags;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public record TagKey<T>(String registry, ResourceLocation location) {
	private static final Map<TagKey<?>, Set<Object>> MEMBERS = new HashMap<>();

	public void add(T value) {
		MEMBERS.computeIfAbsent(this, key -> new HashSet<>()).add(value);
	}

	public boolean contains(Object value) {
		return MEMBERS.getOrDefault(this, Set.of()).contains(value);
	}
}
