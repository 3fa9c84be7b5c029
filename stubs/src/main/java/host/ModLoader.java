// Host example, not part of Forge: does Forge's part for one mod in one process. It finds the mod by its META-INF/mods.toml, scans
// its classes for annotations, constructs the @Mod class, posts the registry and setup events, fills @ObjectHolder fields, and
// starts a server (worlds from the mod's dimension files, biomes, trades, advancements) with one player and its local client.
package host;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;

import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.ElementType;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URI;
import java.net.URL;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementManager;
import net.minecraft.block.BlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.merchant.villager.VillagerProfession;
import net.minecraft.entity.merchant.villager.VillagerTrades;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.world.MobSpawnInfoBuilder;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.moddiscovery.ModFile;
import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;
import net.minecraftforge.fml.server.ServerLifecycleHooks;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;

public class ModLoader {
	private static final List<ResourceLocation> VANILLA_BIOMES = List.of(new ResourceLocation("plains"), new ResourceLocation("forest"),
			new ResourceLocation("dark_forest"));
	public final List<Path> roots = new ArrayList<>();
	public final List<ModFileScanData> scans = new ArrayList<>();
	public final Map<ResourceLocation, MobSpawnInfoBuilder> biomeSpawns = new LinkedHashMap<>();
	public final Map<VillagerProfession, Int2ObjectOpenHashMap<List<VillagerTrades.ITrade>>> trades = new LinkedHashMap<>();
	public MinecraftServer server;
	public ServerPlayerEntity player;
	public Minecraft client;
	private static ModLoader loaded;

	/** Loads the mod once per process (Forge loads mods once) and gives a fresh server and player each time. */
	public static ModLoader start() throws Exception {
		if (loaded == null) {
			loaded = new ModLoader();
			loaded.loadMods();
		}
		loaded.startServer();
		return loaded;
	}

	private void loadMods() throws Exception {
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		for (URL url : Collections.list(loader.getResources("META-INF/mods.toml"))) {
			String text = new String(url.openStream().readAllBytes());
			// Only the first modId in each mods.toml is taken, found by a pattern rather than a
			// TOML parser; Forge reads every [[mods]] entry in the file.
			Matcher m = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(text);
			if (!m.find())
				continue;
			String modid = m.group(1);
			Path root = rootOf(url);
			ModFileScanData scan = scan(root);
			roots.add(root);
			scans.add(scan);
			ModList.get().add(modid, new ModFileInfo(new ModFile(scan)));
			constructMod(modid, scan, loader);
		}
		if (roots.isEmpty())
			throw new IllegalStateException("No mod found (no META-INF/mods.toml on the class path)");
		bootstrapVanilla();
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		for (IForgeRegistry<?> registry : ForgeRegistries.ALL) {
			modBus.post(new RegistryEvent.Register<>(registry));
			injectObjectHolders(registry, loader);
		}
		modBus.post(new EntityAttributeCreationEvent());
		modBus.post(new FMLCommonSetupEvent());
		modBus.post(new FMLClientSetupEvent());
		modBus.post(new ModelRegistryEvent());
		RenderingRegistry.loadEntityRenderers();
		System.out.println("[host] loaded " + ModList.get().getAllScanData().size() + " mod(s); registered " + ForgeRegistries.ITEMS.getValues().size()
				+ " items, " + ForgeRegistries.ENTITIES.getValues().size() + " entity types, " + ForgeRegistries.CONTAINERS.getValues().size()
				+ " container types");
	}

	private static Path rootOf(URL url) throws Exception {
		String s = url.toString();
		String base = s.substring(0, s.length() - "META-INF/mods.toml".length());
		if (base.startsWith("jar:")) {
			URI jar = URI.create(base.substring(4, base.indexOf("!/")));
			return FileSystems.newFileSystem(Paths.get(jar), (ClassLoader) null).getPath("/");
		}
		return Paths.get(URI.create(base));
	}

	/** Reads each class file's annotations, as Forge's scanner does, without loading the classes. */
	private static ModFileScanData scan(Path root) throws IOException {
		ModFileScanData data = new ModFileScanData();
		List<Path> classes;
		try (Stream<Path> files = Files.walk(root)) {
			classes = files.filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList());
		}
		for (Path file : classes) {
			try (InputStream in = Files.newInputStream(file)) {
				new ClassReader(in).accept(new ClassVisitor(Opcodes.ASM9) {
					Type classType;

					@Override
					public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
						classType = Type.getObjectType(name);
					}

					AnnotationVisitor record(String desc, ElementType target, String member) {
						Map<String, Object> values = new HashMap<>();
						data.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(desc), target, classType, member, values));
						return new AnnotationVisitor(Opcodes.ASM9) {
							@Override
							public void visit(String name, Object value) {
								values.put(name, value);
							}

							// Enum values are kept as bare constant names, where Forge's scanner
							// keeps an enum holder that also carries the enum type; constructMod's
							// check for "MOD" relies on the bare name. Annotations nested inside
							// an annotation's values are not recorded at all, though Forge records
							// them.
							@Override
							public void visitEnum(String name, String descriptor, String value) {
								values.put(name, value);
							}

							@Override
							public AnnotationVisitor visitArray(String name) {
								List<Object> list = new ArrayList<>();
								values.put(name, list);
								return new AnnotationVisitor(Opcodes.ASM9) {
									@Override
									public void visit(String n, Object value) {
										list.add(value);
									}

									@Override
									public void visitEnum(String n, String descriptor, String value) {
										list.add(value);
									}
								};
							}
						};
					}

					@Override
					public AnnotationVisitor visitAnnotation(String desc, boolean visible) {
						return record(desc, ElementType.TYPE, classType.getClassName());
					}

					@Override
					public FieldVisitor visitField(int access, String name, String desc, String signature, Object value) {
						return new FieldVisitor(Opcodes.ASM9) {
							@Override
							public AnnotationVisitor visitAnnotation(String d, boolean visible) {
								return record(d, ElementType.FIELD, name);
							}
						};
					}

					@Override
					public MethodVisitor visitMethod(int access, String name, String desc, String signature, String[] exceptions) {
						return new MethodVisitor(Opcodes.ASM9) {
							@Override
							public AnnotationVisitor visitAnnotation(String d, boolean visible) {
								return record(d, ElementType.METHOD, name + desc);
							}
						};
					}
				}, ClassReader.SKIP_CODE);
			}
		}
		return data;
	}

	private static List<ModFileScanData.AnnotationData> annotated(ModFileScanData scan, Class<?> annotation) {
		return scan.getAnnotations().stream().filter(a -> a.getAnnotationType().equals(Type.getType(annotation))).collect(Collectors.toList());
	}

	/** Constructs the @Mod class, then subscribes its @Mod.EventBusSubscriber classes to their buses. */
	private static void constructMod(String modid, ModFileScanData scan, ClassLoader loader) throws Exception {
		FMLJavaModLoadingContext.begin();
		ModLoadingContext.setActiveNamespace(modid);
		for (ModFileScanData.AnnotationData a : annotated(scan, Mod.class))
			if (modid.equals(a.getAnnotationData().get("value"))) {
				Class.forName(a.getClassType().getClassName(), true, loader).getConstructor().newInstance();
				System.out.println("[host] constructed mod " + modid + " (" + a.getClassType().getClassName() + ")");
			}
		// The annotation's Dist list is never read, so a client-only subscriber is registered as
		// well; Forge registers a subscriber only on the sides it names.
		for (ModFileScanData.AnnotationData a : annotated(scan, Mod.EventBusSubscriber.class)) {
			Object owner = a.getAnnotationData().getOrDefault("modid", modid);
			if (!modid.equals(owner) && !"".equals(owner))
				continue;
			Class<?> subscriber = Class.forName(a.getClassType().getClassName(), true, loader);
			boolean modBus = "MOD".equals(a.getAnnotationData().get("bus"));
			(modBus ? FMLJavaModLoadingContext.get().getModEventBus() : MinecraftForge.EVENT_BUS).register(subscriber);
		}
	}

	/** The vanilla content registers itself as its classes load; vanilla living types get the game's attributes. */
	private static void bootstrapVanilla() throws Exception {
		for (String c : new String[]{"net.minecraft.block.Blocks", "net.minecraft.item.Items", "net.minecraft.potion.Effects", "net.minecraft.entity.EntityType",
				"net.minecraft.util.SoundEvents"})
			Class.forName(c);
		GlobalEntityTypeAttributes.put(EntityType.field_200729_aH, PlayerEntity.func_234570_el_().func_233813_a_());
		GlobalEntityTypeAttributes.put(EntityType.field_200748_an, MonsterEntity.func_233666_p_().func_233813_a_());
		GlobalEntityTypeAttributes.put(EntityType.field_200737_ac, MobEntity.func_233666_p_().func_233813_a_());
		GlobalEntityTypeAttributes.put(EntityType.field_200784_at, MobEntity.func_233666_p_().func_233813_a_());
	}

	/** Fills each @ObjectHolder field whose type the registry holds with the entry of that name, if one was registered. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	private void injectObjectHolders(IForgeRegistry registry, ClassLoader loader) throws Exception {
		for (ModFileScanData scan : scans)
			for (ModFileScanData.AnnotationData a : annotated(scan, ObjectHolder.class)) {
				// Only field-level holders that give a full namespace:name are filled. Forge also
				// applies a class-level @ObjectHolder to the class's public static final fields,
				// taking each entry's name from the field's name.
				if (a.getTargetType() != ElementType.FIELD)
					continue;
				Field field = Class.forName(a.getClassType().getClassName(), true, loader).getDeclaredField(a.getMemberName());
				Object value = registry.getValue(new ResourceLocation((String) a.getAnnotationData().get("value")));
				if (registry.getRegistrySuperType().isAssignableFrom(field.getType()) && value != null)
					setStatic(field, value);
			}
	}

	@SuppressWarnings("removal")
	static void setStatic(Field field, Object value) throws Exception {
		if (!Modifier.isFinal(field.getModifiers())) {
			field.setAccessible(true);
			field.set(null, value);
			return;
		}
		Field theUnsafe = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
		theUnsafe.setAccessible(true);
		sun.misc.Unsafe unsafe = (sun.misc.Unsafe) theUnsafe.get(null);
		unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), value);
	}

	/** Every resource under data/<namespace>/<folder>/ in the mods, as namespace:name with its JSON. */
	private Map<ResourceLocation, JsonObject> dataFiles(String folder) throws IOException {
		Map<ResourceLocation, JsonObject> found = new LinkedHashMap<>();
		for (Path root : roots) {
			Path data = root.resolve("data");
			if (!Files.isDirectory(data))
				continue;
			try (Stream<Path> files = Files.walk(data)) {
				for (Path file : files.filter(p -> p.toString().endsWith(".json")).sorted().collect(Collectors.toList())) {
					Path rel = data.relativize(file);
					String path = rel.subpath(1, rel.getNameCount()).toString().replace('\\', '/');
					if (path.startsWith(folder + "/"))
						found.put(new ResourceLocation(rel.getName(0).toString(), path.substring(folder.length() + 1, path.length() - 5)),
								JsonParser.parseString(Files.readString(file)).getAsJsonObject());
				}
			}
		}
		return found;
	}

	private void startServer() throws Exception {
		Map<ResourceLocation, Advancement> advancements = new LinkedHashMap<>();
		// Each advancement keeps only its criteria names; parent, rewards and requirements in the
		// JSON are ignored. Only the mods' own data folders are searched, never the game's.
		dataFiles("advancements").forEach((id, json) -> advancements.put(id, new Advancement(id, json.getAsJsonObject("criteria").keySet())));
		server = new MinecraftServer(new AdvancementManager(advancements));
		ServerLifecycleHooks.setCurrentServer(server);
		server.addWorld(World.field_234918_g_);
		for (Map.Entry<ResourceLocation, JsonObject> dimension : dataFiles("dimension").entrySet())
			server.addWorld(RegistryKey.func_240903_a_(Registry.field_239699_ae_, dimension.getKey())).floor = flatLayers(dimension.getValue());
		biomeSpawns.clear();
		// Only these three vanilla biomes and the mods' own biome files get a BiomeLoadingEvent,
		// where the game fires one for every biome.
		List<ResourceLocation> biomes = new ArrayList<>(VANILLA_BIOMES);
		biomes.addAll(dataFiles("worldgen/biome").keySet());
		for (ResourceLocation biome : biomes) {
			BiomeLoadingEvent event = new BiomeLoadingEvent(biome);
			MinecraftForge.EVENT_BUS.post(event);
			biomeSpawns.put(biome, event.getSpawns());
		}
		trades.clear();
		for (VillagerProfession profession : VillagerProfession.ALL) {
			// Every level from 1 to 5 starts empty. Forge's VillagerTradesEvent arrives already
			// holding the vanilla trades, so here only the mods' additions appear.
			Int2ObjectOpenHashMap<List<VillagerTrades.ITrade>> byLevel = new Int2ObjectOpenHashMap<>();
			for (int level = 1; level <= 5; level++)
				byLevel.put(level, new ArrayList<>());
			MinecraftForge.EVENT_BUS.post(new VillagerTradesEvent(byLevel, profession));
			trades.put(profession, byLevel);
		}
		ServerWorld overworld = server.func_241755_D_();
		player = new ServerPlayerEntity(server, overworld, "Player");
		player.func_70012_b(0.5, overworld.func_241135_u_().func_177956_o(), 0.5, 0, 0);
		overworld.func_217376_c(player);
		server.func_184103_al().func_181057_v().add(player);
		client = Minecraft.func_71410_x();
		player.field_71135_a.client = client;
		player.field_71135_a.joinClient(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		syncClient();
	}

	/** A flat generator's layers as one block a height from y 0 up; null for any other generator. */
	private static BlockState[] flatLayers(JsonObject dimension) {
		JsonObject generator = dimension.getAsJsonObject("generator");
		// Only flat generators get a floor; the game generates terrain for noise and other
		// generators too.
		if (!"minecraft:flat".equals(generator.get("type").getAsString()))
			return null;
		List<BlockState> floor = new ArrayList<>();
		for (JsonElement layer : generator.getAsJsonObject("settings").getAsJsonArray("layers")) {
			ResourceLocation id = new ResourceLocation(layer.getAsJsonObject().get("block").getAsString());
			if (!ForgeRegistries.BLOCKS.containsKey(id))
				throw new IllegalStateException("unknown block " + id + " in a flat dimension's layers");
			BlockState state = ForgeRegistries.BLOCKS.getValue(id).func_176223_P();
			for (int i = 0; i < layer.getAsJsonObject().get("height").getAsInt(); i++)
				floor.add(state);
		}
		return floor.toArray(new BlockState[0]);
	}

	/** What the server tells the client of its player each tick: place, dimension, look, inventory and abilities. */
	public void syncClient() {
		ClientPlayerEntity local = client.field_71439_g;
		if (!local.field_70170_p.func_234923_W_().equals(player.field_70170_p.func_234923_W_())) {
			client.field_71441_e = new ClientWorld(player.field_70170_p.func_234923_W_());
			local.field_70170_p = client.field_71441_e;
			client.field_71441_e.func_217376_c(local);
		}
		local.func_70012_b(player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(), player.field_70177_z, player.field_70125_A);
		// The whole inventory is copied on every call, where the game sends only changed slots. Of
		// the abilities, only the flags for flying allowed and flying are passed on, while the
		// game sends them all.
		for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++)
			local.field_71071_by.func_70299_a(i, player.field_71071_by.func_70301_a(i).func_77946_l());
		local.field_71071_by.field_70461_c = player.field_71071_by.field_70461_c;
		local.field_71075_bZ.field_75101_c = player.field_71075_bZ.field_75101_c;
		local.field_71075_bZ.field_75100_b = player.field_71075_bZ.field_75100_b;
	}
}
