// Stand-in for the NeoForge loader and a one-player game (host program): boots the mods, logs one player in, runs verbs.
package host;

import java.io.*;
import java.lang.reflect.Constructor;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;

import moze_intel.projecte.PECore;
import moze_intel.projecte.api.ItemInfo;
import moze_intel.projecte.api.capabilities.*;
import moze_intel.projecte.api.mapper.EMCMapper;
import moze_intel.projecte.emc.EmcValues;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.*;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;
import net.minecraft.advancements.*;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.*;
import net.neoforged.fml.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.lifecycle.*;
import net.neoforged.neoforge.attachment.AttachmentHolder;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.*;
import net.neoforged.neoforge.event.entity.player.*;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.RegisterEvent;
import net.neoforged.neoforge.server.permission.events.PermissionGatherEvent;

import solralio.inventoryexchange.capabilities.InventoryExchangeCapabilities;
import solralio.inventoryexchange.gameObjs.registries.InventoryExchangeAttachmentTypes;
import solralio.inventoryexchange.gameObjs.container.InfiniteContainerMenu;
import solralio.inventoryexchange.utils.*;

/** Boots ProjectE's replacement and the mod as NeoForge would, then plays one player, "Dev", on both sides. */
public final class Host {
    private static final String MOD_PACKAGE = "solralio/inventoryexchange";

    public final MinecraftServer server;
    public final Minecraft mc;
    public final List<ModContainer> containers = new ArrayList<>();
    public ServerPlayer player;
    private final StringBuilder out = new StringBuilder();
    private final List<String> chat = new ArrayList<>();

    private Host(MinecraftServer server, Minecraft mc) {
        this.server = server;
        this.mc = mc;
    }

    /** Boots everything and logs "Dev" in; the arguments name other mods to count as loaded. */
    public static Host boot(String... otherMods) throws Exception {
        Bootstrap.bootStrap();
        Set<String> loaded = new LinkedHashSet<>(List.of("minecraft", "neoforge", "projecte", "inventoryexchange"));
        loaded.addAll(Arrays.asList(otherMods));
        ModList.setLoaded(loaded);

        List<Class<?>> modClasses = scanModClasses();
        IEventBus peBus = BusBuilder.builder().build();
        IEventBus modBus = BusBuilder.builder().build();
        ModContainer peContainer = new ModContainer("projecte", "1.0.0", peBus);
        ModContainer container = new ModContainer("inventoryexchange", readModVersion(), modBus);
        construct(PECore.class, peBus, peContainer);
        for (Class<?> cls : modClasses) {
            // Uses only the first public constructor and passes the bus for IEventBus parameters
            // and the container for every other parameter, while NeoForge matches each parameter
            // by type, giving a Dist for a Dist parameter.
            if (cls.isAnnotationPresent(Mod.class)) construct(cls, modBus, container);
        }
        for (Class<?> cls : modClasses) {
            // Registers every EventBusSubscriber class on the game bus and ignores its bus, side
            // and mod id attributes, whereas NeoForge picks the bus from those attributes and
            // skips classes meant for the other side.
            if (cls.isAnnotationPresent(EventBusSubscriber.class)) NeoForge.EVENT_BUS.register(cls);
        }
        List<IEventBus> buses = List.of(peBus, modBus);

        for (Registry<?> registry : BuiltInRegistries.REGISTRY) {
            // Posts each event to the ProjectE bus and then to the mod bus, one after the other on
            // this thread, where NeoForge dispatches the setup events to mods in parallel.
            postAll(buses, () -> new RegisterEvent(registry));
        }
        postAll(buses, RegisterCapabilitiesEvent::new);
        postAll(buses, RegisterPayloadHandlersEvent::new);
        postAll(buses, FMLCommonSetupEvent::new);
        postAll(buses, RegisterKeyMappingsEvent::new);
        postAll(buses, RegisterMenuScreensEvent::new);
        // Posts the client and the common setup events in one run, so code for both sides loads
        // together here, unlike a dedicated server, which never gets the client events.
        postAll(buses, FMLClientSetupEvent::new);
        for (Map.Entry<ResourceKey<CreativeModeTab>, CreativeModeTab> tab : BuiltInRegistries.CREATIVE_MODE_TAB.entrySet()) {
            tab.getValue().buildContents(new CreativeModeTab.ItemDisplayParameters(null, false, null));
            postAll(buses, () -> new BuildCreativeModeTabContentsEvent(tab.getValue(), tab.getKey()));
        }

        MinecraftServer server = new MinecraftServer();
        NeoForge.EVENT_BUS.post(new PermissionGatherEvent.Nodes());
        // Passes null for the build context and the command selection, which the game always
        // supplies as non-null values.
        NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(server.getCommands().getDispatcher(), null, null));
        EmcValues.loadMappers(modClasses.stream().filter(c -> c.isAnnotationPresent(EMCMapper.class)).toList());

        Minecraft mc = new Minecraft(server);
        Host host = new Host(server, mc);
        host.containers.addAll(List.of(peContainer, container));
        host.login("Dev", sp -> {});
        return host;
    }

    private static void construct(Class<?> cls, IEventBus bus, ModContainer container) throws Exception {
        Constructor<?> ctor = cls.getConstructors()[0];
        Object[] args = Arrays.stream(ctor.getParameterTypes()).map(t -> t == IEventBus.class ? bus : container).toArray();
        ctor.newInstance(args);
    }

    private static void postAll(List<IEventBus> buses, java.util.function.Supplier<? extends Event> event) {
        for (IEventBus bus : buses) bus.post(event.get());
    }

    /** The mod's version, from META-INF/neoforge.mods.toml. */
    private static String readModVersion() throws IOException {
        // Takes the text between the first and last quote of the first trimmed line that starts
        // with "version", with no TOML parsing and no placeholder substitution as the loader
        // performs.
        try (InputStream in = Host.class.getClassLoader().getResourceAsStream("META-INF/neoforge.mods.toml")) {
            for (String line : new String(in.readAllBytes(), StandardCharsets.UTF_8).split("\n")) {
                String t = line.trim();
                if (t.startsWith("version")) return t.substring(t.indexOf('"') + 1, t.lastIndexOf('"'));
            }
        }
        throw new IOException("no version in neoforge.mods.toml");
    }

    /** Every class of the mod's compiled package, found on the class path as the loader finds them. */
    private static List<Class<?>> scanModClasses() throws IOException, URISyntaxException, ClassNotFoundException {
        Path root = Path.of(solralio.inventoryexchange.InventoryExchange.class.getResource("InventoryExchange.class").toURI()).getParent();
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path p : files.filter(f -> f.toString().endsWith(".class")).sorted().toList()) {
                String name = MOD_PACKAGE.replace('/', '.') + "." + root.relativize(p).toString()
                        .replace(File.separatorChar, '.').replaceAll("\\.class$", "");
                classes.add(Class.forName(name));
            }
        }
        return classes;
    }

    /** Logs a player in on the server; the first one ("Dev") also gets the client side. */
    private void login(String name, java.util.function.Consumer<ServerPlayer> load) {
        // Derives the UUID from the bare name bytes, not from the "OfflinePlayer:" prefixed name
        // that offline vanilla servers hash, so stored data keyed by UUID differs from a real
        // offline world.
        ServerPlayer sp = new ServerPlayer(server, server.overworld(), UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8)), name);
        load.accept(sp);
        boolean main = player == null;
        if (main) {
            player = sp;
            mc.login(sp);
        }
        server.getPlayerList().placeNewPlayer(sp);
        // Posts the client login event with null for the game mode and the connection, which a
        // real client login supplies.
        if (main) NeoForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggingIn(null, mc.player, null));
    }

    /** What the boot and the verbs printed since the last call. */
    public String drainOutput() {
        collect();
        String s = out.toString();
        out.setLength(0);
        return s;
    }

    private void print(String line) {
        out.append(line).append('\n');
    }

    /** Moves new chat lines and sounds into the output. */
    private void collect() {
        for (Component msg : player.drainChat()) {
            chat.add(msg.getString());
            print("[chat] " + msg.getString());
        }
        for (Level level : List.of(player.level(), mc.level)) {
            for (String sound : level.soundLog) print("[" + sound + "]");
            level.soundLog.clear();
        }
    }

    /** Runs one console line and returns what it printed. */
    public String run(String line) {
        try {
            verb(line.strip());
        } catch (Exception e) {
            print("error: " + e);
        }
        return drainOutput();
    }

    private void verb(String line) throws Exception {
        if (line.startsWith("/")) {
            server.getCommands().performPrefixedCommand(player.createCommandSourceStack(), line.substring(1));
            return;
        }
        String[] a = line.split("\\s+");
        switch (a[0]) {
            case "tick" -> {
                for (int i = 0, n = a.length > 1 ? Integer.parseInt(a[1]) : 1; i < n; i++) {
                    // One tick runs the server and then the client on this thread in strict order,
                    // unlike the game, where the two sides run on separate threads.
                    server.tickServer(() -> true);
                    mc.tick();
                    collect();
                }
            }
            case "give" -> {
                ItemStack stack = stack(a[1], a.length > 2 ? Integer.parseInt(a[2]) : 1);
                while (!stack.isEmpty()) {
                    ItemStack part = stack.split(stack.getMaxStackSize());
                    if (!player.getInventory().add(part)) {
                        print("inventory full");
                        break;
                    }
                }
            }
            case "hold" -> player.setItemInHand(InteractionHand.MAIN_HAND, stack(a[1], a.length > 2 ? Integer.parseInt(a[2]) : 1));
            case "wear" -> player.setItemSlot(EquipmentSlot.valueOf(switch (a[1]) {
                case "head" -> "HEAD";
                case "chest" -> "CHEST";
                case "legs" -> "LEGS";
                default -> "FEET";
            }), a[2].equals("air") ? ItemStack.EMPTY : stack(a[2], 1));
            case "pickup" -> {
                ItemEntity entity = new ItemEntity(player.level(), player.getX(), player.getY(), player.getZ(),
                        stack(a[1], a.length > 2 ? Integer.parseInt(a[2]) : 1));
                player.level().addFreshEntity(entity);
                entity.playerTouch(player);
                print("item entity left: " + (entity.isRemoved() ? "none" : entity.getItem().toString()));
            }
            case "block" -> player.level().setBlock(pos(a, 1), block(a[4]).defaultBlockState(), 3);
            case "look" -> look(pos(a, 1), face(a, 4));
            case "use" -> {
                BlockPos pos = pos(a, 1);
                Direction face = face(a, 4);
                look(pos, face);
                BlockHitResult hit = new BlockHitResult(Vec3.atCenterOf(pos).add(face.getStepX() * 0.5, face.getStepY() * 0.5, face.getStepZ() * 0.5), face, pos, false);
                print("use: " + player.gameMode.useItemOn(player, player.level(), player.getMainHandItem(), InteractionHand.MAIN_HAND, hit));
            }
            case "mine" -> {
                BlockPos pos = pos(a, 1);
                look(pos, Direction.UP);
                print("mined: " + player.gameMode.destroyBlock(pos));
            }
            case "key" -> key(a[1]);
            case "click" -> {
                AbstractContainerScreen<?> screen = (AbstractContainerScreen<?>) mc.screen;
                var slot = screen.getMenu().getSlot(Integer.parseInt(a[1]));
                String mod = a.length > 2 ? a[2] : "";
                Screen.setShiftDown(mod.equals("shift"));
                double x = screen.getGuiLeft() + slot.x + 8, y = screen.getGuiTop() + slot.y + 8;
                int button = mod.equals("right") ? 1 : 0;
                screen.mouseClicked(x, y, button);
                screen.mouseReleased(x, y, button);
                Screen.setShiftDown(false);
            }
            case "mouse" -> {
                Screen screen = mc.screen;
                double x = Double.parseDouble(a[2]), y = Double.parseDouble(a[3]);
                double delta = a.length > 4 ? Double.parseDouble(a[4]) : 0;
                print("handled: " + switch (a[1]) {
                    case "scroll" -> screen.mouseScrolled(x, y, 0, delta);
                    case "drag" -> screen.mouseDragged(x, y, 0, 0, delta);
                    default -> screen.mouseClicked(x, y, 0) | screen.mouseReleased(x, y, 0);
                });
            }
            case "type" -> {
                // A backspace character erases, as the backspace key would.
                for (char c : line.substring(5).toCharArray()) {
                    if (c == '\b') mc.screen.keyPressed(com.mojang.blaze3d.platform.InputConstants.KEY_BACKSPACE, 0, 0);
                    else mc.screen.charTyped(c, 0);
                }
            }
            case "render" -> {
                GuiGraphics graphics = new GuiGraphics(mc);
                if (mc.screen != null) mc.screen.render(graphics, 0, 0, 0);
                mc.getToasts().render(graphics);
                graphics.lines().forEach(this::print);
            }
            case "close" -> {
                if (mc.screen != null) mc.screen.onClose();
                else player.closeContainer();
            }
            case "fly" -> {
                boolean on = a[1].equals("on");
                if (on && !player.getAbilities().mayfly) {
                    print("cannot fly");
                } else {
                    player.getAbilities().flying = on;
                    mc.player.getAbilities().flying = on;
                }
            }
            case "mode" -> player.setGameMode(GameType.byName(a[1]));
            case "food" -> player.getFoodData().setFoodLevel(Integer.parseInt(a[1]));
            case "rule" -> player.level().getGameRules().getRule(GameRules.RULE_KEEPINVENTORY).set(Boolean.parseBoolean(a[2]), server);
            case "hurt" -> {
                var sources = player.damageSources();
                DamageSource source = switch (a.length > 2 ? a[2] : "generic") {
                    case "kill" -> sources.genericKill();
                    case "bypass" -> sources.fellOutOfWorld();
                    default -> sources.generic();
                };
                player.hurt(source, Float.parseFloat(a[1]));
                print("health: " + player.getHealth());
            }
            case "die" -> {
                player.die(player.damageSources().generic());
                player = server.getPlayerList().respawn(player, false);
                mc.respawn(player);
            }
            // Only posts the event; the player stays in the same level and is never moved to the
            // Nether.
            case "dimension" -> NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(player, Level.OVERWORLD, Level.NETHER));
            case "advance" -> {
                List<ResourceLocation> recipes = Arrays.stream(a).skip(1).map(ResourceLocation::parse).toList();
                AdvancementHolder holder = new AdvancementHolder(ResourceLocation.parse("host:advancement"),
                        new Advancement(new AdvancementRewards(0, List.of(), recipes, java.util.Optional.empty())));
                // The advancement is built on the spot rather than loaded from data, and only the
                // earn event is posted, so its reward recipes are not granted by this code.
                NeoForge.EVENT_BUS.post(new AdvancementEvent.AdvancementEarnEvent(player, holder));
            }
            case "objective" -> {
                ObjectiveCriteria criteria = ObjectiveCriteria.byName(a[1]).orElseThrow();
                server.getScoreboard().addObjective(a[1].replace(':', '_'), criteria, Component.literal(a[1]), ObjectiveCriteria.RenderType.INTEGER, true, null);
            }
            case "join" -> login(a[1], sp -> {});
            case "op" -> server.getPlayerList().setPermissionLevel(player, Integer.parseInt(a[1]));
            case "relog" -> relog();
            case "state" -> state();
            default -> print("unknown verb: " + a[0]);
        }
    }

    private static ItemStack stack(String id, int count) {
        return new ItemStack(find(BuiltInRegistries.ITEM, id), count);
    }

    /** An id without a namespace is vanilla's, or else the mod's. */
    private static <T> T find(Registry<T> registry, String id) {
        ResourceLocation rl = ResourceLocation.parse(id);
        if (!registry.keySet().contains(rl) && !id.contains(":")) rl = ResourceLocation.fromNamespaceAndPath("inventoryexchange", id);
        if (!registry.keySet().contains(rl)) throw new IllegalArgumentException("unknown id " + id);
        return registry.get(rl);
    }

    private static Block block(String id) {
        return find(BuiltInRegistries.BLOCK, id);
    }

    private static BlockPos pos(String[] a, int from) {
        return new BlockPos(Integer.parseInt(a[from]), Integer.parseInt(a[from + 1]), Integer.parseInt(a[from + 2]));
    }

    private static Direction face(String[] a, int at) {
        return a.length > at ? Direction.valueOf(a[at].toUpperCase(Locale.ROOT)) : Direction.UP;
    }

    /** Stands the player two blocks out from the face and turns its view to the face's centre. */
    private void look(BlockPos pos, Direction face) {
        Vec3 target = Vec3.atCenterOf(pos).add(face.getStepX() * 0.5, face.getStepY() * 0.5, face.getStepZ() * 0.5);
        Vec3 eye = target.add(face.getStepX() * 2.0, face.getStepY() * 2.0, face.getStepZ() * 2.0);
        if (face.getAxis() == Direction.Axis.Y) eye = eye.add(0.01, 0, 0.3);
        Vec3 d = target.subtract(eye);
        float yRot = (float) (Math.toDegrees(Math.atan2(d.z, d.x)) - 90.0);
        float xRot = (float) -Math.toDegrees(Math.atan2(d.y, Math.sqrt(d.x * d.x + d.z * d.z)));
        for (var p : List.of(player, mc.player)) {
            p.setPos(eye.x, eye.y - p.getEyeHeight(), eye.z);
            p.setYRot(yRot);
            p.setXRot(xRot);
        }
    }

    /** Presses a key: a mod key mapping by its keybind name, or the vanilla pick key. */
    private void key(String name) {
        var mapping = name.equals("PICK_ITEM") ? mc.options.keyPickItem
                : RegisterKeyMappingsEvent.registered().stream()
                .filter(k -> k.getName().equals("key.inventoryexchange." + name.toLowerCase(Locale.ROOT)))
                .findFirst().orElseThrow(() -> new IllegalArgumentException("no key mapping " + name));
        mapping.press();
        mc.tick();
        mapping.setDown(false);
        mc.tick();
        collect();
    }

    /** Saves the player's data through its codecs, logs out, and logs back in with it loaded. */
    private void relog() {
        // Keeps only the attachments and the inventory slots, not the full saved player data the
        // game writes on logout, so health, effects and position are not carried over by this.
        Map<String, Object> saved = player.saveAttachments();
        List<ItemStack> items = new ArrayList<>();
        for (int i = 0; i < player.getInventory().getContainerSize(); i++) items.add(player.getInventory().getItem(i).copy());
        String name = player.getName().getString();
        server.getPlayerList().remove(player);
        player = null;
        login(name, sp -> {
            sp.loadAttachments(saved);
            for (int i = 0; i < items.size(); i++) sp.getInventory().setItem(i, items.get(i));
        });
    }

    private void state() {
        IKnowledgeProvider knowledge = player.getCapability(PECapabilities.KNOWLEDGE_CAPABILITY);
        print("EMC: " + knowledge.getEmc() + " (client " + mc.player.getCapability(PECapabilities.KNOWLEDGE_CAPABILITY).getEmc() + ")");
        print("ability EMC: " + player.getCapability(InventoryExchangeCapabilities.ABILITY_EMC_CAPABILITY).getEmc()
                + " (client " + mc.player.getCapability(InventoryExchangeCapabilities.ABILITY_EMC_CAPABILITY).getEmc() + ")");
        print("knowledge: " + knowledge.getKnowledge().stream().map(i -> i.getId().toString()).sorted().toList());
        var s = player.getData(InventoryExchangeAttachmentTypes.PLAYER_SETTINGS);
        print("settings: condensing=" + s.condensingEnabled + " feeding=" + s.feedingEnabled + " repairing=" + s.repairingEnabled
                + " smelting=" + s.smeltingEnabled + " limited(condensing=" + s.condensingLimited + " feeding=" + s.feedingLimited
                + " repairing=" + s.repairingLimited + " smelting=" + s.smeltingLimited + ") toolMode=" + s.ultimaToolMode
                + " watchMode=" + s.ultimaWatchMode);
        print("inventory: " + slots(player.getInventory().getContainerSize(), player.getInventory()::getItem));
        IItemHandler container = InfiniteContainerHelper.getInventory(player), furnace = PortableFurnaceHelper.getInventory(player);
        print("infinite container: " + slots(container.getSlots(), container::getStackInSlot));
        print("furnace: " + slots(furnace.getSlots(), furnace::getStackInSlot));
        print("effects: " + player.getActiveEffects().stream().map(MobEffectInstance::toString).sorted().toList());
        print("health: " + player.getHealth() + " food: " + player.getFoodData().getFoodLevel() + " xp: " + player.totalExperience
                + " flight: mayfly=" + player.getAbilities().mayfly + " flying=" + player.getAbilities().flying
                + " time: " + player.level().getDayTime());
        Map<String, Integer> scores = new LinkedHashMap<>();
        for (Objective o : server.getScoreboard().getObjectives()) {
            scores.put(o.getName(), server.getScoreboard().getOrCreatePlayerScore(player, o).get());
        }
        print("scores: " + scores + " recipes: " + player.getRecipeBook().known() + " stats: " + player.getStats().describe());
        print("on the ground: " + player.level().getAllEntities().stream()
                .filter(e -> e instanceof ItemEntity).map(e -> describe(((ItemEntity) e).getItem())).toList());
        List<String> shown = new ArrayList<>();
        var menu = mc.player.containerMenu;
        for (var slot : menu.slots) {
            if (!(slot.container instanceof Inventory) && slot.hasItem()) shown.add(slot.index + ":" + describe(slot.getItem()));
        }
        print("menu: " + player.containerMenu.getClass().getSimpleName()
                + (menu instanceof InfiniteContainerMenu m ? " rowOffset=" + m.getRowOffset() : "")
                + " showing " + shown + " screen: " + (mc.screen == null ? "none" : mc.screen.getClass().getSimpleName()));
        print("chat since last state: " + chat);
        chat.clear();
    }

    private static String describe(ItemStack stack) {
        return stack.getCount() + " " + BuiltInRegistries.ITEM.getKey(stack.getItem())
                + (stack.isDamaged() ? " (damage " + stack.getDamageValue() + ")" : "");
    }

    /** The non-empty slots as "slot:count id"; a run of equal neighbours as "first-last:count id". */
    private static String slots(int size, java.util.function.IntFunction<ItemStack> get) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            ItemStack stack = get.apply(i);
            if (stack.isEmpty()) continue;
            int last = i;
            while (last + 1 < size && ItemStack.matches(stack, get.apply(last + 1))) last++;
            out.add((last > i ? i + "-" + last : "" + i) + ":" + describe(stack));
            i = last;
        }
        return out.toString();
    }
}
