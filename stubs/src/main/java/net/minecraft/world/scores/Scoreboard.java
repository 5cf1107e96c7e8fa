// Stand-in for Minecraft/Forge: objectives and the scores of each owner.
package net.minecraft.world.scores;

import java.util.HashMap;
import java.util.Map;

public class Scoreboard {
	private final Map<String, Objective> objectives = new HashMap<>();
	private final Map<String, Map<Objective, Score>> scores = new HashMap<>();

	public Objective m_83477_(String name) {
		return objectives.get(name);
	}

	/**
	 * A taken name gives null here; Minecraft throws instead.
	 */
	public Objective addObjective(String name) {
		if (objectives.containsKey(name))
			return null;
		Objective objective = new Objective();
		objectives.put(name, objective);
		return objective;
	}

	public Score m_83471_(String owner, Objective objective) {
		return scores.computeIfAbsent(owner, o -> new HashMap<>()).computeIfAbsent(objective, o -> new Score());
	}
}
