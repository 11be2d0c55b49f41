// Stand-in for FML's FMLClientSetupEvent (not served here): posted once the client has loaded its resources.
package net.neoforged.fml.event.lifecycle;

import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class FMLClientSetupEvent extends Event implements IModBusEvent {}
