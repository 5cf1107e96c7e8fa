// Stand-in for Minecraft/Forge: turns one position into the positions a feature is tried at.
package net.minecraft.world.level.levelgen.placement;

import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;

public interface PlacementModifier {
	Stream<BlockPos> getPositions(RandomSource random, BlockPos pos);
}
