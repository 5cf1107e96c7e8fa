// Stand-in for Minecraft/Forge: a player's game mode.
package net.minecraft.server.level;

import net.minecraft.world.level.GameType;

public class ServerPlayerGameMode {
	private GameType gameMode = GameType.SURVIVAL;

	public GameType m_9290_() {
		return gameMode;
	}

	public boolean m_143473_(GameType gameMode) {
		boolean changed = this.gameMode != gameMode;
		// Unlike the game, no previous mode kept.
		this.gameMode = gameMode;
		return changed;
	}
}
