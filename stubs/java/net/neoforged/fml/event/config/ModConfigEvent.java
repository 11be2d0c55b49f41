// Stand-in for FML's ModConfigEvent (not served here): posted when a mod's config file is read again.
package net.neoforged.fml.event.config;

import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public abstract class ModConfigEvent extends Event implements IModBusEvent {
    public static class Reloading extends ModConfigEvent {}
}
