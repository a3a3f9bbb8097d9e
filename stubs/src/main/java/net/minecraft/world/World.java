/* Stand-in of Minecraft 1.12.2, written for this project: the world a mob is made in; it holds nothing the mod reads. */
package net.minecraft.world;

public class World {
}
