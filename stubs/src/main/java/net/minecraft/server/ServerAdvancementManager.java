// Stand-in for Minecraft/Forge: advancements read from data/<namespace>/advancements/<path>.json on the classpath.
package net.minecraft.server;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;

public class ServerAdvancementManager {
	private final Map<ResourceLocation, Optional<Advancement>> loaded = new HashMap<>();

	public Advancement m_136041_(ResourceLocation id) {
		return loaded.computeIfAbsent(id, this::load).orElse(null);
	}

	private Optional<Advancement> load(ResourceLocation id) {
		String path = "data/" + id.m_135827_() + "/advancements/" + id.m_135815_() + ".json";
		InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream(path);
		if (in == null)
			return Optional.empty();
		try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
			JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
			// Only the criteria names are read; Minecraft also reads display, parent, rewards and
			// requirements, which decide when an advancement is done.
			return Optional.of(new Advancement(new ArrayList<>(json.getAsJsonObject("criteria").keySet())));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
