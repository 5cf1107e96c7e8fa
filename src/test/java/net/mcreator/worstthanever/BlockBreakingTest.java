/*
 * Checks the mod's survival block-breaking rules. Each test places a block at POS, puts a tool in
 * the main hand, breaks the block through Host, then inspects the block left behind, the dropped
 * item entities, the player's health and their advancements. Every survival break asserts that
 * Host.breakBlock returns false, and only the creative case returns true. Health starts at 20, so
 * any cost of a refused break shows as a drop from 20.
 */
package net.mcreator.worstthanever;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;
import standin.Host;

class BlockBreakingTest extends HostedTest {
	private static final BlockPos POS = new BlockPos(3, 64, 3);

	private static Item item(String path) {
		return ForgeRegistries.ITEMS.getValue(new ResourceLocation("worst_than_ever", path));
	}

	private static Block block(String path) {
		return ForgeRegistries.BLOCKS.getValue(new ResourceLocation("worst_than_ever", path));
	}

	private ServerPlayer player() {
		ServerPlayer p = Host.login("Steve");
		// Fixes both the attribute and the current health at 20 so health assertions start from a
		// known value.
		p.m_21051_(Attributes.f_22276_).m_22100_(20);
		p.m_21153_(20);
		return p;
	}

	private boolean breakWith(ServerPlayer p, Item tool, Block block) {
		p.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(tool));
		// A null block keeps whatever is already at POS, letting a test hit the same block
		// repeatedly.
		if (block != null)
			overworld.m_7731_(POS, block.m_49966_(), 3);
		return Host.breakBlock(p, POS);
	}

	private Block at() {
		return overworld.m_8055_(POS).m_60734_();
	}

	private List<Item> drops() {
		List<Item> items = new ArrayList<>();
		// Collects and removes every item entity in one pass, so each call returns only the drops
		// since the previous call, in entity order.
		overworld.entities.removeIf(e -> e instanceof ItemEntity i && items.add(i.m_32055_().m_41720_()));
		return items;
	}

	private boolean done(ServerPlayer p, String advancement) {
		// Resolves the advancement by id on the server and reports whether this player has
		// completed it.
		return p.m_8960_().m_135996_(server.m_129889_().m_136041_(new ResourceLocation("worst_than_ever:" + advancement))).m_8193_();
	}

	@Test
	void choppingAnOakLogWithAnAxeLeavesABreakedLogDropsBarkAndGrantsWrongTree() {
		ServerPlayer p = player();
		// An axe chop leaves the position occupied: the log becomes breaked_log, drops a single
		// tree_bark and grants wrong_tree.
		assertFalse(breakWith(p, Items.f_42428_, Blocks.f_49999_));
		assertEquals(block("breaked_log"), at());
		assertEquals(List.of(item("tree_bark")), drops());
		assertTrue(done(p, "wrong_tree"));
	}

	@Test
	void aWrongToolIsRefusedAndHurtsOnLogsAndBreakedLogs() {
		ServerPlayer p = player();
		assertFalse(breakWith(p, Items.f_42433_, Blocks.f_49999_));
		assertEquals(Blocks.f_49999_, at());
		// Each refused break here costs one health point: 20 to 19 with the wrong tool, then 19 to
		// 18 with an empty hand on breaked_log. Neither break drops anything or grants the
		// advancement.
		assertEquals(19, p.m_21223_());
		assertFalse(breakWith(p, Items.f_41852_, block("breaked_log")));
		assertEquals(block("breaked_log"), at());
		assertEquals(18, p.m_21223_());
		assertEquals(List.of(), drops());
		assertFalse(done(p, "wrong_tree"));
	}

	@Test
	void aBreakedLogGivesBarkThenSticksAndSawDustThenGoesByItsBrokenCount() {
		ServerPlayer p = player();
		Item bark = item("tree_bark"), dust = item("saw_dust");
		// Expected drops per break: breaks 1 and 2 give bark, and breaks 3 to 5 give
		// Items.f_42398_ plus saw_dust. The block survives each time and its Broken value in
		// persistent data counts from 1 to 5.
		List<List<Item>> tiers = List.of(List.of(bark), List.of(bark), List.of(Items.f_42398_, dust), List.of(Items.f_42398_, dust), List.of(Items.f_42398_, dust));
		overworld.m_7731_(POS, block("breaked_log").m_49966_(), 3);
		for (int i = 0; i < tiers.size(); i++) {
			assertFalse(breakWith(p, Items.f_42433_, null));
			assertEquals(tiers.get(i), drops());
			assertEquals(block("breaked_log"), at());
			assertEquals(i + 1, overworld.m_7702_(POS).getPersistentData().m_128459_("Broken"));
		}
		// The sixth break drops only saw_dust and clears the position. No health is lost across
		// all six breaks.
		assertFalse(breakWith(p, Items.f_42433_, null));
		assertEquals(List.of(dust), drops());
		assertEquals(Blocks.f_50016_, at());
		assertEquals(20, p.m_21223_());
	}

	@Test
	void stoneNeedsAPickaxeAndBecomesBreakedStoneThatTheNextBreakClears() {
		ServerPlayer p = player();
		Item stone = item("stone");
		// An empty hand on stone costs two points, 20 to 18, and the stone remains.
		assertFalse(breakWith(p, Items.f_41852_, Blocks.f_50069_));
		assertEquals(Blocks.f_50069_, at());
		assertEquals(18, p.m_21223_());
		assertFalse(done(p, "stone_master"));

		// A pickaxe turns stone into breaked_stone with one of the mod's stone. Breaking
		// breaked_stone clears it and drops two stone plus one peble.
		assertFalse(breakWith(p, Items.f_42422_, Blocks.f_50069_));
		assertEquals(block("breaked_stone"), at());
		assertEquals(List.of(stone), drops());
		assertTrue(done(p, "stone_master"));
		assertFalse(breakWith(p, Items.f_42422_, null));
		assertEquals(Blocks.f_50016_, at());
		assertEquals(List.of(stone, stone, item("peble")), drops());

		// The mod's stone item works as the tool here too, with the same result and no further
		// damage: health stays at 18.
		assertFalse(breakWith(p, stone, Blocks.f_50069_));
		assertEquals(block("breaked_stone"), at());
		assertEquals(List.of(stone), drops());
		assertEquals(18, p.m_21223_());
	}

	@Test
	void ironOreRefusesAWoodenPickaxeAndGivesTheModsRawIronToAStoneOne() {
		ServerPlayer p = player();
		// Iron ore refuses Items.f_42422_ at a cost of two points. Items.f_42427_ then turns the
		// same ore into breaked_stone, drops raw_iron, grants rawer and costs nothing.
		assertFalse(breakWith(p, Items.f_42422_, Blocks.f_49996_));
		assertEquals(Blocks.f_49996_, at());
		assertEquals(18, p.m_21223_());
		assertEquals(List.of(), drops());

		assertFalse(breakWith(p, Items.f_42427_, null));
		assertEquals(block("breaked_stone"), at());
		assertEquals(List.of(item("raw_iron")), drops());
		assertTrue(done(p, "rawer"));
		assertEquals(18, p.m_21223_());
	}

	@Test
	void deepslateCopperOreRefusesABareHandLikeCopperOre() {
		ServerPlayer p = player();
		// A bare hand on this ore is refused with the same two-point loss as elsewhere.
		assertFalse(breakWith(p, Items.f_41852_, Blocks.f_152506_));
		assertEquals(Blocks.f_152506_, at());
		assertEquals(18, p.m_21223_());
	}

	@Test
	void theHeldToolWearsPerBranchAndBreaksWhenWornOut() {
		ServerPlayer p = player();
		breakWith(p, Items.f_42427_, Blocks.f_49996_);
		// Wear differs by branch: 7 after the ore break and 3 after a log break with a fresh tool.
		// Presetting damage 57 makes the next log break destroy the tool, leaving the main-hand
		// stack empty.
		assertEquals(7, p.m_21205_().m_41773_());
		breakWith(p, Items.f_42423_, Blocks.f_49999_);
		assertEquals(3, p.m_21205_().m_41773_());
		p.m_21205_().m_41721_(57);
		overworld.m_7731_(POS, Blocks.f_49999_.m_49966_(), 3);
		Host.breakBlock(p, POS);
		assertTrue(p.m_21205_().m_41619_());
	}

	@Test
	void aCreativePlayerBreaksAsUsual() {
		ServerPlayer p = player();
		// In creative mode the rules above are skipped: the block is removed, nothing drops and
		// health stays at 20.
		p.f_8941_.m_143473_(GameType.CREATIVE);
		assertTrue(breakWith(p, Items.f_41852_, Blocks.f_49999_));
		assertEquals(Blocks.f_50016_, at());
		assertEquals(List.of(), drops());
		assertEquals(20, p.m_21223_());
	}
}
