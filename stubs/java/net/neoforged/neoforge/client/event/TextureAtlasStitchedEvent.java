// Stand-in for NeoForge's TextureAtlasStitchedEvent (not served here): posted once the sprites are loaded.
package net.neoforged.neoforge.client.event;

import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class TextureAtlasStitchedEvent extends Event implements IModBusEvent {}
