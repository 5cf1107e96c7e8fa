package net.mcreator.worstthanever;

import org.junit.jupiter.api.BeforeEach;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import standin.Host;

/**
 * Loads the mod into the stand-in host once, as the game does, and gives each test a fresh server.
 */
public abstract class HostedTest {
	protected MinecraftServer server;
	protected ServerLevel overworld;

	@BeforeEach
	void startServer() {
		server = Host.start();
		overworld = server.m_129783_();
	}
}
