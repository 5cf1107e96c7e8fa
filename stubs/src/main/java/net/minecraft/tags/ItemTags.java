// Stand-in for Minecraft/Forge: the item tags the mod reads.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ItemTags {
	public static final TagKey<Item> f_13167_ = new TagKey<>("item", new ResourceLocation("wool"));
}
