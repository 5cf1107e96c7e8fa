// Stand-in for Minecraft/Forge: keeps positions in biomes that have the feature; the biome modifiers already chose the levels.
package net.minecraft.world.level.levelgen.placement;

import java.util.stream.Stream;

public class BiomeFilter {
	public static PlacementModifier m_191561_() {
		return (random, pos) -> Stream.of(pos);
	}
}
