// Stand-in for Minecraft/Forge: the vanilla items the mod names, registered as minecraft:<name>; tools wear out.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
	public static final Item f_41852_ = item("air");
	public static final Item f_41940_ = item("poppy");
	public static final Item f_41962_ = item("furnace");
	public static final Item f_41870_ = item("white_wool");
	public static final Item f_42398_ = item("stick");
	public static final Item f_42401_ = item("string");
	public static final Item f_42413_ = item("coal");
	public static final Item f_42414_ = item("charcoal");
	public static final Item f_42415_ = item("diamond");
	public static final Item f_42416_ = item("iron_ingot");
	public static final Item f_42417_ = item("gold_ingot");
	public static final Item f_42418_ = item("netherite_ingot");
	public static final Item f_42451_ = item("redstone");
	public static final Item f_42454_ = item("leather");
	public static final Item f_151051_ = item("raw_copper");
	public static final Item f_151053_ = item("raw_gold");
	public static final Item f_42422_ = tool("wooden_pickaxe", 59);
	public static final Item f_42423_ = tool("wooden_axe", 59);
	public static final Item f_42425_ = tool("stone_sword", 131);
	public static final Item f_42427_ = tool("stone_pickaxe", 131);
	public static final Item f_42428_ = tool("stone_axe", 131);
	public static final Item f_42429_ = tool("stone_hoe", 131);
	public static final Item f_42430_ = tool("golden_sword", 32);
	public static final Item f_42431_ = tool("golden_shovel", 32);
	public static final Item f_42432_ = tool("golden_pickaxe", 32);
	public static final Item f_42433_ = tool("golden_axe", 32);
	public static final Item f_42434_ = tool("golden_hoe", 32);
	public static final Item f_42383_ = tool("iron_sword", 250);
	public static final Item f_42384_ = tool("iron_shovel", 250);
	public static final Item f_42385_ = tool("iron_pickaxe", 250);
	public static final Item f_42386_ = tool("iron_axe", 250);
	public static final Item f_42387_ = tool("iron_hoe", 250);
	public static final Item f_42388_ = tool("diamond_sword", 1561);
	public static final Item f_42389_ = tool("diamond_shovel", 1561);
	public static final Item f_42390_ = tool("diamond_pickaxe", 1561);
	public static final Item f_42391_ = tool("diamond_axe", 1561);
	public static final Item f_42392_ = tool("diamond_hoe", 1561);
	public static final Item f_42393_ = tool("netherite_sword", 2031);
	public static final Item f_42394_ = tool("netherite_shovel", 2031);
	public static final Item f_42395_ = tool("netherite_pickaxe", 2031);
	public static final Item f_42396_ = tool("netherite_axe", 2031);
	public static final Item f_42397_ = tool("netherite_hoe", 2031);
	public static final Item f_42407_ = armor("leather_helmet");
	public static final Item f_42408_ = armor("leather_chestplate");
	public static final Item f_42462_ = armor("leather_leggings");
	public static final Item f_42463_ = armor("leather_boots");
	public static final Item f_42468_ = armor("iron_helmet");
	public static final Item f_42469_ = armor("iron_chestplate");
	public static final Item f_42470_ = armor("iron_leggings");
	public static final Item f_42471_ = armor("iron_boots");
	public static final Item f_42472_ = armor("diamond_helmet");
	public static final Item f_42473_ = armor("diamond_chestplate");
	public static final Item f_42474_ = armor("diamond_leggings");
	public static final Item f_42475_ = armor("diamond_boots");
	public static final Item f_42476_ = armor("golden_helmet");
	public static final Item f_42477_ = armor("golden_chestplate");
	public static final Item f_42478_ = armor("golden_leggings");
	public static final Item f_42479_ = armor("golden_boots");
	public static final Item f_42480_ = armor("netherite_helmet");
	public static final Item f_42481_ = armor("netherite_chestplate");
	public static final Item f_42482_ = armor("netherite_leggings");
	public static final Item f_42483_ = armor("netherite_boots");

	static {
		ItemTags.f_13167_.add(f_41870_);
	}

	private static Item item(String name) {
		return register(name, new Item(new Item.Properties()));
	}

	/**
	 * Tools are plain Items in this stub that carry only their durability, with none of the tier,
	 * attack damage or mining speed of Minecraft's tool items.
	 */
	private static Item tool(String name, int uses) {
		return register(name, new Item(new Item.Properties().m_41503_(uses)));
	}

	/**
	 * Armour here stacks to one but has no durability, so damaging it does nothing, unlike
	 * Minecraft's armour, which wears out by material and slot.
	 */
	private static Item armor(String name) {
		return register(name, new Item(new Item.Properties().m_41487_(1)));
	}

	private static Item register(String name, Item item) {
		ForgeRegistries.ITEMS.register(new ResourceLocation(name), item);
		return item;
	}
}
