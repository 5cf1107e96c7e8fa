/*
 * Runs a timed craft for the copper table menu. An entry point picks which player to serve.
 * getMatchingRecipe then reads slots 0 to 9 of that player's open container and returns a recipe
 * number, or 0 when nothing matches. A per-player tick listener checks that number again 180
 * server ticks later, and only then does executeCraft take one item from each filled slot from 0
 * to 8 and put the result in slot 9. CRAFTING_PLAYERS is shared by every caller and marks players
 * with a pending timer. A finished craft sets a named boolean in the player's persistent data, and
 * checkAndGrantMasterCrafter counts those booleans to award an advancement.
 */
package net.mcreator.worstthanever.procedures;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.mcreator.worstthanever.world.inventory.CopperTableGuyMenu;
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

public class OnCopperTableGuiButtonPressedProcedure {
	/**
	 * Holds the id of each player whose timer is running; runCraftLogic adds it before registering
	 * the listener.
	 */
	private static final Set<UUID> CRAFTING_PLAYERS = new HashSet<>();

	public static void execute() {
		// Returns early when ServerLifecycleHooks reports no current server, so the player list
		// below is never read from a null server.
		if (ServerLifecycleHooks.getCurrentServer() == null)
			return;

		// With no entity to target, this gives a craft attempt to every online player whose open
		// container is the copper table's menu.
		List<ServerPlayer> players = ServerLifecycleHooks.getCurrentServer().m_6846_().m_11314_();
		for (int i = 0; i < players.size(); i++) {
			ServerPlayer player = players.get(i);
			if (player.f_36096_ != null) {
				if (player.f_36096_ instanceof CopperTableGuyMenu) {
					runCraftLogic(player);
				}
			}
		}
	}

	/**
	 * Only the "entity" key is read; the world and coordinates put in by the five-argument
	 * overload go unused. A missing entity falls back to the all-players scan, and a non-Player
	 * entity does nothing.
	 */
	public static void execute(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			execute();
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity instanceof Player player) {
			runCraftLogic(player);
		}
	}

	/**
	 * Wraps its arguments in a map so both call styles share one path; a null entity here still
	 * ends in the all-players scan.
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

	private static void runCraftLogic(Player player) {
		// Nothing is checked or scheduled when m_5776_() is true on the player's level, so slots
		// are read and changed only where it is false.
		if (player.f_19853_.m_5776_())
			return;

		// The number found now is captured by the listener and compared once the delay ends; 0 is
		// the no-match value.
		int recipeId = getMatchingRecipe(player);
		if (recipeId != 0) {
			// CRAFTING_PLAYERS stops a second timer from starting while one is pending. Only that
			// timer clears the player from it when it finishes, whether it crafts or cancels. It is
			// not saved with the player, so a craft cut short by a log-out or a server stop blocks
			// nothing afterwards.
			if (CRAFTING_PLAYERS.contains(player.m_36316_().getId())) {
				player.m_213846_(Component.m_237113_("§6[CopperCraftingTable] §cYou are already crafting an item!"));
				return;
			}

			// Added before the listener exists, so a second press in the same tick already finds
			// the player busy.
			CRAFTING_PLAYERS.add(player.m_36316_().getId());
			player.m_213846_(Component.m_237113_("§6[CopperCraftingTable] §eCrafting started..."));

			// An anonymous object registers itself on the Forge event bus and counts its own
			// ticks. It captures player and recipeId at press time, so a later press cannot change
			// what this timer crafts.
			new Object() {
				private int ticks = 0;

				public void start() {
					MinecraftForge.EVENT_BUS.register(this);
				}

				@SubscribeEvent
				public void onTick(TickEvent.ServerTickEvent event) {
					// ServerTickEvent fires for both the START and END phases, so counting only
					// END gives one increment per server tick; counting both would halve the wait.
					if (event.phase == TickEvent.Phase.END) {
						ticks++;
						if (ticks >= 180) { // 180 ticks = 9 seconds
							// Unregistering before the craft means the body runs once, even though
							// the object stays reachable from this method.
							MinecraftForge.EVENT_BUS.unregister(this);
							// Re-reads the slots, and the craft goes ahead only if the same number
							// still matches. Example: if slot 4 of a recipe 1 layout is emptied
							// during the wait, every layout fails, so the cancel message is sent
							// and no slot changes.
							int finalRecipeId = getMatchingRecipe(player);
							if (finalRecipeId == recipeId) {
								executeCraft(player, finalRecipeId);
								player.m_213846_(Component.m_237113_("§6[CopperCraftingTable] §aItem successfully crafted!"));
							} else {
								player.m_213846_(Component.m_237113_("§6[CopperCraftingTable] §cCraft cancelled: ingredients were removed!"));
							}
							CRAFTING_PLAYERS.remove(player.m_36316_().getId());
						}
					}
				}
			}.start();
		} else {
			player.m_213846_(Component.m_237113_("§6[CopperCraftingTable] §cWrong recipe"));
		}
	}

	/**
	 * Tests fixed layouts in order and returns the first match; 7 and 9 are never returned. Each
	 * recipe also needs slot 9 empty, or holding that recipe's result below its max stack size, so
	 * a full output slot blocks that recipe before any timer starts.
	 */
	private static int getMatchingRecipe(Player player) {
		// Recipe 1: Stone Pickaxe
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

		if (isModStone(slot0) && isModStone(slot1) && isModStone(slot2) && slot4.m_41720_() == Items.f_42398_ && slot7.m_41720_() == Items.f_42398_
				&& slot3.m_41720_() == Items.f_42401_ && slot5.m_41720_() == Items.f_42401_ && slot6.m_41720_() == Items.f_42401_ && slot8.m_41720_() == Items.f_42401_
				&& (slot9.m_41619_() || (slot9.m_41720_() == Items.f_42427_ && slot9.m_41613_() < slot9.m_41741_())))
			return 1;

		// Recipe 2: Stone Axe
		if (isModStone(slot0) && isModStone(slot1) && isModStone(slot3) && slot4.m_41720_() == Items.f_42398_ && slot7.m_41720_() == Items.f_42398_
				&& slot2.m_41720_() == Items.f_42401_ && slot5.m_41720_() == Items.f_42401_ && slot6.m_41720_() == Items.f_42401_ && slot8.m_41720_() == Items.f_42401_
				&& (slot9.m_41619_() || (slot9.m_41720_() == Items.f_42428_ && slot9.m_41613_() < slot9.m_41741_())))
			return 2;

		// Recipe 3: Furnace
		if (isModStoneClasp(slot0) && isModStoneClasp(slot1) && isModStoneClasp(slot2) && isModStoneClasp(slot3)
				&& slot4.m_41619_() && isModStoneClasp(slot5) && isModStoneClasp(slot6)
				&& (slot7.m_41720_() == Items.f_42413_ || slot7.m_41720_() == Items.f_42414_) && isModStoneClasp(slot8)
				&& (slot9.m_41619_() || (slot9.m_41720_() == Items.f_41962_ && slot9.m_41613_() < slot9.m_41741_())))
			return 3;

		// Recipe 4: Stone Sword
		if (isModStone(slot1) && isModStone(slot4) && slot7.m_41720_() == Items.f_42398_ && slot0.m_41720_() == Items.f_42401_
				&& slot2.m_41720_() == Items.f_42401_ && slot3.m_41720_() == Items.f_42401_ && slot5.m_41720_() == Items.f_42401_
				&& slot6.m_41720_() == Items.f_42401_ && slot8.m_41720_() == Items.f_42401_
				&& (slot9.m_41619_() || (slot9.m_41720_() == Items.f_42425_ && slot9.m_41613_() < slot9.m_41741_())))
			return 4;

		// Recipe 5: Stone Hoe
		if (isModStone(slot0) && isModStone(slot1) && slot4.m_41720_() == Items.f_42398_ && slot7.m_41720_() == Items.f_42398_
				&& slot2.m_41720_() == Items.f_42401_ && slot3.m_41720_() == Items.f_42401_ && slot5.m_41720_() == Items.f_42401_
				&& slot6.m_41720_() == Items.f_42401_ && slot8.m_41720_() == Items.f_42401_
				&& (slot9.m_41619_() || (slot9.m_41720_() == Items.f_42429_ && slot9.m_41613_() < slot9.m_41741_())))
			return 5;

		// Recipe 6: Stone Clasp
		if (isModStone(slot0) && isModStone(slot1) && isModStone(slot2) && isModStone(slot3) && isModStone(slot4) && isModStone(slot5) && isModStone(slot6) && isModStone(slot7) && isModStone(slot8)) {
			ItemStack outStack = getItemInSlot(player, 9);
			boolean canCraftClasp = outStack.m_41619_() || (isModStoneClasp(outStack) && outStack.m_41613_() < outStack.m_41741_());
			if (canCraftClasp)
				return 6;
		}

		// Recipe 8: Iron Crafting Table Blueprint
		if (slot0.m_41720_() == Items.f_42416_ && slot8.m_41720_() == Items.f_42416_ && slot4.m_41720_() == Items.f_42416_
				&& slot2.m_41720_() == Items.f_42416_ && slot6.m_41720_() == Items.f_42416_ && slot1.m_204117_(ItemTags.f_13167_)
				&& slot5.m_204117_(ItemTags.f_13167_) && slot7.m_204117_(ItemTags.f_13167_) && (isCustomItem(slot3, "copper_crafting_table") || isCustomItem(slot3, "coppercraftingtable"))) {
			ItemStack outStack = getItemInSlot(player, 9);
			boolean canCraftBlueprint = outStack.m_41619_() || ((isCustomItem(outStack, "iron_crafting_table_blueprint") || isCustomItem(outStack, "ironcraftingtableblueprint")) && outStack.m_41613_() < outStack.m_41741_());
			if (canCraftBlueprint)
				return 8;
		}

		// Recipe 10: Iron Crafting Table
		if (slot0.m_41720_() == Items.f_42416_ && slot2.m_41720_() == Items.f_42416_ && slot6.m_41720_() == Items.f_42416_ && slot8.m_41720_() == Items.f_42416_ && isCustomItem(slot1, "tree_bark") && isCustomItem(slot3, "tree_bark") && isCustomItem(slot5, "tree_bark") && isCustomItem(slot7, "tree_bark") && isCustomItem(slot4, "iron_crafting_table_blueprint")) {
			ItemStack outStack = getItemInSlot(player, 9);
			boolean canCraftTable = outStack.m_41619_() || (outStack.m_41720_() == ForgeRegistries.ITEMS.getValue(new ResourceLocation("worst_than_ever", "iron_crafting_table")) && outStack.m_41613_() < outStack.m_41741_());
			if (canCraftTable)
				return 10;
		}

		// runCraftLogic treats 0 as "Wrong recipe", so no recipe can use this number.
		return 0;
	}

	/**
	 * Consumes the inputs before producing, and skips empty input slots; that is what lets recipe
	 * 3 keep slot 4 empty. The result goes in only after all nine input slots are processed.
	 */
	private static void executeCraft(Player player, int recipeId) {
		for (int i = 0; i <= 8; i++) {
			ItemStack stack = getItemInSlot(player, i);
			if (!stack.m_41619_()) {
				// Stacks with a max size of 1 are swapped for ItemStack.f_41583_ through
				// setItemInSlot, which also calls m_6654_ on the slot. Larger stacks are shrunk in
				// place without that call.
				if (stack.m_41741_() == 1) {
					setItemInSlot(player, i, ItemStack.f_41583_);
				} else {
					stack.m_41774_(1);
				}
			}
		}

		// Each branch adds one result and sets a flag that must match a name in
		// checkAndGrantMasterCrafter's list exactly, including case, such as "Stone_Pickaxe".
		if (recipeId == 1) {
			addResult(player, new ItemStack(Items.f_42427_, 1));
			player.getPersistentData().m_128379_("Stone_Pickaxe", true);
		} else if (recipeId == 2) {
			addResult(player, new ItemStack(Items.f_42428_, 1));
			player.getPersistentData().m_128379_("stone_axe", true);
		} else if (recipeId == 3) {
			addResult(player, new ItemStack(Items.f_41962_, 1));
			player.getPersistentData().m_128379_("furnace", true);
		} else if (recipeId == 4) {
			addResult(player, new ItemStack(Items.f_42425_, 1));
			player.getPersistentData().m_128379_("stone_sword", true);
		} else if (recipeId == 5) {
			addResult(player, new ItemStack(Items.f_42429_, 1));
			player.getPersistentData().m_128379_("stone_hoe", true);
		} else if (recipeId == 6) {
			// Tries two registry paths for the clasp; a lookup that gives null or Items.f_41852_
			// counts as not found.
			Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation("worst_than_ever", "stone_clasp"));
			if (item == null || item == Items.f_41852_) item = ForgeRegistries.ITEMS.getValue(new ResourceLocation("worst_than_ever", "stoneclasp"));
			// When neither lookup gives a usable item, no result or flag is added; the nine inputs
			// were already taken above.
			if (item != null && item != Items.f_41852_) {
				addResult(player, new ItemStack(item, 1));
				player.getPersistentData().m_128379_("stone_clasp", true);
			}
		} else if (recipeId == 8) {
			Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation("worst_than_ever", "iron_crafting_table_blueprint"));
			if (item != null && item != Items.f_41852_) {
				addResult(player, new ItemStack(item, 1));
				player.getPersistentData().m_128379_("iron_crafting_table_blueprint", true);
			}
		} else if (recipeId == 10) {
			Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation("worst_than_ever", "iron_crafting_table"));
			if (item != null && item != Items.f_41852_) {
				addResult(player, new ItemStack(item, 1));
				player.getPersistentData().m_128379_("iron_crafting_table", true);
			}
		}

		// Runs after each craft, so the count includes the flag just set.
		checkAndGrantMasterCrafter(player);
	}

	/**
	 * Needs all 31 names in craftFlags to be true. This class sets only eight of them (recipes 1
	 * to 6, 8 and 10), so the other 23 have to be true in the player's persistent data by other
	 * means. If the master_crafter advancement is not found, nothing happens.
	 */
	private static void checkAndGrantMasterCrafter(Player player) {
		if (player.f_19853_.m_5776_()) return;

		String[] craftFlags = {
			"Stone_Pickaxe", "Iron_Pickaxe", "diamond_Pickaxe", "netherite_Pickaxe", "gold_Pickaxe",
			"stone_axe", "iron_axe", "gold_axe", "diamond_axe", "netherite_axe",
			"furnace", "stone_hoe", "iron_hoe", "gold_hoe", "diamond_hoe", "netherite_hoe",
			"stone_shovel", "iron_shovel", "gold_shovel", "diamond_shovel", "netherite_shovel",
			"stone_clasp", "stone_sword", "iron_sword", "gold_sword", "diamond_sword", "netherite_sword",
			"iron_crafting_table_blueprint", "iron_crafting_table",
			"diamond_crafting_table_blueprint", "diamond_crafting_table"
		};

		int count = 0;
		for (String flag : craftFlags) {
			if (player.getPersistentData().m_128471_(flag)) {
				count++;
			}
		}

		if (count >= craftFlags.length) {
			if (player instanceof ServerPlayer serverPlayer) {
				Advancement adv = serverPlayer.f_8924_.m_129889_().m_136041_(new ResourceLocation("worst_than_ever", "master_crafter"));
				if (adv != null) {
					AdvancementProgress progress = serverPlayer.m_8960_().m_135996_(adv);
					if (!progress.m_8193_()) {
						for (String criterion : progress.m_8219_()) {
							serverPlayer.m_8960_().m_135988_(adv, criterion);
						}
					}
				}
			}
		}
	}

	/**
	 * Matches by registry key: the namespace must be worst_than_ever and the path exactly stone.
	 * An empty stack, or an item with no key, fails.
	 */
	private static boolean isModStone(ItemStack stack) {
		if (stack.m_41619_()) return false;
		ResourceLocation regName = ForgeRegistries.ITEMS.getKey(stack.m_41720_());
		return regName != null && "worst_than_ever".equals(regName.m_135827_()) && "stone".equals(regName.m_135815_());
	}

	private static boolean isModStoneClasp(ItemStack stack) {
		if (stack.m_41619_()) return false;
		ResourceLocation regName = ForgeRegistries.ITEMS.getKey(stack.m_41720_());
		return regName != null && "worst_than_ever".equals(regName.m_135827_()) && ("stone_clasp".equals(regName.m_135815_()) || "stoneclasp".equals(regName.m_135815_()));
	}

	/**
	 * Also passes when the path only contains id. For example, the path
	 * iron_crafting_table_blueprint passes for id iron_crafting_table, and any worst_than_ever
	 * path with tree_bark in it passes the recipe 10 checks.
	 */
	private static boolean isCustomItem(ItemStack stack, String id) {
		if (stack.m_41619_()) return false;
		ResourceLocation regName = ForgeRegistries.ITEMS.getKey(stack.m_41720_());
		return regName != null && "worst_than_ever".equals(regName.m_135827_()) && (id.equals(regName.m_135815_()) || regName.m_135815_().contains(id));
	}

	private static ItemStack getItemInSlot(Player player, int slotId) {
		// Reads from whatever container the player has open at the time of the call. A slotId not
		// below f_38839_.size() gives ItemStack.f_41583_, and setItemInSlot skips such a slot the
		// same way.
		if (player.f_36096_ != null && slotId < player.f_36096_.f_38839_.size()) {
			return player.f_36096_.m_38853_(slotId).m_7993_();
		}
		return ItemStack.f_41583_;
	}

	private static void setItemInSlot(Player player, int slotId, ItemStack stack) {
		if (player.f_36096_ != null && slotId < player.f_36096_.f_38839_.size()) {
			player.f_36096_.m_38853_(slotId).m_5852_(stack);
			player.f_36096_.m_38853_(slotId).m_6654_();
		}
	}

	/**
	 * Merges only with the same item in slot 9; any other item there means nothing is placed. Both
	 * getMatchingRecipe checks require slot 9 to be empty, or to hold this result below its max
	 * size, so adding one cannot pass the limit.
	 */
	private static void addResult(Player player, ItemStack resultStack) {
		ItemStack currentOutput = getItemInSlot(player, 9);
		if (currentOutput.m_41619_()) {
			setItemInSlot(player, 9, resultStack);
		} else if (currentOutput.m_41720_() == resultStack.m_41720_()) {
			currentOutput.m_41764_(currentOutput.m_41613_() + resultStack.m_41613_());
			if (player.f_36096_ != null) {
				player.f_36096_.m_38853_(9).m_6654_();
			}
		}
		if (player.f_36096_ != null) {
			player.f_36096_.m_38946_();
		}
	}
}
