// Stand-in for Minecraft/Forge: an entity with position, motion, facing, tags, fire, persistent data and attached capabilities (invalidated once removed, until revived): no physics, so always on the ground.
package net.minecraft.world.entity;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;

public abstract class Entity {
	public Level f_19853_;
	public final Map<ResourceLocation, ICapabilityProvider> capabilities = new LinkedHashMap<>();
	private final Set<String> tags = new HashSet<>();
	private final CompoundTag persistentData = new CompoundTag();
	private double x, y, z;
	private float yRot;
	private Vec3 deltaMovement = Vec3.f_82478_;
	private boolean removed;
	private boolean capsValid = true;
	private int remainingFireTicks;

	protected Entity(Level level) {
		this.f_19853_ = level;
	}

	public void m_6034_(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	public Vec3 m_20182_() {
		return new Vec3(x, y, z);
	}

	public Vec2 m_20155_() {
		// Pitch is always 0 here, as the stub keeps no pitch, unlike Minecraft.
		return new Vec2(0, yRot);
	}

	public void m_146922_(float yRot) {
		this.yRot = yRot;
	}

	public Direction m_6350_() {
		return Direction.m_122364_(yRot);
	}

	public BlockPos m_20183_() {
		return new BlockPos(x, y, z);
	}

	public MinecraftServer m_20194_() {
		return f_19853_.m_7654_();
	}

	public Component m_7755_() {
		// The class's simple name here; Minecraft uses the entity type's translated name.
		return Component.m_237113_(getClass().getSimpleName());
	}

	public Component m_5446_() {
		// No team colors or hover text here, unlike Minecraft.
		return m_7755_();
	}

	public boolean m_6469_(DamageSource source, float amount) {
		return false;
	}

	public Set<String> m_19880_() {
		return tags;
	}

	public boolean m_20049_(String tag) {
		return tags.add(tag);
	}

	public boolean m_20137_(String tag) {
		return tags.remove(tag);
	}

	public int m_20094_() {
		return remainingFireTicks;
	}

	public void m_7311_(int ticks) {
		this.remainingFireTicks = ticks;
	}

	public void m_20095_() {
		m_7311_(0);
	}

	public boolean m_20096_() {
		return true;
	}

	public Vec3 m_20184_() {
		return deltaMovement;
	}

	public void m_20334_(double x, double y, double z) {
		this.deltaMovement = new Vec3(x, y, z);
	}

	public double m_20275_(double x, double y, double z) {
		return (this.x - x) * (this.x - x) + (this.y - y) * (this.y - y) + (this.z - z) * (this.z - z);
	}

	public float m_20270_(Entity other) {
		return (float) Math.sqrt(m_20275_(other.x, other.y, other.z));
	}

	public void m_146870_() {
		removed = true;
		invalidateCaps();
		f_19853_.entities.remove(this);
	}

	public boolean m_213877_() {
		return removed;
	}

	public boolean m_6084_() {
		return !removed;
	}

	public void m_8038_(ServerLevel level, LightningBolt lightning) {
		// Resets to 160 even when already burning; Minecraft only adds one tick to a fire in
		// progress.
		m_7311_(160);
		m_6469_(new DamageSource("lightningBolt"), 5.0F);
	}

	public CompoundTag getPersistentData() {
		return persistentData;
	}

	public void invalidateCaps() {
		capsValid = false;
	}

	public void reviveCaps() {
		capsValid = true;
	}

	public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side) {
		if (!capsValid)
			return LazyOptional.empty();
		for (ICapabilityProvider provider : capabilities.values()) {
			LazyOptional<T> found = provider.getCapability(capability, side);
			if (found.isPresent())
				return found;
		}
		return LazyOptional.empty();
	}
}
