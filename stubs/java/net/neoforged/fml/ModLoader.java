// Stand-in for the FML mod loader (not served here): reads META-INF/neoforge.mods.toml, constructs the
// mod's @Mod classes for the client, registers its @EventBusSubscriber classes on the mod and game
// buses, and loads the configs that the mods register.
package net.neoforged.fml;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.event.config.ModConfigEvent;

public class ModLoader {
    // The game's bus, for the events that aren't a mod's lifecycle.
    public static final IEventBus GAME_BUS = BusBuilder.builder().build();
    private static final List<ModContainer> MODS = new ArrayList<>();

    public static List<ModContainer> getMods() {
        return MODS;
    }

    // A mod's classes are those beside its mods.toml, taken in name order.
    public static void load() throws IOException, URISyntaxException, ReflectiveOperationException {
        final ClassLoader loader = Thread.currentThread().getContextClassLoader();
        final URL modsToml = loader.getResource("META-INF/neoforge.mods.toml");
        final Path root = Path.of(modsToml.toURI()).getParent().getParent();
        final List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (final Path file : files.filter(path -> path.toString().endsWith(".class")).sorted().toList()) {
                final String name = root.relativize(file).toString().replace(File.separatorChar, '.');
                classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, loader));
            }
        }
        for (final Config mod : new TomlParser().parse(modsToml).<List<Config>>get("mods")) {
            final String modId = mod.get("modId");
            final ModContainer container = new ModContainer(modId, BusBuilder.builder().markerType(IModBusEvent.class).build());
            MODS.add(container);
            for (final Class<?> type : classes) {
                final Mod entry = type.getAnnotation(Mod.class);
                if (entry != null && entry.value().equals(modId) && List.of(entry.dist()).contains(Dist.CLIENT)) {
                    construct(type, container);
                }
                final EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
                if (subscriber != null && subscriber.modid().equals(modId) && List.of(subscriber.value()).contains(Dist.CLIENT)) {
                    subscribe(type, container.getEventBus());
                }
            }
        }
    }

    // The constructor gets what it asks for: the mod's bus, its container or the side.
    private static void construct(final Class<?> type, final ModContainer container) throws ReflectiveOperationException {
        final Map<Class<?>, Object> arguments = Map.of(IEventBus.class, container.getEventBus(), ModContainer.class, container, Dist.class, Dist.CLIENT);
        final Constructor<?> constructor = type.getConstructors()[0];
        constructor.newInstance(Arrays.stream(constructor.getParameterTypes()).map(arguments::get).toArray());
    }

    // Each static method goes on one bus: lifecycle events come on the mod's, the others on the game's.
    private static void subscribe(final Class<?> type, final IEventBus modBus) {
        for (final Method method : type.getDeclaredMethods()) {
            final SubscribeEvent subscription = method.getAnnotation(SubscribeEvent.class);
            if (subscription != null && Modifier.isStatic(method.getModifiers())) {
                final Class<? extends Event> eventType = method.getParameterTypes()[0].asSubclass(Event.class);
                method.setAccessible(true);
                (IModBusEvent.class.isAssignableFrom(eventType) ? modBus : GAME_BUS)
                        .addListener(subscription.priority(), subscription.receiveCanceled(), eventType, event -> invoke(method, event));
            }
        }
    }

    private static void invoke(final Method method, final Event event) {
        try {
            method.invoke(null, event);
        } catch (final ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    // Reads each config that a mod registered from the config folder; a reload tells the mod on its bus.
    public static void loadConfigs(final Path directory, final boolean reloading) throws IOException {
        for (final ModContainer mod : MODS) {
            for (final ModConfig config : mod.getConfigs()) {
                config.spec().load(directory.resolve(config.fileName()));
                if (reloading) {
                    mod.getEventBus().post(new ModConfigEvent.Reloading());
                }
            }
        }
    }

    public static void postModBusEvent(final Event event) {
        MODS.forEach(mod -> mod.getEventBus().post(event));
    }
}
