/*
 * Builds the copper table's container menu: a 3x3 input grid and one output slot, backed by the
 * block entity's item handler when extraData gives a position that has one, or else by a private
 * ten-slot ItemStackHandler. The player's inventory follows, so menu slots 10 to 36 are the main
 * inventory and 37 to 45 the hotbar. get() exposes the ten custom slots by handler index, m_6875_
 * checks distance to the block only when bound, and m_7648_ always returns ItemStack.f_41583_.
 */
package net.mcreator.worstthanever.world.inventory;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.worstthanever.init.WorstThanEverModMenus;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;

public class CopperTableGuyMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {
	/**
	 * Static, so every instance of this menu shares one map.
	 */
	public final static HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	private ContainerLevelAccess access = ContainerLevelAccess.f_39287_;
	private IItemHandler internal;
	private final Map<Integer, Slot> customSlots = new HashMap<>();
	private boolean bound = false;
	private BlockEntity boundBlockEntity = null;

	public CopperTableGuyMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(WorstThanEverModMenus.COPPER_TABLE_GUY.get(), id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.f_19853_;
		// Ten slots match the grid plus output; this handler stays in use only when no block
		// entity item handler is found.
		this.internal = new ItemStackHandler(10);
		BlockPos pos = null;
		if (extraData != null) {
			pos = extraData.m_130135_();
			x = pos.m_123341_();
			y = pos.m_123342_();
			z = pos.m_123343_();
			access = ContainerLevelAccess.m_39289_(world, pos);
			// The table's block entity holds the slots
			boundBlockEntity = this.world.m_7702_(pos);
			// Binding happens before any slot is built, because each SlotItemHandler captures
			// internal as it stands at creation.
			if (boundBlockEntity != null)
				boundBlockEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
					this.internal = capability;
					this.bound = true;
				});
		}
		// The 3x3 grid is slots 0-8, the output slot 9
		for (int row = 0; row < 3; ++row)
			for (int col = 0; col < 3; ++col)
				this.customSlots.put(col + row * 3, this.m_38897_(new SlotItemHandler(internal, col + row * 3, 30 + col * 18, 17 + row * 18)));
		// The output slot sits at x 124, y 35; by the grid formula, row 1, column 2 is handler
		// index 5 at x 30 + 36 = 66, y 17 + 18 = 35.
		this.customSlots.put(9, this.m_38897_(new SlotItemHandler(internal, 9, 124, 35)));
		// Main inventory slots take inventory indexes 9 to 35; row si = 2, column sj = 0 gives
		// index 27 at x 8, y 120.
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.m_38897_(new Slot(inv, sj + (si + 1) * 9, 8 + sj * 18, 84 + si * 18));
		// Hotbar slots take inventory indexes 0 to 8 along y 142.
		for (int si = 0; si < 9; ++si)
			this.m_38897_(new Slot(inv, si, 8 + si * 18, 142));
	}

	@Override
	public boolean m_6875_(Player player) {
		// Without a bound block entity the menu stays valid whatever the player's position.
		if (this.bound)
			return AbstractContainerMenu.m_38889_(this.access, player, this.boundBlockEntity.m_58900_().m_60734_());
		return true;
	}

	@Override
	public ItemStack m_7648_(Player playerIn, int index) {
		return ItemStack.f_41583_;
	}

	@Override
	public Map<Integer, Slot> get() {
		return customSlots;
	}
}
