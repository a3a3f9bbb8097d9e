/* Stand-in of Forge, written for this project: an event posted on a bus. */
package net.minecraftforge.fml.common.eventhandler;

public class Event {
}
