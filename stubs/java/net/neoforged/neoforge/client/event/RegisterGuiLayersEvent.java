// Stand-in for NeoForge's RegisterGuiLayersEvent (not served here): mods add their HUD layers to the client's.
package net.neoforged.neoforge.client.event;

import java.util.Map;

import net.minecraft.client.gui.LayeredDraw;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class RegisterGuiLayersEvent extends Event implements IModBusEvent {
    private final Map<ResourceLocation, LayeredDraw.Layer> layers;

    public RegisterGuiLayersEvent(final Map<ResourceLocation, LayeredDraw.Layer> layers) {
        this.layers = layers;
    }

    // The layer goes last, so it draws above all others.
    public void registerAboveAll(final ResourceLocation id, final LayeredDraw.Layer layer) {
        this.layers.remove(id);
        this.layers.put(id, layer);
    }
}
