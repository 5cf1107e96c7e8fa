/*
 * Runs the iron crafting table GUIs end to end. openTable puts IRON_CRAFTING_TABLE at POS, logs a
 * player in and right-clicks it. craft fills menu slots from a layout and presses the Button kept
 * in the menu class's static guistate map. Host.tick then advances the server until the output
 * slot is checked. Successes and refusals are read from the last chat line that craft returns.
 */
package net.mcreator.worstthanever;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.mcreator.worstthanever.init.WorstThanEverModBlocks;
import net.mcreator.worstthanever.init.WorstThanEverModItems;
import net.mcreator.worstthanever.init.WorstThanEverModMenus;
import net.mcreator.worstthanever.procedures.OnIronTableGuiPressedProcedureProcedure;
import net.mcreator.worstthanever.world.inventory.IronTableGui2Menu;
import net.mcreator.worstthanever.world.inventory.IronTableGuiMenu;
import net.minecraft.client.gui.components.Button;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import standin.Host;

class IronTableTest extends HostedTest {
	private static final BlockPos POS = new BlockPos(3, 64, 3);
	private static final Item I = Items.f_42416_, S = Items.f_42401_, K = Items.f_42398_;

	/**
	 * Fails at once unless right-clicking left IronTableGuiMenu as the open container, because
	 * every slot index used below refers to that menu.
	 */
	private ServerPlayer openTable() {
		overworld.m_7731_(POS, WorstThanEverModBlocks.IRON_CRAFTING_TABLE.get().m_49966_(), 3);
		ServerPlayer p = Host.login("Steve");
		Host.rightClick(p, POS);
		assertInstanceOf(IronTableGuiMenu.class, p.f_36096_);
		return p;
	}

	/**
	 * Slot i gets two of grid[i], or an empty stack for null, in index order, so I, I, I, S, K, S,
	 * S, K, S fills slots 0 to 8. Slots past the layout keep what they held, which lets a test
	 * preset output slot 9. The result is the last chat line, or "" when chat is empty.
	 */
	private static String craft(ServerPlayer p, Map<String, Object> guistate, Item... grid) {
		for (int i = 0; i < grid.length; i++)
			p.f_36096_.m_38853_(i).m_5852_(grid[i] == null ? ItemStack.f_41583_ : new ItemStack(grid[i], 2));
		((Button) guistate.get("button:button_craft")).m_5691_();
		return p.chat.isEmpty() ? "" : p.chat.get(p.chat.size() - 1);
	}

	private static ItemStack slot(ServerPlayer p, int i) {
		return p.f_36096_.m_38853_(i).m_7993_();
	}

	@Test
	void craftButtonMakesAnIronPickaxeAfter120Ticks() {
		ServerPlayer p = openTable();
		assertTrue(craft(p, IronTableGuiMenu.guistate, I, I, I, S, K, S, S, K, S).contains("Crafting started..."));
		// After 119 ticks the output is still empty and the 120th tick fills it, so a craft takes
		// exactly 120 ticks from the press.
		Host.tick(119);
		assertTrue(slot(p, 9).m_41619_());
		Host.tick(1);
		assertEquals(Items.f_42385_, slot(p, 9).m_41720_());
		// Slot 0 went from the 2 placed to 1, so one item is used per grid slot.
		assertEquals(1, slot(p, 0).m_41613_());
	}

	@Test
	void tableAndTemplateArmourRecipesNeedAnOutputThatTakesTheirResult() {
		ServerPlayer p = openTable();
		Item d = Items.f_42415_, b = WorstThanEverModItems.TREE_BARK.get();
		// Slot 9 is occupied, so all three layouts below are refused with Wrong recipe, including
		// the one that crafts in the first test.
		p.f_36096_.m_38853_(9).m_5852_(new ItemStack(K));
		assertTrue(craft(p, IronTableGuiMenu.guistate, I, I, I, S, K, S, S, K, S).contains("Wrong recipe"));
		assertTrue(craft(p, IronTableGuiMenu.guistate, d, b, d, b, WorstThanEverModItems.DIAMOND_CRAFTING_TABLE_BLUEPRINT.get(), b, d, b, d).contains("Wrong recipe"));
		assertTrue(craft(p, IronTableGuiMenu.guistate, S, S, S, S, b, S, null, null, null).contains("Wrong recipe"));
		p.f_36096_.m_38853_(9).m_5852_(ItemStack.f_41583_);
		craft(p, IronTableGuiMenu.guistate, S, S, S, S, b, S, null, null, null);
		Host.tick(120);
		assertEquals(WorstThanEverModItems.TEMPLATE_ARMOR_HELMET.get(), slot(p, 9).m_41720_());
	}

	@Test
	void theScanServesOnlyPlayersAtTheTableAndALoggedOutCraftBlocksNoLaterOne() {
		ServerPlayer p = openTable();
		ServerPlayer other = Host.login("Alex");
		craft(p, IronTableGuiMenu.guistate, I, I, I, S, K, S, S, K, S);
		// execute() is given no player, yet Alex, who has no table open, gets no chat, while
		// Steve, mid-craft, is told he is already crafting.
		OnIronTableGuiPressedProcedureProcedure.execute();
		assertEquals(List.of(), other.chat);
		assertTrue(p.chat.get(p.chat.size() - 1).contains("already crafting"));
		// Steve logs out mid-craft. Once 120 ticks pass, a new login at the table starts a craft
		// again, so the abandoned craft blocks nothing.
		Host.logout(p);
		Host.tick(120);
		assertTrue(craft(openTable(), IronTableGuiMenu.guistate, I, I, I, S, K, S, S, K, S).contains("Crafting started..."));
		Host.tick(120);
	}

	@Test
	void secondGuiCraftsIntoSlot20WithAnvilSoundsAndCancelsOnABrokenLayout() {
		ServerPlayer p = openTable();
		Host.openScreen(p, WorstThanEverModMenus.IRON_TABLE_GUI_2.get(), POS);
		Item[] layout = { I, I, I, I, I, S, S, K, S, S, S, S, K, S, S, S, S, K, S, S };
		craft(p, IronTableGui2Menu.guistate, layout);
		Host.tick(119);
		assertTrue(slot(p, 20).m_41619_());
		Host.tick(1);
		assertEquals(Items.f_42385_, slot(p, 20).m_41720_());
		for (int i = 0; i < 20; i++)
			assertEquals(1, slot(p, i).m_41613_());
		// Seven anvil-use sounds have played by the time the craft completes.
		assertEquals(7, overworld.sounds.stream().filter("minecraft:block.anvil.use"::equals).count());
		p.f_36096_.m_38853_(20).m_5852_(ItemStack.f_41583_);
		craft(p, IronTableGui2Menu.guistate, layout);
		Host.tick(10);
		// Emptying slot 7 ten ticks into a second craft breaks the layout. Slot 20 stays empty and
		// slot 0 keeps the 2 that craft put there, so a cancelled craft consumes nothing.
		p.f_36096_.m_38853_(7).m_5852_(ItemStack.f_41583_);
		Host.tick(120);
		assertTrue(slot(p, 20).m_41619_());
		assertEquals(2, slot(p, 0).m_41613_());
	}
}
