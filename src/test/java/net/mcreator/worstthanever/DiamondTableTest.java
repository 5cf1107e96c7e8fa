/*
 * Tests the diamond crafting table's button through Host. Each test places the table, opens it and
 * fills grid slots 0 onward with one item each. Results are checked through exact chat lines, slot
 * 9 and persistent-data flags. A craft finishes 60 ticks after the press.
 */
package net.mcreator.worstthanever;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.worstthanever.init.WorstThanEverModBlocks;
import net.mcreator.worstthanever.procedures.DiamondCraftingTableProcedureProcedure;
import net.mcreator.worstthanever.world.inventory.DiamondCraftingGuiTableMenu;
import net.minecraft.client.gui.components.Button;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import standin.Host;

class DiamondTableTest extends HostedTest {
	private static final Item D = Items.f_42415_, S = Items.f_42398_, W = Items.f_42401_;

	/**
	 * Fills slots in argument order, so fewer than nine items leaves the remaining grid slots
	 * empty.
	 */
	private ServerPlayer open(Item... grid) {
		ServerPlayer player = Host.login("Steve");
		BlockPos pos = new BlockPos(0, 64, 1);
		overworld.m_7731_(pos, WorstThanEverModBlocks.DIAMOND_CRAFTING_TABLE.get().m_49966_(), 3);
		Host.rightClick(player, pos);
		for (int i = 0; i < grid.length; i++)
			player.f_36096_.m_38853_(i).m_5852_(new ItemStack(grid[i]));
		return player;
	}

	private static String craft(ServerPlayer player) {
		((Button) DiamondCraftingGuiTableMenu.guistate.get("button:button_craft")).m_5691_();
		return player.chat.get(player.chat.size() - 1);
	}

	private static Item slot(ServerPlayer player, int i) {
		return player.f_36096_.m_38853_(i).m_7993_().m_41720_();
	}

	@Test
	void craftMakesADiamondPickaxeSixtyTicksLater() {
		// Layout: three D on top, then W S W in each lower row.
		ServerPlayer player = open(D, D, D, W, S, W, W, S, W);
		assertEquals("§6[DiamondCraftingTable] §eCrafting started...", craft(player));
		// 59 ticks leave slot 9 empty and the 60th fills it.
		Host.tick(59);
		assertEquals(Items.f_41852_, slot(player, 9));
		Host.tick(1);
		assertEquals(Items.f_42390_, slot(player, 9));
		// All nine inputs are consumed, and the diamond_Pickaxe flag is set on the player.
		for (int i = 0; i < 9; i++)
			assertEquals(Items.f_41852_, slot(player, i));
		assertTrue(player.getPersistentData().m_128471_("diamond_Pickaxe"));
	}

	@Test
	void netheriteIngotUpgradesTheDiamondPickaxe() {
		// Items.f_42418_ sits top centre and Items.f_42390_ in the centre. The centre item is
		// consumed and the netherite_Pickaxe flag is set.
		ServerPlayer player = open(W, Items.f_42418_, W, W, Items.f_42390_, W, W, S, W);
		craft(player);
		Host.tick(60);
		assertEquals(Items.f_42395_, slot(player, 9));
		assertEquals(Items.f_41852_, slot(player, 4));
		assertTrue(player.getPersistentData().m_128471_("netherite_Pickaxe"));
	}

	@Test
	void wrongRecipeSecondPressAndRemovedIngredientsAreRefused() {
		// Only eight items are given, so slot 8 is empty and the layout is refused.
		ServerPlayer player = open(D, D, D, W, S, W, W, S);
		assertEquals("§6[DiamondCraftingTable] §cWrong recipe", craft(player));
		player.f_36096_.m_38853_(8).m_5852_(new ItemStack(W));
		craft(player);
		assertEquals("§6[DiamondCraftingTable] §cYou are already crafting an item!", craft(player));
		// Emptying slot 0 mid-craft cancels it at tick 60 with no output. After slot 0 is
		// refilled, a new craft starts and completes.
		player.f_36096_.m_38853_(0).m_5852_(ItemStack.f_41583_);
		Host.tick(60);
		assertEquals("§6[DiamondCraftingTable] §cCraft cancelled: ingredients were removed!", player.chat.get(player.chat.size() - 1));
		assertEquals(Items.f_41852_, slot(player, 9));
		player.f_36096_.m_38853_(0).m_5852_(new ItemStack(D));
		assertEquals("§6[DiamondCraftingTable] §eCrafting started...", craft(player));
		Host.tick(60);
		assertEquals(Items.f_42390_, slot(player, 9));
	}

	@Test
	void theScanServesOnlyPlayersAtTheTableAndALoggedOutCraftBlocksNoLaterOne() {
		ServerPlayer player = open(D, D, D, W, S, W, W, S, W);
		ServerPlayer other = Host.login("Alex");
		// The argument-free scan answers only the player at the table. After that player logs out,
		// a fresh session can still start a craft.
		DiamondCraftingTableProcedureProcedure.execute();
		assertEquals(List.of(), other.chat);
		assertEquals("§6[DiamondCraftingTable] §eCrafting started...", player.chat.get(player.chat.size() - 1));
		Host.logout(player);
		Host.tick(60);
		assertEquals("§6[DiamondCraftingTable] §eCrafting started...", craft(open(D, D, D, W, S, W, W, S, W)));
		Host.tick(60);
	}
}
