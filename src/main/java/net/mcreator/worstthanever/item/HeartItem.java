/*
 * A single rare item built with food properties, so it is used and consumed like food. When that
 * use finishes, the superclass handles the stack first. Then the heart procedure runs on the
 * entity that used it, and the stack returned by the superclass is passed back.
 */
package net.mcreator.worstthanever.item;

import net.mcreator.worstthanever.procedures.HeartPlayerFinishesUsingItemProcedure;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public class HeartItem extends Item {
	public HeartItem() {
		super(new Item.Properties().m_41491_(CreativeModeTab.f_40755_).m_41487_(1).m_41497_(Rarity.RARE)
				.m_41489_(new FoodProperties.Builder().m_38760_(0).m_38758_(0.0F).m_38765_().m_38757_().m_38767_()));
	}

	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		ItemStack retval = super.m_5922_(itemstack, world, entity);
		// This call comes after super, so the procedure sees the entity after the superclass has
		// processed the use.
		HeartPlayerFinishesUsingItemProcedure.execute(entity);
		return retval;
	}
}
