/* Stand-in of Forge, written for this project: the init event. */
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent {
}
