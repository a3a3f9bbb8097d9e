/* Stand-in of Forge, written for this project: the side a game runs on. */
package net.minecraftforge.fml.relauncher;

public enum Side {
	CLIENT, SERVER
}
