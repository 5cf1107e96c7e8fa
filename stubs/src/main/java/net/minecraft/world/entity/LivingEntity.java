// Stand-in for Minecraft/Forge: a living entity with attributes (max health 20), health and a main hand; hurt posts LivingDamageEvent.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDamageEvent;

public abstract class LivingEntity extends Entity {
	private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
	private float health = 20;
	private ItemStack mainHand = ItemStack.f_41583_;

	protected LivingEntity(Level level) {
		super(level);
		addAttribute(Attributes.f_22276_, 20);
	}

	protected void addAttribute(Attribute attribute, double base) {
		attributes.put(attribute, new AttributeInstance(base));
	}

	public AttributeInstance m_21051_(Attribute attribute) {
		return attributes.get(attribute);
	}

	public float m_21223_() {
		return health;
	}

	public float m_21233_() {
		return (float) m_21051_(Attributes.f_22276_).m_22135_();
	}

	public void m_21153_(float health) {
		this.health = Math.max(0, Math.min(health, m_21233_()));
	}

	public ItemStack m_21205_() {
		return mainHand;
	}

	public void m_21008_(InteractionHand hand, ItemStack stack) {
		// The hand is ignored: an off-hand stack also lands in the main hand.
		this.mainHand = stack;
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// Posts only LivingDamageEvent, with no armour or invulnerability; Forge first posts
		// LivingAttackEvent and LivingHurtEvent.
		LivingDamageEvent event = new LivingDamageEvent(this, source, amount);
		if (MinecraftForge.EVENT_BUS.post(event))
			return false;
		m_21153_(health - event.getAmount());
		return true;
	}

	@Override
	public boolean m_6084_() {
		return super.m_6084_() && health > 0;
	}
}
