// Stand-in for Minecraft/Forge: the creative tabs whose contents are built by event.
package net.minecraft.world.item;

import java.util.List;

public class CreativeModeTabs {
	public static final CreativeModeTab f_256788_ = new CreativeModeTab("building_blocks");
	public static final CreativeModeTab f_256797_ = new CreativeModeTab("combat");
	public static final CreativeModeTab f_256731_ = new CreativeModeTab("functional_blocks");
	public static final CreativeModeTab f_256968_ = new CreativeModeTab("ingredients");
	public static final CreativeModeTab f_256869_ = new CreativeModeTab("tools_and_utilities");
	public static final CreativeModeTab f_256839_ = new CreativeModeTab("food_and_drinks");
	/**
	 * ALL is this stub's own list of the six tabs; Minecraft's CreativeModeTabs has no such field.
	 */
	public static final List<CreativeModeTab> ALL = List.of(f_256788_, f_256797_, f_256731_, f_256968_, f_256869_, f_256839_);
}
