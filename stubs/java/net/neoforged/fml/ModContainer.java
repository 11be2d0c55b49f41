// Stand-in for FML's ModContainer (not served here): a loaded mod's id, its event bus, and the configs
// and extension points it registered.
package net.neoforged.fml;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;

public class ModContainer {
    private final String modId;
    private final IEventBus eventBus;
    private final List<ModConfig> configs = new ArrayList<>();
    private final Map<Class<?>, Object> extensionPoints = new HashMap<>();

    public ModContainer(final String modId, final IEventBus eventBus) {
        this.modId = modId;
        this.eventBus = eventBus;
    }

    public IEventBus getEventBus() {
        return this.eventBus;
    }

    public List<ModConfig> getConfigs() {
        return this.configs;
    }

    // The file is named "<modid>-<type>.toml", e.g. rpgoverlays-client.toml.
    public void registerConfig(final ModConfig.Type type, final ModConfigSpec spec) {
        this.configs.add(new ModConfig(type, spec, "%s-%s.toml".formatted(this.modId, type.name().toLowerCase(Locale.ROOT))));
    }

    public <T> void registerExtensionPoint(final Class<T> point, final T extension) {
        this.extensionPoints.put(point, extension);
    }

    public <T> Optional<T> getCustomExtension(final Class<T> point) {
        return Optional.ofNullable(point.cast(this.extensionPoints.get(point)));
    }
}
