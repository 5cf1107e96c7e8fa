/*
 * Runs a random night-time event on the server. Every END-phase tick of a server level calls
 * execute, which keeps the active event id as the "#global" score under the current_event
 * objective. At night with no active event it rolls an id from 1 to 4, stores it and runs that
 * event's commands; the stored non-zero id blocks further rolls until day, when it is reset to 0
 * and the action bar is cleared. Each ticking level uses its own day time, but all levels share
 * the server scoreboard.
 */
package net.mcreator.worstthanever.procedures;

import java.util.Random;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class EventProcedureProcedure {
	private static final Random rand = new Random();

	@SubscribeEvent
	public static void onWorldTick(TickEvent.LevelTickEvent event) {
		if (event.phase == TickEvent.Phase.END && event.level instanceof ServerLevel serverLevel) {
			if (!serverLevel.m_5776_()) {
				execute(serverLevel);
			}
		}
	}

	private static void execute(ServerLevel realWorld) {
		if (realWorld.m_7654_() == null)
			return;

		// The remainder is the position within the current day; for example 36500 gives 12500,
		// which falls inside the night window below.
		long dayTime = realWorld.m_46468_() % 24000;

		// Permission level 4 lets the scoreboard, title and summon commands below run from this
		// source.
		CommandSourceStack source = new CommandSourceStack(CommandSource.f_80164_, Vec3.f_82478_, Vec2.f_82462_, realWorld, 4, "", Component.m_237113_(""),
				realWorld.m_7654_(), null);
		Commands manager = realWorld.m_7654_().m_129892_();

		Scoreboard scoreboard = realWorld.m_7654_().m_129896_();
		Objective objEvent = scoreboard.m_83477_("current_event");

		// Created by command on first use and then looked up again, because the earlier lookup
		// returned null.
		if (objEvent == null) {
			manager.m_230957_(source, "scoreboard objectives add current_event dummy");
			objEvent = scoreboard.m_83477_("current_event");
		}

		int currentEventActive = scoreboard.m_83471_("#global", objEvent).m_83400_();

		// Faire spawn les events la nuit
		if (dayTime >= 12000 && dayTime <= 23000 && currentEventActive == 0) {
			// nextInt(4) + 1 gives 1 to 4, so a stored id is never 0 and always marks an event as
			// active.
			int eventId = rand.nextInt(4) + 1;
			scoreboard.m_83471_("#global", objEvent).m_83402_(eventId);

			// monster party
			if (eventId == 1) {
				manager.m_230957_(source, "title @a actionbar {\"text\":\"Monster Party\",\"color\":\"red\",\"bold\":true}");
				String[] monsters = {"zombie", "skeleton", "spider", "witch", "husk", "stray"};
				// Three picks, repeats allowed, each summoned 5 blocks above every player.
				for (int i = 0; i < 3; i++) {
					String monster = monsters[rand.nextInt(monsters.length)];
					manager.m_230957_(source, "execute as @a at @s run summon " + monster + " ~ ~5 ~");
				}

			}

			// no more hide
			if (eventId == 2) {
				manager.m_230957_(source, "title @a actionbar {\"text\":\"No More Hide\",\"color\":\"gold\",\"bold\":true}");
			}

			// time to die
			if (eventId == 3) {
				manager.m_230957_(source, "title @a actionbar {\"text\":\"Time to die\",\"color\":\"dark_red\",\"bold\":true}");
				manager.m_230957_(source, "execute as @a at @s run summon creeper ~ ~5 ~ {fuse:1,Ignited:1b}");
			}

			// nothing
			if (eventId == 4) {
				manager.m_230957_(source, "title @a actionbar \"\"");
				manager.m_230957_(source, "title @a actionbar {\"text\":\"Nothing\",\"color\":\"gray\",\"bold\":true}");
			}
		}

		// Reset the active event once day comes
		if ((dayTime > 23000 || dayTime < 12000) && currentEventActive != 0) {
			scoreboard.m_83471_("#global", objEvent).m_83402_(0);
			manager.m_230957_(source, "title @a actionbar \"\"");
		}
	}
}
