/* Stand-in of Minecraft 1.12.2, written for this project: the kind of a biome's spawn list. */
package net.minecraft.entity;

public enum EnumCreatureType {
	CREATURE
}
