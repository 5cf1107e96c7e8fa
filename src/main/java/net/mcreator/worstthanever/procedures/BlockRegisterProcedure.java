/*
 * Replaces block breaking for non-creative entities with a staged scheme in which each block group
 * has its own list of accepted held items. When a break event arrives, the position is tested
 * against logs, the BREAKED_LOG block, two ground blocks and a run of stone and ore groups. A held
 * item not on the list cancels the event and calls m_6469_ on the breaker. An accepted item mostly
 * cancels the event too, and the code then rewrites the block itself: it swaps in BREAKED_LOG or
 * BREAKED_STONE, spawns drops, may grant an advancement and wears the held stack. Log chops are
 * counted in a "Broken" number in the block entity's persistent data, which picks each drop and
 * decides when the log finally goes away.
 */
package net.mcreator.worstthanever.procedures;

import javax.annotation.Nullable;

import net.mcreator.worstthanever.init.WorstThanEverModBlocks;
import net.mcreator.worstthanever.init.WorstThanEverModItems;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The annotation registers this class with the Forge event bus, so onBlockBreak receives block
 * break events without any registration call elsewhere.
 */
@Mod.EventBusSubscriber
public class BlockRegisterProcedure {
	/**
	 * Unpacks the event position into three coordinates through m_123341_, m_123342_ and
	 * m_123343_. It passes the event itself along so the rules below can cancel it.
	 */
	@SubscribeEvent
	public static void onBlockBreak(BlockEvent.BreakEvent event) {
		execute(event, event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), event.getPlayer());
	}

	/**
	 * Entry point for callers that have no event. The null event turns every setCanceled step into
	 * a no-op, so only the world edits, drops, penalties and wear take effect.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	/**
	 * Coordinates arrive as doubles and become a new BlockPos at each lookup. Every check re-reads
	 * the world at that position instead of keeping the state, with _broken as the one exception.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		// With no breaker, nothing below runs and the event is left as it was.
		if (entity == null)
			return;
		// creative players are not affected by any of the rules below
		if (!new Object() {
			// Returns true only for creative mode. A ServerPlayer is judged by its f_8941_ game
			// mode. A Player on a side where f_19853_.m_5776_() holds is looked up in the
			// Minecraft client's player info by profile id, and a missing entry counts as not
			// creative. Any other entity yields false, so non-player breakers fall under the
			// rules.
			public boolean checkGamemode(Entity _ent) {
				if (_ent instanceof ServerPlayer _serverPlayer) {
					return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
				} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
					return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
							&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
				}
				return false;
			}
		}.checkGamemode(entity)) {
			// Matches any block in the minecraft:logs tag, and the tag key is built from its
			// ResourceLocation on each call. This branch and the BREAKED_LOG branch below are
			// exclusive, so a log turned into BREAKED_LOG here is not chopped again in the same
			// break.
			if (world.m_8055_(new BlockPos(x, y, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:logs")))) {
				// Each operand re-reads the stack from m_21205_, or uses ItemStack.f_41583_ when
				// the entity is not a LivingEntity. The break is refused unless that stack's item
				// is one of these eight.
				if ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() != WorstThanEverModItems.PEBLE.get())
						&& (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() != WorstThanEverModItems.STONE.get())
						&& (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() != WorstThanEverModItems.STONE_CLASP.get())
						&& (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() != Items.f_42423_)
						&& (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() != Items.f_42428_)
						&& (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() != Items.f_42386_)
						&& (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() != Items.f_42391_)
						&& (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() != Items.f_42396_)) {
					// Cancelling leaves the log where it is, so the penalty below is the only
					// effect of a refused chop.
					if (event != null && event.isCancelable()) {
						event.setCanceled(true);
					}
					// Amount 1 is used for both log rules. The stone and ore rules further down
					// use larger amounts.
					entity.m_6469_(DamageSource.f_19318_, 1);
				} else {
					if (event != null && event.isCancelable()) {
						event.setCanceled(true);
					}
					// The block is first written as the m_49966_ state of Blocks.f_50016_ and then
					// as BREAKED_LOG, both with flag 3. Because the event is cancelled, this
					// replacement is the whole outcome of the break.
					world.m_7731_(new BlockPos(x, y, z), Blocks.f_50016_.m_49966_(), 3);
					world.m_7731_(new BlockPos(x, y, z), WorstThanEverModBlocks.BREAKED_LOG.get().m_49966_(), 3);
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							// Drops are spawned only on a Level where m_5776_() is false, so a
							// LevelAccessor that is not a Level gets the block change but no
							// items. The ItemEntity sits at the raw x, y, z with m_32010_(10)
							// applied.
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(WorstThanEverModItems.TREE_BARK.get()));
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
					}
					if (entity instanceof ServerPlayer _player) {
						// Grants the advancement by awarding each criterion that m_8219_ lists on
						// the progress, and the loop is skipped once m_8193_ reports true. Only a
						// ServerPlayer gets here.
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("worst_than_ever:wrong_tree"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						if (!_ap.m_8193_()) {
							for (String criteria : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, criteria);
						}
					}
					{
						// Wear step repeated after accepted breaks. m_220157_ gets an amount, 3
						// here, and a new random source. When it returns true, m_41774_(1) shrinks
						// the stack and m_41721_(0) is applied to what remains.
						ItemStack _ist = (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)));
						if (_ist.m_220157_(3, RandomSource.m_216327_(), null)) {
							_ist.m_41774_(1);
							_ist.m_41721_(0);
						}
					}
				}
			} else if (world.m_8055_(new BlockPos(x, y, z)).m_60734_() == WorstThanEverModBlocks.BREAKED_LOG.get()) {
				// Same test as for logs but with nine accepted items; Items.f_42433_ is the one
				// the log list lacks.
				if ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() != WorstThanEverModItems.PEBLE.get())
						&& (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() != WorstThanEverModItems.STONE.get())
						&& (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() != WorstThanEverModItems.STONE_CLASP.get())
						&& (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() != Items.f_42423_)
						&& (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() != Items.f_42428_)
						&& (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() != Items.f_42386_)
						&& (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() != Items.f_42433_)
						&& (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() != Items.f_42391_)
						&& (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() != Items.f_42396_)) {
					if (event != null && event.isCancelable()) {
						event.setCanceled(true);
					}
					entity.m_6469_(DamageSource.f_19318_, 1);
				} else {
					// "Broken" counts how many times this log has already been chopped
					if (new Object() {
						// Reads a number from the block entity's persistent data by tag. With no
						// block entity it returns -1, which is below 2 and so sends the chop to
						// the first stage.
						public double getValue(LevelAccessor world, BlockPos pos, String tag) {
							BlockEntity blockEntity = world.m_7702_(pos);
							if (blockEntity != null)
								return blockEntity.getPersistentData().m_128459_(tag);
							return -1;
						}
					}.getValue(world, new BlockPos(x, y, z), "Broken") < 2) {
						// Stage one, Broken below 2: drops TREE_BARK and adds one to the count.
						// Starting from 0, the chops that find 0 and 1 drop bark, the chops at 2,
						// 3 and 4 use the next stage, and the chop that finds 5 removes the log.
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(WorstThanEverModItems.TREE_BARK.get()));
								entityToSpawn.m_32010_(10);
								_level.m_7967_(entityToSpawn);
							}
						}
						// The count only rises where m_5776_() is false and a block entity exists.
						// Without one, getValue stays at -1, the log never leaves stage one, and
						// every chop drops bark again.
						if (!world.m_5776_()) {
							// _bs is read before the data edit and is given to m_7260_ as both the
							// old and the new state, with flag 3.
							BlockPos _bp = new BlockPos(x, y, z);
							BlockEntity _blockEntity = world.m_7702_(_bp);
							BlockState _bs = world.m_8055_(_bp);
							if (_blockEntity != null)
								_blockEntity.getPersistentData().m_128347_("Broken", (new Object() {
									public double getValue(LevelAccessor world, BlockPos pos, String tag) {
										BlockEntity blockEntity = world.m_7702_(pos);
										if (blockEntity != null)
											return blockEntity.getPersistentData().m_128459_(tag);
										return -1;
									}
								}.getValue(world, new BlockPos(x, y, z), "Broken")) + 1);
							if (world instanceof Level _level)
								_level.m_7260_(_bp, _bs, _bs, 3);
						}
						{
							// Wear amount 3, the same as for a first chop of a plain log.
							ItemStack _ist = (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)));
							if (_ist.m_220157_(3, RandomSource.m_216327_(), null)) {
								_ist.m_41774_(1);
								_ist.m_41721_(0);
							}
						}
					} else if (new Object() {
						// Nothing has changed Broken in this call when this second read runs, so
						// it sees the same value as the first test.
						public double getValue(LevelAccessor world, BlockPos pos, String tag) {
							BlockEntity blockEntity = world.m_7702_(pos);
							if (blockEntity != null)
								return blockEntity.getPersistentData().m_128459_(tag);
							return -1;
						}
					}.getValue(world, new BlockPos(x, y, z), "Broken") < 5) {
						// Stage two, Broken from 2 to 4: spawns two separate drops, Items.f_42398_
						// and SAW_DUST, then applies the same increment as stage one.
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_42398_));
								entityToSpawn.m_32010_(10);
								_level.m_7967_(entityToSpawn);
							}
						}
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(WorstThanEverModItems.SAW_DUST.get()));
								entityToSpawn.m_32010_(10);
								_level.m_7967_(entityToSpawn);
							}
						}
						if (!world.m_5776_()) {
							BlockPos _bp = new BlockPos(x, y, z);
							BlockEntity _blockEntity = world.m_7702_(_bp);
							BlockState _bs = world.m_8055_(_bp);
							if (_blockEntity != null)
								_blockEntity.getPersistentData().m_128347_("Broken", (new Object() {
									public double getValue(LevelAccessor world, BlockPos pos, String tag) {
										BlockEntity blockEntity = world.m_7702_(pos);
										if (blockEntity != null)
											return blockEntity.getPersistentData().m_128459_(tag);
										return -1;
									}
								}.getValue(world, new BlockPos(x, y, z), "Broken")) + 1);
							if (world instanceof Level _level)
								_level.m_7260_(_bp, _bs, _bs, 3);
						}
						{
							// Wear amount 3 again; every chop of a BREAKED_LOG costs the same
							// whatever its stage.
							ItemStack _ist = (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)));
							if (_ist.m_220157_(3, RandomSource.m_216327_(), null)) {
								_ist.m_41774_(1);
								_ist.m_41721_(0);
							}
						}
					} else {
						// Final stage, Broken 5 or more: one SAW_DUST drop, then the position is
						// set to the f_50016_ state. This is the only path that clears a
						// BREAKED_LOG position.
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(WorstThanEverModItems.SAW_DUST.get()));
								entityToSpawn.m_32010_(10);
								_level.m_7967_(entityToSpawn);
							}
						}
						world.m_7731_(new BlockPos(x, y, z), Blocks.f_50016_.m_49966_(), 3);
						{
							ItemStack _ist = (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)));
							if (_ist.m_220157_(3, RandomSource.m_216327_(), null)) {
								_ist.m_41774_(1);
								_ist.m_41721_(0);
							}
						}
					}
					// Cancelling after every stage keeps the vanilla break from running on
					// BREAKED_LOG, so all drops and removal come from the code above.
					if (event != null && event.isCancelable()) {
						event.setCanceled(true);
					}
				}
			}
			// Checked after the log branches, so it sees the state they left. These two blocks get
			// no item check and no cancel, so the normal break goes on and a PEBLE drop comes on
			// top of it.
			if (world.m_8055_(new BlockPos(x, y, z)).m_60734_() == Blocks.f_50440_ || world.m_8055_(new BlockPos(x, y, z)).m_60734_() == Blocks.f_50493_) {
				// The value from Mth.m_216263_ with bounds 1 and 10 is rounded, and the extra drop
				// happens only when it equals exactly 6.
				if (Math.round(Mth.m_216263_(RandomSource.m_216327_(), 1, 10)) == 6) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(WorstThanEverModItems.PEBLE.get()));
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
					}
				}
			}
			// Each block check from here on is a plain if, so all of them run in order against the
			// state as it is at that moment, except the BREAKED_STONE check, which reads the block as
			// it was before this break.
			Block _broken = world.m_8055_(new BlockPos(x, y, z)).m_60734_();
			// Six blocks share one rule: nine accepted items, penalty 2, a STONE drop and wear
			// amount 5.
			if ((world.m_8055_(new BlockPos(x, y, z))).m_60734_() == Blocks.f_152550_ || (world.m_8055_(new BlockPos(x, y, z))).m_60734_() == Blocks.f_152496_
					|| (world.m_8055_(new BlockPos(x, y, z))).m_60734_() == Blocks.f_50069_ || (world.m_8055_(new BlockPos(x, y, z))).m_60734_() == Blocks.f_50228_
					|| (world.m_8055_(new BlockPos(x, y, z))).m_60734_() == Blocks.f_50122_ || (world.m_8055_(new BlockPos(x, y, z))).m_60734_() == Blocks.f_50334_) {
				if ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() != WorstThanEverModItems.PEBLE.get())
						&& (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() != WorstThanEverModItems.STONE.get())
						&& (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() != WorstThanEverModItems.STONE_CLASP.get())
						&& (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() != Items.f_42422_)
						&& (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() != Items.f_42427_)
						&& (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() != Items.f_42385_)
						&& (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() != Items.f_42432_)
						&& (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() != Items.f_42390_)
						&& (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() != Items.f_42395_)) {
					if (event != null && event.isCancelable()) {
						event.setCanceled(true);
					}
					// Penalty 2 applies here and in every later group except the Blocks.f_50722_
					// one, which uses 5.
					entity.m_6469_(DamageSource.f_19318_, 2);
				} else {
					if (event != null && event.isCancelable()) {
						event.setCanceled(true);
					}
					world.m_7731_(new BlockPos(x, y, z), Blocks.f_50016_.m_49966_(), 3);
					// As with logs, the position ends as BREAKED_STONE, which the BREAKED_STONE
					// check further down handles on the next break.
					world.m_7731_(new BlockPos(x, y, z), WorstThanEverModBlocks.BREAKED_STONE.get().m_49966_(), 3);
					// One STONE drop per accepted break. The BREAKED_STONE left behind later
					// yields two STONE and a PEBLE when it is broken in turn.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(WorstThanEverModItems.STONE.get()));
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
					}
					if (entity instanceof ServerPlayer _player) {
						// Awards worst_than_ever:stone_master in the same way the log branch
						// awards wrong_tree.
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("worst_than_ever:stone_master"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						if (!_ap.m_8193_()) {
							for (String criteria : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, criteria);
						}
					}
					{
						ItemStack _ist = (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)));
						if (_ist.m_220157_(5, RandomSource.m_216327_(), null)) {
							_ist.m_41774_(1);
							_ist.m_41721_(0);
						}
					}
				}
			}
			// An ore pair with five accepted items, none of them mod items. An accepted break
			// leaves BREAKED_STONE, drops the mod's RAW_IRON instead of a vanilla item and awards
			// rawer.
			if ((world.m_8055_(new BlockPos(x, y, z))).m_60734_() == Blocks.f_49996_ || (world.m_8055_(new BlockPos(x, y, z))).m_60734_() == Blocks.f_152468_) {
				if ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() != Items.f_42427_)
						&& (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() != Items.f_42385_)
						&& (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() != Items.f_42432_)
						&& (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() != Items.f_42390_)
						&& (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() != Items.f_42395_)) {
					if (event != null && event.isCancelable()) {
						event.setCanceled(true);
					}
					entity.m_6469_(DamageSource.f_19318_, 2);
				} else {
					if (event != null && event.isCancelable()) {
						event.setCanceled(true);
					}
					world.m_7731_(new BlockPos(x, y, z), Blocks.f_50016_.m_49966_(), 3);
					world.m_7731_(new BlockPos(x, y, z), WorstThanEverModBlocks.BREAKED_STONE.get().m_49966_(), 3);
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(WorstThanEverModItems.RAW_IRON.get()));
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
					}
					if (entity instanceof ServerPlayer _player) {
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("worst_than_ever:rawer"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						if (!_ap.m_8193_()) {
							for (String criteria : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, criteria);
						}
					}
					{
						ItemStack _ist = (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)));
						// Wear amount 7, the value most of the ore groups below also use.
						if (_ist.m_220157_(7, RandomSource.m_216327_(), null)) {
							_ist.m_41774_(1);
							_ist.m_41721_(0);
						}
					}
				}
			}
			// The mod's own COPPER_ORE accepts the mod STONE item plus six vanilla items. Unlike
			// the RAW_IRON group, it grants no advancement.
			if ((world.m_8055_(new BlockPos(x, y, z))).m_60734_() == WorstThanEverModBlocks.COPPER_ORE.get()) {
				if ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() != WorstThanEverModItems.STONE.get())
						&& (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() != Items.f_42422_)
						&& (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() != Items.f_42427_)
						&& (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() != Items.f_42385_)
						&& (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() != Items.f_42432_)
						&& (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() != Items.f_42390_)
						&& (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() != Items.f_42395_)) {
					if (event != null && event.isCancelable()) {
						event.setCanceled(true);
					}
					entity.m_6469_(DamageSource.f_19318_, 2);
				} else {
					if (event != null && event.isCancelable()) {
						event.setCanceled(true);
					}
					world.m_7731_(new BlockPos(x, y, z), Blocks.f_50016_.m_49966_(), 3);
					// Each ore group writes BREAKED_STONE in the same two steps, so a mined ore
					// leaves a block that the rule at the end handles on the next break.
					world.m_7731_(new BlockPos(x, y, z), WorstThanEverModBlocks.BREAKED_STONE.get().m_49966_(), 3);
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(WorstThanEverModItems.RAW_COPPER.get()));
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
					}
					{
						ItemStack _ist = (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)));
						if (_ist.m_220157_(7, RandomSource.m_216327_(), null)) {
							_ist.m_41774_(1);
							_ist.m_41721_(0);
						}
					}
				}
			}
			// Same seven accepted items as COPPER_ORE, but the drop is the vanilla
			// Items.f_151051_.
			if ((world.m_8055_(new BlockPos(x, y, z))).m_60734_() == (Blocks.f_152505_) || (world.m_8055_(new BlockPos(x, y, z))).m_60734_() == (Blocks.f_152506_)) {
				if ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() != WorstThanEverModItems.STONE.get())
						&& (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() != Items.f_42422_)
						&& (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() != Items.f_42427_)
						&& (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() != Items.f_42385_)
						&& (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() != Items.f_42432_)
						&& (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() != Items.f_42390_)
						&& (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() != Items.f_42395_)) {
					if (event != null && event.isCancelable()) {
						event.setCanceled(true);
					}
					entity.m_6469_(DamageSource.f_19318_, 2);
				} else {
					if (event != null && event.isCancelable()) {
						event.setCanceled(true);
					}
					world.m_7731_(new BlockPos(x, y, z), Blocks.f_50016_.m_49966_(), 3);
					world.m_7731_(new BlockPos(x, y, z), WorstThanEverModBlocks.BREAKED_STONE.get().m_49966_(), 3);
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_151051_));
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
					}
					{
						ItemStack _ist = (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)));
						if (_ist.m_220157_(7, RandomSource.m_216327_(), null)) {
							_ist.m_41774_(1);
							_ist.m_41721_(0);
						}
					}
				}
			}
			// Same five accepted items as the RAW_IRON group, and it drops Items.f_42413_.
			if (((world.m_8055_(new BlockPos(x, y, z))).m_60734_() == Blocks.f_49997_) || (world.m_8055_(new BlockPos(x, y, z))).m_60734_() == (Blocks.f_152469_)) {
				if ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() != Items.f_42427_)
						&& (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() != Items.f_42385_)
						&& (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() != Items.f_42432_)
						&& (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() != Items.f_42390_)
						&& (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() != Items.f_42395_)) {
					if (event != null && event.isCancelable()) {
						event.setCanceled(true);
					}
					entity.m_6469_(DamageSource.f_19318_, 2);
				} else {
					if (event != null && event.isCancelable()) {
						event.setCanceled(true);
					}
					world.m_7731_(new BlockPos(x, y, z), Blocks.f_50016_.m_49966_(), 3);
					world.m_7731_(new BlockPos(x, y, z), WorstThanEverModBlocks.BREAKED_STONE.get().m_49966_(), 3);
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_42413_));
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
					}
					{
						ItemStack _ist = (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)));
						if (_ist.m_220157_(7, RandomSource.m_216327_(), null)) {
							_ist.m_41774_(1);
							_ist.m_41721_(0);
						}
					}
				}
			}
			// A narrower list of four accepted items; the wear amount rises to 10.
			if ((((world.m_8055_(new BlockPos(x, y, z))).m_60734_() == Blocks.f_49995_) || (world.m_8055_(new BlockPos(x, y, z))).m_60734_() == Blocks.f_152467_)) {
				if ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() != Items.f_42385_)
						&& (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() != Items.f_42432_)
						&& (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() != Items.f_42390_)
						&& (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() != Items.f_42395_)) {
					if (event != null && event.isCancelable()) {
						event.setCanceled(true);
					}
					entity.m_6469_(DamageSource.f_19318_, 2);
				} else {
					if (event != null && event.isCancelable()) {
						event.setCanceled(true);
					}
					world.m_7731_(new BlockPos(x, y, z), Blocks.f_50016_.m_49966_(), 3);
					world.m_7731_(new BlockPos(x, y, z), WorstThanEverModBlocks.BREAKED_STONE.get().m_49966_(), 3);
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_151053_));
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
					}
					{
						ItemStack _ist = (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)));
						if (_ist.m_220157_(10, RandomSource.m_216327_(), null)) {
							_ist.m_41774_(1);
							_ist.m_41721_(0);
						}
					}
				}
			}
			// Only three items pass here, one of them the mod's COPPER_PICKAXE. Wear amount 20 is
			// the highest among groups that replace the block.
			if ((((world.m_8055_(new BlockPos(x, y, z))).m_60734_() == Blocks.f_50089_) || (world.m_8055_(new BlockPos(x, y, z))).m_60734_() == Blocks.f_152474_)) {
				if ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() != WorstThanEverModItems.COPPER_PICKAXE.get())
						&& (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() != Items.f_42390_)
						&& (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() != Items.f_42395_)) {
					if (event != null && event.isCancelable()) {
						event.setCanceled(true);
					}
					entity.m_6469_(DamageSource.f_19318_, 2);
				} else {
					if (event != null && event.isCancelable()) {
						event.setCanceled(true);
					}
					world.m_7731_(new BlockPos(x, y, z), Blocks.f_50016_.m_49966_(), 3);
					world.m_7731_(new BlockPos(x, y, z), WorstThanEverModBlocks.BREAKED_STONE.get().m_49966_(), 3);
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_42415_));
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
					}
					{
						ItemStack _ist = (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)));
						if (_ist.m_220157_(20, RandomSource.m_216327_(), null)) {
							_ist.m_41774_(1);
							_ist.m_41721_(0);
						}
					}
				}
			}
			// Blocks.f_50173_ appears in two of the three comparisons, so the condition matches
			// two distinct blocks. It takes five accepted items, COPPER_PICKAXE among them, and
			// uses wear amount 15.
			if ((world.m_8055_(new BlockPos(x, y, z))).m_60734_() == Blocks.f_50173_ || (world.m_8055_(new BlockPos(x, y, z))).m_60734_() == Blocks.f_50173_
					|| (world.m_8055_(new BlockPos(x, y, z))).m_60734_() == (Blocks.f_152473_)) {
				if ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() != Items.f_42385_)
						&& (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() != Items.f_42432_)
						&& (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() != WorstThanEverModItems.COPPER_PICKAXE.get())
						&& (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() != Items.f_42390_)
						&& (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() != Items.f_42395_)) {
					if (event != null && event.isCancelable()) {
						event.setCanceled(true);
					}
					entity.m_6469_(DamageSource.f_19318_, 2);
				} else {
					if (event != null && event.isCancelable()) {
						event.setCanceled(true);
					}
					world.m_7731_(new BlockPos(x, y, z), Blocks.f_50016_.m_49966_(), 3);
					world.m_7731_(new BlockPos(x, y, z), WorstThanEverModBlocks.BREAKED_STONE.get().m_49966_(), 3);
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_42451_));
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
					}
					{
						ItemStack _ist = (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)));
						if (_ist.m_220157_(15, RandomSource.m_216327_(), null)) {
							_ist.m_41774_(1);
							_ist.m_41721_(0);
						}
					}
				}
			}
			// This block has the shortest list, two items, and the largest penalty, 5. The
			// accepted case neither cancels the event nor edits the world, so the vanilla break
			// proceeds and only the wear of 50 is added.
			if ((world.m_8055_(new BlockPos(x, y, z))).m_60734_() == Blocks.f_50722_) {
				if ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() != Items.f_42390_)
						&& (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() != Items.f_42395_)) {
					if (event != null && event.isCancelable()) {
						event.setCanceled(true);
					}
					entity.m_6469_(DamageSource.f_19318_, 5);
				} else {
					{
						ItemStack _ist = (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)));
						if (_ist.m_220157_(50, RandomSource.m_216327_(), null)) {
							_ist.m_41774_(1);
							_ist.m_41721_(0);
						}
					}
				}
			}
			// A block that the stone or ore branches above just turned into BREAKED_STONE was not
			// BREAKED_STONE before this break, so it is left for the next one.
			if (_broken == WorstThanEverModBlocks.BREAKED_STONE.get()) {
				// Seven accepted items, COPPER_PICKAXE among them. The mod STONE item is not on
				// this list, though COPPER_ORE accepts it.
				if ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() != Items.f_42422_)
						&& (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() != Items.f_42427_)
						&& (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() != Items.f_42385_)
						&& (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() != Items.f_42432_)
						&& (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() != WorstThanEverModItems.COPPER_PICKAXE.get())
						&& (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() != Items.f_42390_)
						&& (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() != Items.f_42395_)) {
					if (event != null && event.isCancelable()) {
						event.setCanceled(true);
					}
					entity.m_6469_(DamageSource.f_19318_, 2);
				} else {
					if (event != null && event.isCancelable()) {
						event.setCanceled(true);
					}
					// Three drops in sequence, two STONE and one PEBLE, each its own ItemEntity at
					// the same spot, before the position is set to the f_50016_ state.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(WorstThanEverModItems.STONE.get()));
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(WorstThanEverModItems.STONE.get()));
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(WorstThanEverModItems.PEBLE.get()));
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
					}
					world.m_7731_(new BlockPos(x, y, z), Blocks.f_50016_.m_49966_(), 3);
					{
						ItemStack _ist = (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)));
						// Wear amount 5, as for the stone group that creates BREAKED_STONE in the
						// first place.
						if (_ist.m_220157_(5, RandomSource.m_216327_(), null)) {
							_ist.m_41774_(1);
							_ist.m_41721_(0);
						}
					}
				}
			}
		}
	}
}
