// Stand-in for Minecraft/Forge: the players online.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.level.ServerPlayer;

public class PlayerList {
	private final List<ServerPlayer> players = new ArrayList<>();

	public List<ServerPlayer> m_11314_() {
		return players;
	}

	public ServerPlayer m_11255_(String name) {
		// Exact match; Minecraft matches names ignoring case.
		for (ServerPlayer player : players)
			if (player.m_36316_().getName().equals(name))
				return player;
		return null;
	}
}
