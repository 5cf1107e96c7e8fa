// Stand-in for Minecraft/Forge: a tool tier; its uses give the tool's durability.
package net.minecraft.world.item;

public interface Tier {
	int m_6609_();
}
