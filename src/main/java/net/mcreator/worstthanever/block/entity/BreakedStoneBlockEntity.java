package net.mcreator.worstthanever.block.entity;

import net.mcreator.worstthanever.init.WorstThanEverModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * What is left of broken stone; it keeps the block's persistent data.
 */
public class BreakedStoneBlockEntity extends BlockEntity {
	public BreakedStoneBlockEntity(BlockPos position, BlockState state) {
		super(WorstThanEverModBlockEntities.BREAKED_STONE.get(), position, state);
	}
}
