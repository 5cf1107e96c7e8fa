// Stand-in for Minecraft/Forge: an iron golem.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class IronGolem extends Mob {
	public IronGolem(Level level) {
		super(level);
	}
}
