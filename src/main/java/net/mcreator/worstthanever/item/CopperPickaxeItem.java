/*
 * Builds a pickaxe whose tier is an anonymous Tier of fixed numbers, made anew for each instance
 * rather than shared. The super call adds 1, -2.8f and properties set to creative tab f_40756_.
 */
package net.mcreator.worstthanever.item;

import net.mcreator.worstthanever.init.WorstThanEverModItems;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class CopperPickaxeItem extends PickaxeItem {
	public CopperPickaxeItem() {
		super(new Tier() {
			@Override
			public int m_6609_() {
				return 190;
			}

			@Override
			public float m_6624_() {
				return 5f;
			}

			@Override
			public float m_6631_() {
				return 1.5f;
			}

			@Override
			public int m_6604_() {
				return 1;
			}

			@Override
			public int m_6601_() {
				return 10;
			}

			@Override
			public Ingredient m_6282_() {
				// COPPER.get() resolves the mod's registered item at call time, so that item must
				// already be registered when this runs.
				return Ingredient.m_43929_(WorstThanEverModItems.COPPER.get());
			}
		}, 1, -2.8f, new Item.Properties().m_41491_(CreativeModeTab.f_40756_));
	}
}
