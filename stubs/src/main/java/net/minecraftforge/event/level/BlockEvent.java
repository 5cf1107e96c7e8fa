// Stand-in for Minecraft/Forge: block events; BreakEvent before a player breaks a block, cancelling keeps the block.
package net.minecraftforge.event.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

public class BlockEvent extends Event {
	private final LevelAccessor level;
	private final BlockPos pos;

	public BlockEvent(LevelAccessor level, BlockPos pos) {
		this.level = level;
		this.pos = pos;
	}

	public LevelAccessor getLevel() {
		return level;
	}

	public BlockPos getPos() {
		return pos;
	}

	/**
	 * Has no block state or experience to drop, which Forge's BreakEvent carries.
	 */
	@Cancelable
	public static class BreakEvent extends BlockEvent {
		private final Player player;

		public BreakEvent(LevelAccessor level, BlockPos pos, Player player) {
			super(level, pos);
			this.player = player;
		}

		public Player getPlayer() {
			return player;
		}
	}
}
