// Stand-in for Minecraft/Forge: keeps every command in a log and carries out the two forms the mod reads back.
package net.minecraft.commands;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class Commands {
	public final List<String> log = new ArrayList<>();
	private final MinecraftServer server;

	public Commands(MinecraftServer server) {
		this.server = server;
	}

	public int m_230957_(CommandSourceStack source, String command) {
		String line = command.startsWith("/") ? command.substring(1) : command;
		log.add(line);
		String[] words = line.split(" ");
		if (words.length == 5 && line.startsWith("scoreboard objectives add "))
			return server.m_129896_().addObjective(words[3]) != null ? 1 : 0;
		if (words.length == 6 && words[0].equals("attribute") && words[1].equals("@s") && words[3].equals("base") && words[4].equals("set")
				&& source.m_81373_() instanceof LivingEntity living) {
			AttributeInstance attribute = living.m_21051_(Attributes.byId(new ResourceLocation(words[2]).m_135815_()));
			if (attribute == null)
				return 0;
			attribute.m_22100_(Double.parseDouble(words[5]));
			return 1;
		}
		// Any other command, title included, is only logged and returns 0, while Minecraft would
		// run it.
		return 0;
	}
}
