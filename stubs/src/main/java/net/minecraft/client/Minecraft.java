// Stand-in for Minecraft/Forge: the client of the integrated server: its local player and open screen.
package net.minecraft.client;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.player.LocalPlayer;

public class Minecraft {
	private static Minecraft instance;
	public LocalPlayer f_91074_;
	public Screen f_91080_;
	private final ClientPacketListener connection = new ClientPacketListener();

	public Minecraft() {
		instance = this;
	}

	public static Minecraft m_91087_() {
		return instance;
	}

	public ClientPacketListener m_91403_() {
		return connection;
	}

	public void m_91152_(Screen screen) {
		this.f_91080_ = screen;
		if (screen != null)
			screen.m_7856_();
	}
}
