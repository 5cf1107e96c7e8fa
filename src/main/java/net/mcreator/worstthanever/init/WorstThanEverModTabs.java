/*
 * Adds this mod's blocks and items to the game's existing creative tabs. Forge calls the handler
 * once for each tab being filled, and an if/else chain compares that tab with six vanilla tab
 * constants, so at most one branch runs per call. Each branch looks up registered entries from
 * WorstThanEverModBlocks or WorstThanEverModItems and hands them to the event.
 */
package net.mcreator.worstthanever.init;

import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.event.CreativeModeTabEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The class is subscribed on the mod event bus, which is where this creative-tab build event is
 * posted.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class WorstThanEverModTabs {
	@SubscribeEvent

	public static void buildTabContentsVanilla(CreativeModeTabEvent.BuildContents tabData) {
		// Tabs are matched by reference, and a tab that matches none of the constants gets nothing
		// from this handler.
		if (tabData.getTab() == CreativeModeTabs.f_256788_) {
			// Block entries go through m_5456_ before being handed to the event, while the item
			// branches below pass their entries directly.
			tabData.m_246326_(WorstThanEverModBlocks.COPPER_CRAFTING_TABLE.get().m_5456_());
			tabData.m_246326_(WorstThanEverModBlocks.COPPER_ORE.get().m_5456_());
			tabData.m_246326_(WorstThanEverModBlocks.IRON_CRAFTING_TABLE.get().m_5456_());
			tabData.m_246326_(WorstThanEverModBlocks.DIAMOND_CRAFTING_TABLE.get().m_5456_());
			tabData.m_246326_(WorstThanEverModBlocks.ARMOR_CRAFTING_TABLE.get().m_5456_());
		} else if (tabData.getTab() == CreativeModeTabs.f_256797_) {
			// Each get() resolves its registered entry when the event runs, so these entries must
			// already be registered by then.
			tabData.m_246326_(WorstThanEverModItems.TEMPLATE_ARMOR_HELMET.get());
			tabData.m_246326_(WorstThanEverModItems.TEMPLATE_ARMOR_CHESTPLATE.get());
			tabData.m_246326_(WorstThanEverModItems.TEMPLATE_ARMOR_LEGGINGS.get());
			tabData.m_246326_(WorstThanEverModItems.TEMPLATE_ARMOR_BOOTS.get());
		} else if (tabData.getTab() == CreativeModeTabs.f_256731_) {
			tabData.m_246326_(WorstThanEverModItems.IRON_CRAFTING_TABLE_BLUEPRINT.get());
			tabData.m_246326_(WorstThanEverModItems.DIAMOND_CRAFTING_TABLE_BLUEPRINT.get());
		} else if (tabData.getTab() == CreativeModeTabs.f_256968_) {
			tabData.m_246326_(WorstThanEverModItems.TREE_BARK.get());
			tabData.m_246326_(WorstThanEverModItems.SAW_DUST.get());
			tabData.m_246326_(WorstThanEverModItems.MOLTEN_IRON.get());
			tabData.m_246326_(WorstThanEverModItems.RAW_IRON.get());
			tabData.m_246326_(WorstThanEverModItems.INCANDESCENT_IRON.get());
			tabData.m_246326_(WorstThanEverModItems.INCANDESCENT_DUST.get());
			tabData.m_246326_(WorstThanEverModItems.RAW_COPPER.get());
			tabData.m_246326_(WorstThanEverModItems.COPPER.get());
			tabData.m_246326_(WorstThanEverModItems.HEART_SHARD.get());
		} else if (tabData.getTab() == CreativeModeTabs.f_256869_) {
			tabData.m_246326_(WorstThanEverModItems.PEBLE.get());
			tabData.m_246326_(WorstThanEverModItems.STONE.get());
			tabData.m_246326_(WorstThanEverModItems.STONE_CLASP.get());
			tabData.m_246326_(WorstThanEverModItems.COPPER_PICKAXE.get());
		} else if (tabData.getTab() == CreativeModeTabs.f_256839_) {
			// This last branch adds a single entry.
			tabData.m_246326_(WorstThanEverModItems.HEART.get());
		}
	}
}
