// Stand-in for Minecraft/Forge: an explosion, kept by its level; it breaks nothing.
package net.minecraft.world.level;

public class Explosion {
	public final float radius;

	public Explosion(float radius) {
		this.radius = radius;
	}

	public enum BlockInteraction {
		NONE, BREAK, DESTROY
	}
}
