/*
 * Declares the mod's block entity types and queues them on a Forge deferred register under the
 * worst_than_ever namespace. Each type is bound to one block handle from WorstThanEverModBlocks
 * and to a constructor reference from the block entity classes. Every entry goes through the
 * private register helper, which wraps the construction in a supplier so that the block is looked
 * up only when Forge fires registration.
 */
package net.mcreator.worstthanever.init;

import net.mcreator.worstthanever.block.entity.ArmorCraftingTableBlockEntity;
import net.mcreator.worstthanever.block.entity.BreakedLogBlockEntity;
import net.mcreator.worstthanever.block.entity.BreakedStoneBlockEntity;
import net.mcreator.worstthanever.block.entity.CopperCraftingTableBlockEntity;
import net.mcreator.worstthanever.block.entity.DiamondCraftingTableBlockEntity;
import net.mcreator.worstthanever.block.entity.IronCraftingTableBlockEntity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class WorstThanEverModBlockEntities {
	/**
	 * This field must be declared above the fields that follow. Static initialisers run top to
	 * bottom, and each register call below reads this field, so moving it lower would leave it
	 * null when those calls run.
	 */
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "worst_than_ever");
	public static final RegistryObject<BlockEntityType<?>> BREAKED_LOG = register("breaked_log", WorstThanEverModBlocks.BREAKED_LOG, BreakedLogBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> BREAKED_STONE = register("breaked_stone", WorstThanEverModBlocks.BREAKED_STONE, BreakedStoneBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> COPPER_CRAFTING_TABLE = register("copper_crafting_table", WorstThanEverModBlocks.COPPER_CRAFTING_TABLE,
			CopperCraftingTableBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> IRON_CRAFTING_TABLE = register("iron_crafting_table", WorstThanEverModBlocks.IRON_CRAFTING_TABLE,
			IronCraftingTableBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> DIAMOND_CRAFTING_TABLE = register("diamond_crafting_table", WorstThanEverModBlocks.DIAMOND_CRAFTING_TABLE,
			DiamondCraftingTableBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> ARMOR_CRAFTING_TABLE = register("armor_crafting_table", WorstThanEverModBlocks.ARMOR_CRAFTING_TABLE,
			ArmorCraftingTableBlockEntity::new);

	private static RegistryObject<BlockEntityType<?>> register(String registryname, RegistryObject<Block> block, BlockEntityType.BlockEntitySupplier<?> supplier) {
		// block.get() sits inside the lambda because the block exists only after block
		// registration has run, and calling it while this class loads would fail. Each type reuses
		// its block's registry name, so breaked_log is paired with the breaked_log block.
		return REGISTRY.register(registryname, () -> BlockEntityType.Builder.m_155273_(supplier, block.get()).m_58966_(null));
	}
}
