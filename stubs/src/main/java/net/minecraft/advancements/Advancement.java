// Stand-in for Minecraft/Forge: an advancement as read from its data file: its id and criteria names.
package net.minecraft.advancements;

import java.util.List;

import net.minecraft.resources.ResourceLocation;

public class Advancement {
	public final ResourceLocation id;
	public final List<String> criteria;

	public Advancement(ResourceLocation id, List<String> criteria) {
		this.id = id;
		this.criteria = criteria;
	}
}
