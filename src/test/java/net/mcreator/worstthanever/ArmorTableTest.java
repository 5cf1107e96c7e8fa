/*
 * Runs the armor crafting table's forge button end to end through Host. Each test places the
 * table, opens it with a right-click and seeds slot 0 with the chestplate template. Slots 0, 1 and
 * 2 of the open menu serve as template, material and output. Results are read from the player's
 * newest chat line and from those slots after advancing server ticks. 180 ticks match the nine
 * seconds announced at the start.
 */
package net.mcreator.worstthanever;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.worstthanever.init.WorstThanEverModBlocks;
import net.mcreator.worstthanever.init.WorstThanEverModItems;
import net.mcreator.worstthanever.procedures.OnArmorTableGuiPressedProcedure;
import net.mcreator.worstthanever.world.inventory.ArmorTableGuiMenu;
import net.minecraft.client.gui.components.Button;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import standin.Host;

class ArmorTableTest extends HostedTest {
	private ServerPlayer player;

	private void open() {
		player = Host.login("Steve");
		BlockPos pos = new BlockPos(0, 64, 1);
		overworld.m_7731_(pos, WorstThanEverModBlocks.ARMOR_CRAFTING_TABLE.get().m_49966_(), 3);
		Host.rightClick(player, pos);
		put(0, new ItemStack(WorstThanEverModItems.TEMPLATE_ARMOR_CHESTPLATE.get()));
	}

	private void put(int slot, ItemStack stack) {
		// Writes straight into a slot of the menu the right-click opened, just as if the player
		// had placed the stack.
		player.f_36096_.m_38853_(slot).m_5852_(stack);
	}

	private ItemStack slot(int i) {
		return player.f_36096_.m_38853_(i).m_7993_();
	}

	/**
	 * Presses the button stored under "button:button_forge" in the menu's static guistate, then
	 * returns the newest chat line so each call sees its own press's message.
	 */
	private String forge() {
		((Button) ArmorTableGuiMenu.guistate.get("button:button_forge")).m_5691_();
		return player.chat.get(player.chat.size() - 1);
	}

	@Test
	void forgeTurnsTemplateAndTwelveIronIntoAnIronChestplateAfterNineSeconds() {
		open();
		put(1, new ItemStack(Items.f_42416_, 12));
		assertEquals("§d[ArmorCraftingTable] §eForging started... Time: §b9s", forge());
		// 179 ticks leave the output empty and the 180th fills it, pinning the delay to exactly
		// 180 ticks.
		Host.tick(179);
		assertEquals(Items.f_41852_, slot(2).m_41720_());
		Host.tick(1);
		assertEquals(Items.f_42469_, slot(2).m_41720_());
		// A finished forge consumes both the template and all twelve material items.
		assertEquals(Items.f_41852_, slot(0).m_41720_());
		assertEquals(Items.f_41852_, slot(1).m_41720_());
	}

	@Test
	void missingTooFewInvalidFullOutputAndSecondPressAreRefused() {
		open();
		// Refusals are checked in this order: no material, 11 of the required 12, a wrong
		// material, an occupied output, and a second press while a forge runs.
		assertEquals("§d[ArmorCraftingTable] §cMissing ingredients!", forge());
		put(1, new ItemStack(Items.f_42416_, 11));
		assertEquals("§d[ArmorCraftingTable] §cNot enough materials! Need: §b12", forge());
		put(1, new ItemStack(Items.f_42398_, 64));
		assertEquals("§d[ArmorCraftingTable] §cInvalid combination!", forge());
		put(1, new ItemStack(Items.f_42416_, 12));
		put(2, new ItemStack(Items.f_42398_));
		assertEquals("§d[ArmorCraftingTable] §cOutput slot is full!", forge());
		put(2, ItemStack.f_41583_);
		forge();
		assertEquals("§d[ArmorCraftingTable] §cAlready crafting!", forge());
		// The refused second press leaves the first forge running to completion.
		Host.tick(180);
		assertEquals(Items.f_42469_, slot(2).m_41720_());
		assertEquals(Items.f_41852_, slot(1).m_41720_());
	}

	@Test
	void anOutputFilledDuringTheForgeCancelsItAndKeepsTemplateAndMaterial() {
		open();
		put(1, new ItemStack(Items.f_42416_, 12));
		forge();
		// Filling the output after the start cancels the forge at the 180-tick check, and both the
		// template and the 12 materials remain.
		put(2, new ItemStack(Items.f_42398_));
		Host.tick(180);
		assertEquals("§d[ArmorCraftingTable] §cCraft cancelled: materials changed or removed!", player.chat.get(player.chat.size() - 1));
		assertEquals(12, slot(1).m_41613_());
		assertEquals(WorstThanEverModItems.TEMPLATE_ARMOR_CHESTPLATE.get(), slot(0).m_41720_());
	}

	@Test
	void theScanServesOnlyPlayersAtTheTableAndALoggedOutForgeBlocksNoLaterOne() {
		open();
		put(1, new ItemStack(Items.f_42416_, 12));
		ServerPlayer other = Host.login("Alex");
		// Calling the procedure with no player answers only players with the table open, so Alex
		// gets no message.
		OnArmorTableGuiPressedProcedure.execute();
		assertEquals(List.of(), other.chat);
		assertEquals("§d[ArmorCraftingTable] §eForging started... Time: §b9s", player.chat.get(player.chat.size() - 1));
		// After a logout mid-forge and the full 180 ticks, a new login can start a fresh forge on
		// the same table.
		Host.logout(player);
		Host.tick(180);
		open();
		put(1, new ItemStack(Items.f_42416_, 12));
		assertEquals("§d[ArmorCraftingTable] §eForging started... Time: §b9s", forge());
		Host.tick(180);
	}
}
