/*
 * Shows a fixed 176 by 166 screen for the menu, with a yes button, a no button and a third button
 * whose handler is empty. When it is built, the screen copies the position and the player from its
 * menu. Each answer button sends the server a message with an action id and that position, then
 * runs the same action locally with the same arguments. Every button is also stored in the menu's
 * shared static guistate map under a "button:" key, and the escape key is consumed, so the player
 * cannot dismiss the screen with it.
 */
package net.mcreator.worstthanever.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.mcreator.worstthanever.WorstThanEverMod;
import net.mcreator.worstthanever.network.HardcoreGuiButtonMessage;
import net.mcreator.worstthanever.world.inventory.HardcoreGuiMenu;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class HardcoreGuiScreen extends AbstractContainerScreen<HardcoreGuiMenu> {
	/**
	 * This is the same map object as the menu's static field, so entries written here can be read
	 * through the menu class and outlive any one screen instance until they are overwritten.
	 */
	private final static HashMap<String, Object> guistate = HardcoreGuiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	Button button_ishardcore;
	Button button_yes;
	Button button_no;

	public HardcoreGuiScreen(HardcoreGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The panel size; the background draw uses these values as both the drawn size and the
		// texture size, so the 176 by 166 image maps pixel for pixel.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("worst_than_ever:textures/screens/hardcore_gui.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		// Sets opaque white and enables default blending before binding the texture, then disables
		// blending after the draw so later rendering is not affected.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		// The texture is drawn from its origin at the panel's top-left corner, which is stored in
		// f_97735_ and f_97736_.
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// The escape key is consumed without closing the screen
		if (key == 256) {
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
	}

	@Override
	public void m_7856_() {
		super.m_7856_();

		// The handler is empty, so pressing this button sends nothing and changes nothing.
		button_ishardcore = new Button(this.f_97735_ + 47, this.f_97736_ + 55, 82, 20, Component.m_237115_("gui.worst_than_ever.hardcore_gui.button_ishardcore"), e -> {
		});
		guistate.put("button:button_ishardcore", button_ishardcore);
		this.m_142416_(button_ishardcore);

		// Action id 1 together with the menu's x, y and z; the same call also runs on the client,
		// so both sides act on the answer.
		button_yes = new Button(this.f_97735_ + 10, this.f_97736_ + 83, 40, 20, Component.m_237115_("gui.worst_than_ever.hardcore_gui.button_yes"), e -> {
			WorstThanEverMod.PACKET_HANDLER.sendToServer(new HardcoreGuiButtonMessage(1, x, y, z));
			HardcoreGuiButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:button_yes", button_yes);
		this.m_142416_(button_yes);

		// This follows the same pattern with action id 2; the id is the only thing that tells the
		// handler which answer was chosen.
		button_no = new Button(this.f_97735_ + 127, this.f_97736_ + 83, 35, 20, Component.m_237115_("gui.worst_than_ever.hardcore_gui.button_no"), e -> {
			WorstThanEverMod.PACKET_HANDLER.sendToServer(new HardcoreGuiButtonMessage(2, x, y, z));
			HardcoreGuiButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:button_no", button_no);
		this.m_142416_(button_no);
	}
}
