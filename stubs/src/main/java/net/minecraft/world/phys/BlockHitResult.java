// Stand-in for Minecraft/Forge: where a block was clicked; the host passes none.
package net.minecraft.world.phys;

public class BlockHitResult {
}
