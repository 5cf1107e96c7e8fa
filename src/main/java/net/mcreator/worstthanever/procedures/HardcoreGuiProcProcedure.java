/*
 * Records a yes answer: it closes the player's open menu, then sets both the IsHardcore and the
 * IsAnswered capability flags to true, syncing after each write.
 */
package net.mcreator.worstthanever.procedures;

import net.mcreator.worstthanever.network.WorstThanEverModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class HardcoreGuiProcProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// A non-player entity skips the close but still gets both flags set if it carries the
		// capability.
		if (entity instanceof Player _player)
			_player.m_6915_();
		{
			boolean _setval = true;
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
