// Stand-in for Minecraft/Forge: a kind of damage.
package net.minecraft.world.damagesource;

public class DamageSource {
	public static final DamageSource f_19318_ = new DamageSource("generic");
	public final String f_19326_;

	public DamageSource(String msgId) {
		this.f_19326_ = msgId;
	}

	public boolean m_19384_() {
		// Minecraft also flags hotFloor and fireball.
		return f_19326_.equals("inFire") || f_19326_.equals("onFire") || f_19326_.equals("lava");
	}
}
