/*
 * A block with Material.f_76278_ properties whose only behaviour is to create a new
 * BreakedStoneBlockEntity for each position and state it is given, with no interaction override.
 */
package net.mcreator.worstthanever.block;

import net.mcreator.worstthanever.block.entity.BreakedStoneBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;

public class BreakedStoneBlock extends Block implements EntityBlock {
	public BreakedStoneBlock() {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76278_));
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new BreakedStoneBlockEntity(pos, state);
	}
}
