// Stand-in for Minecraft/Forge: what the game does when a player starts it with the mod: load, start the server, one player joins, a few ticks, then stop.
package standin;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

public final class Launcher {
	public static void main(String[] args) {
		MinecraftServer server = Host.start();
		System.out.println("Loaded " + Host.mod.getClass().getName());
		for (ForgeRegistry<?> registry : ForgeRegistries.ALL)
			System.out.println("  " + registry.name + ": " + registry.getKeys().stream().filter(id -> !id.m_135827_().equals("minecraft")).toList());
		Host.TABS.forEach((tab, items) -> System.out.println("  tab " + tab.name + ": " + items.stream().map(ForgeRegistries.ITEMS::getKey).toList()));
		ServerPlayer player = Host.login(args.length > 0 ? args[0] : "Steve");
		Host.tick(40);
		System.out.println(player.m_36316_().getName() + " joined; action bar: " + player.actionBar + ", chat: " + player.chat);
		System.out.println("max health " + player.m_21233_() + ", health " + player.m_21223_());
		System.out.println("commands: " + server.m_129892_().log);
		System.out.println("Server stopped.");
	}
}
