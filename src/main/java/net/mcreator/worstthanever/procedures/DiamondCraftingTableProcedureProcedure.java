/*
 * Runs a timed crafting step for a custom table menu on the server. Each entry point (a poll of
 * every online player, a dependency map, or an entity) reaches runCraftLogic, which matches grid
 * slots 0–8 and output slot 9 against fixed patterns; a match yields an id from 11–15 or 21–25,
 * and no match yields 0. A match adds the player's profile id to a shared set and registers a tick
 * listener. Sixty server ticks later the listener re-matches the grid, then either consumes one
 * item per grid slot and places the result in slot 9, or cancels. Each finished craft sets a
 * persistent flag on the player, and once all 31 counted flags are set the master_crafter
 * advancement is granted.
 */
package net.mcreator.worstthanever.procedures;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.mcreator.worstthanever.world.inventory.DiamondCraftingGuiTableMenu;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.server.ServerLifecycleHooks;

public class DiamondCraftingTableProcedureProcedure {
	/**
	 * Keyed by game-profile UUID rather than by the Player object, and static, so one set is
	 * shared by every player and every open table on the server.
	 */
	private static final Set<UUID> CRAFTING_PLAYERS = new HashSet<>();

	/**
	 * Used when no entity is supplied; it returns at once while getCurrentServer yields null.
	 */
	public static void execute() {
		if (ServerLifecycleHooks.getCurrentServer() == null)
			return;
		// This polls every online player. A player is handled only when their open menu is the
		// diamond crafting table's.
		List<ServerPlayer> players = ServerLifecycleHooks.getCurrentServer().m_6846_().m_11314_();
		for (ServerPlayer player : players) {
			if (player.f_36096_ != null) {
				if (player.f_36096_ instanceof DiamondCraftingGuiTableMenu) {
					runCraftLogic(player);
				}
			}
		}
	}

	/**
	 * Only the "entity" key is read here: a missing or null entry falls back to polling every
	 * player, and an entity that is not a Player is ignored without any message.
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
	 * Packs its arguments into the map form expected by execute(Map) and delegates to it.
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
	 * CRAFTING_PLAYERS allows one pending craft per player. Only the timer below clears a player
	 * from it, on success and on cancel alike. It is not saved with the player, so a craft cut
	 * short by a log-out or a server stop blocks nothing afterwards.
	 */
	private static void runCraftLogic(Player player) {
		// Client-side levels return here, so the set, the timer and the item changes all happen
		// only on the server.
		if (player.f_19853_.m_5776_())
			return;

		// Zero means no pattern matched; any other value is one of 11–15 or 21–25 and is captured
		// by the timer below for the later comparison.
		int recipeId = getMatchingRecipe(player);
		if (recipeId != 0) {
			if (CRAFTING_PLAYERS.contains(player.m_36316_().getId())) {
				player.m_213846_(Component.m_237113_("§6[DiamondCraftingTable] §cYou are already crafting an item!"));
				return;
			}
			// The player is added before the timer registers, so any call during the 60-tick wait
			// is rejected.
			CRAFTING_PLAYERS.add(player.m_36316_().getId());
			player.m_213846_(Component.m_237113_("§6[DiamondCraftingTable] §eCrafting started..."));

			// Waits 60 server ticks, then crafts only if the same recipe is still in the grid
			new Object() {
				// Counts only END-phase server ticks, so it gains one per server tick; 60 ticks is
				// three seconds at the normal 20 ticks per second.
				private int ticks = 0;

				public void start() {
					MinecraftForge.EVENT_BUS.register(this);
				}

				@SubscribeEvent
				public void onTick(TickEvent.ServerTickEvent event) {
					if (event.phase == TickEvent.Phase.END) {
						ticks++;
						if (ticks >= 60) {
							// Unregistered before crafting so the listener fires once; otherwise
							// it would keep running on every tick past 60 and craft again each
							// time.
							MinecraftForge.EVENT_BUS.unregister(this);
							int finalRecipeId = getMatchingRecipe(player);

							// Any change that leaves a different pattern or none cancels the
							// craft. For example, taking one ingredient out makes
							// getMatchingRecipe return 0, which differs from a stored 11, so
							// nothing is consumed.
							if (finalRecipeId == recipeId) {
								executeCraft(player, finalRecipeId);
								player.m_213846_(Component.m_237113_("§6[DiamondCraftingTable] §aItem successfully crafted!"));
							} else {
								player.m_213846_(Component.m_237113_("§6[DiamondCraftingTable] §cCraft cancelled: ingredients were removed!"));
							}
							// Reached on both branches, so a finished or a cancelled craft frees
							// the player to start another.
							CRAFTING_PLAYERS.remove(player.m_36316_().getId());
						}
					}
				}
			}.start();
		} else {
			// Also sent when the grid is right but slot 9 holds an unrelated item or a full stack
			// of the result.
			player.m_213846_(Component.m_237113_("§6[DiamondCraftingTable] §cWrong recipe"));
		}
	}

	/**
	 * Reads slots 0–8 as the grid and slot 9 as the output, and returns the id of the first
	 * pattern that fits, testing them in the order written. Every pattern fills all nine grid
	 * slots. Slot 9 must be empty, or hold that pattern's own result item with a count below its
	 * maximum stack size, so one more result always fits.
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

		// Patterns 11–15 differ in where the first item sits: 11 puts it in slots 0, 1 and 2; 12
		// in 0, 1 and 3; 13 in 1; 14 in 1 and 4; 15 in 0 and 1. Slots 4 and 7 otherwise take a
		// second item, and the rest take a third.
		if (slot0.m_41720_() == Items.f_42415_ && slot1.m_41720_() == Items.f_42415_ && slot2.m_41720_() == Items.f_42415_ && slot4.m_41720_() == Items.f_42398_
				&& slot7.m_41720_() == Items.f_42398_ && slot3.m_41720_() == Items.f_42401_ && slot5.m_41720_() == Items.f_42401_ && slot6.m_41720_() == Items.f_42401_
				&& slot8.m_41720_() == Items.f_42401_ && ((slot9.m_41619_()) || (slot9.m_41720_() == Items.f_42390_ && slot9.m_41613_() < slot9.m_41741_()))) {
			return 11;
		} else if (slot0.m_41720_() == Items.f_42415_ && slot1.m_41720_() == Items.f_42415_ && slot3.m_41720_() == Items.f_42415_ && slot4.m_41720_() == Items.f_42398_
				&& slot7.m_41720_() == Items.f_42398_ && slot2.m_41720_() == Items.f_42401_ && slot5.m_41720_() == Items.f_42401_ && slot6.m_41720_() == Items.f_42401_
				&& slot8.m_41720_() == Items.f_42401_ && ((slot9.m_41619_()) || (slot9.m_41720_() == Items.f_42391_ && slot9.m_41613_() < slot9.m_41741_()))) {
			return 12;
		} else if (slot1.m_41720_() == Items.f_42415_ && slot4.m_41720_() == Items.f_42398_ && slot7.m_41720_() == Items.f_42398_ && slot0.m_41720_() == Items.f_42401_
				&& slot2.m_41720_() == Items.f_42401_ && slot3.m_41720_() == Items.f_42401_ && slot5.m_41720_() == Items.f_42401_ && slot6.m_41720_() == Items.f_42401_
				&& slot8.m_41720_() == Items.f_42401_ && ((slot9.m_41619_()) || (slot9.m_41720_() == Items.f_42389_ && slot9.m_41613_() < slot9.m_41741_()))) {
			return 13;
		} else if (slot1.m_41720_() == Items.f_42415_ && slot4.m_41720_() == Items.f_42415_ && slot7.m_41720_() == Items.f_42398_ && slot0.m_41720_() == Items.f_42401_
				&& slot2.m_41720_() == Items.f_42401_ && slot3.m_41720_() == Items.f_42401_ && slot5.m_41720_() == Items.f_42401_ && slot6.m_41720_() == Items.f_42401_
				&& slot8.m_41720_() == Items.f_42401_ && ((slot9.m_41619_()) || (slot9.m_41720_() == Items.f_42388_ && slot9.m_41613_() < slot9.m_41741_()))) {
			return 14;
		} else if (slot0.m_41720_() == Items.f_42415_ && slot1.m_41720_() == Items.f_42415_ && slot4.m_41720_() == Items.f_42398_ && slot7.m_41720_() == Items.f_42398_
				&& slot2.m_41720_() == Items.f_42401_ && slot3.m_41720_() == Items.f_42401_ && slot5.m_41720_() == Items.f_42401_ && slot6.m_41720_() == Items.f_42401_
				&& slot8.m_41720_() == Items.f_42401_ && ((slot9.m_41619_()) || (slot9.m_41720_() == Items.f_42392_ && slot9.m_41613_() < slot9.m_41741_()))) {
			return 15;
		} else if (slot1.m_41720_() == Items.f_42418_ && slot4.m_41720_() == Items.f_42390_ && slot7.m_41720_() == Items.f_42398_ && slot0.m_41720_() == Items.f_42401_
				&& slot2.m_41720_() == Items.f_42401_ && slot3.m_41720_() == Items.f_42401_ && slot5.m_41720_() == Items.f_42401_ && slot6.m_41720_() == Items.f_42401_
				&& slot8.m_41720_() == Items.f_42401_ && ((slot9.m_41619_()) || (slot9.m_41720_() == Items.f_42395_ && slot9.m_41613_() < slot9.m_41741_()))) {
			// Patterns 21–25 keep the layout of 13, but use a fourth item in slot 1 and, in slot
			// 4, the result of 11–15 respectively; so 21 takes the output of 11 as an input.
			return 21;
		} else if (slot1.m_41720_() == Items.f_42418_ && slot4.m_41720_() == Items.f_42391_ && slot7.m_41720_() == Items.f_42398_ && slot0.m_41720_() == Items.f_42401_
				&& slot2.m_41720_() == Items.f_42401_ && slot3.m_41720_() == Items.f_42401_ && slot5.m_41720_() == Items.f_42401_ && slot6.m_41720_() == Items.f_42401_
				&& slot8.m_41720_() == Items.f_42401_ && ((slot9.m_41619_()) || (slot9.m_41720_() == Items.f_42396_ && slot9.m_41613_() < slot9.m_41741_()))) {
			return 22;
		} else if (slot1.m_41720_() == Items.f_42418_ && slot4.m_41720_() == Items.f_42389_ && slot7.m_41720_() == Items.f_42398_ && slot0.m_41720_() == Items.f_42401_
				&& slot2.m_41720_() == Items.f_42401_ && slot3.m_41720_() == Items.f_42401_ && slot5.m_41720_() == Items.f_42401_ && slot6.m_41720_() == Items.f_42401_
				&& slot8.m_41720_() == Items.f_42401_ && ((slot9.m_41619_()) || (slot9.m_41720_() == Items.f_42394_ && slot9.m_41613_() < slot9.m_41741_()))) {
			return 23;
		} else if (slot1.m_41720_() == Items.f_42418_ && slot4.m_41720_() == Items.f_42388_ && slot7.m_41720_() == Items.f_42398_ && slot0.m_41720_() == Items.f_42401_
				&& slot2.m_41720_() == Items.f_42401_ && slot3.m_41720_() == Items.f_42401_ && slot5.m_41720_() == Items.f_42401_ && slot6.m_41720_() == Items.f_42401_
				&& slot8.m_41720_() == Items.f_42401_ && ((slot9.m_41619_()) || (slot9.m_41720_() == Items.f_42393_ && slot9.m_41613_() < slot9.m_41741_()))) {
			return 24;
		} else if (slot1.m_41720_() == Items.f_42418_ && slot4.m_41720_() == Items.f_42392_ && slot7.m_41720_() == Items.f_42398_ && slot0.m_41720_() == Items.f_42401_
				&& slot2.m_41720_() == Items.f_42401_ && slot3.m_41720_() == Items.f_42401_ && slot5.m_41720_() == Items.f_42401_ && slot6.m_41720_() == Items.f_42401_
				&& slot8.m_41720_() == Items.f_42401_ && ((slot9.m_41619_()) || (slot9.m_41720_() == Items.f_42397_ && slot9.m_41613_() < slot9.m_41741_()))) {
			return 25;
		}
		// Also reached when no menu is open, because getItemInSlot then returns empty stacks that
		// fit no pattern.
		return 0;
	}

	/**
	 * Every non-empty stack in slots 0–8 loses one item; since every pattern fills all nine slots,
	 * each ingredient is consumed once per craft.
	 */
	private static void executeCraft(Player player, int recipeId) {
		for (int i = 0; i <= 8; i++) {
			ItemStack stack = getItemInSlot(player, i);
			if (!stack.m_41619_()) {
				// Stacks whose maximum size is one are replaced with the empty stack through
				// setItemInSlot instead of being shrunk in place.
				if (stack.m_41741_() == 1) {
					setItemInSlot(player, i, ItemStack.f_41583_);
				} else {
					stack.m_41774_(1);
				}
			}
		}

		// Each id places one result item and sets its boolean in the player's persistent data. The
		// key strings must match those read in checkAndGrantMasterCrafter exactly, including case,
		// as with "diamond_Pickaxe" and its capital P.
		if (recipeId == 11) {
			addResult(player, new ItemStack(Items.f_42390_, 1));
			player.getPersistentData().m_128379_("diamond_Pickaxe", true);
		} else if (recipeId == 12) {
			addResult(player, new ItemStack(Items.f_42391_, 1));
			player.getPersistentData().m_128379_("diamond_axe", true);
		} else if (recipeId == 13) {
			addResult(player, new ItemStack(Items.f_42389_, 1));
			player.getPersistentData().m_128379_("diamond_shovel", true);
		} else if (recipeId == 14) {
			addResult(player, new ItemStack(Items.f_42388_, 1));
			player.getPersistentData().m_128379_("diamond_sword", true);
		} else if (recipeId == 15) {
			addResult(player, new ItemStack(Items.f_42392_, 1));
			player.getPersistentData().m_128379_("diamond_hoe", true);
		} else if (recipeId == 21) {
			addResult(player, new ItemStack(Items.f_42395_, 1));
			player.getPersistentData().m_128379_("netherite_Pickaxe", true);
		} else if (recipeId == 22) {
			addResult(player, new ItemStack(Items.f_42396_, 1));
			player.getPersistentData().m_128379_("netherite_axe", true);
		} else if (recipeId == 23) {
			addResult(player, new ItemStack(Items.f_42394_, 1));
			player.getPersistentData().m_128379_("netherite_shovel", true);
		} else if (recipeId == 24) {
			addResult(player, new ItemStack(Items.f_42393_, 1));
			player.getPersistentData().m_128379_("netherite_sword", true);
		} else if (recipeId == 25) {
			addResult(player, new ItemStack(Items.f_42397_, 1));
			player.getPersistentData().m_128379_("netherite_hoe", true);
		}
		// Checked after every successful craft, so the craft that sets the last missing flag is
		// the one that grants the advancement.
		checkAndGrantMasterCrafter(player);
	}

	/**
	 * Counts 31 boolean keys from persistent data; a key that was never written reads as false.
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

		// 31 equals the number of keys counted above, so every one of them must be set; with 30
		// set flags the advancement stays ungranted.
		if (currentCrafted >= 31) {
			if (player instanceof ServerPlayer serverPlayer) {
				// Looks the advancement up by id on the server; when none is loaded under that id
				// the result is null and nothing is granted.
				Advancement advancement = serverPlayer.f_8924_.m_129889_().m_136041_(new ResourceLocation("worst_than_ever", "master_crafter"));
				if (advancement != null) {
					AdvancementProgress progress = serverPlayer.m_8960_().m_135996_(advancement);
					// Completed progress is skipped; otherwise each criterion still listed as
					// remaining is awarded, which completes the advancement.
					if (!progress.m_8193_()) {
						for (String criterion : progress.m_8219_()) {
							serverPlayer.m_8960_().m_135988_(advancement, criterion);
						}
					}
				}
			}
		}
	}

	/**
	 * Returns the empty stack when no menu is open or the index lies beyond the menu's slot list,
	 * so missing slots read as empty.
	 */
	private static ItemStack getItemInSlot(Player player, int slotId) {
		if (player.f_36096_ != null && slotId < player.f_36096_.f_38839_.size()) {
			return player.f_36096_.m_38853_(slotId).m_7993_();
		}
		return ItemStack.f_41583_;
	}

	private static void setItemInSlot(Player player, int slotId, ItemStack stack) {
		if (player.f_36096_ != null && slotId < player.f_36096_.f_38839_.size()) {
			player.f_36096_.m_38853_(slotId).m_5852_(stack);
			// Marks the slot changed after setting it so the menu registers the new stack.
			player.f_36096_.m_38853_(slotId).m_6654_();
		}
	}

	/**
	 * Called only right after getMatchingRecipe confirmed slot 9 empty or holding the same item
	 * below its stack limit, so one of the two branches below applies. In the second branch the
	 * count is raised in place on the existing stack.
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
			// Sends the changed slots to the client so the player sees both the consumed grid and
			// the new result.
			player.f_36096_.m_38946_();
		}
	}
}
