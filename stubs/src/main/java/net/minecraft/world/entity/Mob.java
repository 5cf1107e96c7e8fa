// Stand-in for Minecraft/Forge: a mob, which may have a target.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public abstract class Mob extends LivingEntity {
	private LivingEntity target;

	protected Mob(Level level) {
		super(level);
	}

	public LivingEntity m_5448_() {
		return target;
	}

	public void m_6710_(LivingEntity target) {
		this.target = target;
	}
}
