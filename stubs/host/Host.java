// Stand-in for the host: the game. It loads the mod as NeoForge does, makes a server level with one player and runs typed commands, one a line.
package host;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RenderPlayerEvent;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.util.INBTSerializable;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import net.neoforged.neoforge.registries.RegisterEvent;

public class Host {
	public static final ModContainer CONTAINER = new ModContainer();
	public static final Map<String, List<Item>> TABS = new LinkedHashMap<>();
	public final ServerLevel level = new ServerLevel();
	public ServerPlayer player = new ServerPlayer(level);

	public static void main(String[] args) throws Exception {
		Host host = new Host();
		System.out.print(load());
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null; line = in.readLine())
			System.out.print(line.isBlank() ? "" : host.run(line));
	}

	// Loads the mod once, as the loader does, and says what it registered.
	public static synchronized String load() throws Exception {
		if (TABS.isEmpty())
			loadMod();
		return "items " + ids(BuiltInRegistries.ITEM) + "\nmob effects " + ids(BuiltInRegistries.MOB_EFFECT) + "\nsound events " + ids(BuiltInRegistries.SOUND_EVENT) + "\nattachments "
				+ ids(Registry.of(NeoForgeRegistries.Keys.ATTACHMENT_TYPES)) + "\npayloads " + PayloadRegistrar.PAYLOADS.keySet().stream().map(t -> t.id().toString()).toList() + "\nconfigs " + CONTAINER.configs + "\n";
	}

	private static void loadMod() throws Exception {
		IEventBus modBus = BusBuilder.builder().build();
		Path root = Path.of(Host.class.getResource("/META-INF/neoforge.mods.toml").toURI()).getParent().getParent();
		List<Class<?>> classes = new ArrayList<>();
		for (Path file : Files.walk(root).filter(f -> f.toString().endsWith(".class")).toList()) {
			String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
			classes.add(Class.forName(name.substring(0, name.length() - 6), false, Host.class.getClassLoader()));
		}
		// Every class with the annotation joins a bus here, whatever its modid or dist, while
		// NeoForge skips subscribers meant for another mod or side.
		for (Class<?> c : classes)
			if (c.isAnnotationPresent(EventBusSubscriber.class))
				(c.getAnnotation(EventBusSubscriber.class).bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(c);
		// Only a public constructor taking (IEventBus, ModContainer) is used, so a @Mod class
		// without one makes getConstructor throw; NeoForge also accepts other parameter sets.
		for (Class<?> c : classes)
			if (c.isAnnotationPresent(Mod.class))
				c.getConstructor(IEventBus.class, ModContainer.class).newInstance(modBus, CONTAINER);
		modBus.post(new RegisterEvent());
		modBus.post(new FMLCommonSetupEvent());
		modBus.post(new RegisterPayloadHandlersEvent());
		modBus.post(new FMLClientSetupEvent());
		modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
		modBus.post(new RegisterClientExtensionsEvent());
		// Contents events go to these two tabs only, unlike the game, which builds every tab; the
		// entries are kept by tab name for the tab command.
		TABS.put("tools_and_utilities", modBus.post(new BuildCreativeModeTabContentsEvent(CreativeModeTabs.TOOLS_AND_UTILITIES)).entries);
		TABS.put("combat", modBus.post(new BuildCreativeModeTabContentsEvent(CreativeModeTabs.COMBAT)).entries);
		Registry.register(BuiltInRegistries.ITEM, ResourceLocation.withDefaultNamespace("stick"), new Item(new Item.Properties()));
	}

	private static List<String> ids(Registry<?> registry) {
		return registry.keySet().stream().filter(id -> id.namespace().equals("power_coils")).map(ResourceLocation::toString).toList();
	}

	public Host() throws Exception {
		load();
		Minecraft.getInstance().player = new LocalPlayer(new ClientLevel());
		player.y = 64;
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
	}

	public String run(String line) {
		String[] a = line.trim().split("\\s+");
		try {
			Item item = a.length > 1 ? BuiltInRegistries.ITEM.get(ResourceLocation.parse(a[1])) : null;
			switch (a[0]) {
				case "hold", "offhand", "wear", "tooltip" -> {
					if (item == null)
						return "unknown item " + a[1] + "\n";
					if (a[0].equals("tooltip")) {
						List<Component> lines = new ArrayList<>();
						item.appendHoverText(new ItemStack(item), Item.TooltipContext.EMPTY, lines, TooltipFlag.NORMAL);
						return String.join("", lines.stream().map(l -> l.getString() + "\n").toList());
					}
					player.setItemSlot(a[0].equals("hold") ? EquipmentSlot.MAINHAND : a[0].equals("offhand") ? EquipmentSlot.OFFHAND : EquipmentSlot.FEET, new ItemStack(item));
				}
				case "clear" -> player.equipment.clear();
				case "set" -> {
					boolean on = a[2].equals("on");
					switch (a[1]) {
						case "sneak" -> player.shiftKeyDown = on;
						case "sprint" -> player.sprinting = on;
						case "water" -> player.inWater = on;
						case "glide" -> player.fallFlying = on;
						case "fly" -> player.getAbilities().flying = on;
					}
				}
				case "motion" -> player.setDeltaMovement(new Vec3(0, Double.parseDouble(a[1]), 0));
				case "jump" -> {
					var boost = player.activeEffects.get(MobEffects.JUMP_BOOST.value());
					player.setDeltaMovement(new Vec3(0, 0.42 + (boost == null ? 0 : 0.1 * (boost.getAmplifier() + 1)), 0));
				}
				case "hurt" -> player.setHealth(player.getHealth() - Float.parseFloat(a[1]));
				case "tick" -> {
					level.played.clear();
					for (int i = a.length > 1 ? Integer.parseInt(a[1]) : 1; i > 0; i--)
						tick();
					return status();
				}
				case "shift" -> Screen.shiftDown = a[1].equals("on");
				case "render" -> {
					return render();
				}
				case "tab" -> {
					return TABS.containsKey(a[1]) ? TABS.get(a[1]).stream().map(i -> BuiltInRegistries.ITEM.getKey(i).toString()).toList() + "\n" : "unknown tab " + a[1] + "\n";
				}
				case "respawn" -> NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
				case "travel" -> NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(player));
				case "relog" -> NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
				case "die" -> {
					ServerPlayer original = player;
					player = new ServerPlayer(level);
					player.y = 64;
					// Only the Clone event is posted on death; the game follows it with a respawn
					// event, which here needs the respawn command.
					NeoForge.EVENT_BUS.post(new PlayerEvent.Clone(player, original, true));
					return status();
				}
				default -> {
					return "unknown command " + a[0] + "\n";
				}
			}
		} catch (IndexOutOfBoundsException | NumberFormatException e) {
			return "bad arguments: " + line + "\n";
		}
		return "ok\n";
	}

	// The player moves and falls under vanilla gravity, then the tick events and item ticks run and effects count down.
	public void tick() {
		Vec3 motion = player.getDeltaMovement();
		player.y += motion.y();
		player.fallDistance -= (float) Math.min(0, motion.y());
		// The ground is fixed at y 0, and landing only resets fall distance, so no fall damage is
		// dealt, unlike vanilla.
		if (player.y <= 0) {
			player.y = player.fallDistance = 0;
			motion = new Vec3(motion.x(), 0, motion.z());
		}
		player.setDeltaMovement(new Vec3(motion.x(), (motion.y() - 0.08) * 0.98, motion.z()));
		// Only the Post tick events are posted here; the game also posts the Pre events.
		NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(player));
		int slot = 0;
		for (ItemStack stack : List.copyOf(player.equipment.values()))
			stack.getItem().inventoryTick(stack, level, player, slot++, stack == player.getMainHandItem());
		player.activeEffects.values().removeIf(effect -> !effect.tick());
		NeoForge.EVENT_BUS.post(new ServerTickEvent.Post());
	}

	public String status() {
		StringBuilder out = new StringBuilder(String.format("y %.4f motion %.4f fall %.4f health %.1f%n", player.y, player.getDeltaMovement().y(), player.fallDistance, player.getHealth()));
		player.activeEffects.forEach((effect, instance) -> out.append("effect " + BuiltInRegistries.MOB_EFFECT.getKey(effect) + " amplifier " + instance.getAmplifier() + " duration " + instance.getDuration() + "\n"));
		level.played.forEach(played -> out.append(played + "\n"));
		for (var entity : List.of(player, Minecraft.getInstance().player))
			entity.attachments.forEach((type, value) -> out.append((entity == player ? "server " : "client ") + Registry.of(NeoForgeRegistries.Keys.ATTACHMENT_TYPES).getKey(type) + " "
					+ ((INBTSerializable<?>) value).serializeNBT(null) + "\n"));
		return out.toString();
	}

	private String render() {
		ModelPart empty = new ModelPart(List.of(), Map.of());
		HumanoidModel<Player> model = new HumanoidModel<>(new ModelPart(List.of(), Map.of("head", empty, "hat", empty, "body", empty, "right_arm", empty, "left_arm", empty, "right_leg", empty, "left_leg", empty)));
		NeoForge.EVENT_BUS.post(new RenderPlayerEvent.Pre(player, new PlayerRenderer(model)));
		StringBuilder out = new StringBuilder("right arm " + model.rightArmPose + " left arm " + model.leftArmPose + "\n");
		for (ResourceLocation id : BuiltInRegistries.ITEM.keySet()) {
			ResourceLocation property = ResourceLocation.fromNamespaceAndPath(id.namespace(), id.path() + "_render_model");
			var function = ItemProperties.getProperty(BuiltInRegistries.ITEM.get(id), property);
			if (function != null)
				out.append(property + " " + function.unclampedCall(new ItemStack(BuiltInRegistries.ITEM.get(id)), null, player, 0) + "\n");
		}
		ItemStack boots = player.getItemBySlot(EquipmentSlot.FEET);
		if (!boots.isEmpty()) {
			HumanoidModel<?> armor = IClientItemExtensions.of(boots).getHumanoidArmorModel(player, boots, EquipmentSlot.FEET, model);
			out.append("armor left leg " + armor.leftLeg.cubes + "\narmor right leg " + armor.rightLeg.cubes + "\n");
		}
		return out.toString();
	}
}
