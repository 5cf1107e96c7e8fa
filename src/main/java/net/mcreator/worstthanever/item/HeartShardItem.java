/*
 * A plain uncommon item with no behaviour beyond the properties passed to the Item constructor.
 */
package net.mcreator.worstthanever.item;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class HeartShardItem extends Item {
	public HeartShardItem() {
		super(new Item.Properties().m_41491_(CreativeModeTab.f_40759_).m_41487_(1).m_41497_(Rarity.UNCOMMON));
	}
}
