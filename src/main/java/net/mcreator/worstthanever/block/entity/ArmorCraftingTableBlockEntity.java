/*
 * Owns one ItemStackHandler, wrapped once in a LazyOptional when the entity is built.
 * getCapability hands that wrapper out for item handler requests and defers every other request to
 * BlockEntity.
 */
package net.mcreator.worstthanever.block.entity;

import javax.annotation.Nullable;

import net.mcreator.worstthanever.init.WorstThanEverModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

/**
 * Holds the table's 3 item slots; its menus bind to them through the item handler capability.
 */
public class ArmorCraftingTableBlockEntity extends BlockEntity {
	private final ItemStackHandler inventory = new ItemStackHandler(3);
	/**
	 * Every caller gets this same handler instance, so all of them share one set of slots.
	 */
	private final LazyOptional<IItemHandler> handler = LazyOptional.of(() -> inventory);

	public ArmorCraftingTableBlockEntity(BlockPos position, BlockState state) {
		// The type comes from the ARMOR_CRAFTING_TABLE registry object, so that registry must be
		// filled before any instance is built.
		super(WorstThanEverModBlockEntities.ARMOR_CRAFTING_TABLE.get(), position, state);
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> capability, @Nullable Direction facing) {
		// The handler is offered only while f_58859_ is false; other capabilities fall through to
		// super.
		if (!this.f_58859_ && capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY)
			return handler.cast();
		return super.getCapability(capability, facing);
	}
}
