/*
 * Raises the entity's stored PlayerHealth value by one and syncs it, then runs an attribute
 * command that sets the entity's base max health to that stored value, and finally lowers current
 * health to the stored value if it is higher. The three steps re-read the capability each time, so
 * the command and the clamp see the value just written.
 */
package net.mcreator.worstthanever.procedures;

import net.mcreator.worstthanever.network.WorstThanEverModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class HeartPlayerFinishesUsingItemProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			// When the capability is absent, orElse supplies a fresh PlayerVariables, so one is
			// added to its value, but ifPresent then stores nothing.
			double _setval = (entity.getCapability(WorstThanEverModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new WorstThanEverModVariables.PlayerVariables())).PlayerHealth
					+ 1;
			entity.getCapability(WorstThanEverModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.PlayerHealth = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			Entity _ent = entity;
			if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
				_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
						_ent.f_19853_ instanceof ServerLevel _server ? _server : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
						_ent.f_19853_.m_7654_(), _ent),
						("attribute @s minecraft:generic.max_health base set " + (entity
								.getCapability(WorstThanEverModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WorstThanEverModVariables.PlayerVariables())).PlayerHealth));
			}
		}
		// Example: current health 20 and stored value 18 sets health to 18. A non-living entity
		// compares as -1, so it passes only when the stored value is below -1.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > (entity
				.getCapability(WorstThanEverModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WorstThanEverModVariables.PlayerVariables())).PlayerHealth) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_((float)
					(entity.getCapability(WorstThanEverModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new WorstThanEverModVariables.PlayerVariables())).PlayerHealth);
		}
	}
}
