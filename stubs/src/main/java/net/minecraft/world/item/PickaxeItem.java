// Stand-in for Minecraft/Forge: a pickaxe of a tier.
package net.minecraft.world.item;

public class PickaxeItem extends Item {
	public PickaxeItem(Tier tier, int attackDamage, float attackSpeed, Item.Properties properties) {
		super(properties.m_41503_(tier.m_6609_()));
	}
}
