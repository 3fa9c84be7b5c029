// Host example, not part of Forge or the game: loads the mod through ModLoader, then reads player actions one per line (standard
// input, or the file named as the first argument) and prints what happens. "help" lists the actions.
package host;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.Reader;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.screen.inventory.InventoryScreen;
import net.minecraft.client.gui.widget.TextFieldWidget;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.client.gui.widget.button.AbstractButton;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.merchant.villager.VillagerProfession;
import net.minecraft.entity.merchant.villager.VillagerTrades;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionUtils;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.WorldSavedData;
import net.minecraft.advancements.Advancement;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;
import net.minecraftforge.registries.ForgeRegistries;

public class Host {
	private final ModLoader game;
	private final PrintStream out;
	private int chatSeen, commandsSeen;

	public Host(ModLoader game, PrintStream out) {
		this.game = game;
		this.out = out;
	}

	public static void main(String[] args) throws Exception {
		Host host = new Host(ModLoader.start(), System.out);
		try (Reader in = args.length > 0 ? new FileReader(args[0]) : new InputStreamReader(System.in); BufferedReader lines = new BufferedReader(in)) {
			for (String line = lines.readLine(); line != null; line = lines.readLine())
				host.run(line);
		}
	}

	private ServerPlayerEntity player() {
		return game.player;
	}

	/** Runs one action line and prints what it gave. */
	public void run(String line) {
		line = line.trim();
		if (line.isEmpty() || line.startsWith("#"))
			return;
		out.println("> " + line);
		String[] a = line.split("\\s+");
		try {
			act(a);
		} catch (IllegalArgumentException e) {
			out.println("  ! " + e.getMessage());
		} catch (RuntimeException e) {
			out.println("  ! " + e);
		}
		SimpleChannel.processServerBound();
		game.syncClient();
		news();
	}

	private void news() {
		List<String> chat = player().chat;
		for (; chatSeen < chat.size(); chatSeen++)
			out.println("  chat: " + chat.get(chatSeen));
		List<String> commands = game.server.func_195571_aL().executed;
		for (; commandsSeen < commands.size(); commandsSeen++)
			out.println("  command: " + commands.get(commandsSeen));
	}

	private static Item item(String name) {
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(name));
		if (item == null)
			throw new IllegalArgumentException("unknown item " + name);
		return item;
	}

	private Entity entity(String id) {
		Entity e = player().field_70170_p.func_73045_a(Integer.parseInt(id));
		if (e == null)
			throw new IllegalArgumentException("no entity #" + id + " in this world");
		return e;
	}

	private static BlockPos pos(String[] a, int from) {
		return new BlockPos(Integer.parseInt(a[from]), Integer.parseInt(a[from + 1]), Integer.parseInt(a[from + 2]));
	}

	private Screen screen() {
		Screen screen = game.client.field_71462_r;
		if (screen == null)
			throw new IllegalArgumentException("no screen is open");
		return screen;
	}

	private void act(String[] a) {
		ServerPlayerEntity p = player();
		switch (a[0]) {
			case "help":
				out.println("  give ITEM [N] | hold ITEM [N] | potion POTION | select SLOT | wear ITEM | unwear head|chest|legs|feet | food N\n"
						+ "  use | use-on X Y Z | use-on-entity ID | release [TICKS] | eat | attack ID | swing | look YAW PITCH | look-at ID\n"
						+ "  key NAME [down|up] | move STRAFE FORWARD | keys | click LABEL|#N | type TEXT | close | inventory | screen\n"
						+ "  tick [N] | spawn ENTITY [X Y Z] | setblock X Y Z BLOCK | tp X Y Z [DIMENSION] | advancement ID | respawn | relog\n"
						+ "  trades PROFESSION | spawns BIOME | tab LABEL | state | vars | entities | blocks");
				break;
			case "give":
				p.func_191521_c(new ItemStack(item(a[1]), a.length > 2 ? Integer.parseInt(a[2]) : 1));
				break;
			case "hold":
				p.func_184611_a(Hand.MAIN_HAND, new ItemStack(item(a[1]), a.length > 2 ? Integer.parseInt(a[2]) : 1));
				break;
			case "potion": {
				Potion potion = ForgeRegistries.POTION_TYPES.getValue(new ResourceLocation(a[1]));
				if (potion == null)
					throw new IllegalArgumentException("unknown potion " + a[1]);
				p.func_184611_a(Hand.MAIN_HAND, PotionUtils.func_185188_a(new ItemStack(Items.field_151068_bn), potion));
				break;
			}
			case "select":
				// The game's server accepts a held-slot change only for hotbar slots 0 to 8; here
				// any number is written straight onto the inventory, with no range check.
				p.field_71071_by.field_70461_c = Integer.parseInt(a[1]);
				break;
			case "wear": {
				Item item = item(a[1]);
				if (!(item instanceof ArmorItem))
					throw new IllegalArgumentException(a[1] + " is not armour");
				p.func_184201_a(((ArmorItem) item).func_185083_B_(), new ItemStack(item));
				break;
			}
			case "unwear": {
				EquipmentSlotType slot = EquipmentSlotType.valueOf(a[1].toUpperCase());
				p.func_191521_c(p.func_184582_a(slot));
				p.func_184201_a(slot, ItemStack.field_190927_a);
				break;
			}
			case "food":
				p.func_71024_bL().func_75114_a(Integer.parseInt(a[1]));
				break;
			case "use": {
				// As the game's right-click: an item still cooling down is not used.
				ActionResultType result = p.func_184811_cZ().func_185141_a(p.func_184614_ca().func_77973_b()) ? ActionResultType.PASS
						: p.func_184614_ca().func_77957_a(p.field_70170_p, p, Hand.MAIN_HAND).func_188397_a();
				// As the game's client, a use that succeeds swings the arm too.
				if (result == ActionResultType.SUCCESS)
					p.func_184609_a(Hand.MAIN_HAND);
				out.println("  " + result + (p.func_184587_cr() ? ", using " + p.func_184607_cu() : ""));
				break;
			}
			case "use-on": {
				BlockPos pos = pos(a, 1);
				BlockState state = p.field_70170_p.func_180495_p(pos);
				ActionResultType result = state.func_177230_c().func_225533_a_(state, p.field_70170_p, pos, p, Hand.MAIN_HAND,
						new BlockRayTraceResult(Vector3d.func_237492_c_(pos), net.minecraft.util.Direction.UP, pos, false));
				if (!result.func_226246_a_())
					result = p.func_184614_ca().func_77973_b().func_195939_a(new ItemUseContext(p, Hand.MAIN_HAND, pos));
				out.println("  " + result);
				break;
			}
			case "use-on-entity":
				out.println("  " + p.func_190775_a(entity(a[1]), Hand.MAIN_HAND));
				break;
			case "release":
				// In the game the use lasts as long as the button is held; here the item is used
				// for a fixed count of server ticks, 20 unless a count is given, and then
				// released.
				tick(a.length > 1 ? Integer.parseInt(a[1]) : 20);
				p.func_184597_cx();
				break;
			case "eat": {
				p.func_184614_ca().func_77957_a(p.field_70170_p, p, Hand.MAIN_HAND);
				if (!p.func_184587_cr())
					throw new IllegalArgumentException("can't eat " + p.func_184614_ca() + " now");
				// Ticks exactly the remaining use ticks, so the item finishes as it would in the
				// game after the button was held that long.
				tick(p.func_184605_cv());
				break;
			}
			case "attack":
				p.func_71059_n(entity(a[1]));
				break;
			case "swing":
				p.func_184609_a(Hand.MAIN_HAND);
				break;
			case "look":
				p.field_70177_z = Float.parseFloat(a[1]);
				p.field_70125_A = Float.parseFloat(a[2]);
				break;
			case "look-at": {
				Entity target = entity(a[1]);
				double dx = target.func_226277_ct_() - p.func_226277_ct_(), dz = target.func_226281_cx_() - p.func_226281_cx_();
				double dy = target.func_226278_cu_() + target.func_213302_cg() / 2 - p.func_226280_cw_();
				p.field_70177_z = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90F;
				p.field_70125_A = (float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)));
				break;
			}
			case "keys":
				for (KeyBinding key : ClientRegistry.KEY_BINDINGS)
					out.println("  " + key.func_151464_g() + " (key code " + key.getKey().func_197937_c() + ")");
				break;
			case "key": {
				KeyBinding key = ClientRegistry.KEY_BINDINGS.stream().filter(k -> k.func_151464_g().contains(a[1])).findFirst()
						.orElseThrow(() -> new IllegalArgumentException("no key binding named " + a[1]));
				// "down" holds the key (action 1, press), "up" lets it go (action 0, release); with neither, both at once.
				boolean down = a.length < 3 || a[2].equals("down"), up = a.length < 3 || a[2].equals("up");
				if (!down && !up)
					throw new IllegalArgumentException("key NAME [down|up]");
				if (down)
					MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent(key.getKey().func_197937_c(), 0, 1, 0));
				if (up)
					MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent(key.getKey().func_197937_c(), 0, 0, 0));
				break;
			}
			case "move":
				// The movement input (strafe, forward) that the player's client sends each tick, kept until the next move.
				p.field_70702_br = Float.parseFloat(a[1]);
				p.field_191988_bg = Float.parseFloat(a[2]);
				break;
			case "click": {
				String label = String.join(" ", Arrays.copyOfRange(a, 1, a.length));
				List<AbstractButton> buttons = new ArrayList<>();
				for (Object w : screen().func_231039_at__())
					if (w instanceof AbstractButton)
						buttons.add((AbstractButton) w);
				AbstractButton button = label.startsWith("#") ? buttons.get(Integer.parseInt(label.substring(1)))
						: buttons.stream().filter(b -> b.func_230458_i_().getString().equals(label)).findFirst()
								.orElseThrow(() -> new IllegalArgumentException("no button " + label));
				button.func_230930_b_();
				break;
			}
			case "type": {
				String text = String.join(" ", Arrays.copyOfRange(a, 1, a.length));
				TextFieldWidget field = (TextFieldWidget) screen().func_231039_at__().stream().filter(w -> w instanceof TextFieldWidget).findFirst()
						.orElseThrow(() -> new IllegalArgumentException("the screen has no text field"));
				field.func_146191_b(text);
				break;
			}
			case "close":
				screen().func_231046_a_(256, 0, 0);
				break;
			case "inventory":
				game.client.func_147108_a(new InventoryScreen(game.client.field_71439_g));
				printScreen();
				break;
			case "screen":
				printScreen();
				break;
			case "tick":
				tick(a.length > 1 ? Integer.parseInt(a[1]) : 1);
				break;
			case "spawn": {
				EntityType<?> type = ForgeRegistries.ENTITIES.getValue(new ResourceLocation(a[1]));
				if (type == null)
					throw new IllegalArgumentException("unknown entity " + a[1]);
				Entity e = type.func_200721_a(p.field_70170_p);
				if (a.length > 4)
					e.func_70012_b(Double.parseDouble(a[2]), Double.parseDouble(a[3]), Double.parseDouble(a[4]), 0, 0);
				else
					e.func_70012_b(p.func_226277_ct_() + 3, p.func_226278_cu_(), p.func_226281_cx_(), 0, 0);
				if (e instanceof MobEntity)
					((MobEntity) e).func_213386_a((ServerWorld) p.field_70170_p, p.field_70170_p.func_175649_E(e.func_233580_cy_()), SpawnReason.COMMAND, null,
							null);
				p.field_70170_p.func_217376_c(e);
				out.println("  spawned " + e);
				break;
			}
			case "setblock": {
				Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(a[4]));
				if (block == null)
					throw new IllegalArgumentException("unknown block " + a[4]);
				p.field_70170_p.func_180501_a(pos(a, 1), block.func_176223_P(), 3);
				break;
			}
			case "tp": {
				ServerWorld world = a.length > 4 ? game.server.func_71218_a(RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation(a[4])))
						: (ServerWorld) p.field_70170_p;
				if (world == null)
					throw new IllegalArgumentException("unknown dimension " + a[4]);
				p.func_200619_a(world, Double.parseDouble(a[1]), Double.parseDouble(a[2]), Double.parseDouble(a[3]), p.field_70177_z, p.field_70125_A);
				break;
			}
			case "advancement": {
				Advancement adv = game.server.func_191949_aK().func_192778_a(new ResourceLocation(a[1]));
				if (adv == null)
					throw new IllegalArgumentException("unknown advancement " + a[1]);
				for (String criterion : p.func_192039_O().func_192747_a(adv).func_192107_d())
					p.func_192039_O().func_192750_a(adv, criterion);
				break;
			}
			case "respawn":
				if (p.func_70089_S())
					throw new IllegalArgumentException("the player is alive");
				// The false flag asks for a respawn after death, not a return from the End; this
				// is called directly rather than on a respawn request from the client. chatSeen
				// goes back to 0 because the new player entity starts its own chat list.
				game.player = game.server.func_184103_al().func_232644_a_(p, false);
				chatSeen = 0;
				break;
			case "relog": {
				// As the server does on logging out and in: the player's data is saved, and a new player is read from it.
				CompoundNBT data = p.func_189511_e(new CompoundNBT());
				game.server.func_184103_al().func_181057_v().remove(p);
				((ServerWorld) p.field_70170_p).removeEntity(p);
				// Unlike a real logout and login, no connection is closed or opened: the same
				// client is attached to the rebuilt player in the same world.
				ServerPlayerEntity loaded = new ServerPlayerEntity(game.server, (ServerWorld) p.field_70170_p, p.func_200200_C_().getString());
				loaded.func_70020_e(data);
				loaded.field_70170_p.func_217376_c(loaded);
				game.server.func_184103_al().func_181057_v().add(loaded);
				loaded.field_71135_a.client = game.client;
				loaded.field_71135_a.joinClient(loaded);
				game.player = loaded;
				chatSeen = 0;
				MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(loaded));
				break;
			}
			case "trades": {
				VillagerProfession profession = VillagerProfession.ALL.stream().filter(v -> v.toString().equals(a[1])).findFirst()
						.orElseThrow(() -> new IllegalArgumentException("unknown profession " + a[1]));
				game.trades.get(profession).forEach((level, list) -> {
					for (VillagerTrades.ITrade trade : list)
						out.println("  level " + level + ": " + trade.func_221182_a(null, p.field_70170_p.field_73012_v));
				});
				break;
			}
			case "spawns":
				if (!game.biomeSpawns.containsKey(new ResourceLocation(a[1])))
					throw new IllegalArgumentException("unknown biome " + a[1]);
				game.biomeSpawns.get(new ResourceLocation(a[1])).getSpawner(net.minecraft.entity.EntityClassification.MONSTER)
						.forEach(s -> out.println("  " + s.field_242588_c.getRegistryName() + " weight " + s.itemWeight));
				break;
			case "tab": {
				ItemGroup group = ItemGroup.GROUPS.stream().filter(g -> g.func_200300_c().equals(a[1])).findFirst()
						.orElseThrow(() -> new IllegalArgumentException("no creative tab " + a[1]));
				NonNullList<ItemStack> items = NonNullList.func_191196_a();
				group.func_78018_a(items);
				out.println("  icon " + group.func_151244_d() + "; " + items.size() + " items");
				items.forEach(s -> out.println("  " + s.func_77973_b()));
				break;
			}
			case "state":
				printPlayer();
				printVars();
				printEntities();
				printBlocks();
				printScreen();
				player().chat.forEach(l -> out.println("  chat so far: " + l));
				game.server.func_195571_aL().executed.forEach(c -> out.println("  command so far: " + c));
				break;
			case "vars":
				printVars();
				break;
			case "entities":
				printEntities();
				break;
			case "blocks":
				printBlocks();
				break;
			default:
				throw new IllegalArgumentException("unknown action " + a[0] + " (try help)");
		}
	}

	/** Ticks the server, then the open screen. */
	public void tick(int ticks) {
		// The game runs the server and the client on their own threads; here each step is one
		// server tick, then the client sync and the open screen's tick, in lockstep.
		for (int i = 0; i < ticks; i++) {
			SimpleChannel.processServerBound();
			game.server.tick();
			game.syncClient();
			if (game.client.field_71462_r != null)
				game.client.field_71462_r.func_231023_e_();
		}
	}

	private void printPlayer() {
		ServerPlayerEntity p = player();
		out.printf("  player %s in %s at %.2f %.2f %.2f, yaw %.1f pitch %.1f, health %.1f/%.1f, food %d, armour %d, flying allowed %s%n",
				p.func_200200_C_().getString(), p.field_70170_p.func_234923_W_(), p.func_226277_ct_(), p.func_226278_cu_(), p.func_226281_cx_(),
				p.field_70177_z, p.field_70125_A, p.func_110143_aJ(), p.func_110138_aP(), p.func_71024_bL().func_75116_a(), p.func_70658_aO(),
				p.field_71075_bZ.field_75101_c);
		if (p.func_200201_e() != null)
			out.println("  custom name: " + p.func_200201_e().getString());
		out.println("  held: " + p.func_184614_ca());
		for (EquipmentSlotType slot : new EquipmentSlotType[]{EquipmentSlotType.HEAD, EquipmentSlotType.CHEST, EquipmentSlotType.LEGS, EquipmentSlotType.FEET})
			if (!p.func_184582_a(slot).func_190926_b())
				out.println("  " + slot.name().toLowerCase() + ": " + p.func_184582_a(slot));
		for (int i = 0; i < 36; i++)
			if (!p.field_71071_by.func_70301_a(i).func_190926_b())
				out.println("  slot " + i + ": " + p.field_71071_by.func_70301_a(i));
		p.func_70651_bq().forEach(e -> out.println("  effect: " + e));
	}

	/** Each capability's public fields on the player, on the server and as its client sees them; then the world's saved data. */
	private void printVars() {
		for (Capability<?> cap : CapabilityManager.INSTANCE.registered) {
			out.println("  variables: " + fields(player().getCapability(cap, null).orElse(null)));
			out.println("  client variables: " + fields(game.client.field_71439_g.getCapability(cap, null).orElse(null)));
		}
		for (WorldSavedData data : ((ServerWorld) player().field_70170_p).func_217481_x().all())
			out.println("  " + data.getName() + ": " + fields(data));
	}

	private static String fields(Object o) {
		if (o == null)
			return "none";
		StringBuilder sb = new StringBuilder();
		try {
			for (Field f : o.getClass().getFields())
				if (!Modifier.isStatic(f.getModifiers()))
					sb.append(sb.length() == 0 ? "" : " ").append(f.getName()).append('=').append(f.get(o));
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
		return sb.toString();
	}

	private void printEntities() {
		for (Entity e : player().field_70170_p.getEntities()) {
			String health = e instanceof LivingEntity ? String.format(", health %.1f", ((LivingEntity) e).func_110143_aJ()) : "";
			String riding = e.func_184187_bx() != null ? ", riding #" + e.func_184187_bx().func_145782_y() : "";
			out.println("  entity " + e + health + riding);
			if (!(e instanceof LivingEntity))
				continue;
			out.printf("    yaw %.1f%s%s%n", e.field_70177_z, e.func_70027_ad() ? ", burning" : "",
					e.getPersistentData().func_150296_c().isEmpty() ? "" : ", persistent data " + e.getPersistentData());
			((LivingEntity) e).func_70651_bq().forEach(effect -> out.println("    effect: " + effect));
		}
	}

	private void printBlocks() {
		for (Map.Entry<BlockPos, BlockState> b : player().field_70170_p.getChangedBlocks().entrySet())
			out.println("  block " + b.getKey() + ": " + b.getValue());
		for (String effect : player().field_70170_p.effects)
			out.println("  world: " + effect);
		player().field_70170_p.effects.clear();
	}

	private void printScreen() {
		Screen screen = game.client.field_71462_r;
		if (screen == null) {
			out.println("  screen: none");
			return;
		}
		out.println("  screen: " + screen.getClass().getSimpleName() + " \"" + screen.func_231171_q_().getString() + "\"");
		for (String text : game.client.renderScreen())
			out.println("    text: " + text);
		int i = 0;
		for (Object w : screen.func_231039_at__())
			if (w instanceof AbstractButton)
				out.println("    button #" + (i++) + ": " + ((Widget) w).func_230458_i_().getString());
	}
}
