// Stand-in for Minecraft/Forge: the items that can repair a tool or an armour piece.
package net.minecraft.world.item.crafting;

import java.util.List;

import net.minecraft.world.level.ItemLike;

public class Ingredient {
	private final List<ItemLike> items;

	private Ingredient(List<ItemLike> items) {
		this.items = items;
	}

	public static Ingredient m_43929_(ItemLike... items) {
		return new Ingredient(List.of(items));
	}

	public static Ingredient m_151265_() {
		return new Ingredient(List.of());
	}
}
