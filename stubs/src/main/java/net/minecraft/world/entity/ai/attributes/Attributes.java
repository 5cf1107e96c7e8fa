// Stand-in for Minecraft/Forge: the attributes the mod and its commands use.
package net.minecraft.world.entity.ai.attributes;

import java.util.List;

public class Attributes {
	public static final Attribute f_22276_ = new Attribute("generic.max_health");
	public static final Attribute f_22277_ = new Attribute("generic.follow_range");
	public static final Attribute f_22279_ = new Attribute("generic.movement_speed");
	public static final Attribute f_22281_ = new Attribute("generic.attack_damage");

	/**
	 * Only these four ids resolve; the game registers many more attributes.
	 */
	public static Attribute byId(String id) {
		for (Attribute attribute : List.of(f_22276_, f_22277_, f_22279_, f_22281_))
			if (attribute.id.equals(id))
				return attribute;
		return null;
	}
}
