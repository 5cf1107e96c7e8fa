// Stand-in for Minecraft/Forge: replaces up to `size` blocks next to the origin whose state a target's rule matches.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;

public class OreFeature extends Feature<OreConfiguration> {
	public OreFeature(Codec<OreConfiguration> codec) {
		super(codec);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		OreConfiguration config = context.config();
		int placed = 0;
		for (int attempt = 0; attempt < config.f_67839_ * 4 && placed < config.f_67839_; attempt++) {
			// Positions come only from the 3×3×3 cube around the origin, for up to size×4 tries,
			// unlike Minecraft's vein.
			BlockPos pos = context.origin().m_7918_(context.random().m_188503_(3) - 1, context.random().m_188503_(3) - 1, context.random().m_188503_(3) - 1);
			for (OreConfiguration.TargetBlockState target : config.f_161005_)
				if (target.f_161032_().m_213865_(context.level().m_8055_(pos), context.random())) {
					context.level().m_7731_(pos, target.f_161033_(), 2);
					placed++;
					break;
				}
		}
		return placed > 0;
	}
}
