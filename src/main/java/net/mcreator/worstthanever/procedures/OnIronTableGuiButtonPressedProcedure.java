package net.mcreator.worstthanever.procedures;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import net.mcreator.worstthanever.WorstThanEverMod;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Crafting for the iron table's block entity. Slots 0-19 must match a fixed layout and slot 20
 * must have room. Crafting then runs for 120 ticks, after which one item leaves each input slot.
 */
public class OnIronTableGuiButtonPressedProcedure {
	private static final Set<BlockEntity> CRAFTING_TABLES = Collections.newSetFromMap(new WeakHashMap<>());

	public static void execute() {
		// Without a block position there is no table to work on.
	}

	public static void execute(Map<String, Object> dependencies) {
		if (dependencies == null)
			return;

		LevelAccessor world = (LevelAccessor) dependencies.get("world");
		// Coordinates may arrive boxed as Integer or Double, and both are widened to double.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		if (world == null)
			return;
		
		BlockPos pos = new BlockPos(x, y, z);
		BlockEntity blockEntity = world.m_7702_(pos);
		if (blockEntity == null)
			return;

		blockEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
			if (!(capability instanceof IItemHandlerModifiable inv)) return;

			if (checkRecipe(inv)) {
				// CRAFTING_TABLES keeps a second button press from starting a parallel timer chain.
				// It is not saved with the table, so a craft cut short by an unloaded chunk or a
				// server stop blocks nothing once the table is loaded again.
				if (!CRAFTING_TABLES.contains(blockEntity)) {
					CRAFTING_TABLES.add(blockEntity);
					blockEntity.getPersistentData().m_128405_("craftProgress", 0);
					blockEntity.m_6596_();
					
					// Tick 0 runs now, and each later tick is queued one server tick ahead.
					runCraftTimer(world, pos, blockEntity, 0);
				}
			}
		});
	}

	private static void runCraftTimer(final LevelAccessor world, final BlockPos pos, final BlockEntity blockEntity, final int currentTick) {
		if (blockEntity == null || blockEntity.m_58901_()) return;

		blockEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
			if (!(capability instanceof IItemHandlerModifiable inv)) return;

			// If the layout is broken, cancel immediately
			if (!checkRecipe(inv)) {
				// Clearing both lets the next press start again from zero.
				blockEntity.getPersistentData().m_128405_("craftProgress", 0);
				CRAFTING_TABLES.remove(blockEntity);
				blockEntity.m_6596_();
				if (world instanceof Level level && !level.m_5776_()) {
					BlockState bs = level.m_8055_(pos);
					// Flag 3 sends the unchanged state as a block update so clients refresh the
					// block.
					level.m_7260_(pos, bs, bs, 3);
				}
				return;
			}

			// Sound logic (anvil clang)
			if (currentTick % 20 == 0 && world instanceof Level level && !level.m_5776_()) {
				// Plays at ticks 0, 20, ..., 120, which is seven times in a full craft.
				level.m_5594_(null, pos, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.use")), SoundSource.BLOCKS, 0.5f, 1f);
			}

			// Store progress (120 ticks = 6 seconds total)
			blockEntity.getPersistentData().m_128405_("craftProgress", currentTick);
			blockEntity.m_6596_();

			// Calls run for ticks 0 through 120, so the craft happens on the 121st call, after 120
			// queued delays.
			if (currentTick >= 120) {
				// Crafting completed after 6 seconds
				executeCraft(inv);
				blockEntity.getPersistentData().m_128405_("craftProgress", 0);
				CRAFTING_TABLES.remove(blockEntity);
				blockEntity.m_6596_();
				if (world instanceof Level level && !level.m_5776_()) {
					BlockState bs = level.m_8055_(pos);
					level.m_7260_(pos, bs, bs, 3);
				}
			} else {
				// Schedule next tick
				WorstThanEverMod.queueServerWork(1, () -> runCraftTimer(world, pos, blockEntity, currentTick + 1));
			}
		});
	}

	/**
	 * Slots must match expectedLayout index by index. An empty slot always fails.
	 */
	private static boolean checkRecipe(IItemHandlerModifiable inv) {
		Item[] expectedLayout = {
			Items.f_42416_, Items.f_42416_, Items.f_42416_, Items.f_42416_, Items.f_42416_,
			Items.f_42401_, Items.f_42401_, Items.f_42398_, Items.f_42401_, Items.f_42401_,
			Items.f_42401_, Items.f_42401_, Items.f_42398_, Items.f_42401_, Items.f_42401_,
			Items.f_42401_, Items.f_42401_, Items.f_42398_, Items.f_42401_, Items.f_42401_
		};

		// Check slots 0 to 19
		for (int i = 0; i < 20; i++) {
			ItemStack stackInSlot = inv.getStackInSlot(i);
			if (stackInSlot.m_41619_() || stackInSlot.m_41720_() != expectedLayout[i]) {
				return false;
			}
		}

		// Check slot 20 (output)
		ItemStack output = inv.getStackInSlot(20);
		// The output needs room for one more of the result.
		return output.m_41619_() || (output.m_41720_() == Items.f_42385_ && output.m_41613_() < output.m_41741_());
	}

	private static void executeCraft(IItemHandlerModifiable inv) {
		// Consume exactly 1 item from each of the 20 input slots
		for (int i = 0; i < 20; i++) {
			ItemStack stack = inv.getStackInSlot(i);
			if (!stack.m_41619_()) {
				// checkRecipe passed in this same call, so each input holds at least one item.
				stack.m_41774_(1);
				// The stack is written back so the handler records the change.
				inv.setStackInSlot(i, stack);
			}
		}

		// Put the resulting item in slot 20
		ItemStack currentOutput = inv.getStackInSlot(20);
		ItemStack result = new ItemStack(Items.f_42385_);
		if (currentOutput.m_41619_()) {
			inv.setStackInSlot(20, result);
		} else if (currentOutput.m_41720_() == Items.f_42385_) {
			// The stack-limit check in checkRecipe leaves room for this one item.
			currentOutput.m_41769_(1);
			inv.setStackInSlot(20, currentOutput);
		}
	}
}
