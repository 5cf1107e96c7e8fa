// Stand-in for Minecraft/Forge: a capability, one per type.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
}
