// Stand-in for Minecraft/Forge: a creeper: explosion radius 3 and fuse 30 by default, ignited, powered by lightning.
package net.minecraft.world.entity.monster;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.level.Level;

public class Creeper extends Monster {
	private int f_32271_ = 3;
	private int f_32272_ = 30;
	private boolean ignited, powered;

	public Creeper(Level level) {
		super(level);
	}

	public void m_32312_() {
		ignited = true;
	}

	public boolean m_7090_() {
		return powered;
	}

	@Override
	public void m_8038_(ServerLevel level, LightningBolt lightning) {
		super.m_8038_(level, lightning);
		powered = true;
	}
}
