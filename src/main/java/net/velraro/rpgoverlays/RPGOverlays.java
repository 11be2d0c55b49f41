/*
 * Common entry point for the mod: it registers Config.SPEC as a CLIENT config and adds a
 * client-setup listener that only logs a message.
 */
package net.velraro.rpgoverlays;

import com.mojang.logging.LogUtils;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;

import org.slf4j.Logger;

@Mod(RPGOverlays.MOD_ID)
public class RPGOverlays {
    public static final String MOD_ID = "rpgoverlays";

    public static final Logger LOGGER = LogUtils.getLogger();

    public RPGOverlays(final IEventBus modEventBus, final ModContainer modContainer) {
        modEventBus.addListener(this::clientSetup);

        // Reading Config.SPEC here runs Config's static initializer, which fills the nested holder
        // fields before any overlay getter is called.
        modContainer.registerConfig(ModConfig.Type.CLIENT, Config.SPEC);
    }

    private void clientSetup(final FMLClientSetupEvent event) {
        LOGGER.info("RPGOverlays client setup done");
    }
}
