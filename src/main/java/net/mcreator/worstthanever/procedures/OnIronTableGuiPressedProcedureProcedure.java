/*
 * Runs a delayed crafting step for a ten-slot menu on the server side: slots 0 to 8 hold the
 * ingredients and slot 9 takes the result. Each entry point ends in runCraftLogic, either for one
 * Player from the dependency map or for every online player whose open menu is IronTableGuiMenu.
 * runCraftLogic asks getMatchingRecipe for a numeric id, puts the player's UUID in a shared static
 * set and registers a one-shot tick listener. When the delay ends, the grid is matched again, and
 * only an unchanged id leads to executeCraft. executeCraft changes the grid slots, fills slot 9
 * through addResult, writes flags into persistent data and lets checkAndGrantMasterCrafter count
 * them against the "master_crafter" advancement.
 */
package net.mcreator.worstthanever.procedures;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.mcreator.worstthanever.world.inventory.IronTableGuiMenu;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.server.ServerLifecycleHooks;

public class OnIronTableGuiPressedProcedureProcedure {
	/**
	 * Holds the m_36316_().getId() UUID of each player with a pending craft. It is static, so
	 * every entry point and every player's listener shares this one set, and a HashSet makes a
	 * repeated add a no-op.
	 */
	private static final Set<UUID> CRAFTING_PLAYERS = new HashSet<>();

	// Without an entity, runs the craft logic for every online player whose open menu is the iron table's
	public static void execute() {
		// With no current server there is no player list to read, so the sweep does nothing.
		if (ServerLifecycleHooks.getCurrentServer() == null)
			return;
		// The list is walked by index, and each player's f_36096_ is checked before runCraftLogic,
		// so a player with any other menu, or none, is skipped.
		List<ServerPlayer> players = ServerLifecycleHooks.getCurrentServer().m_6846_().m_11314_();
		for (int i = 0; i < players.size(); i++) {
			ServerPlayer player = players.get(i);
			if (player.f_36096_ != null) {
				if (player.f_36096_ instanceof IronTableGuiMenu) {
					runCraftLogic(player);
				}
			}
		}
	}

	/**
	 * Only the "entity" key decides the path. A missing or null value falls back to the
	 * all-players sweep, and a value that is an Entity but not a Player does nothing. The map
	 * itself must not be null.
	 */
	public static void execute(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			execute();
			return;
		}
		// The cast throws ClassCastException if the value under "entity" is not an Entity.
		Entity entity = (Entity) dependencies.get("entity");
		if (entity instanceof Player player) {
			runCraftLogic(player);
		}
	}

	/**
	 * Packs the arguments under fixed keys and delegates to the map overload. A null entity
	 * therefore runs the sweep over all players instead of doing nothing.
	 */
	public static void execute(Entity entity, LevelAccessor world, int x, int y, int z) {
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("entity", entity);
		dependencies.put("world", world);
		dependencies.put("x", x);
		dependencies.put("y", y);
		dependencies.put("z", z);
		execute(dependencies);
	}

	/**
	 * Starts a delayed craft when the grid matches a recipe. CRAFTING_PLAYERS allows one pending
	 * craft per player. The player leaves it when the timer ends, whether the craft went through
	 * or was cancelled. It is not saved with the player, so a craft cut short by a log-out or a
	 * server stop blocks nothing afterwards.
	 */
	private static void runCraftLogic(Player player) {
		// Returns when f_19853_.m_5776_() is true, before CRAFTING_PLAYERS or the event bus is touched.
		if (player.f_19853_.m_5776_())
			return;
		// 0 means no pattern matched. Every other value getMatchingRecipe can return lies in 7 to
		// 23, and the same number must come back after the delay for the craft to go through.
		int recipeId = getMatchingRecipe(player);
		if (recipeId != 0) {
			// The pending check runs only after a match, so a wrong grid still prints "Wrong
			// recipe" while a craft is pending.
			if (CRAFTING_PLAYERS.contains(player.m_36316_().getId())) {
				player.m_213846_(Component.m_237113_("§6[IronCraftingTable] §cYou are already crafting an item!"));
				return;
			}
			// The UUID is added before the listener is registered, so a second press before the
			// timer ends hits the check above and is turned away.
			CRAFTING_PLAYERS.add(player.m_36316_().getId());
			player.m_213846_(Component.m_237113_("§6[IronCraftingTable] §eCrafting started..."));
			// Waits 120 server ticks, then crafts only if the same recipe is still laid out
			new Object() {
				private int ticks = 0;

				public void start() {
					MinecraftForge.EVENT_BUS.register(this);
				}

				@SubscribeEvent
				public void onTick(TickEvent.ServerTickEvent event) {
					// ServerTickEvent fires for both START and END. Counting only END adds one per
					// server tick, so 120 is about six seconds at the usual 20 ticks per second.
					if (event.phase == TickEvent.Phase.END) {
						ticks++;
						if (ticks >= 120) {
							// Unregistering before the rest of the block makes the listener run at
							// most once. Without it, ticks would keep passing 120 and every later
							// tick would craft again.
							MinecraftForge.EVENT_BUS.unregister(this);
							// The grid is read from whatever menu f_36096_ holds at this tick,
							// which need not be the one that was open when the craft started.
							int finalRecipeId = getMatchingRecipe(player);
							// Comparing ids means that a grid changed to a different valid
							// pattern, or a slot 9 that no longer passes the pattern's test, also
							// ends in the cancel branch.
							if (finalRecipeId == recipeId) {
								executeCraft(player, finalRecipeId);
								player.m_213846_(Component.m_237113_("§6[IronCraftingTable] §aItem successfully crafted!"));
							} else {
								player.m_213846_(Component.m_237113_("§6[IronCraftingTable] §cCraft cancelled: ingredients were removed!"));
							}
							// Both branches reach this removal, so the player can start a new
							// craft right after either message.
							CRAFTING_PLAYERS.remove(player.m_36316_().getId());
						}
					}
				}
			}.start();
		} else {
			// No match leaves CRAFTING_PLAYERS untouched, so nothing has to be released.
			player.m_213846_(Component.m_237113_("§6[IronCraftingTable] §cWrong recipe"));
		}
	}

	/**
	 * Reads all ten slots once, then tests the patterns in a fixed order, and the first one that
	 * passes gives the id. Slots that getItemInSlot cannot reach come back as ItemStack.f_41583_
	 * and are tested like any other stack.
	 */
	private static int getMatchingRecipe(Player player) {
		ItemStack slot0 = getItemInSlot(player, 0);
		ItemStack slot1 = getItemInSlot(player, 1);
		ItemStack slot2 = getItemInSlot(player, 2);
		ItemStack slot3 = getItemInSlot(player, 3);
		ItemStack slot4 = getItemInSlot(player, 4);
		ItemStack slot5 = getItemInSlot(player, 5);
		ItemStack slot6 = getItemInSlot(player, 6);
		ItemStack slot7 = getItemInSlot(player, 7);
		ItemStack slot8 = getItemInSlot(player, 8);
		ItemStack slot9 = getItemInSlot(player, 9);
		// Recipe 7 needs f_42416_ in slots 0, 1 and 2, f_42398_ in 4 and 7, and f_42401_ in 3, 5,
		// 6 and 8. Slot 9 must pass m_41619_() or hold f_42385_ with m_41613_() below m_41741_().
		// For example, a slot 9 holding f_42385_ whose m_41613_() equals its m_41741_() fails this
		// test, no later pattern fits that grid either, and the result is 0.
		if (slot0.m_41720_() == Items.f_42416_ && slot1.m_41720_() == Items.f_42416_ && slot2.m_41720_() == Items.f_42416_ && slot4.m_41720_() == Items.f_42398_
				&& slot7.m_41720_() == Items.f_42398_ && slot3.m_41720_() == Items.f_42401_ && slot5.m_41720_() == Items.f_42401_ && slot6.m_41720_() == Items.f_42401_
				&& slot8.m_41720_() == Items.f_42401_ && (slot9.m_41619_() || (slot9.m_41720_() == Items.f_42385_ && slot9.m_41613_() < slot9.m_41741_()))) {
			return 7;
		}
		// Same shape as recipe 7 with f_42417_ in place of f_42416_. Recipes 10, 14, 16 and 18
		// pair with 9, 13, 15 and 17 in the same way, each with its own slot 9 item.
		if (slot0.m_41720_() == Items.f_42417_ && slot1.m_41720_() == Items.f_42417_ && slot2.m_41720_() == Items.f_42417_ && slot4.m_41720_() == Items.f_42398_ && slot7.m_41720_() == Items.f_42398_ && slot3.m_41720_() == Items.f_42401_
				&& slot5.m_41720_() == Items.f_42401_ && slot6.m_41720_() == Items.f_42401_ && slot8.m_41720_() == Items.f_42401_
				&& (slot9.m_41619_() || (slot9.m_41720_() == Items.f_42432_ && slot9.m_41613_() < slot9.m_41741_()))) {
			return 8;
		}
		// Recipe 9 is recipe 7 with slots 2 and 3 swapped: f_42416_ in 0, 1 and 3, and f_42401_ in
		// 2.
		if (slot0.m_41720_() == Items.f_42416_ && slot1.m_41720_() == Items.f_42416_ && slot3.m_41720_() == Items.f_42416_ && slot4.m_41720_() == Items.f_42398_ && slot7.m_41720_() == Items.f_42398_ && slot2.m_41720_() == Items.f_42401_
				&& slot5.m_41720_() == Items.f_42401_ && slot6.m_41720_() == Items.f_42401_ && slot8.m_41720_() == Items.f_42401_
				&& (slot9.m_41619_() || (slot9.m_41720_() == Items.f_42386_ && slot9.m_41613_() < slot9.m_41741_()))) {
			return 9;
		}
		if (slot0.m_41720_() == Items.f_42417_ && slot1.m_41720_() == Items.f_42417_ && slot3.m_41720_() == Items.f_42417_ && slot4.m_41720_() == Items.f_42398_ && slot7.m_41720_() == Items.f_42398_ && slot2.m_41720_() == Items.f_42401_
				&& slot5.m_41720_() == Items.f_42401_ && slot6.m_41720_() == Items.f_42401_ && slot8.m_41720_() == Items.f_42401_
				&& (slot9.m_41619_() || (slot9.m_41720_() == Items.f_42433_ && slot9.m_41613_() < slot9.m_41741_()))) {
			return 10;
		}
		// Recipe 13 needs f_42416_ only in slot 1, f_42398_ in 4 and 7, and f_42401_ in the six
		// remaining grid slots.
		if (slot1.m_41720_() == Items.f_42416_ && slot4.m_41720_() == Items.f_42398_ && slot7.m_41720_() == Items.f_42398_ && slot0.m_41720_() == Items.f_42401_ && slot2.m_41720_() == Items.f_42401_
				&& slot3.m_41720_() == Items.f_42401_ && slot5.m_41720_() == Items.f_42401_ && slot6.m_41720_() == Items.f_42401_
				&& slot8.m_41720_() == Items.f_42401_ && (slot9.m_41619_() || (slot9.m_41720_() == Items.f_42384_ && slot9.m_41613_() < slot9.m_41741_()))) {
			return 13;
		}
		if (slot1.m_41720_() == Items.f_42417_ && slot4.m_41720_() == Items.f_42398_ && slot7.m_41720_() == Items.f_42398_ && slot0.m_41720_() == Items.f_42401_
				&& slot2.m_41720_() == Items.f_42401_ && slot3.m_41720_() == Items.f_42401_ && slot5.m_41720_() == Items.f_42401_ && slot6.m_41720_() == Items.f_42401_
				&& slot8.m_41720_() == Items.f_42401_ && (slot9.m_41619_() || (slot9.m_41720_() == Items.f_42431_ && slot9.m_41613_() < slot9.m_41741_()))) {
			return 14;
		}
		// Recipe 15 moves f_42416_ into slot 4 as well, so only slot 7 holds f_42398_.
		if (slot1.m_41720_() == Items.f_42416_ && slot4.m_41720_() == Items.f_42416_ && slot7.m_41720_() == Items.f_42398_ && slot0.m_41720_() == Items.f_42401_
				&& slot2.m_41720_() == Items.f_42401_ && slot3.m_41720_() == Items.f_42401_ && slot5.m_41720_() == Items.f_42401_ && slot6.m_41720_() == Items.f_42401_
				&& slot8.m_41720_() == Items.f_42401_ && (slot9.m_41619_() || (slot9.m_41720_() == Items.f_42383_ && slot9.m_41613_() < slot9.m_41741_()))) {
			return 15;
		}
		if (slot1.m_41720_() == Items.f_42417_ && slot4.m_41720_() == Items.f_42417_ && slot7.m_41720_() == Items.f_42398_ && slot0.m_41720_() == Items.f_42401_
				&& slot2.m_41720_() == Items.f_42401_ && slot3.m_41720_() == Items.f_42401_ && slot5.m_41720_() == Items.f_42401_ && slot6.m_41720_() == Items.f_42401_
				&& slot8.m_41720_() == Items.f_42401_ && (slot9.m_41619_() || (slot9.m_41720_() == Items.f_42430_ && slot9.m_41613_() < slot9.m_41741_()))) {
			return 16;
		}
		// Recipe 17 needs f_42416_ in slots 0 and 1 and f_42401_ from slot 2 onward except 4 and
		// 7.
		if (slot0.m_41720_() == Items.f_42416_ && slot1.m_41720_() == Items.f_42416_ && slot4.m_41720_() == Items.f_42398_ && slot7.m_41720_() == Items.f_42398_
				&& slot2.m_41720_() == Items.f_42401_ && slot3.m_41720_() == Items.f_42401_ && slot5.m_41720_() == Items.f_42401_ && slot6.m_41720_() == Items.f_42401_
				&& slot8.m_41720_() == Items.f_42401_ && (slot9.m_41619_() || (slot9.m_41720_() == Items.f_42387_ && slot9.m_41613_() < slot9.m_41741_()))) {
			return 17;
		}
		if (slot0.m_41720_() == Items.f_42417_ && slot1.m_41720_() == Items.f_42417_ && slot4.m_41720_() == Items.f_42398_ && slot7.m_41720_() == Items.f_42398_
				&& slot2.m_41720_() == Items.f_42401_ && slot3.m_41720_() == Items.f_42401_ && slot5.m_41720_() == Items.f_42401_ && slot6.m_41720_() == Items.f_42401_
				&& slot8.m_41720_() == Items.f_42401_ && (slot9.m_41619_() || (slot9.m_41720_() == Items.f_42434_ && slot9.m_41613_() < slot9.m_41741_()))) {
			return 18;
		}
		// The three table patterns fall through to the later checks instead of returning when
		// their slot 9 test fails. Slot 9 must be empty or hold the table's own result below
		// m_41741_().
		if (slot0.m_41720_() == Items.f_42415_ && slot2.m_41720_() == Items.f_42415_ && slot6.m_41720_() == Items.f_42415_ && slot8.m_41720_() == Items.f_42415_
				&& (isCustomItem(slot1, "tree_bark") && isCustomItem(slot3, "tree_bark") && isCustomItem(slot5, "tree_bark") && isCustomItem(slot7, "tree_bark"))
				&& isCustomItem(slot4, "diamond_crafting_table_blueprint")) {
			// Reads slot 9 again instead of reusing slot9; both come from the same menu during
			// this call.
			ItemStack outStack = getItemInSlot(player, 9);
			boolean canCraftDTable = outStack.m_41619_()
					|| (outStack.m_41720_() == ForgeRegistries.ITEMS.getValue(new ResourceLocation("worst_than_ever", "diamond_crafting_table")) && outStack.m_41613_() < outStack.m_41741_());
			if (canCraftDTable) {
				return 12;
			}
		}
		// Recipe 11 needs f_42415_ in slots 0, 2, 4, 6 and 8, stacks in ItemTags.f_13167_ in 1, 5
		// and 7, and the exact iron_crafting_table item in 3. It differs from recipe 12 in slot 4,
		// so no grid can match both.
		if (slot0.m_41720_() == Items.f_42415_ && slot8.m_41720_() == Items.f_42415_ && slot4.m_41720_() == Items.f_42415_ && slot2.m_41720_() == Items.f_42415_ && slot6.m_41720_() == Items.f_42415_
				&& (slot1.m_204117_(ItemTags.f_13167_) && slot5.m_204117_(ItemTags.f_13167_) && slot7.m_204117_(ItemTags.f_13167_))
				&& slot3.m_41720_() == ForgeRegistries.ITEMS.getValue(new ResourceLocation("worst_than_ever", "iron_crafting_table"))) {
			ItemStack outStack = getItemInSlot(player, 9);
			// Either name is accepted in slot 9, checked by substring, so an item whose path is
			// just "diamond_crafting_table" does not count here.
			boolean canCraftDBlueprint = outStack.m_41619_()
					|| ((isCustomItem(outStack, "diamond_crafting_table_blueprint") || isCustomItem(outStack, "diamondcraftingtableblueprint")) && outStack.m_41613_() < outStack.m_41741_());
			if (canCraftDBlueprint) {
				return 11;
			}
		}
		// Recipe 19 uses the same bark ring as recipe 12, but with f_42416_ in the corners and a
		// stack from ItemTags.f_13167_ in slot 4.
		if (slot0.m_41720_() == Items.f_42416_ && slot2.m_41720_() == Items.f_42416_ && slot6.m_41720_() == Items.f_42416_ && slot8.m_41720_() == Items.f_42416_
				&& (isCustomItem(slot1, "tree_bark") && isCustomItem(slot3, "tree_bark") && isCustomItem(slot5, "tree_bark") && isCustomItem(slot7, "tree_bark"))
				&& (slot4.m_204117_(ItemTags.f_13167_))) {
			ItemStack outStack = getItemInSlot(player, 9);
			boolean canCraftATable = outStack.m_41619_() || (isCustomItem(outStack, "armor_crafting_table") && outStack.m_41613_() < outStack.m_41741_());
			if (canCraftATable) {
				return 19;
			}
		}
		// Recipes 20 to 23 need slot 9 to be empty or to hold their own template below
		// m_41741_(), since addResult writes nothing when slot 9 holds a different item.
		if (slot0.m_41720_() == Items.f_42401_ && slot1.m_41720_() == Items.f_42401_ && slot2.m_41720_() == Items.f_42401_ && slot3.m_41720_() == Items.f_42401_
				&& slot5.m_41720_() == Items.f_42401_ && isCustomItem(slot4, "tree_bark") && slot6.m_41619_() && slot7.m_41619_() && slot8.m_41619_()
				&& (slot9.m_41619_() || (slot9.m_41720_() == getArmorItem("template_armor_helmet") && slot9.m_41613_() < slot9.m_41741_()))) {
			return 20;
		}
		// Recipe 21 needs f_42401_ in every grid slot except 1, which holds bark.
		if (slot0.m_41720_() == Items.f_42401_ && slot2.m_41720_() == Items.f_42401_ && slot3.m_41720_() == Items.f_42401_ && slot4.m_41720_() == Items.f_42401_
				&& slot5.m_41720_() == Items.f_42401_ && slot6.m_41720_() == Items.f_42401_ && slot7.m_41720_() == Items.f_42401_ && slot8.m_41720_() == Items.f_42401_
				&& isCustomItem(slot1, "tree_bark")
				&& (slot9.m_41619_() || (slot9.m_41720_() == getArmorItem("template_armor_chestplate") && slot9.m_41613_() < slot9.m_41741_()))) {
			return 21;
		}
		// Recipe 22 needs bark in slots 4 and 7 and f_42401_ in the other seven grid slots.
		if (slot0.m_41720_() == Items.f_42401_ && slot1.m_41720_() == Items.f_42401_ && slot2.m_41720_() == Items.f_42401_ && slot3.m_41720_() == Items.f_42401_
				&& slot5.m_41720_() == Items.f_42401_ && slot6.m_41720_() == Items.f_42401_ && slot8.m_41720_() == Items.f_42401_
				&& (isCustomItem(slot4, "tree_bark") && isCustomItem(slot7, "tree_bark"))
				&& (slot9.m_41619_() || (slot9.m_41720_() == getArmorItem("template_armor_leggings") && slot9.m_41613_() < slot9.m_41741_()))) {
			return 22;
		}
		// Recipe 23 needs f_42401_ in slots 0, 2, 3 and 5, bark in 1 and 4, and slots 6 to 8
		// passing m_41619_().
		if (slot0.m_41720_() == Items.f_42401_ && slot2.m_41720_() == Items.f_42401_ && slot3.m_41720_() == Items.f_42401_ && slot5.m_41720_() == Items.f_42401_
				&& isCustomItem(slot1, "tree_bark") && isCustomItem(slot4, "tree_bark") && slot6.m_41619_() && slot7.m_41619_() && slot8.m_41619_()
				&& (slot9.m_41619_() || (slot9.m_41720_() == getArmorItem("template_armor_boots") && slot9.m_41613_() < slot9.m_41741_()))) {
			return 23;
		}
		// 0 is the no-match value that runCraftLogic tests against.
		return 0;
	}

	/**
	 * Handles grid slots 0 to 8 the same way for every recipe. A slot whose stack has m_41741_()
	 * equal to 1 is set to ItemStack.f_41583_ through setItemInSlot; any other non-m_41619_()
	 * stack gets m_41774_(1) in place, without the m_38946_() call that setItemInSlot makes.
	 */
	private static void executeCraft(Player player, int recipeId) {
		for (int i = 0; i <= 8; i++) {
			ItemStack stack = getItemInSlot(player, i);
			if (!stack.m_41619_()) {
				if (stack.m_41741_() == 1) {
					setItemInSlot(player, i, ItemStack.f_41583_);
				} else {
					stack.m_41774_(1);
				}
			}
		}
		// The persistent-data keys written in this chain must match the ones read in
		// checkAndGrantMasterCrafter character for character, including case as in "Iron_Pickaxe"
		// and "gold_Pickaxe". A renamed key on one side drops out of the count.
		if (recipeId == 7) {
			addResult(player, new ItemStack(Items.f_42385_, 1));
			player.getPersistentData().m_128379_("Iron_Pickaxe", true);
		} else if (recipeId == 8) {
			addResult(player, new ItemStack(Items.f_42432_, 1));
			player.getPersistentData().m_128379_("gold_Pickaxe", true);
		} else if (recipeId == 9) {
			addResult(player, new ItemStack(Items.f_42386_, 1));
			player.getPersistentData().m_128379_("iron_axe", true);
		} else if (recipeId == 10) {
			addResult(player, new ItemStack(Items.f_42433_, 1));
			player.getPersistentData().m_128379_("gold_axe", true);
		} else if (recipeId == 13) {
			addResult(player, new ItemStack(Items.f_42384_, 1));
			player.getPersistentData().m_128379_("iron_shovel", true);
		} else if (recipeId == 14) {
			addResult(player, new ItemStack(Items.f_42431_, 1));
			player.getPersistentData().m_128379_("gold_shovel", true);
		} else if (recipeId == 15) {
			addResult(player, new ItemStack(Items.f_42383_, 1));
			player.getPersistentData().m_128379_("iron_sword", true);
		} else if (recipeId == 16) {
			addResult(player, new ItemStack(Items.f_42430_, 1));
			player.getPersistentData().m_128379_("gold_sword", true);
		} else if (recipeId == 17) {
			addResult(player, new ItemStack(Items.f_42387_, 1));
			player.getPersistentData().m_128379_("iron_hoe", true);
		} else if (recipeId == 18) {
			addResult(player, new ItemStack(Items.f_42434_, 1));
			player.getPersistentData().m_128379_("gold_hoe", true);
		} else if (recipeId == 11) {
			// For ids 11, 12 and 19 the item is looked up by name, and the flag below is written
			// whether or not the lookup found an item.
			Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation("worst_than_ever", "diamond_crafting_table_blueprint"));
			if (item != null && item != Items.f_41852_) {
				addResult(player, new ItemStack(item, 1));
			}
			player.getPersistentData().m_128379_("diamond_crafting_table_blueprint", true);
		} else if (recipeId == 12) {
			Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation("worst_than_ever", "diamond_crafting_table"));
			if (item != null && item != Items.f_41852_) {
				addResult(player, new ItemStack(item, 1));
			}
			player.getPersistentData().m_128379_("diamond_crafting_table", true);
		} else if (recipeId == 19) {
			Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation("worst_than_ever", "armor_crafting_table"));
			if (item != null && item != Items.f_41852_) {
				addResult(player, new ItemStack(item, 1));
			}
			player.getPersistentData().m_128379_("armor_crafting_table", true);
		} else if (recipeId == 20) {
			// Ids 20 to 23 write no persistent flag, so they never add to the master crafter
			// count.
			Item item = getArmorItem("template_armor_helmet");
			if (item != null) {
				addResult(player, new ItemStack(item, 1));
			}
		} else if (recipeId == 21) {
			Item item = getArmorItem("template_armor_chestplate");
			if (item != null) {
				addResult(player, new ItemStack(item, 1));
			}
		} else if (recipeId == 22) {
			Item item = getArmorItem("template_armor_leggings");
			if (item != null) {
				addResult(player, new ItemStack(item, 1));
			}
		} else if (recipeId == 23) {
			Item item = getArmorItem("template_armor_boots");
			if (item != null) {
				addResult(player, new ItemStack(item, 1));
			}
		}
		// Runs after every completed craft and recounts all the flags from scratch, so the order
		// of crafts does not matter.
		checkAndGrantMasterCrafter(player);
	}

	/**
	 * Tries up to three registry names in order. For "template_armor_helmet" it tries that name,
	 * then "templatearmorhelmet", then "templatearmor" + path.substring(14), which gives
	 * "templatearmor_helmet". The path must be at least 14 characters long or substring throws.
	 */
	private static Item getArmorItem(String path) {
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation("worst_than_ever", path));
		if (item == null || item == Items.f_41852_) {
			// Try without underscores (e.g. templatearmorhelmet)
			item = ForgeRegistries.ITEMS.getValue(new ResourceLocation("worst_than_ever", path.replace("_", "")));
		}
		if (item == null || item == Items.f_41852_) {
			// Try "templatearmor" followed by the rest of the path (e.g. templatearmor_chestplate)
			item = ForgeRegistries.ITEMS.getValue(new ResourceLocation("worst_than_ever", "templatearmor" + path.substring(14)));
		}
		// The result is either null or an item other than Items.f_41852_, which is why the callers
		// only test for null.
		return item != Items.f_41852_ ? item : null;
	}

	/**
	 * Reads 31 boolean keys from persistent data and counts those that are true. With a threshold
	 * of 31, every one of them must be set. executeCraft writes twelve of them; it also writes
	 * "armor_crafting_table", which is not among them.
	 */
	private static void checkAndGrantMasterCrafter(Player player) {
		if (player.f_19853_.m_5776_())
			return;
		boolean hasStonePickaxe = player.getPersistentData().m_128471_("Stone_Pickaxe");
		boolean hasIronPickaxe = player.getPersistentData().m_128471_("Iron_Pickaxe");
		boolean hasDiamondPickaxe = player.getPersistentData().m_128471_("diamond_Pickaxe");
		boolean hasNetheritePickaxe = player.getPersistentData().m_128471_("netherite_Pickaxe");
		boolean hasGoldPickaxe = player.getPersistentData().m_128471_("gold_Pickaxe");
		boolean hasStoneAxe = player.getPersistentData().m_128471_("stone_axe");
		boolean hasIronAxe = player.getPersistentData().m_128471_("iron_axe");
		boolean hasGoldAxe = player.getPersistentData().m_128471_("gold_axe");
		boolean hasDiamondAxe = player.getPersistentData().m_128471_("diamond_axe");
		boolean hasNetheriteAxe = player.getPersistentData().m_128471_("netherite_axe");
		boolean hasFurnace = player.getPersistentData().m_128471_("furnace");
		boolean hasStoneHoe = player.getPersistentData().m_128471_("stone_hoe");
		boolean hasIronHoe = player.getPersistentData().m_128471_("iron_hoe");
		boolean hasGoldHoe = player.getPersistentData().m_128471_("gold_hoe");
		boolean hasDiamondHoe = player.getPersistentData().m_128471_("diamond_hoe");
		boolean hasNetheriteHoe = player.getPersistentData().m_128471_("netherite_hoe");
		boolean hasStoneShovel = player.getPersistentData().m_128471_("stone_shovel");
		boolean hasIronShovel = player.getPersistentData().m_128471_("iron_shovel");
		boolean hasGoldShovel = player.getPersistentData().m_128471_("gold_shovel");
		boolean hasDiamondShovel = player.getPersistentData().m_128471_("diamond_shovel");
		boolean hasNetheriteShovel = player.getPersistentData().m_128471_("netherite_shovel");
		boolean hasStoneClasp = player.getPersistentData().m_128471_("stone_clasp");
		boolean hasStoneSword = player.getPersistentData().m_128471_("stone_sword");
		boolean hasIronSword = player.getPersistentData().m_128471_("iron_sword");
		boolean hasGoldSword = player.getPersistentData().m_128471_("gold_sword");
		boolean hasDiamondSword = player.getPersistentData().m_128471_("diamond_sword");
		boolean hasNetheriteSword = player.getPersistentData().m_128471_("netherite_sword");
		boolean hasIronCraftingTableBlueprint = player.getPersistentData().m_128471_("iron_crafting_table_blueprint");
		boolean hasIronCraftingTable = player.getPersistentData().m_128471_("iron_crafting_table");
		boolean hasDiamondCraftingTableBlueprint = player.getPersistentData().m_128471_("diamond_crafting_table_blueprint");
		boolean hasDiamondCraftingTable = player.getPersistentData().m_128471_("diamond_crafting_table");
		int currentCrafted = 0;
		if (hasStonePickaxe)
			currentCrafted++;
		if (hasIronPickaxe)
			currentCrafted++;
		if (hasDiamondPickaxe)
			currentCrafted++;
		if (hasNetheritePickaxe)
			currentCrafted++;
		if (hasGoldPickaxe)
			currentCrafted++;
		if (hasStoneAxe)
			currentCrafted++;
		if (hasIronAxe)
			currentCrafted++;
		if (hasGoldAxe)
			currentCrafted++;
		if (hasDiamondAxe)
			currentCrafted++;
		if (hasNetheriteAxe)
			currentCrafted++;
		if (hasFurnace)
			currentCrafted++;
		if (hasStoneHoe)
			currentCrafted++;
		if (hasIronHoe)
			currentCrafted++;
		if (hasGoldHoe)
			currentCrafted++;
		if (hasDiamondHoe)
			currentCrafted++;
		if (hasNetheriteHoe)
			currentCrafted++;
		if (hasStoneShovel)
			currentCrafted++;
		if (hasIronShovel)
			currentCrafted++;
		if (hasGoldShovel)
			currentCrafted++;
		if (hasDiamondShovel)
			currentCrafted++;
		if (hasNetheriteShovel)
			currentCrafted++;
		if (hasStoneClasp)
			currentCrafted++;
		if (hasStoneSword)
			currentCrafted++;
		if (hasIronSword)
			currentCrafted++;
		if (hasGoldSword)
			currentCrafted++;
		if (hasDiamondSword)
			currentCrafted++;
		if (hasNetheriteSword)
			currentCrafted++;
		if (hasIronCraftingTableBlueprint)
			currentCrafted++;
		if (hasIronCraftingTable)
			currentCrafted++;
		if (hasDiamondCraftingTableBlueprint)
			currentCrafted++;
		if (hasDiamondCraftingTable)
			currentCrafted++;
		// Only a ServerPlayer gives access to f_8924_ and m_8960_(), so for any other Player the
		// count has no effect.
		if (currentCrafted >= 31 && player instanceof ServerPlayer serverPlayer) {
			Advancement advancement = serverPlayer.f_8924_.m_129889_()
					.m_136041_(new ResourceLocation("worst_than_ever", "master_crafter"));
			if (advancement != null) {
				AdvancementProgress progress = serverPlayer.m_8960_().m_135996_(advancement);
				// Once m_8193_() is true nothing more is done, so crafts after the grant leave the
				// progress as it is. Otherwise each name from m_8219_() is passed to m_135988_.
				if (!progress.m_8193_()) {
					for (String criterion : progress.m_8219_()) {
						serverPlayer.m_8960_().m_135988_(advancement, criterion);
					}
				}
			}
		}
	}

	/**
	 * The stack's registry key must be in the worst_than_ever namespace, and the match is a
	 * lowercase substring test. A path such as "oak_tree_bark" therefore passes for "tree_bark",
	 * and a stack passing m_41619_() always fails.
	 */
	private static boolean isCustomItem(ItemStack stack, String id) {
		if (stack.m_41619_())
			return false;
		ResourceLocation regName = ForgeRegistries.ITEMS.getKey(stack.m_41720_());
		if (regName != null && "worst_than_ever".equals(regName.m_135827_())) {
			String path = regName.m_135815_().toLowerCase();
			String target = id.toLowerCase();
			return path.contains(target);
		}
		return false;
	}

	/**
	 * A null menu or a slot id at or beyond the size of f_38839_ yields ItemStack.f_41583_ instead
	 * of throwing. With a menu of fewer than ten slots, slot 9 reads as that value.
	 */
	private static ItemStack getItemInSlot(Player player, int slotId) {
		if (player.f_36096_ != null && slotId < player.f_36096_.f_38839_.size()) {
			return player.f_36096_.m_38853_(slotId).m_7993_();
		}
		return ItemStack.f_41583_;
	}

	/**
	 * Writes outside the menu's slot range are skipped without notice. After a write, m_38946_()
	 * is called on the menu.
	 */
	private static void setItemInSlot(Player player, int slotId, ItemStack stack) {
		if (player.f_36096_ != null && slotId < player.f_36096_.f_38839_.size()) {
			player.f_36096_.m_38853_(slotId).m_5852_(stack);
			player.f_36096_.m_38946_();
		}
	}

	/**
	 * A slot 9 passing m_41619_() gets the new stack. The same item gets m_41769_() by the
	 * result's m_41613_() and is written back, so 3 becomes 4. Any other item leaves slot 9
	 * unchanged. No limit is checked here; the check against m_41741_() happens in
	 * getMatchingRecipe.
	 */
	private static void addResult(Player player, ItemStack resultStack) {
		ItemStack currentOutput = getItemInSlot(player, 9);
		if (currentOutput.m_41619_()) {
			setItemInSlot(player, 9, resultStack);
		} else if (currentOutput.m_41720_() == resultStack.m_41720_()) {
			currentOutput.m_41769_(resultStack.m_41613_());
			setItemInSlot(player, 9, currentOutput);
		}
	}
}
