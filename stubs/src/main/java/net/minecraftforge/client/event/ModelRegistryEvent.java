/* Stand-in of Forge, written for this project: the client event that asks the mods to name their items' models. */
package net.minecraftforge.client.event;

import net.minecraftforge.fml.common.eventhandler.Event;

public class ModelRegistryEvent extends Event {
}
