// Stand-in for Minecraft/Forge: creative tab events; BuildContents collects what a tab shows.
package net.minecraftforge.event;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.eventbus.api.Event;

public class CreativeModeTabEvent extends Event {
	public static class BuildContents extends CreativeModeTabEvent {
		private final CreativeModeTab tab;
		public final List<Item> items = new ArrayList<>();

		public BuildContents(CreativeModeTab tab) {
			this.tab = tab;
		}

		public CreativeModeTab getTab() {
			return tab;
		}

		/**
		 * Stores just the Item; Forge adds a one-count stack with visibility.
		 */
		public void m_246326_(ItemLike item) {
			items.add(item.m_5456_());
		}
	}
}
