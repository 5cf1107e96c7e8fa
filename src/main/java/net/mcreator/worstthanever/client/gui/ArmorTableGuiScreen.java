/*
 * Client screen for ArmorTableGuiMenu. It copies the block position and player from the menu,
 * draws one 176 by 166 texture as the background, and adds a single button that hands button id 0
 * and that position to ArmorTableGuiButtonMessage.
 */
package net.mcreator.worstthanever.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.mcreator.worstthanever.WorstThanEverMod;
import net.mcreator.worstthanever.network.ArmorTableGuiButtonMessage;
import net.mcreator.worstthanever.world.inventory.ArmorTableGuiMenu;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;

public class ArmorTableGuiScreen extends AbstractContainerScreen<ArmorTableGuiMenu> {
	/**
	 * Alias of the menu class's static map, so every open screen of this kind writes into the same
	 * map.
	 */
	private final static HashMap<String, Object> guistate = ArmorTableGuiMenu.guistate;
	private final int x, y, z;
	private final Player entity;

	Button button_forge;

	public ArmorTableGuiScreen(ArmorTableGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("worst_than_ever:textures/screens/armor_table_gui.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		// The texture goes into slot 0 before the one m_93133_ draw at f_97735_, f_97736_, with
		// 176 by 166 as both draw and texture size; gx and gy are unused.
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_69461_();
	}

	@Override
	public void m_7856_() {
		// After super.m_7856_, the button is laid out 104 right and 60 down from f_97735_,
		// f_97736_, and is 51 wide and 20 tall.
		super.m_7856_();
		// The action is sent to the server and also run locally, where the procedure does nothing.
		button_forge = new Button(this.f_97735_ + 104, this.f_97736_ + 60, 51, 20, Component.m_237115_("gui.worst_than_ever.armor_table_gui.button_forge"), e -> {
			// 0 is the only button id this screen sends; x, y and z were copied from the menu in
			// the constructor.
			WorstThanEverMod.PACKET_HANDLER.sendToServer(new ArmorTableGuiButtonMessage(0, x, y, z));
			ArmorTableGuiButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// Each m_7856_ call replaces the previous button stored under this key.
		guistate.put("button:button_forge", button_forge);
		this.m_142416_(button_forge);
	}
}
