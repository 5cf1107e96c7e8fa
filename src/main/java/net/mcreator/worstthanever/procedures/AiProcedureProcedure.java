/*
 * Changes hostile mobs and iron golems on the server through Forge events. On each living tick a
 * Monster runs, in order, a daylight fire reset, a one-time stat boost, creeper leap-and-blast
 * behaviour, door breaking while it has a target, and a scoreboard-driven follow-range change.
 * Entity tags hold all per-mob state between ticks. Fire damage is cancelled under the same
 * daylight check, and iron golems lose their main loot pool and drop a single item instead.
 */
package net.mcreator.worstthanever.procedures;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraftforge.event.LootTableLoadEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.util.ObfuscationReflectionHelper;

@Mod.EventBusSubscriber
public class AiProcedureProcedure {
	@SubscribeEvent
	public static void onLootTableLoad(LootTableLoadEvent event) {
		String tableName = event.getName().toString();
		// This is a substring match, so any table whose id contains this path is affected; only
		// the pool named main is removed.
		if (tableName.contains("entities/iron_golem")) {
			event.getTable().removePool("main");
		}
	}

	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		Entity entity = event.getEntity();
		if (entity == null || entity.f_19853_.m_5776_() || !(entity.f_19853_ instanceof ServerLevel serverLevel))
			return;
		if (!(entity instanceof Monster monster))
			return;
		// 白天阳光下自燃修复
		if (monster.f_19853_.m_46461_() && monster.f_19853_.m_45527_(monster.m_20183_())) {
			monster.m_20095_();
			monster.m_7311_(0);
		}
		// The tag makes the boost run once per mob; without it the multipliers would compound
		// every tick, for example attack 3 → 18 → 108.
		if (!monster.m_19880_().contains("processed_stats")) {
			modifyBaseStats(monster, serverLevel);
			monster.m_20049_("processed_stats");
		}
		if (monster instanceof Creeper creeper) {
			handleCreeperAi(creeper, serverLevel);
		}
		if (monster.m_5448_() != null) {
			// Only the block next to the monster's position, in the m_6350_ direction, is checked;
			// a door there is destroyed with the true flag passed.
			BlockPos front = monster.m_20183_().m_121945_(monster.m_6350_());
			BlockState state = serverLevel.m_8055_(front);
			if (state.m_60734_() instanceof DoorBlock)
				serverLevel.m_46961_(front, true);
		}
		handleEventRange(monster, serverLevel);
	}

	@SubscribeEvent
	public static void onEntityDamage(LivingDamageEvent event) {
		if (!(event.getEntity() instanceof Monster monster))
			return;
		DamageSource source = event.getSource();
		// Fire damage is cancelled only while the daylight and sky check holds, so the same damage
		// at night or under cover still applies.
		if (source.m_19384_() || "inFire".equals(source.f_19326_) || "onFire".equals(source.f_19326_)) {
			if (monster.f_19853_.m_46461_() && monster.f_19853_.m_45527_(monster.m_20183_())) {
				monster.m_20095_();
				monster.m_7311_(0);
				event.setCanceled(true);
			}
		}
	}

	@SubscribeEvent
	public static void onEntityDrops(LivingDropsEvent event) {
		if (event.getEntity() instanceof IronGolem ironGolem) {
			event.getDrops().clear();
			ItemEntity poppy = new ItemEntity(ironGolem.f_19853_, ironGolem.m_20185_(), ironGolem.m_20186_(),
					ironGolem.m_20189_(), new ItemStack(Items.f_41940_, 1));
			ironGolem.f_19853_.m_7967_(poppy);
		}
	}

	private static void modifyBaseStats(Monster monster, ServerLevel world) {
		AttributeInstance attack = monster.m_21051_(Attributes.f_22281_);
		// Each value is read, scaled and written back: attack is multiplied by 6 (3.0 becomes
		// 18.0) and speed by 1.6 (0.25 becomes 0.4).
		if (attack != null)
			attack.m_22100_(attack.m_22115_() * 6.0);
		AttributeInstance speed = monster.m_21051_(Attributes.f_22279_);
		if (speed != null)
			speed.m_22100_(speed.m_22115_() * 1.6);
		if (monster instanceof Creeper creeper) {
			// The bolt is created but never added to the level; it is only handed to the creeper's
			// m_8038_.
			LightningBolt lightningbolt = EntityType.f_20465_.m_20615_(creeper.f_19853_);
			if (lightningbolt != null) {
				creeper.m_8038_(world, lightningbolt);
			}
			try {
				// This tries the mapped field names first and then the plain names; if both fail,
				// the error is swallowed and the creeper keeps its own values.
				ObfuscationReflectionHelper.setPrivateValue(Creeper.class, creeper, 12, "f_32271_");
				ObfuscationReflectionHelper.setPrivateValue(Creeper.class, creeper, 5, "f_32272_");
			} catch (Exception e) {
				try {
					ObfuscationReflectionHelper.setPrivateValue(Creeper.class, creeper, 12, "explosionRadius");
					ObfuscationReflectionHelper.setPrivateValue(Creeper.class, creeper, 5, "maxFuseTime");
				} catch (Exception ignored) {
				}
			}
		}
	}

	private static void handleCreeperAi(Creeper creeper, ServerLevel world) {
		Entity target = creeper.m_5448_();
		if (target == null)
			return;
		creeper.m_32312_();
		double distToEntity = creeper.m_20270_(target);
		// The creeper leaps only from the ground, at a distance in (4, 12], with no cooldown tag.
		// For example, dX 3 and dZ 4 normalise to (0.6, 0.8) and scale to (0.48, 0.64), with 0.45
		// upward.
		if (creeper.m_20096_() && distToEntity <= 12.0 && distToEntity > 4.0
				&& !creeper.m_19880_().contains("jump_cooldown")) {
			double dX = target.m_20185_() - creeper.m_20185_();
			double dZ = target.m_20189_() - creeper.m_20189_();
			Vec3 jumpVec = new Vec3(dX, 0, dZ).m_82541_().m_82490_(0.8);
			creeper.m_20334_(jumpVec.f_82479_, 0.45, jumpVec.f_82481_);
			creeper.m_20049_("jump_cooldown");
		}
		// Because this runs after the leap, the 0.45 upward speed keeps the tag from clearing on
		// the same tick; it clears once the creeper is grounded and not rising.
		if (creeper.m_20096_() && creeper.m_20184_().f_82480_ <= 0.0) {
			creeper.m_20137_("jump_cooldown");
		}
		if (distToEntity <= 4.0) {
			double x = creeper.m_20185_(), y = creeper.m_20186_(), z = creeper.m_20189_();
			world.m_46511_(creeper, x, y, z, 12.0F, Explosion.BlockInteraction.BREAK);
			creeper.m_146870_();
			// After the blast of power 12, every item entity in a 28-block cube centred on the
			// creeper is discarded, whatever dropped it.
			AABB area = new AABB(x - 14, y - 14, z - 14, x + 14, y + 14, z + 14);
			List<ItemEntity> items = world.m_45976_(ItemEntity.class, area);
			for (ItemEntity item : items)
				item.m_146870_();
		}
	}

	private static void handleEventRange(Monster monster, ServerLevel world) {
		if (world.m_7654_() == null)
			return;
		Scoreboard scoreboard = world.m_7654_().m_129896_();
		Objective objective = scoreboard.m_83477_("current_event");
		// This stays 0 when the current_event objective is absent; otherwise it takes the score
		// held by #global.
		int eventState = 0;
		if (objective != null) {
			net.minecraft.world.scores.Score score = scoreboard.m_83471_("#global", objective);
			eventState = score.m_83400_();
		}
		AttributeInstance followRange = monster.m_21051_(Attributes.f_22277_);
		if (followRange == null)
			return;
		// State 2 doubles the follow range once and tags the mob; any other state halves it back
		// and removes the tag, for example 16 → 32 → 16.
		if (eventState == 2) {
			if (!monster.m_19880_().contains("event_range_boosted")) {
				followRange.m_22100_(followRange.m_22115_() * 2.0);
				monster.m_20049_("event_range_boosted");
			}
		} else {
			if (monster.m_19880_().contains("event_range_boosted")) {
				followRange.m_22100_(followRange.m_22115_() / 2.0);
				monster.m_20137_("event_range_boosted");
			}
		}
	}
}
