// Stand-in for Minecraft/Forge: which criteria of one advancement a player has.
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AdvancementProgress {
	private final List<String> criteria;
	private final Set<String> done = new HashSet<>();

	public AdvancementProgress(List<String> criteria) {
		this.criteria = criteria;
	}

	public boolean m_8193_() {
		// Needs all criteria; the game needs one per requirement group.
		return !criteria.isEmpty() && done.containsAll(criteria);
	}

	public Iterable<String> m_8219_() {
		List<String> remaining = new ArrayList<>(criteria);
		remaining.removeAll(done);
		return remaining;
	}

	public boolean grant(String criterion) {
		return criteria.contains(criterion) && done.add(criterion);
	}
}
