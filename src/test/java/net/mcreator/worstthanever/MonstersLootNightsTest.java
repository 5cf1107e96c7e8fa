/*
 * Checks how the mod changes hostile mobs, their loot and nights. Tests spawn entities into
 * overworld near the origin, run server ticks with Host.tick, and read back attributes, motion,
 * fire, health, blocks, dropped items and scores. Loot tables are loaded through Host with named
 * pools, and the pool names left over show what was removed. Night events live in the #global
 * score of the current_event objective, which the mod sets at night and the last test sets by
 * hand.
 */
package net.mcreator.worstthanever;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.scores.Objective;
import standin.Host;

class MonstersLootNightsTest extends HostedTest {
	private Monster monster() {
		// An empty anonymous subclass, because Monster is abstract, placed at 0.5, 64, 0.5 and
		// added to overworld.
		Monster monster = new Monster(overworld) {
		};
		monster.m_6034_(0.5, 64, 0.5);
		overworld.m_7967_(monster);
		return monster;
	}

	private double base(Monster monster, Attribute attribute) {
		return monster.m_21051_(attribute).m_22115_();
	}

	private static List<String> pools(String table, String... pools) {
		return Host.loadLootTable(table, pools).pools.stream().map(LootPool::getName).toList();
	}

	@Test
	void aTickedMonsterGetsSixfoldAttackAndFasterSpeedOnce() {
		Monster monster = monster();
		// Two ticks rather than one: a boost applied on every tick would have passed 18 and 0.4 by
		// the second tick.
		Host.tick(2);
		assertEquals(18, base(monster, Attributes.f_22281_), 1e-9);
		assertEquals(0.4, base(monster, Attributes.f_22279_), 1e-9);
	}

	@Test
	void anIronGolemDropsOnePoppyOnlyAndItsTableLosesMain() {
		IronGolem golem = new IronGolem(overworld);
		// Despite the stack of four given to Host.die, the world ends with one item entity holding
		// a single item of another kind.
		Host.die(golem, new ItemStack(Items.f_42416_, 4));
		assertEquals(1, overworld.entities.size());
		ItemStack drop = ((ItemEntity) overworld.entities.get(0)).m_32055_();
		assertEquals(Items.f_41940_, drop.m_41720_());
		assertEquals(1, drop.m_41613_());
		assertEquals(List.of("extra"), pools("minecraft:entities/iron_golem", "main", "extra"));
	}

	@Test
	void chestAndBarrelTablesLoseMainAndNumberedPoolsOnly() {
		// The dungeon chest table loses pool1 and pool19 but keeps pool20 and bonus. The barrel
		// table loses every pool, and the zombie table keeps both, so the cut depends on the table
		// path.
		assertEquals(List.of("pool20", "bonus"), pools("minecraft:chests/simple_dungeon", "main", "pool1", "pool19", "pool20", "bonus"));
		assertEquals(List.of(), pools("minecraft:barrels/x", "main", "pool1", "pool7"));
		assertEquals(List.of("main", "pool1"), pools("minecraft:entities/zombie", "main", "pool1"));
	}

	@Test
	void aNightStartsOneEventAndDayEndsIt() {
		// log holds every command line run, with any leading slash removed, so commands the mod
		// issues can be checked.
		List<String> log = server.m_129892_().log;
		overworld.m_8615_(13000);
		Host.tick(1);
		Objective objective = server.m_129896_().m_83477_("current_event");
		assertNotNull(objective);
		// The objective exists because Commands turns this exact scoreboard line into a real
		// objective.
		assertEquals("scoreboard objectives add current_event dummy", log.get(0));
		int event = server.m_129896_().m_83471_("#global", objective).m_83400_();
		assertTrue(event >= 1 && event <= 4);
		assertTrue(log.stream().anyMatch(c -> c.startsWith("title @a actionbar {")));
		// A second night tick adds no command, so an event starts once per night.
		int commands = log.size();
		Host.tick(1);
		assertEquals(commands, log.size());
		overworld.m_8615_(24000);
		Host.tick(1);
		assertEquals(0, server.m_129896_().m_83471_("#global", objective).m_83400_());
	}

	@Test
	void daylightUnderOpenSkyPutsOutFireAndCancelsFireDamageShadeAndNightDoNot() {
		Monster monster = monster();
		// Under open daylight, 100 fire ticks drop to 0 and inFire damage is refused. With a block
		// at y 70 shading the monster, both fire and damage stay. At night, with the sky open
		// again, they stay as well.
		monster.m_7311_(100);
		Host.tick(1);
		assertEquals(0, monster.m_20094_());
		assertFalse(monster.m_6469_(new DamageSource("inFire"), 1f));
		overworld.m_7731_(new BlockPos(0, 70, 0), Blocks.f_50069_.m_49966_(), 3);
		monster.m_7311_(100);
		Host.tick(1);
		assertEquals(100, monster.m_20094_());
		assertTrue(monster.m_6469_(new DamageSource("inFire"), 1f));
		overworld.m_7731_(new BlockPos(0, 70, 0), Blocks.f_50016_.m_49966_(), 3);
		overworld.m_8615_(13000);
		Host.tick(1);
		assertEquals(100, monster.m_20094_());
		assertTrue(monster.m_6469_(new DamageSource("onFire"), 1f));
		assertEquals(18, monster.m_21223_());
	}

	@Test
	void aMonsterWithATargetBreaksTheDoorInFront() {
		// Direction.m_122364_(0) is SOUTH (floor(0 / 90 + 0.5) = 0, the first entry), which steps
		// z by +1. From the monster at z 0.5, that is the door at z 1.
		BlockPos door = new BlockPos(0, 64, 1);
		overworld.m_7731_(door, Blocks.f_50154_.m_49966_(), 3);
		Monster monster = monster();
		monster.m_146922_(0);
		Host.tick(1);
		assertEquals(Blocks.f_50154_, overworld.m_8055_(door).m_60734_());
		// The door survives while the monster has no target and is gone the tick after one is set.
		monster.m_6710_(new IronGolem(overworld));
		Host.tick(1);
		assertEquals(Blocks.f_50016_, overworld.m_8055_(door).m_60734_());
	}

	private Creeper creeper(double targetZ) {
		Creeper creeper = new Creeper(overworld);
		creeper.m_6034_(0.5, 64, 0.5);
		overworld.m_7967_(creeper);
		IronGolem target = new IronGolem(overworld);
		target.m_6034_(0.5, 64, 0.5 + targetZ);
		creeper.m_6710_(target);
		return creeper;
	}

	@Test
	void aCreeperIsPoweredOnceLeapsFromAfarAndExplodesUpClose() throws ReflectiveOperationException {
		// At 13 blocks the creeper stays put, while at 12 it leaps with z speed 0.8 and y speed
		// 0.45 and gets jump_cooldown, so leaping starts within 12.
		Creeper far = creeper(13), leaping = creeper(12);
		Host.tick(2);
		assertTrue(far.m_7090_());
		assertEquals(15, far.m_21223_());
		// radius and fuse are private, hence the reflection; after two ticks they read 12 and 5.
		java.lang.reflect.Field radius = Creeper.class.getDeclaredField("f_32271_"), fuse = Creeper.class.getDeclaredField("f_32272_");
		radius.setAccessible(true);
		fuse.setAccessible(true);
		assertEquals(12, radius.get(far));
		assertEquals(5, fuse.get(far));
		assertEquals(0, far.m_20184_().f_82481_);
		assertEquals(0.8, leaping.m_20184_().f_82481_, 1e-9);
		assertEquals(0.45, leaping.m_20184_().f_82480_);
		assertTrue(leaping.m_19880_().contains("jump_cooldown"));
		assertTrue(overworld.explosions.isEmpty());

		// The creeper explodes with radius 12 at x 0.5. The near item, 13 blocks away, is removed,
		// and the away item, 15 blocks away, stays.
		ItemEntity near = new ItemEntity(overworld, 13.5, 64, 0.5, new ItemStack(Items.f_42398_));
		ItemEntity away = new ItemEntity(overworld, 15.5, 64, 0.5, new ItemStack(Items.f_42398_));
		overworld.m_7967_(near);
		overworld.m_7967_(away);
		Creeper close = creeper(4);
		Host.tick(1);
		assertEquals(12, overworld.explosions.get(0).radius);
		assertEquals(0, close.m_20184_().f_82481_);
		assertFalse(overworld.entities.contains(close));
		assertFalse(overworld.entities.contains(near));
		assertTrue(overworld.entities.contains(away));
	}

	@Test
	void eventTwoDoublesFollowRangeOnceAndOtherEventsHalveItBack() {
		Monster monster = monster();
		overworld.m_8615_(13000);
		// Score 2 is set by hand at night. Two ticks must double follow range once, from 16 to 32,
		// and score 3 halves it back to 16.
		server.m_129896_().m_83471_("#global", server.m_129896_().addObjective("current_event")).m_83402_(2);
		Host.tick(2);
		assertEquals(32, base(monster, Attributes.f_22277_));
		server.m_129896_().m_83471_("#global", server.m_129896_().m_83477_("current_event")).m_83402_(3);
		Host.tick(2);
		assertEquals(16, base(monster, Attributes.f_22277_));
	}
}
