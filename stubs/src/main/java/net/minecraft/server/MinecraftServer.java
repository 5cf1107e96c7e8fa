// Stand-in for Minecraft/Forge: the integrated server: an overworld and a nether, players, scoreboard, commands, advancements, and its tick.
package net.minecraft.server;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.commands.Commands;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.Level;
import net.minecraft.world.scores.Scoreboard;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class MinecraftServer {
	private final ServerLevel overworld = new ServerLevel(this, Level.f_46428_);
	private final ServerLevel nether = new ServerLevel(this, Level.f_46429_);
	private final PlayerList playerList = new PlayerList();
	private final Scoreboard scoreboard = new Scoreboard();
	private final Commands commands = new Commands(this);
	private final ServerAdvancementManager advancements = new ServerAdvancementManager();
	public final Map<String, PlayerAdvancements> playerAdvancements = new HashMap<>();
	public final Map<String, CompoundTag> savedPlayers = new HashMap<>();
	public long dayTime;

	public ServerAdvancementManager m_129889_() {
		return advancements;
	}

	public Commands m_129892_() {
		return commands;
	}

	public Scoreboard m_129896_() {
		return scoreboard;
	}

	public PlayerList m_6846_() {
		return playerList;
	}

	public ServerLevel m_129783_() {
		return overworld;
	}

	public ServerLevel nether() {
		return nether;
	}

	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		for (ServerLevel level : List.of(overworld, nether))
			level.tick();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
		// Always advanced here; Minecraft stops the day clock when the daylight-cycle game rule is
		// off.
		dayTime++;
	}
}
