/*
 * Tests the hardcore question screen. Each test opens HardcoreGuiMenu at a fixed position through
 * Host and presses a button from the shared guistate map. It then checks the player's IsHardcore
 * and IsAnswered variables and whether the menu has closed.
 */
package net.mcreator.worstthanever;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.worstthanever.init.WorstThanEverModMenus;
import net.mcreator.worstthanever.network.WorstThanEverModVariables;
import net.mcreator.worstthanever.network.WorstThanEverModVariables.PlayerVariables;
import net.mcreator.worstthanever.world.inventory.HardcoreGuiMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import standin.Host;

class HardcoreGuiTest extends HostedTest {
	private ServerPlayer player;

	private PlayerVariables open() {
		player = Host.login("Steve");
		Host.openScreen(player, WorstThanEverModMenus.HARDCORE_GUI.get(), new BlockPos(0, 64, 0));
		// Both tests read and write this capability object, so it must be present for the player.
		return player.getCapability(WorstThanEverModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	private static void press(String button) {
		((Button) HardcoreGuiMenu.guistate.get("button:" + button)).m_5691_();
	}

	@Test
	void yesMakesThePlayerHardcoreAndClosesTheMenu() {
		PlayerVariables vars = open();
		press("button_yes");
		assertTrue(vars.IsHardcore);
		assertTrue(vars.IsAnswered);
		// A closed menu leaves the player's current container as their own inventory menu.
		assertSame(player.f_36095_, player.f_36096_);
	}

	@Test
	void escapeKeepsTheScreenOpenAndNoTurnsHardcoreOff() {
		PlayerVariables vars = open();
		vars.IsHardcore = true;
		AbstractContainerScreen<?> screen = (AbstractContainerScreen<?>) Minecraft.m_91087_().f_91080_;
		// Key code 256 is GLFW's escape key. The same screen stays open, so only a button press
		// can answer.
		screen.m_7933_(256, 0, 0);
		assertSame(screen, Minecraft.m_91087_().f_91080_);
		press("button_no");
		// No clears an IsHardcore value that was set before, and marks the question as answered.
		assertFalse(vars.IsHardcore);
		assertTrue(vars.IsAnswered);
		assertSame(player.f_36095_, player.f_36096_);
	}
}
