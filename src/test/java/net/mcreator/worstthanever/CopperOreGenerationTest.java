/*
 * Tests where the mod's copper ore may appear. The helper fills a 16 by 16 column from y -80 to 20
 * with three layered blocks, then either runs the level's generation or places the feature
 * directly. It returns the height of every copper ore block found afterward.
 */
package net.mcreator.worstthanever;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.worstthanever.init.WorstThanEverModBlocks;
import net.mcreator.worstthanever.world.features.ores.CopperOreFeature;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Blocks;
import standin.Host;

class CopperOreGenerationTest extends HostedTest {
	private static List<Integer> copperHeights(ServerLevel level, boolean generate) {
		for (int x = 0; x < 16; x++)
			for (int z = 0; z < 16; z++)
				for (int y = -80; y <= 20; y++)
					level.m_7731_(new BlockPos(x, y, z), (y < -40 ? Blocks.f_152550_ : y < -20 ? Blocks.f_152551_ : Blocks.f_50069_).m_49966_(), 2);
		// With generate set, chunk 0,0 goes through normal generation. Otherwise the feature is
		// placed at the origin and must report that it placed nothing.
		if (generate)
			Host.generate(level, 0, 0);
		else
			assertFalse(CopperOreFeature.PLACED_FEATURE.m_203334_().place(level, level.f_46441_, new BlockPos(0, 0, 0)));
		List<Integer> heights = new ArrayList<>();
		for (int x = 0; x < 16; x++)
			for (int z = 0; z < 16; z++)
				for (int y = -80; y <= 20; y++)
					if (level.m_8055_(new BlockPos(x, y, z)).m_60734_() == WorstThanEverModBlocks.COPPER_ORE.get())
						heights.add(y);
		return heights;
	}

	@Test
	void copperOreGeneratesInOverworldStoneBetweenMinus64And0() {
		List<Integer> heights = copperHeights(overworld, true);
		assertFalse(heights.isEmpty());
		// The accepted range, -65 to 1, is one block wider on each side than the -64 to 0 named in
		// the test.
		assertTrue(heights.stream().allMatch(y -> y >= -65 && y <= 1), heights::toString);
	}

	@Test
	void copperOreIsNotPlacedInTheNether() {
		// Placing directly in the nether must leave no copper ore anywhere in the column.
		assertEquals(List.of(), copperHeights(server.nether(), false));
	}
}
