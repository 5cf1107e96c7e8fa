/*
 * Checks what loading the mod leaves behind. It looks up entries by worst_than_ever id in the
 * Forge registries and compares the items Host recorded for three creative tabs. It also checks
 * the client screen that opens for each of the six mod menu types. Nothing is ticked, and every
 * check reads registration state only.
 */
package net.mcreator.worstthanever;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.worstthanever.block.CopperCraftingTableBlock;
import net.mcreator.worstthanever.client.gui.ArmorTableGuiScreen;
import net.mcreator.worstthanever.client.gui.CopperTableGuyScreen;
import net.mcreator.worstthanever.client.gui.DiamondCraftingGuiTableScreen;
import net.mcreator.worstthanever.client.gui.HardcoreGuiScreen;
import net.mcreator.worstthanever.client.gui.IronTableGui2Screen;
import net.mcreator.worstthanever.client.gui.IronTableGuiScreen;
import net.mcreator.worstthanever.init.WorstThanEverModBlocks;
import net.mcreator.worstthanever.init.WorstThanEverModItems;
import net.mcreator.worstthanever.init.WorstThanEverModMenus;
import net.mcreator.worstthanever.world.features.ores.CopperOreFeature;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.ForgeRegistries;
import standin.Host;

class ModLoadsTest extends HostedTest {
	/**
	 * Every id the test looks up sits in the worst_than_ever namespace.
	 */
	private static ResourceLocation id(String path) {
		return new ResourceLocation("worst_than_ever", path);
	}

	@Test
	void loadingRegistersTheModsEntriesFillsItsTabsAndBindsItsScreens() {
		assertInstanceOf(CopperCraftingTableBlock.class, ForgeRegistries.BLOCKS.getValue(id("copper_crafting_table")));
		assertInstanceOf(BlockItem.class, ForgeRegistries.ITEMS.getValue(id("copper_crafting_table")));
		// The breaked_log block entity type must accept exactly one block, BREAKED_LOG.
		BlockEntityType<?> breakedLog = ForgeRegistries.BLOCK_ENTITY_TYPES.getValue(id("breaked_log"));
		assertEquals(java.util.Set.of(WorstThanEverModBlocks.BREAKED_LOG.get()), breakedLog.validBlocks);
		// For the second iron table menu only the key is checked, not the registered value.
		assertTrue(ForgeRegistries.MENU_TYPES.getKeys().contains(id("iron_table_gui_2")));
		assertInstanceOf(CopperOreFeature.class, ForgeRegistries.FEATURES.getValue(id("copper_ore")));
		assertEquals("worst_than_ever:music.menu", ForgeRegistries.SOUND_EVENTS.getValue(id("music.menu")).m_11660_().toString());

		// Tabs are compared as whole lists, so a missing, extra or reordered item fails.
		assertEquals(List.of(WorstThanEverModItems.COPPER_CRAFTING_TABLE.get(), WorstThanEverModItems.COPPER_ORE.get(), WorstThanEverModItems.IRON_CRAFTING_TABLE.get(),
				WorstThanEverModItems.DIAMOND_CRAFTING_TABLE.get(), WorstThanEverModItems.ARMOR_CRAFTING_TABLE.get()), Host.TABS.get(CreativeModeTabs.f_256788_));
		assertEquals(List.of(WorstThanEverModItems.TEMPLATE_ARMOR_HELMET.get(), WorstThanEverModItems.TEMPLATE_ARMOR_CHESTPLATE.get(), WorstThanEverModItems.TEMPLATE_ARMOR_LEGGINGS.get(),
				WorstThanEverModItems.TEMPLATE_ARMOR_BOOTS.get()), Host.TABS.get(CreativeModeTabs.f_256797_));
		assertEquals(List.of(WorstThanEverModItems.HEART.get()), Host.TABS.get(CreativeModeTabs.f_256839_));

		ServerPlayer player = Host.login("Steve");
		// types and screens are parallel lists: the menu at index i must open the screen class at
		// index i.
		List<MenuType<?>> types = List.of(WorstThanEverModMenus.COPPER_TABLE_GUY.get(), WorstThanEverModMenus.IRON_TABLE_GUI.get(), WorstThanEverModMenus.IRON_TABLE_GUI_2.get(),
				WorstThanEverModMenus.DIAMOND_CRAFTING_GUI_TABLE.get(), WorstThanEverModMenus.ARMOR_TABLE_GUI.get(), WorstThanEverModMenus.HARDCORE_GUI.get());
		List<Class<?>> screens = List.of(CopperTableGuyScreen.class, IronTableGuiScreen.class, IronTableGui2Screen.class, DiamondCraftingGuiTableScreen.class, ArmorTableGuiScreen.class,
				HardcoreGuiScreen.class);
		for (int i = 0; i < types.size(); i++) {
			// Every menu opens at the same position. The check reads f_91080_, the field
			// Minecraft.m_91152_ stores each newly set screen in, so only the latest open is seen.
			Host.openScreen(player, types.get(i), new BlockPos(0, 64, 0));
			assertInstanceOf(screens.get(i), Minecraft.m_91087_().f_91080_);
		}
	}
}
