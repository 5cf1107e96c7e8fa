// Stand-in for Minecraft/Forge: a monster: attack 3.0, speed 0.25, follow range 16.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public abstract class Monster extends Mob {
	protected Monster(Level level) {
		super(level);
		addAttribute(Attributes.f_22281_, 3.0);
		addAttribute(Attributes.f_22279_, 0.25);
		addAttribute(Attributes.f_22277_, 16.0);
	}
}
