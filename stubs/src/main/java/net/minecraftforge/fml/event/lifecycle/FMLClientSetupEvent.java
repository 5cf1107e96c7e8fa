// Stand-in for Minecraft/Forge: client setup, on the mod bus; enqueued work runs on the spot.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class FMLClientSetupEvent extends Event {
	public void enqueueWork(Runnable work) {
		work.run();
	}
}
