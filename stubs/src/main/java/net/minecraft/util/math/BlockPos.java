/* Stand-in of Minecraft 1.12.2, written for this project: a block position, passed on by the fall update. */
package net.minecraft.util.math;

public class BlockPos {
}
