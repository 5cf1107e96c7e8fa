// Stand-in for Minecraft/Forge: an event bus.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
	void register(Object target);

	void unregister(Object target);

	boolean post(Event event);
}
