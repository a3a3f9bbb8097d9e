/* Stand-in of Minecraft 1.12.2, written for this project: the state of a block, passed on by the fall update. */
package net.minecraft.block.state;

public interface IBlockState {
}
