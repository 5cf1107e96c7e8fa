/*
 * Registers the single world-generation feature, copper ore, on a Forge deferred register in the
 * worst_than_ever namespace.
 */
package net.mcreator.worstthanever.init;

import net.mcreator.worstthanever.world.features.ores.CopperOreFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber
public class WorstThanEverModFeatures {
	public static final DeferredRegister<Feature<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.FEATURES, "worst_than_ever");
	/**
	 * The feature object is obtained from CopperOreFeature.feature() only when Forge runs feature
	 * registration, not when this class loads.
	 */
	public static final RegistryObject<Feature<?>> COPPER_ORE = REGISTRY.register("copper_ore", () -> CopperOreFeature.feature());
}
