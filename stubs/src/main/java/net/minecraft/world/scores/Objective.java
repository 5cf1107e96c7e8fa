// Stand-in for Minecraft/Forge: a scoreboard objective.
package net.minecraft.world.scores;

public class Objective {
}
