// Stand-in for Minecraft/Forge: the client's view of the players on the integrated server.
package net.minecraft.client.multiplayer;

import java.util.UUID;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.server.ServerLifecycleHooks;

public class ClientPacketListener {
	public PlayerInfo m_104949_(UUID id) {
		for (ServerPlayer player : ServerLifecycleHooks.getCurrentServer().m_6846_().m_11314_())
			if (player.m_36316_().getId().equals(id))
				return new PlayerInfo(player.f_8941_.m_9290_());
		return null;
	}
}
