/*
 * Holds no state; each call reads the entity's stack afresh through m_21205_.
 */
package net.mcreator.worstthanever.procedures;

import net.mcreator.worstthanever.init.WorstThanEverModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;

/**
 * Works one incandescent iron from the main hand into an iron ingot, on the server.
 */
public class IronCheckerProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Non-living entities fall back to ItemStack.f_41583_ in both the test and the shrink; the
		// stack is fetched twice, once to compare and once to take one item away.
		if (!world.m_5776_() && (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WorstThanEverModItems.INCANDESCENT_IRON.get()) {
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41774_(1);
			// Only a Player gets the new stack, through its m_150109_() inventory.
			if (entity instanceof Player _player)
				_player.m_150109_().m_36054_(new ItemStack(Items.f_42416_));
		}
	}
}
