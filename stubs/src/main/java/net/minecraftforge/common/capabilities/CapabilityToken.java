// Stand-in for Minecraft/Forge: names a capability's type through an anonymous subclass.
package net.minecraftforge.common.capabilities;

public abstract class CapabilityToken<T> {
}
