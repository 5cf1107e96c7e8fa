package net.mcreator.worstthanever.block.entity;

import net.mcreator.worstthanever.init.WorstThanEverModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Chops of a log that has been cut once are counted in its persistent "Broken" value.
 */
public class BreakedLogBlockEntity extends BlockEntity {
	public BreakedLogBlockEntity(BlockPos position, BlockState state) {
		super(WorstThanEverModBlockEntities.BREAKED_LOG.get(), position, state);
	}
}
