// Stand-in for Minecraft's ResourceLocation (not served here): a "namespace:path" id.
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path) {
    public static ResourceLocation fromNamespaceAndPath(final String namespace, final String path) {
        return new ResourceLocation(namespace, path);
    }

    // An id without a namespace is in "minecraft".
    public static ResourceLocation parse(final String id) {
        final int colon = id.indexOf(':');
        return colon < 0 ? new ResourceLocation("minecraft", id) : new ResourceLocation(id.substring(0, colon), id.substring(colon + 1));
    }

    public String toLanguageKey() {
        return this.namespace + "." + this.path;
    }

    @Override
    public String toString() {
        return this.namespace + ":" + this.path;
    }
}
