// Stand-in for Minecraft/Forge: a player: profile, inventory, open menu, and the chat and action-bar messages it received.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import com.mojang.authlib.GameProfile;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
	private final GameProfile gameProfile;
	private final Inventory inventory = new Inventory(this);
	public final InventoryMenu f_36095_ = new InventoryMenu();
	public AbstractContainerMenu f_36096_ = f_36095_;
	public final List<String> chat = new ArrayList<>(), actionBar = new ArrayList<>();

	protected Player(Level level, GameProfile profile) {
		super(level);
		this.gameProfile = profile;
	}

	public GameProfile m_36316_() {
		return gameProfile;
	}

	public Inventory m_150109_() {
		return inventory;
	}

	public abstract boolean m_7500_();

	public void m_6915_() {
		// Only resets the menu; Minecraft's server player also calls the old menu's removal hook.
		f_36096_ = f_36095_;
	}

	public void m_5661_(Component message, boolean actionBar) {
		(actionBar ? this.actionBar : this.chat).add(message.getString());
	}

	public void m_213846_(Component message) {
		chat.add(message.getString());
	}

	@Override
	public Component m_7755_() {
		return Component.m_237113_(gameProfile.getName());
	}

	@Override
	public ItemStack m_21205_() {
		return inventory.m_36056_();
	}

	@Override
	public void m_21008_(InteractionHand hand, ItemStack stack) {
		// The hand is ignored: off-hand stacks go to the selected slot.
		inventory.m_6836_(inventory.f_35977_, stack);
	}
}
