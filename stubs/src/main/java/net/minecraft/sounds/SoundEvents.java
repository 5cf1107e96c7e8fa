// Stand-in for Minecraft/Forge: the vanilla sounds the mod plays.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class SoundEvents {
	public static final SoundEvent f_11669_ = register("block.anvil.land");
	public static final SoundEvent f_11671_ = register("block.anvil.use");
	public static final SoundEvent f_11675_ = register("item.armor.equip_generic");

	private static SoundEvent register(String name) {
		SoundEvent sound = new SoundEvent(new ResourceLocation(name));
		ForgeRegistries.SOUND_EVENTS.register(sound.m_11660_(), sound);
		return sound;
	}
}
