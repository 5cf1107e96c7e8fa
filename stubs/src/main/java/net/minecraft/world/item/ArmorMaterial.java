// Stand-in for Minecraft/Forge: an armour material; it gives each piece its durability.
package net.minecraft.world.item;

import net.minecraft.world.entity.EquipmentSlot;

public interface ArmorMaterial {
	int m_7366_(EquipmentSlot slot);
}
