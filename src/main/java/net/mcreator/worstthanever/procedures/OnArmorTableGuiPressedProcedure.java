/*
 * Runs a timed armor forge for players whose open menu is the armor table, with slot 0 as
 * template, slot 1 as material and slot 2 as output. The three execute overloads all end in
 * runArmorCraftLogic: one scans every online player, one reads an "entity" entry from a map, and
 * one packs its arguments into such a map. runArmorCraftLogic checks the slots, works out material
 * count and time, and registers a per-forge server tick listener that, once the time is up,
 * re-checks the slots and consumes the inputs. The static CRAFTING_PLAYERS set, shared by every
 * listener, allows only one forge per player at a time.
 */
package net.mcreator.worstthanever.procedures;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.mcreator.worstthanever.world.inventory.ArmorTableGuiMenu;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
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

public class OnArmorTableGuiPressedProcedure {
	private static final Set<UUID> CRAFTING_PLAYERS = new HashSet<>();

	/**
	 * Used when no entity is given: scans every online player and keeps those whose open menu is
	 * the armor table's.
	 */
	public static void execute() {
		// ServerLifecycleHooks returns null when no server is running, and then nothing is
		// scanned.
		final MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
		if (server == null) return;

		// Each matching player goes through the full logic on their own, so a single call may
		// start several timers.
		List<ServerPlayer> players = server.m_6846_().m_11314_();
		for (int i = 0; i < players.size(); i++) {
			ServerPlayer player = players.get(i);
			if (player.f_36096_ != null) {
				// Só processa jogadores cujo menu aberto é o da mesa
				if (player.f_36096_ instanceof ArmorTableGuiMenu) {
					runArmorCraftLogic(player);
				}
			}
		}
	}

	public static void execute(Map<String, Object> dependencies) {
		// A missing key and a null value both fall back to scanning all players; a non-Player
		// entity does nothing.
		if (dependencies.get("entity") == null) {
			execute();
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity instanceof Player player) {
			runArmorCraftLogic(player);
		}
	}

	/**
	 * Only "entity" is read back by execute(Map); world and coordinates are put into the map but
	 * not used.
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

	private static void runArmorCraftLogic(Player player) {
		if (player.f_19853_.m_5776_()) return;

		// Slots are read by index from whatever menu the player has open; an index beyond that
		// menu's slot count yields an empty stack, which ends here as missing ingredients.
		ItemStack template = getItemInSlot(player, 0);
		ItemStack material = getItemInSlot(player, 1);
		ItemStack output   = getItemInSlot(player, 2);

		if (template.m_41619_() || material.m_41619_()) {
			player.m_213846_(Component.m_237113_("§d[ArmorCraftingTable] §cMissing ingredients!"));
			return;
		}

		// The count is checked before the combination, so an invalid pair with too few items
		// reports "Not enough materials" rather than "Invalid combination".
		int finalRequiredCount = getRequiredMaterialCount(template, material);

		if (material.m_41613_() < finalRequiredCount) {
			player.m_213846_(Component.m_237113_("§d[ArmorCraftingTable] §cNot enough materials! Need: §b" + finalRequiredCount));
			return;
		}

		ItemStack resultArmor = getCraftResult(template, material);
		if (resultArmor.m_41619_()) {
			player.m_213846_(Component.m_237113_("§d[ArmorCraftingTable] §cInvalid combination!"));
			return;
		}

		// The output slot may be empty, or it must already hold the same item below its max stack
		// size; with a max stack size of 1, any occupied output is full.
		if (!output.m_41619_() && (output.m_41720_() != resultArmor.m_41720_() || output.m_41613_() >= output.m_41741_())) {
			player.m_213846_(Component.m_237113_("§d[ArmorCraftingTable] §cOutput slot is full!"));
			return;
		}

		// CRAFTING_PLAYERS stops a second timer per player while one runs; the player leaves it
		// only when the timer finishes. It is not saved with the player, so a forge cut short by
		// a log-out or a server stop blocks nothing afterwards.
		if (CRAFTING_PLAYERS.contains(player.m_36316_().getId())) {
			player.m_213846_(Component.m_237113_("§d[ArmorCraftingTable] §cAlready crafting!"));
			return;
		}

		// Example: a chestplate template (6) with material f_42416_ (3) gives 9 s, or 180 ticks.
		// getCraftResult has already matched both template and material at this point, so the time
		// is at least 2 + 1 = 3 s.
		int timeInSeconds = getArmorTimeValue(template) + getMaterialTimeValue(material);
		final int requiredTicks = timeInSeconds * 20; 

		CRAFTING_PLAYERS.add(player.m_36316_().getId());
		player.m_213846_(Component.m_237113_("§d[ArmorCraftingTable] §eForging started... Time: §b" + timeInSeconds + "s"));

		// Repetidor Forge: conta os ticks do servidor até o fim da forja
		new Object() {
			private int ticks = 0;

			public void start() {
				MinecraftForge.EVENT_BUS.register(this);
			}

			@SubscribeEvent
			public void onTick(TickEvent.ServerTickEvent event) {
				// ServerTickEvent fires in both START and END phases, so counting only END
				// advances ticks once per server tick.
				if (event.phase == TickEvent.Phase.END) {
					ticks++;

					// Som de martelar a cada 1 segundo
					if (ticks % 20 == 0 && ticks < requiredTicks) {
						float pitch = 0.8F + (player.f_19853_.f_46441_.m_188501_() * 0.4F);
						player.f_19853_.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11669_, SoundSource.BLOCKS, 0.6F, pitch);
					}

					// Verifica se o tempo acabou
					if (ticks >= requiredTicks) {
						// Unregistering first means the finish branch runs exactly once for this
						// listener.
						MinecraftForge.EVENT_BUS.unregister(this); // Removemos o listener para não poluir a memória

						// Verifica se os materiais continuam nos slots
						ItemStack currentTemplate = getItemInSlot(player, 0);
						ItemStack currentMaterial = getItemInSlot(player, 1);
						ItemStack currentOutput = getItemInSlot(player, 2);
						
						// Recomputed from the slots as they are now; the craft proceeds only if
						// the result is the same item, enough material remains and the output
						// can still take it.
						ItemStack finalResult = getCraftResult(currentTemplate, currentMaterial);

						// Example: with an iron-style result forged from 12 required items, the
						// craft succeeds only if slot 1 still holds at least 12 of a material that
						// yields the same item, and slot 2 is empty or holds that item below max
						// stack.
						if (!finalResult.m_41619_() && finalResult.m_41720_() == resultArmor.m_41720_() && currentMaterial.m_41613_() >= finalRequiredCount
								&& (currentOutput.m_41619_() || (currentOutput.m_41720_() == finalResult.m_41720_() && currentOutput.m_41613_() < currentOutput.m_41741_()))) {
							// Inputs are taken before the result is placed: the template shrinks
							// by one and the material by the full required count.
							currentTemplate.m_41774_(1);
							currentMaterial.m_41774_(finalRequiredCount);

							addResult(player, finalResult);

							player.f_19853_.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11671_, SoundSource.BLOCKS, 0.8F, 1.0F);
							player.m_213846_(Component.m_237113_("§d[ArmorCraftingTable] §aArmor successfully forged!"));
						} else {
							player.m_213846_(Component.m_237113_("§d[ArmorCraftingTable] §cCraft cancelled: materials changed or removed!"));
						}

						// Removal happens after both success and cancel, so the player can start
						// another forge afterwards.
						CRAFTING_PLAYERS.remove(player.m_36316_().getId());
					}
				}
			}
		}.start();
	}

	/**
	 * Two materials have fixed counts (12 and 14). Otherwise the base count comes from the
	 * template kind, doubled or tripled for two other materials. Example: a chestplate template
	 * with f_42415_ needs 8 × 2 = 16; boots with f_42418_ need 4 × 3 = 12; an unrecognised
	 * template gives 1.
	 */
	private static int getRequiredMaterialCount(ItemStack template, ItemStack material) {
		Item mat = material.m_41720_();
		
		if (mat == Items.f_42416_) return 12;
		if (mat == Items.f_42417_) return 14;

		int baseCount = 1;
		if (isCustomItem(template, "helmet") || isCustomItem(template, "head")) baseCount = 5;
		else if (isCustomItem(template, "chestplate") || isCustomItem(template, "body")) baseCount = 8;
		else if (isCustomItem(template, "leggings") || isCustomItem(template, "legs")) baseCount = 7;
		else if (isCustomItem(template, "boots") || isCustomItem(template, "feet")) baseCount = 4;

		if (mat == Items.f_42415_) return baseCount * 2;
		if (mat == Items.f_42418_) return baseCount * 3;

		return baseCount;
	}

	/**
	 * The checks run in the same order as in getCraftResult, so the first match wins: a path
	 * containing both "helmet" and "boots" counts as a helmet.
	 */
	private static int getArmorTimeValue(ItemStack stack) {
		if (isCustomItem(stack, "helmet") || isCustomItem(stack, "head")) return 3;
		if (isCustomItem(stack, "chestplate") || isCustomItem(stack, "body")) return 6;
		if (isCustomItem(stack, "leggings") || isCustomItem(stack, "legs")) return 5;
		if (isCustomItem(stack, "boots") || isCustomItem(stack, "feet")) return 2;
		
		return 0; 
	}

	/**
	 * Unlisted materials add no time; they never reach the timer, because getCraftResult rejects
	 * them first.
	 */
	private static int getMaterialTimeValue(ItemStack stack) {
		Item item = stack.m_41720_();

		if (item == Items.f_42454_) return 1;
		if (item == Items.f_42416_) return 3;
		if (item == Items.f_42417_) return 2;
		if (item == Items.f_42415_) return 5;
		if (item == Items.f_42418_) return 8;

		return 0;
	}

	/**
	 * Five materials times four template kinds give twenty results, each a single new stack; any
	 * other pair returns the empty stack, which callers treat as invalid.
	 */
	private static ItemStack getCraftResult(ItemStack template, ItemStack material) {
		Item mat = material.m_41720_();

		if (mat == Items.f_42454_) {
			if (isCustomItem(template, "helmet") || isCustomItem(template, "head")) return new ItemStack(Items.f_42407_);
			if (isCustomItem(template, "chestplate") || isCustomItem(template, "body")) return new ItemStack(Items.f_42408_);
			if (isCustomItem(template, "leggings") || isCustomItem(template, "legs")) return new ItemStack(Items.f_42462_);
			if (isCustomItem(template, "boots") || isCustomItem(template, "feet")) return new ItemStack(Items.f_42463_);
		} 
		else if (mat == Items.f_42416_) {
			if (isCustomItem(template, "helmet") || isCustomItem(template, "head")) return new ItemStack(Items.f_42468_);
			if (isCustomItem(template, "chestplate") || isCustomItem(template, "body")) return new ItemStack(Items.f_42469_);
			if (isCustomItem(template, "leggings") || isCustomItem(template, "legs")) return new ItemStack(Items.f_42470_);
			if (isCustomItem(template, "boots") || isCustomItem(template, "feet")) return new ItemStack(Items.f_42471_);
		} 
		else if (mat == Items.f_42417_) {
			if (isCustomItem(template, "helmet") || isCustomItem(template, "head")) return new ItemStack(Items.f_42476_);
			if (isCustomItem(template, "chestplate") || isCustomItem(template, "body")) return new ItemStack(Items.f_42477_);
			if (isCustomItem(template, "leggings") || isCustomItem(template, "legs")) return new ItemStack(Items.f_42478_);
			if (isCustomItem(template, "boots") || isCustomItem(template, "feet")) return new ItemStack(Items.f_42479_);
		} 
		else if (mat == Items.f_42415_) {
			if (isCustomItem(template, "helmet") || isCustomItem(template, "head")) return new ItemStack(Items.f_42472_);
			if (isCustomItem(template, "chestplate") || isCustomItem(template, "body")) return new ItemStack(Items.f_42473_);
			if (isCustomItem(template, "leggings") || isCustomItem(template, "legs")) return new ItemStack(Items.f_42474_);
			if (isCustomItem(template, "boots") || isCustomItem(template, "feet")) return new ItemStack(Items.f_42475_);
		} 
		else if (mat == Items.f_42418_) {
			if (isCustomItem(template, "helmet") || isCustomItem(template, "head")) return new ItemStack(Items.f_42480_);
			if (isCustomItem(template, "chestplate") || isCustomItem(template, "body")) return new ItemStack(Items.f_42481_);
			if (isCustomItem(template, "leggings") || isCustomItem(template, "legs")) return new ItemStack(Items.f_42482_);
			if (isCustomItem(template, "boots") || isCustomItem(template, "feet")) return new ItemStack(Items.f_42483_);
		}
		return ItemStack.f_41583_;
	}

	/**
	 * Only items registered under the "worst_than_ever" namespace match. Both the path and the id
	 * are lowercased and stripped of underscores before the substring test, so a path such as
	 * "steel_chest_plate" becomes "steelchestplate" and matches "chestplate".
	 */
	private static boolean isCustomItem(ItemStack stack, String id) {
		if (stack.m_41619_()) return false;
		ResourceLocation regName = ForgeRegistries.ITEMS.getKey(stack.m_41720_());
		if (regName != null && "worst_than_ever".equals(regName.m_135827_())) {
			String path = regName.m_135815_().toLowerCase().replace("_", "");
			String target = id.toLowerCase().replace("_", "");
			return path.contains(target);
		}
		return false;
	}

	private static ItemStack getItemInSlot(Player player, int slotId) {
		// Only the upper bound is checked against the size of f_38839_; if there is no open menu,
		// the empty stack is returned.
		if (player.f_36096_ != null && slotId < player.f_36096_.f_38839_.size()) {
			return player.f_36096_.m_38853_(slotId).m_7993_();
		}
		return ItemStack.f_41583_;
	}

	/**
	 * After writing the slot, m_38946_() is called on the same menu; with no menu, or an index
	 * past its slots, nothing is written.
	 */
	private static void setItemInSlot(Player player, int slotId, ItemStack stack) {
		if (player.f_36096_ != null && slotId < player.f_36096_.f_38839_.size()) {
			player.f_36096_.m_38853_(slotId).m_5852_(stack);
			player.f_36096_.m_38946_();
		}
	}

	/**
	 * The caller's check guarantees that slot 2 is empty or holds the same item. An empty slot
	 * takes the result stack itself; a matching one grows by the result's count and is written
	 * back.
	 */
	private static void addResult(Player player, ItemStack resultStack) {
		ItemStack currentOutput = getItemInSlot(player, 2);
		if (currentOutput.m_41619_()) {
			setItemInSlot(player, 2, resultStack);
		} else if (currentOutput.m_41720_() == resultStack.m_41720_()) {
			currentOutput.m_41769_(resultStack.m_41613_());
			setItemInSlot(player, 2, currentOutput);
		}
	}
}
