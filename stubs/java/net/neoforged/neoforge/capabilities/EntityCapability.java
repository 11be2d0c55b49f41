// Stand-in for NeoForge's EntityCapability (not served here): one capability per name.
package net.neoforged.neoforge.capabilities;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.resources.ResourceLocation;

public final class EntityCapability<T, C> {
    private static final Map<ResourceLocation, EntityCapability<?, ?>> BY_NAME = new ConcurrentHashMap<>();

    private final Class<T> typeClass;

    private EntityCapability(final Class<T> typeClass) {
        this.typeClass = typeClass;
    }

    @SuppressWarnings("unchecked")
    public static <T> EntityCapability<T, Void> createVoid(final ResourceLocation name, final Class<T> typeClass) {
        // A repeated name returns the first capability whatever typeClass is passed, unlike
        // NeoForge, which rejects a differing type class.
        return (EntityCapability<T, Void>) BY_NAME.computeIfAbsent(name, key -> new EntityCapability<>(typeClass));
    }

    public Class<T> typeClass() {
        return this.typeClass;
    }
}
