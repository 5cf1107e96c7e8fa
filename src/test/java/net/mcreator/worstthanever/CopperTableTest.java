/*
 * Tests the copper crafting table's craft button through Host by placing the table, opening it and
 * filling its nine grid slots. Results are read from the player's last chat line, from output slot
 * 9, from advancements and from persistent-data flags. A craft completes 180 ticks after the
 * press, and the checks run at that point.
 */
package net.mcreator.worstthanever;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.worstthanever.init.WorstThanEverModBlocks;
import net.mcreator.worstthanever.init.WorstThanEverModItems;
import net.mcreator.worstthanever.procedures.OnCopperTableGuiButtonPressedProcedure;
import net.mcreator.worstthanever.world.inventory.CopperTableGuyMenu;
import net.minecraft.client.gui.components.Button;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import standin.Host;

class CopperTableTest extends HostedTest {
	private ServerPlayer openTableWithPickaxe(int count) {
		BlockPos pos = new BlockPos(3, 64, 3);
		overworld.m_7731_(pos, WorstThanEverModBlocks.COPPER_CRAFTING_TABLE.get().m_49966_(), 3);
		ServerPlayer p = Host.login("Steve");
		Host.rightClick(p, pos);
		assertInstanceOf(CopperTableGuyMenu.class, p.f_36096_);
		Item stone = WorstThanEverModItems.STONE.get();
		// Slot order is row by row: three of the mod's stone on top, then Items.f_42401_,
		// Items.f_42398_, Items.f_42401_ in each of the two lower rows. Each slot gets count
		// items, so a craft that takes one leaves count - 1.
		Item[] grid = { stone, stone, stone, Items.f_42401_, Items.f_42398_, Items.f_42401_, Items.f_42401_, Items.f_42398_, Items.f_42401_ };
		for (int i = 0; i < 9; i++)
			p.f_36096_.m_38853_(i).m_5852_(new ItemStack(grid[i], count));
		return p;
	}

	/**
	 * Presses the shared guistate button, then returns the newest chat line for that press.
	 */
	private static String craft(ServerPlayer p) {
		((Button) CopperTableGuyMenu.guistate.get("button:button_craft")).m_5691_();
		return p.chat.get(p.chat.size() - 1);
	}

	private static ItemStack slot(ServerPlayer p, int i) {
		return p.f_36096_.m_38853_(i).m_7993_();
	}

	@Test
	void craftButtonMakesAStonePickaxeAfter180Ticks() {
		ServerPlayer p = openTableWithPickaxe(2);
		assertTrue(craft(p).contains("Crafting started..."));
		// The output is still empty at 179 ticks and holds the product at 180.
		Host.tick(179);
		assertTrue(slot(p, 9).m_41619_());
		Host.tick(1);
		assertEquals(Items.f_42427_, slot(p, 9).m_41720_());
		// Each grid slot gives up exactly one item, 2 down to 1.
		for (int i = 0; i < 9; i++)
			assertEquals(1, slot(p, i).m_41613_());
	}

	@Test
	void wrongLayoutSecondPressAndRemovedIngredientStartNoCraft() {
		ServerPlayer p = openTableWithPickaxe(2);
		// Emptying one corner is enough to break the layout.
		p.f_36096_.m_38853_(8).m_5852_(ItemStack.f_41583_);
		assertTrue(craft(p).contains("Wrong recipe"));
		p.f_36096_.m_38853_(8).m_5852_(new ItemStack(Items.f_42401_, 2));
		assertTrue(craft(p).contains("Crafting started..."));
		// A second press while a craft runs is refused without disturbing the first.
		assertTrue(craft(p).contains("already crafting"));
		Host.tick(90);
		// Removing the centre ingredient at tick 90 cancels the craft at tick 180. The output
		// stays empty and nothing is consumed: slot 0 still holds 2.
		p.f_36096_.m_38853_(4).m_5852_(ItemStack.f_41583_);
		Host.tick(90);
		assertTrue(p.chat.get(p.chat.size() - 1).contains("Craft cancelled"));
		assertTrue(slot(p, 9).m_41619_());
		assertEquals(2, slot(p, 0).m_41613_());
		p.f_36096_.m_38853_(4).m_5852_(new ItemStack(Items.f_42398_, 2));
		// A new craft can start after the cancel, so the cancel ends the running state.
		assertTrue(craft(p).contains("Crafting started..."));
		Host.tick(180);
	}

	@Test
	void theIronTableRecipeIsRefusedWhileTheOutputHoldsABlueprint() {
		ServerPlayer p = openTableWithPickaxe(1);
		Item i = Items.f_42416_, b = WorstThanEverModItems.TREE_BARK.get();
		Item[] grid = { i, b, i, b, WorstThanEverModItems.IRON_CRAFTING_TABLE_BLUEPRINT.get(), b, i, b, i };
		for (int s = 0; s < 9; s++)
			p.f_36096_.m_38853_(s).m_5852_(new ItemStack(grid[s]));
		// With the same blueprint already in output slot 9, this layout is answered with Wrong
		// recipe.
		p.f_36096_.m_38853_(9).m_5852_(new ItemStack(WorstThanEverModItems.IRON_CRAFTING_TABLE_BLUEPRINT.get()));
		assertTrue(craft(p).contains("Wrong recipe"));
	}

	@Test
	void theScanServesOnlyPlayersAtTheTableAndALoggedOutCraftBlocksNoLaterOne() {
		ServerPlayer p = openTableWithPickaxe(2);
		ServerPlayer other = Host.login("Alex");
		// Calling the procedure with no arguments answers only players with the table open, so
		// Alex hears nothing. A logout mid-craft does not stop a later session from starting.
		OnCopperTableGuiButtonPressedProcedure.execute();
		assertEquals(List.of(), other.chat);
		assertTrue(p.chat.get(p.chat.size() - 1).contains("Crafting started..."));
		Host.logout(p);
		Host.tick(180);
		assertTrue(craft(openTableWithPickaxe(2)).contains("Crafting started..."));
		Host.tick(180);
	}

	@Test
	void masterCrafterIsGrantedOnTheCraftThatSetsTheLastFlag() {
		ServerPlayer p = openTableWithPickaxe(2);
		// Sets every flag except iron_crafting_table, which the loop sets only after its first
		// pass.
		for (String flag : List.of("Iron_Pickaxe", "diamond_Pickaxe", "netherite_Pickaxe", "gold_Pickaxe", "stone_axe", "iron_axe", "gold_axe", "diamond_axe", "netherite_axe",
				"furnace", "stone_hoe", "iron_hoe", "gold_hoe", "diamond_hoe", "netherite_hoe", "stone_shovel", "iron_shovel", "gold_shovel", "diamond_shovel", "netherite_shovel",
				"stone_clasp", "stone_sword", "iron_sword", "gold_sword", "diamond_sword", "netherite_sword", "iron_crafting_table_blueprint", "diamond_crafting_table_blueprint",
				"diamond_crafting_table"))
			p.getPersistentData().m_128379_(flag, true);
		// First pass: a craft with iron_crafting_table unset must not grant master_crafter. Second
		// pass: with that flag now set, the craft grants it. Slot 9 is cleared each time so the
		// output is free.
		for (boolean last : new boolean[] { false, true }) {
			p.f_36096_.m_38853_(9).m_5852_(ItemStack.f_41583_);
			craft(p);
			Host.tick(180);
			assertEquals(Items.f_42427_, slot(p, 9).m_41720_());
			assertEquals(last, p.m_8960_().m_135996_(server.m_129889_().m_136041_(new ResourceLocation("worst_than_ever:master_crafter"))).m_8193_());
			p.getPersistentData().m_128379_("iron_crafting_table", true);
		}
	}
}
