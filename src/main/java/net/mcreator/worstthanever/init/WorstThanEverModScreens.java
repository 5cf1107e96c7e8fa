/*
 * On the physical client only, binds each menu type from WorstThanEverModMenus to the screen class
 * that draws it. The binding happens during client setup on the mod event bus. Without a binding,
 * the client has no screen to show when the server opens that menu.
 */
package net.mcreator.worstthanever.init;

import net.mcreator.worstthanever.client.gui.ArmorTableGuiScreen;
import net.mcreator.worstthanever.client.gui.CopperTableGuyScreen;
import net.mcreator.worstthanever.client.gui.DiamondCraftingGuiTableScreen;
import net.mcreator.worstthanever.client.gui.HardcoreGuiScreen;
import net.mcreator.worstthanever.client.gui.IronTableGui2Screen;
import net.mcreator.worstthanever.client.gui.IronTableGuiScreen;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class WorstThanEverModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// enqueueWork defers these calls to the main thread after the parallel setup phase, so the
		// screen registrations are not made from a worker thread.
		event.enqueueWork(() -> {
			// Each pairing must match a menu type with the screen built for that same menu class.
			// The generic types tie IronTableGuiMenu to IronTableGuiScreen, and so on for the
			// other five.
			MenuScreens.m_96206_(WorstThanEverModMenus.IRON_TABLE_GUI.get(), IronTableGuiScreen::new);
			MenuScreens.m_96206_(WorstThanEverModMenus.COPPER_TABLE_GUY.get(), CopperTableGuyScreen::new);
			MenuScreens.m_96206_(WorstThanEverModMenus.IRON_TABLE_GUI_2.get(), IronTableGui2Screen::new);
			MenuScreens.m_96206_(WorstThanEverModMenus.DIAMOND_CRAFTING_GUI_TABLE.get(), DiamondCraftingGuiTableScreen::new);
			MenuScreens.m_96206_(WorstThanEverModMenus.ARMOR_TABLE_GUI.get(), ArmorTableGuiScreen::new);
			MenuScreens.m_96206_(WorstThanEverModMenus.HARDCORE_GUI.get(), HardcoreGuiScreen::new);
		});
	}
}
