/*
 * A block with Material.f_76320_ properties, unlike the stone and table blocks, whose only
 * behaviour is to create a new BreakedLogBlockEntity for each position and state it is given.
 */
package net.mcreator.worstthanever.block;

import net.mcreator.worstthanever.block.entity.BreakedLogBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;

public class BreakedLogBlock extends Block implements EntityBlock {
	public BreakedLogBlock() {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76320_));
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new BreakedLogBlockEntity(pos, state);
	}
}
