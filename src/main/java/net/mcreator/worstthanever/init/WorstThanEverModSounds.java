/*
 * Registers one sound event, music.menu, on a Forge deferred register in the worst_than_ever
 * namespace.
 */
package net.mcreator.worstthanever.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class WorstThanEverModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "worst_than_ever");
	/**
	 * The registry name and the ResourceLocation use the same path. Both therefore resolve to
	 * worst_than_ever:music.menu, the key under which the sound is looked up.
	 */
	public static final RegistryObject<SoundEvent> MUSIC_MENU = REGISTRY.register("music.menu", () -> new SoundEvent(new ResourceLocation("worst_than_ever", "music.menu")));
}
