/*
 * Client-only entry point and event subscriber. The constructor offers NeoForge's generic
 * ConfigurationScreen as the mod's config screen, built from the registered spec. After each
 * client tick it calls Overlays.updateOverlays. The single shared LAYER is registered once as a
 * GUI layer above every other layer.
 */
package net.velraro.rpgoverlays;

import net.velraro.rpgoverlays.overlay.OverlayLayer;
import net.velraro.rpgoverlays.overlay.Overlays;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.config.ModConfigEvent;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RegisterGuiLayersEvent;
import net.neoforged.neoforge.client.event.TextureAtlasStitchedEvent;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

@Mod(value = RPGOverlays.MOD_ID, dist = Dist.CLIENT)
@EventBusSubscriber(modid = RPGOverlays.MOD_ID, value = Dist.CLIENT)
public class RPGOverlaysClient {
    /**
     * One shared layer instance, created when this class loads and handed to the GUI in
     * onRegisterGuiLayers.
     */
    public static final OverlayLayer LAYER = new OverlayLayer();

    public RPGOverlaysClient(final ModContainer container) {
        container.registerExtensionPoint(IConfigScreenFactory.class, ConfigurationScreen::new);
    }

    @SubscribeEvent
    static void onClientSetup(final FMLClientSetupEvent event) {}

    @SubscribeEvent
    static void onTextureAtlasStitched(final TextureAtlasStitchedEvent event) {}

    /**
     * The Post variant fires after the client tick has run, so the overlays update once per tick
     * from that tick's state.
     */
    @SubscribeEvent
    static void onClientTickEventPost(final ClientTickEvent.Post event) { Overlays.updateOverlays(); }

    @SubscribeEvent
    static void onRegisterGuiLayers(final RegisterGuiLayersEvent event) {
        // registerAboveAll places this layer after all existing layers, so the overlay draws on
        // top; its id resolves to rpgoverlays:overlay.
        event.registerAboveAll(ResourceLocation.fromNamespaceAndPath(RPGOverlays.MOD_ID, "overlay"), LAYER);
    }

    @SubscribeEvent
    static void onModConfigReloading(final ModConfigEvent.Reloading event) {}
}
