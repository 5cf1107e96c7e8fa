// Stand-in for Minecraft/Forge: an entity attribute, known by its id.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
	public final String id;

	public Attribute(String id) {
		this.id = id;
	}
}
