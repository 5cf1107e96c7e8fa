/*
 * An uncommon blueprint item with no behaviour of its own; its properties match those of the iron
 * blueprint item.
 */
package net.mcreator.worstthanever.item;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class DiamondCraftingTableBlueprintItem extends Item {
	public DiamondCraftingTableBlueprintItem() {
		super(new Item.Properties().m_41491_(CreativeModeTab.f_40753_).m_41487_(1).m_41497_(Rarity.UNCOMMON));
	}
}
