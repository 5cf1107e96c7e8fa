// Stand-in for Minecraft/Forge: an event; only @Cancelable ones can be cancelled.
package net.minecraftforge.eventbus.api;

public class Event {
	private boolean canceled;

	public boolean isCancelable() {
		return getClass().isAnnotationPresent(Cancelable.class);
	}

	public boolean isCanceled() {
		return canceled;
	}

	public void setCanceled(boolean canceled) {
		if (!isCancelable())
			throw new UnsupportedOperationException("Attempted to cancel a non-cancelable event: " + getClass().getName());
		this.canceled = canceled;
	}
}
