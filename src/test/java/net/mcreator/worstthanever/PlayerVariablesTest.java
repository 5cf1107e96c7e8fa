/*
 * Follows the mod's player variables, read through PLAYER_VARIABLES_CAPABILITY, over first login,
 * eating a HEART, logout, login and respawn. It checks that the stored PlayerHealth also shows as
 * max health, set by an attribute command in the command log.
 */
package net.mcreator.worstthanever;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.worstthanever.init.WorstThanEverModItems;
import net.mcreator.worstthanever.network.WorstThanEverModVariables;
import net.mcreator.worstthanever.network.WorstThanEverModVariables.PlayerVariables;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import standin.Host;

class PlayerVariablesTest extends HostedTest {
	private static PlayerVariables vars(Player player) {
		return player.getCapability(WorstThanEverModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	@Test
	void firstLoginTurnsHardcoreOn() {
		ServerPlayer player = Host.login("Steve");
		// A first login shows the hardcore notice once, marks IsPlayed, sets PlayerHealth to 1 and
		// runs one command setting max health to 1.0.
		assertEquals(List.of("§4HARDCORE IS TURNED ON"), player.actionBar);
		assertTrue(vars(player).IsPlayed);
		assertEquals(1, vars(player).PlayerHealth);
		assertEquals(List.of("attribute @s minecraft:generic.max_health base set 1.0"), server.m_129892_().log);
		assertEquals(1, player.m_21233_());
		assertEquals(1, player.m_21223_());
	}

	@Test
	void eatingAHeartRaisesMaxHealthByOne() {
		ServerPlayer player = Host.login("Steve");
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(WorstThanEverModItems.HEART.get()));
		// Eating the HEART held in the main hand takes PlayerHealth from 1 to 2 and uses up the
		// stack.
		Host.finishEating(player);
		assertEquals(2, vars(player).PlayerHealth);
		assertEquals(2.0f, player.m_21233_());
		assertTrue(player.m_21205_().m_41619_());
	}

	@Test
	void valuesLastAcrossLogoutLoginAndRespawnAndLaterLoginsReapplyTheStoredHealth() {
		ServerPlayer player = Host.login("Steve");
		PlayerVariables before = vars(player);
		before.IsHardcore = true;
		before.IsAnswered = true;
		before.PlayerHealth = 3;
		Host.logout(player);
		// The new login shows no notice, and its command, second in the log, applies the stored 3.
		player = Host.login("Steve");
		assertEquals(List.of(), player.actionBar);
		assertEquals("attribute @s minecraft:generic.max_health base set 3.0", server.m_129892_().log.get(1));
		assertEquals(3, player.m_21233_());
		assertEquals(3, player.m_21223_());
		// Respawn keeps all three flags and PlayerHealth 3.
		PlayerVariables after = vars(Host.respawn(player));
		assertTrue(after.IsHardcore && after.IsAnswered && after.IsPlayed);
		assertEquals(3, after.PlayerHealth);
	}
}
