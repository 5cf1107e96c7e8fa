/*
 * Runs on each player login and uses the mod's per-player capability to enforce a reduced health
 * cap. On the first login (IsPlayed false) it shows a red action-bar message, sets IsPlayed, and
 * sets the stored PlayerHealth to 1, syncing after each write. On every login it then runs an
 * attribute command that sets the base max health to the stored value. It also lowers current
 * health to that value when it is higher.
 */
package net.mcreator.worstthanever.procedures;

import javax.annotation.Nullable;

import net.mcreator.worstthanever.network.WorstThanEverModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PlayedProcedureProcedure {
	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		// getEntity() supplies the logged-in player; the event is passed along, but the private
		// overload never reads it.
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * If the capability is absent, each read falls back to a fresh PlayerVariables and the
	 * ifPresent writes are skipped, so nothing is stored.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// First join: announce hardcore and reset the stored max health to 1
		if (!(entity.getCapability(WorstThanEverModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new WorstThanEverModVariables.PlayerVariables())).IsPlayed) {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A74HARDCORE IS TURNED ON"), true);
			{
				final boolean _setval = true;
				// Each write syncs on its own, so the first sync goes out before PlayerHealth has
				// changed.
				entity.getCapability(WorstThanEverModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.IsPlayed = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				final double _setval = 1;
				entity.getCapability(WorstThanEverModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerHealth = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// The command runs with permission level 4 and the entity as source, so @s targets it. The
		// double is concatenated as text: a stored 1 becomes "base set 1.0".
		if (!entity.f_19853_.m_5776_() && entity.m_20194_() != null) {
			entity.m_20194_().m_129892_().m_230957_(
					new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
							entity.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4, entity.m_7755_().getString(),
							entity.m_5446_(), entity.f_19853_.m_7654_(), entity),
					"attribute @s minecraft:generic.max_health base set "
							+ (entity.getCapability(WorstThanEverModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new WorstThanEverModVariables.PlayerVariables())).PlayerHealth);
		}
		// Non-living entities yield -1, which can only exceed a stored value below -1, and the
		// cast check below skips them anyway. For example, a player at 20 health with a stored
		// value of 1 is set to 1.0f.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > (entity.getCapability(WorstThanEverModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new WorstThanEverModVariables.PlayerVariables())).PlayerHealth) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_((float) (entity.getCapability(WorstThanEverModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new WorstThanEverModVariables.PlayerVariables())).PlayerHealth);
		}
	}
}
