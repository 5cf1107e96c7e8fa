// Stand-in for Minecraft/Forge: the render transform stack, passed through untouched.
package com.mojang.blaze3d.vertex;

public class PoseStack {
}
