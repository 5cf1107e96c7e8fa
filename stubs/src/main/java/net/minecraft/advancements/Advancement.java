// Stand-in for Minecraft/Forge: an advancement as read from its data file: its criteria names.
package net.minecraft.advancements;

import java.util.List;

public class Advancement {
	public final List<String> criteria;

	public Advancement(List<String> criteria) {
		this.criteria = criteria;
	}
}
