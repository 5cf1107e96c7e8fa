/*
 * Records a no answer: it closes the player's open menu, then stores IsHardcore as false and
 * IsAnswered as true in the player variables capability.
 */
package net.mcreator.worstthanever.procedures;

import net.mcreator.worstthanever.network.WorstThanEverModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class HardcoreGuiProcedureProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player)
			_player.m_6915_();
		{
			boolean _setval = false;
			// If the entity lacks the capability, ifPresent does nothing and neither flag changes;
			// each write syncs on its own, so every call sends two syncs.
			entity.getCapability(WorstThanEverModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.IsHardcore = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			boolean _setval = true;
			entity.getCapability(WorstThanEverModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.IsAnswered = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
