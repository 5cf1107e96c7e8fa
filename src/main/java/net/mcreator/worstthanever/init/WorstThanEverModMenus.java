/*
 * Registers the mod's six container menu types on a Forge deferred register in the worst_than_ever
 * namespace. WorstThanEverModScreens looks these handles up on the client to attach a screen to
 * each one. The registry names here are independent of the block names, for example
 * copper_table_guy and hardcore_gui.
 */
package net.mcreator.worstthanever.init;

import net.mcreator.worstthanever.world.inventory.ArmorTableGuiMenu;
import net.mcreator.worstthanever.world.inventory.CopperTableGuyMenu;
import net.mcreator.worstthanever.world.inventory.DiamondCraftingGuiTableMenu;
import net.mcreator.worstthanever.world.inventory.HardcoreGuiMenu;
import net.mcreator.worstthanever.world.inventory.IronTableGui2Menu;
import net.mcreator.worstthanever.world.inventory.IronTableGuiMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class WorstThanEverModMenus {
	/**
	 * Every handle here must be registered before client setup, because WorstThanEverModScreens
	 * calls get() on each one at that point.
	 */
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "worst_than_ever");
	/**
	 * IForgeMenuType.create takes a factory that also receives a FriendlyByteBuf. The client can
	 * therefore build the menu from extra data written by the server when the screen is opened.
	 */
	public static final RegistryObject<MenuType<IronTableGuiMenu>> IRON_TABLE_GUI = REGISTRY.register("iron_table_gui", () -> IForgeMenuType.create(IronTableGuiMenu::new));
	public static final RegistryObject<MenuType<CopperTableGuyMenu>> COPPER_TABLE_GUY = REGISTRY.register("copper_table_guy", () -> IForgeMenuType.create(CopperTableGuyMenu::new));
	public static final RegistryObject<MenuType<IronTableGui2Menu>> IRON_TABLE_GUI_2 = REGISTRY.register("iron_table_gui_2", () -> IForgeMenuType.create(IronTableGui2Menu::new));
	public static final RegistryObject<MenuType<DiamondCraftingGuiTableMenu>> DIAMOND_CRAFTING_GUI_TABLE = REGISTRY.register("diamond_crafting_gui_table", () -> IForgeMenuType.create(DiamondCraftingGuiTableMenu::new));
	public static final RegistryObject<MenuType<ArmorTableGuiMenu>> ARMOR_TABLE_GUI = REGISTRY.register("armor_table_gui", () -> IForgeMenuType.create(ArmorTableGuiMenu::new));
	/**
	 * HARDCORE_GUI is the only menu type here that shares no name stem with one of the crafting
	 * table blocks.
	 */
	public static final RegistryObject<MenuType<HardcoreGuiMenu>> HARDCORE_GUI = REGISTRY.register("hardcore_gui", () -> IForgeMenuType.create(HardcoreGuiMenu::new));
}
