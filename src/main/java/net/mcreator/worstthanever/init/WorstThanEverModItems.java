/*
 * Queues every item of the mod on one Forge deferred register in the worst_than_ever namespace.
 * Plain items are registered directly with their own constructors. Items that place a block go
 * through the block helper, which builds a BlockItem from a handle in WorstThanEverModBlocks and
 * reuses that block's name. Entries are stored in declaration order, and this field order must
 * keep REGISTRY first, because every initialiser below reads it.
 */
package net.mcreator.worstthanever.init;

import net.mcreator.worstthanever.item.CopperItem;
import net.mcreator.worstthanever.item.CopperPickaxeItem;
import net.mcreator.worstthanever.item.DiamondCraftingTableBlueprintItem;
import net.mcreator.worstthanever.item.HeartItem;
import net.mcreator.worstthanever.item.HeartShardItem;
import net.mcreator.worstthanever.item.IncandescentDustItem;
import net.mcreator.worstthanever.item.IncandescentIronItem;
import net.mcreator.worstthanever.item.IronCraftingTableBlueprintItem;
import net.mcreator.worstthanever.item.MoltenIronItem;
import net.mcreator.worstthanever.item.PebleItem;
import net.mcreator.worstthanever.item.RawCopperItem;
import net.mcreator.worstthanever.item.RawIronItem;
import net.mcreator.worstthanever.item.SawDustItem;
import net.mcreator.worstthanever.item.StoneClaspItem;
import net.mcreator.worstthanever.item.StoneItem;
import net.mcreator.worstthanever.item.TemplateArmorItem;
import net.mcreator.worstthanever.item.TreeBarkItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class WorstThanEverModItems {
	/**
	 * Attach this register to the mod event bus before any handle's get() is called, or get()
	 * throws.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "worst_than_ever");
	public static final RegistryObject<Item> TREE_BARK = REGISTRY.register("tree_bark", () -> new TreeBarkItem());
	public static final RegistryObject<Item> SAW_DUST = REGISTRY.register("saw_dust", () -> new SawDustItem());
	/**
	 * These two block items pass a null tab, whereas every other block item here passes
	 * CreativeModeTab.f_40749_.
	 */
	public static final RegistryObject<Item> BREAKED_LOG = block(WorstThanEverModBlocks.BREAKED_LOG, null);
	public static final RegistryObject<Item> BREAKED_STONE = block(WorstThanEverModBlocks.BREAKED_STONE, null);
	public static final RegistryObject<Item> PEBLE = REGISTRY.register("peble", () -> new PebleItem());
	/**
	 * Names are namespaced, so this registers worst_than_ever:stone and does not collide with the
	 * game's own stone entry. The same applies to raw_iron, raw_copper and copper.
	 */
	public static final RegistryObject<Item> STONE = REGISTRY.register("stone", () -> new StoneItem());
	public static final RegistryObject<Item> MOLTEN_IRON = REGISTRY.register("molten_iron", () -> new MoltenIronItem());
	public static final RegistryObject<Item> RAW_IRON = REGISTRY.register("raw_iron", () -> new RawIronItem());
	public static final RegistryObject<Item> INCANDESCENT_IRON = REGISTRY.register("incandescent_iron", () -> new IncandescentIronItem());
	public static final RegistryObject<Item> INCANDESCENT_DUST = REGISTRY.register("incandescent_dust", () -> new IncandescentDustItem());
	public static final RegistryObject<Item> STONE_CLASP = REGISTRY.register("stone_clasp", () -> new StoneClaspItem());
	public static final RegistryObject<Item> COPPER_CRAFTING_TABLE = block(WorstThanEverModBlocks.COPPER_CRAFTING_TABLE, CreativeModeTab.f_40749_);
	public static final RegistryObject<Item> COPPER_ORE = block(WorstThanEverModBlocks.COPPER_ORE, CreativeModeTab.f_40749_);
	public static final RegistryObject<Item> IRON_CRAFTING_TABLE_BLUEPRINT = REGISTRY.register("iron_crafting_table_blueprint", () -> new IronCraftingTableBlueprintItem());
	public static final RegistryObject<Item> RAW_COPPER = REGISTRY.register("raw_copper", () -> new RawCopperItem());
	public static final RegistryObject<Item> COPPER = REGISTRY.register("copper", () -> new CopperItem());
	public static final RegistryObject<Item> IRON_CRAFTING_TABLE = block(WorstThanEverModBlocks.IRON_CRAFTING_TABLE, CreativeModeTab.f_40749_);
	public static final RegistryObject<Item> COPPER_PICKAXE = REGISTRY.register("copper_pickaxe", () -> new CopperPickaxeItem());
	public static final RegistryObject<Item> DIAMOND_CRAFTING_TABLE_BLUEPRINT = REGISTRY.register("diamond_crafting_table_blueprint", () -> new DiamondCraftingTableBlueprintItem());
	public static final RegistryObject<Item> DIAMOND_CRAFTING_TABLE = block(WorstThanEverModBlocks.DIAMOND_CRAFTING_TABLE, CreativeModeTab.f_40749_);
	public static final RegistryObject<Item> HEART_SHARD = REGISTRY.register("heart_shard", () -> new HeartShardItem());
	public static final RegistryObject<Item> HEART = REGISTRY.register("heart", () -> new HeartItem());
	/**
	 * Each of the four armour pieces is a separate nested class of TemplateArmorItem, and each
	 * gets its own registry name.
	 */
	public static final RegistryObject<Item> TEMPLATE_ARMOR_HELMET = REGISTRY.register("template_armor_helmet", () -> new TemplateArmorItem.Helmet());
	public static final RegistryObject<Item> TEMPLATE_ARMOR_CHESTPLATE = REGISTRY.register("template_armor_chestplate", () -> new TemplateArmorItem.Chestplate());
	public static final RegistryObject<Item> TEMPLATE_ARMOR_LEGGINGS = REGISTRY.register("template_armor_leggings", () -> new TemplateArmorItem.Leggings());
	public static final RegistryObject<Item> TEMPLATE_ARMOR_BOOTS = REGISTRY.register("template_armor_boots", () -> new TemplateArmorItem.Boots());
	public static final RegistryObject<Item> ARMOR_CRAFTING_TABLE = block(WorstThanEverModBlocks.ARMOR_CRAFTING_TABLE, CreativeModeTab.f_40749_);

	/**
	 * getId() can be read while this class loads because the id is fixed when the block is queued.
	 * block.get() is deferred into the lambda because Forge registers blocks before items, so the
	 * block exists by the time this supplier runs. For example, COPPER_ORE gives an item whose
	 * name comes from worst_than_ever:copper_ore, so the item and the block line up.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block, CreativeModeTab tab) {
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties().m_41491_(tab)));
	}
}
