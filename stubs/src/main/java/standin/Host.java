// Stand-in for Minecraft/Forge: the game's side: loads the mod found on the classpath as Forge does, starts the integrated server and client, and carries out players' actions.
package standin;

import java.io.IOException;
import java.io.Reader;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Stream;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.authlib.GameProfile;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.CreativeModeTabEvent;
import net.minecraftforge.event.LootTableLoadEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;
import net.minecraftforge.server.ServerLifecycleHooks;

public final class Host {
	public static final IEventBus MOD_BUS = new EventBus();
	public static final Map<CreativeModeTab, List<Item>> TABS = new LinkedHashMap<>();
	private static final List<JsonObject> BIOME_MODIFIERS = new ArrayList<>();
	public static Object mod;

	private Host() {
	}

	/**
	 * Loads the mod the first time, then starts a fresh server with an overworld and a nether, and
	 * a client with no player yet.
	 */
	public static synchronized MinecraftServer start() {
		if (mod == null)
			load();
		MinecraftServer server = new MinecraftServer();
		ServerLifecycleHooks.setCurrentServer(server);
		new Minecraft();
		return server;
	}

	private static void load() {
		// Vanilla blocks, items and sounds register themselves when their classes initialise.
		List.of(Blocks.f_50016_, Items.f_41852_, SoundEvents.f_11669_);
		try {
			ClassLoader loader = Thread.currentThread().getContextClassLoader();
			List<Class<?>> classes = new ArrayList<>();
			for (URL toml : Collections.list(loader.getResources("META-INF/mods.toml")))
				scan(modRoot(toml.toURI()), loader, classes);
			// Only the first @Mod class found is constructed, while Forge constructs every mod on
			// the classpath.
			Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class)).findFirst().orElseThrow(() -> new IllegalStateException("no @Mod class"));
			for (Class<?> type : classes) {
				Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
				// Subscribers are chosen by the mod class's package prefix, while Forge matches
				// the annotation's modid instead.
				if (subscriber != null && type.getPackageName().startsWith(modClass.getPackageName()))
					(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? MOD_BUS : MinecraftForge.EVENT_BUS).register(type);
			}
			new FMLJavaModLoadingContext(MOD_BUS);
			mod = modClass.getConstructor().newInstance();
		} catch (ReflectiveOperationException | IOException | java.net.URISyntaxException e) {
			throw new IllegalStateException("loading the mod failed", e);
		}
		for (ForgeRegistry<?> registry : ForgeRegistries.ALL)
			MOD_BUS.post(new RegisterEvent(registry));
		MOD_BUS.post(new FMLCommonSetupEvent());
		MOD_BUS.post(new RegisterCapabilitiesEvent());
		MOD_BUS.post(new FMLClientSetupEvent());
		for (CreativeModeTab tab : CreativeModeTabs.ALL) {
			CreativeModeTabEvent.BuildContents contents = new CreativeModeTabEvent.BuildContents(tab);
			MOD_BUS.post(contents);
			TABS.put(tab, contents.items);
		}
	}

	private static Path modRoot(URI toml) throws IOException {
		if (toml.getScheme().equals("jar"))
			return FileSystems.newFileSystem(Paths.get(URI.create(toml.getSchemeSpecificPart().split("!")[0])), (ClassLoader) null).getPath("/");
		return Paths.get(toml).getParent().getParent();
	}

	private static void scan(Path root, ClassLoader loader, List<Class<?>> classes) throws IOException, ClassNotFoundException {
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : files.toList()) {
				String name = root.relativize(file).toString().replace('\\', '/');
				if (name.endsWith(".class"))
					classes.add(Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, loader));
				else if (name.matches("data/[^/]+/forge/biome_modifier/[^/]+\\.json"))
					try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
						BIOME_MODIFIERS.add(JsonParser.parseReader(reader).getAsJsonObject());
					}
			}
		}
	}

	public static MinecraftServer server() {
		return ServerLifecycleHooks.getCurrentServer();
	}

	public static void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			server().tick();
	}

	/**
	 * A player joins: a new server player gets its capabilities, the data saved at its last
	 * log-out, a place in the overworld, and then PlayerLoggedInEvent. The client's player is the
	 * first one to join.
	 */
	public static ServerPlayer login(String name) {
		GameProfile profile = new GameProfile(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)), name);
		Minecraft client = Minecraft.m_91087_();
		if (client.f_91074_ == null)
			client.f_91074_ = attach(new LocalPlayer(Level.client(server().m_129783_()), profile));
		ServerPlayer player = join(new ServerPlayer(server(), server().m_129783_(), profile));
		// Only the ForgeCaps and ForgeData parts are restored here, while the game also restores
		// the player's inventory, position and the rest of its saved data.
		CompoundTag saved = server().savedPlayers.get(name);
		if (saved != null) {
			CompoundTag caps = (CompoundTag) saved.m_128423_("ForgeCaps");
			player.capabilities.forEach((key, provider) -> {
				if (provider instanceof INBTSerializable serializable && caps.m_128423_(key.toString()) != null)
					serializable.deserializeNBT(caps.m_128423_(key.toString()));
			});
			player.getPersistentData().m_128391_((CompoundTag) saved.m_128423_("ForgeData"));
		}
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		return player;
	}

	/**
	 * A player leaves; a copy of its capabilities and persistent data is saved for its next login.
	 */
	public static void logout(ServerPlayer player) {
		CompoundTag caps = new CompoundTag();
		player.capabilities.forEach((key, provider) -> {
			if (provider instanceof INBTSerializable<?> serializable)
				caps.m_128365_(key.toString(), serializable.serializeNBT());
		});
		CompoundTag saved = new CompoundTag();
		saved.m_128365_("ForgeCaps", caps);
		saved.m_128365_("ForgeData", new CompoundTag().m_128391_(player.getPersistentData()));
		server().savedPlayers.put(player.m_36316_().getName(), saved);
		leave(player);
	}

	/**
	 * A dead player comes back as a new server player, which PlayerEvent.Clone lets the mod copy
	 * into.
	 */
	public static ServerPlayer respawn(ServerPlayer dead) {
		leave(dead);
		ServerPlayer player = join(new ServerPlayer(server(), server().m_129783_(), dead.m_36316_()));
		// This is always posted as a death, while the game also posts Clone with false when a
		// player returns from the End.
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, dead, true));
		return player;
	}

	private static ServerPlayer join(ServerPlayer player) {
		attach(player);
		// Every player is put at this same fixed spot, not at the world spawn or its saved
		// position as in the game.
		player.m_6034_(0.5, 64, 0.5);
		player.f_19853_.m_7967_(player);
		server().m_6846_().m_11314_().add(player);
		return player;
	}

	private static void leave(ServerPlayer player) {
		player.m_146870_();
		server().m_6846_().m_11314_().remove(player);
	}

	private static <T extends Entity> T attach(T entity) {
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(entity);
		MinecraftForge.EVENT_BUS.post(event);
		entity.capabilities.putAll(event.capabilities);
		return entity;
	}

	/**
	 * The player breaks a block: BreakEvent, then the block is gone unless a handler cancelled.
	 */
	public static boolean breakBlock(Player player, BlockPos pos) {
		Level level = player.f_19853_;
		if (MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, pos, player)))
			return false;
		level.m_46961_(pos, true);
		return true;
	}

	public static InteractionResult rightClick(Player player, BlockPos pos) {
		BlockState state = player.f_19853_.m_8055_(pos);
		return state.m_60734_().m_6227_(state, player.f_19853_, pos, player, InteractionHand.MAIN_HAND, null);
	}

	public static InteractionResult useItemOn(Player player, BlockPos pos) {
		return player.m_21205_().m_41720_().m_6225_(new UseOnContext(player, pos));
	}

	public static void finishEating(Player player) {
		ItemStack stack = player.m_21205_();
		player.m_21008_(InteractionHand.MAIN_HAND, stack.m_41720_().m_5922_(stack, player.f_19853_, player));
	}

	/**
	 * The entity dies with the given loot: LivingDropsEvent, then the drops unless cancelled.
	 */
	public static void die(LivingEntity entity, ItemStack... loot) {
		List<ItemEntity> drops = new ArrayList<>();
		for (ItemStack stack : loot)
			drops.add(new ItemEntity(entity.f_19853_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), stack));
		// The drops are exactly the stacks passed in, while the game rolls the entity's loot table
		// and equipment.
		if (!MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(entity, drops)))
			drops.forEach(entity.f_19853_::m_7967_);
		entity.m_146870_();
	}

	public static LootTable loadLootTable(String name, String... pools) {
		// Tables are built from pool names the caller gives, not read from data packs as in the
		// game.
		LootTable table = new LootTable(Stream.of(pools).map(LootPool::new).toList());
		MinecraftForge.EVENT_BUS.post(new LootTableLoadEvent(new ResourceLocation(name), table));
		return table;
	}

	/**
	 * Opens a menu type for a block position as the game does for a menu that nothing in the mod
	 * opens itself.
	 */
	public static void openScreen(ServerPlayer player, MenuType<?> type, BlockPos pos) {
		NetworkHooks.openScreen(player, new MenuProvider() {
			public Component m_5446_() {
				return Component.m_237113_(String.valueOf(ForgeRegistries.MENU_TYPES.getKey(type)));
			}

			public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
				return type.create(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos));
			}
		}, pos);
	}

	/**
	 * Generates features in one chunk of a level: the placed features that the data's forge
	 * biome modifiers add to that level's biomes.
	 */
	public static void generate(ServerLevel level, int chunkX, int chunkZ) {
		// Any level other than the overworld is treated as the nether, so the End gets no tag of
		// its own.
		String biomes = level.m_46472_() == Level.f_46428_ ? "#minecraft:is_overworld" : "#minecraft:is_nether";
		for (JsonObject modifier : BIOME_MODIFIERS) {
			// Only forge:add_features with a single biome tag string is handled here, while Forge
			// also takes biome lists and other modifier types.
			if (!modifier.get("type").getAsString().equals("forge:add_features") || !modifier.get("biomes").getAsString().equals(biomes))
				continue;
			JsonElement features = modifier.get("features");
			for (JsonElement feature : features.isJsonArray() ? features.getAsJsonArray().asList() : List.of(features))
				PlacementUtils.PLACED.get(new ResourceLocation(feature.getAsString())).m_203334_().place(level, level.f_46441_, new BlockPos(chunkX * 16, 0, chunkZ * 16));
		}
	}
}
