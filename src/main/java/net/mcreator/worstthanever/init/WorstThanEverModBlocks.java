/*
 * Queues the mod's seven blocks on a Forge deferred register in the worst_than_ever namespace. The
 * item and block entity registers later read the RegistryObject handles stored here. Nothing is
 * built while this class loads: each lambda creates its block only when Forge runs block
 * registration.
 */
package net.mcreator.worstthanever.init;

import net.mcreator.worstthanever.block.ArmorCraftingTableBlock;
import net.mcreator.worstthanever.block.BreakedLogBlock;
import net.mcreator.worstthanever.block.BreakedStoneBlock;
import net.mcreator.worstthanever.block.CopperCraftingTableBlock;
import net.mcreator.worstthanever.block.CopperOreBlock;
import net.mcreator.worstthanever.block.DiamondCraftingTableBlock;
import net.mcreator.worstthanever.block.IronCraftingTableBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class WorstThanEverModBlocks {
	/**
	 * Entries are created only after this register is attached to the mod event bus. Calling get()
	 * on any handle before that throws.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "worst_than_ever");
	public static final RegistryObject<Block> BREAKED_LOG = REGISTRY.register("breaked_log", () -> new BreakedLogBlock());
	public static final RegistryObject<Block> BREAKED_STONE = REGISTRY.register("breaked_stone", () -> new BreakedStoneBlock());
	public static final RegistryObject<Block> COPPER_CRAFTING_TABLE = REGISTRY.register("copper_crafting_table", () -> new CopperCraftingTableBlock());
	/**
	 * COPPER_ORE is the only block here with no matching block entity type in
	 * WorstThanEverModBlockEntities, though it still gets a BlockItem.
	 */
	public static final RegistryObject<Block> COPPER_ORE = REGISTRY.register("copper_ore", () -> new CopperOreBlock());
	public static final RegistryObject<Block> IRON_CRAFTING_TABLE = REGISTRY.register("iron_crafting_table", () -> new IronCraftingTableBlock());
	public static final RegistryObject<Block> DIAMOND_CRAFTING_TABLE = REGISTRY.register("diamond_crafting_table", () -> new DiamondCraftingTableBlock());
	public static final RegistryObject<Block> ARMOR_CRAFTING_TABLE = REGISTRY.register("armor_crafting_table", () -> new ArmorCraftingTableBlock());
}
