/*
 * Builds and registers an ore feature that places the mod's copper ore block and restricts
 * generation to a fixed set of level keys. feature() creates the instance and registers its
 * configured and placed forms in static holders. Those holders stay null until feature() runs. At
 * generation time, the overridden m_142674_ rejects any level whose key is outside the set and
 * otherwise defers to OreFeature's placement.
 */
package net.mcreator.worstthanever.world.features.ores;

import java.util.List;
import java.util.Set;

import net.mcreator.worstthanever.init.WorstThanEverModBlocks;
import net.minecraft.core.Holder;
import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.OreFeature;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.HeightRangePlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.structure.templatesystem.BlockStateMatchTest;

public class CopperOreFeature extends OreFeature {
	/**
	 * Each call to feature() replaces all three static holders with new instances.
	 */
	public static CopperOreFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;
	public static Feature<?> feature() {
		FEATURE = new CopperOreFeature();
		// Sets vein size to 4 with four targets, each replacing a matched block state with the
		// copper ore's default state. The first two targets are identical, so the duplicate adds
		// no new match. COPPER_ORE.get() is evaluated here, so the block must be obtainable when
		// feature() is called.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("worst_than_ever:copper_ore", FEATURE, new OreConfiguration(List.of(OreConfiguration.m_161021_(new BlockStateMatchTest(Blocks.f_50069_.m_49966_()), WorstThanEverModBlocks.COPPER_ORE.get().m_49966_()),
				OreConfiguration.m_161021_(new BlockStateMatchTest(Blocks.f_50069_.m_49966_()), WorstThanEverModBlocks.COPPER_ORE.get().m_49966_()),
				OreConfiguration.m_161021_(new BlockStateMatchTest(Blocks.f_152551_.m_49966_()), WorstThanEverModBlocks.COPPER_ORE.get().m_49966_()),
				OreConfiguration.m_161021_(new BlockStateMatchTest(Blocks.f_152550_.m_49966_()), WorstThanEverModBlocks.COPPER_ORE.get().m_49966_())), 4));
		// Each chunk gets 3 attempts, each spread within the chunk square and placed at a height
		// between -64 and 0. An attempt is kept only if the biome filter passes.
		PLACED_FEATURE = PlacementUtils.m_206509_("worst_than_ever:copper_ore", CONFIGURED_FEATURE,
				List.of(CountPlacement.m_191628_(3), InSquarePlacement.m_191715_(), HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(-64), VerticalAnchor.m_158922_(0)), BiomeFilter.m_191561_()));
		return FEATURE;
	}

	/**
	 * Holds a single level key, which the generating level's key is compared against.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);

	public CopperOreFeature() {
		super(OreConfiguration.f_67837_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		// The dimension key is read from the level returned by m_6018_(). Returning false places
		// nothing for this attempt.
		WorldGenLevel world = context.m_159774_();
		// Only generate in the listed dimensions
		if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		// In allowed levels, vein shape and block replacement come from the inherited OreFeature
		// logic, using the context's configuration.
		return super.m_142674_(context);
	}
}
