/*
 * A container menu with no item slots that is opened for the hardcore question. When the opening
 * data is given, it reads a block position from it, keeps the coordinates as x, y and z for the
 * screen's button messages, and builds a level access for that position. Validity checks apply
 * only while the menu is bound; otherwise the menu always reports itself as valid.
 */
package net.mcreator.worstthanever.world.inventory;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.worstthanever.init.WorstThanEverModMenus;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

public class HardcoreGuiMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {
	/**
	 * Static, so every menu instance and the screen share it; the screen stores its buttons here.
	 */
	public final static HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	/**
	 * Starts as the null access and is replaced only when extraData carries a position.
	 */
	private ContainerLevelAccess access = ContainerLevelAccess.f_39287_;
	private IItemHandler internal;
	private final Map<Integer, Slot> customSlots = new HashMap<>();
	private boolean bound = false;
	private Supplier<Boolean> boundItemMatcher = null;
	private Entity boundEntity = null;
	private BlockEntity boundBlockEntity = null;

	public HardcoreGuiMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(WorstThanEverModMenus.HARDCORE_GUI.get(), id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.f_19853_;
		// A handler with zero capacity, so the menu holds no internal slots.
		this.internal = new ItemStackHandler(0);
		BlockPos pos = null;
		// Without extraData, x, y and z stay 0 and the null access remains.
		if (extraData != null) {
			pos = extraData.m_130135_();
			x = pos.m_123341_();
			y = pos.m_123342_();
			z = pos.m_123343_();
			access = ContainerLevelAccess.m_39289_(world, pos);
		}
	}

	@Override
	public boolean m_6875_(Player player) {
		// The checks run in a fixed order: an item matcher comes before a block entity, which
		// comes before an entity; if the menu is bound but none of them is set, the result falls
		// through to true.
		if (this.bound) {
			if (this.boundItemMatcher != null)
				return boundItemMatcher.get();
			else if (this.boundBlockEntity != null)
				return AbstractContainerMenu.m_38889_(this.access, player, this.boundBlockEntity.m_58900_().m_60734_());
			else if (this.boundEntity != null)
				return this.boundEntity.m_6084_();
		}
		return true;
	}

	@Override
	public ItemStack m_7648_(Player playerIn, int index) {
		// Returning the empty stack means shift-clicking moves nothing.
		return ItemStack.f_41583_;
	}

	@Override
	public Map<Integer, Slot> get() {
		// Returns the field itself rather than a copy; the map stays empty unless other code adds
		// slots to it.
		return customSlots;
	}
}
