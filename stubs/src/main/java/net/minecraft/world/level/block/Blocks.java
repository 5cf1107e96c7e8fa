// Stand-in for Minecraft/Forge: the vanilla blocks the mod names, registered as minecraft:<name>, plus an oak log in minecraft:logs and an oak door.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
	public static final Block f_50016_ = block("air");
	public static final Block f_50069_ = block("stone");
	public static final Block f_50122_ = block("granite");
	public static final Block f_50228_ = block("diorite");
	public static final Block f_50334_ = block("andesite");
	public static final Block f_50440_ = block("grass_block");
	public static final Block f_50493_ = block("dirt");
	public static final Block f_49995_ = block("gold_ore");
	public static final Block f_49996_ = block("iron_ore");
	public static final Block f_49997_ = block("coal_ore");
	public static final Block f_50089_ = block("diamond_ore");
	public static final Block f_50173_ = block("redstone_ore");
	public static final Block f_50722_ = block("ancient_debris");
	public static final Block f_152467_ = block("deepslate_gold_ore");
	public static final Block f_152468_ = block("deepslate_iron_ore");
	public static final Block f_152469_ = block("deepslate_coal_ore");
	public static final Block f_152473_ = block("deepslate_redstone_ore");
	public static final Block f_152474_ = block("deepslate_diamond_ore");
	public static final Block f_152496_ = block("tuff");
	public static final Block f_152505_ = block("copper_ore");
	public static final Block f_152506_ = block("deepslate_copper_ore");
	public static final Block f_152550_ = block("deepslate");
	public static final Block f_152551_ = block("cobbled_deepslate");
	public static final Block f_49999_ = block("oak_log");
	/**
	 * The door has a single state and no use behaviour here, so it neither opens nor has two
	 * halves.
	 */
	public static final Block f_50154_ = register("oak_door", new DoorBlock(BlockBehaviour.Properties.m_60939_(Material.f_76320_)));

	static {
		// The logs tag holds only the oak log in this stub, while Minecraft's includes every log
		// and wood.
		BlockTags.create(new ResourceLocation("logs")).add(f_49999_);
	}

	private static Block block(String name) {
		return register(name, new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_)));
	}

	private static Block register(String name, Block block) {
		ForgeRegistries.BLOCKS.register(new ResourceLocation(name), block);
		return block;
	}
}
