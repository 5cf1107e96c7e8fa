// Stand-in for Minecraft/Forge: a level: sparse block map (air elsewhere), block entities, entities, day time, and the explosions and sounds it saw.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class Level implements LevelAccessor {
	public static final ResourceKey<Level> f_46428_ = new ResourceKey<>(new ResourceLocation("overworld"));
	public static final ResourceKey<Level> f_46429_ = new ResourceKey<>(new ResourceLocation("the_nether"));
	public final RandomSource f_46441_ = RandomSource.m_216327_();
	public final List<Entity> entities = new ArrayList<>();
	public final List<Explosion> explosions = new ArrayList<>();
	public final List<String> sounds = new ArrayList<>();
	private final MinecraftServer server;
	private final ResourceKey<Level> dimension;
	private final boolean clientSide;
	private final Map<BlockPos, BlockState> blocks;
	private final Map<BlockPos, BlockEntity> blockEntities;

	protected Level(MinecraftServer server, ResourceKey<Level> dimension) {
		this(server, dimension, false, new HashMap<>(), new HashMap<>());
	}

	private Level(MinecraftServer server, ResourceKey<Level> dimension, boolean clientSide, Map<BlockPos, BlockState> blocks, Map<BlockPos, BlockEntity> blockEntities) {
		this.server = server;
		this.dimension = dimension;
		this.clientSide = clientSide;
		this.blocks = blocks;
		this.blockEntities = blockEntities;
	}

	/**
	 * The client's copy of a server level. The integrated client shares the server's blocks and
	 * block entities instead of receiving them by packet.
	 */
	public static Level client(Level serverLevel) {
		return new Level(null, serverLevel.dimension, true, serverLevel.blocks, serverLevel.blockEntities);
	}

	@Override
	public boolean m_5776_() {
		return clientSide;
	}

	public MinecraftServer m_7654_() {
		return server;
	}

	public ResourceKey<Level> m_46472_() {
		return dimension;
	}

	public long m_46468_() {
		return server == null ? 0 : server.dayTime;
	}

	/**
	 * Day is judged only from the day time in this stub, while Minecraft uses the sky's darkness
	 * and the dimension.
	 */
	public boolean m_46461_() {
		long time = m_46468_() % 24000;
		return time < 12000 || time > 23000;
	}

	@Override
	public BlockState m_8055_(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
	}

	/**
	 * Flags are ignored and the result is always true, even when the state does not change, where
	 * Minecraft returns false.
	 */
	@Override
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		BlockEntity old = blockEntities.remove(pos);
		if (old != null)
			old.m_7651_();
		if (state.m_60734_() == Blocks.f_50016_)
			blocks.remove(pos);
		else
			blocks.put(pos, state);
		if (state.m_60734_() instanceof EntityBlock entityBlock) {
			blockEntities.put(pos, entityBlock.m_142194_(pos, state));
		}
		return true;
	}

	@Override
	public BlockEntity m_7702_(BlockPos pos) {
		return blockEntities.get(pos);
	}

	/**
	 * The drop flag is ignored, so nothing drops and no break effects play.
	 */
	public boolean m_46961_(BlockPos pos, boolean drop) {
		if (m_8055_(pos).m_60734_() == Blocks.f_50016_)
			return false;
		return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
	}

	public boolean m_45527_(BlockPos pos) {
		for (BlockPos above : blocks.keySet())
			if (above.m_123341_() == pos.m_123341_() && above.m_123343_() == pos.m_123343_() && above.m_123342_() > pos.m_123342_())
				return false;
		return true;
	}

	public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
	}

	public boolean m_7967_(Entity entity) {
		return entities.add(entity);
	}

	public <T extends Entity> List<T> m_45976_(Class<T> type, AABB area) {
		List<T> found = new ArrayList<>();
		for (Entity entity : entities)
			if (type.isInstance(entity) && area.contains(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()))
				found.add(type.cast(entity));
		return found;
	}

	/**
	 * The explosion is only recorded; no block breaks and no entity is hurt, unlike Minecraft.
	 */
	public Explosion m_46511_(Entity source, double x, double y, double z, float radius, Explosion.BlockInteraction interaction) {
		Explosion explosion = new Explosion(radius);
		explosions.add(explosion);
		return explosion;
	}

	/**
	 * Only the sound's id is recorded; nothing is played or sent.
	 */
	public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		sounds.add(sound.m_11660_().toString());
	}

	public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
		sounds.add(sound.m_11660_().toString());
	}
}
