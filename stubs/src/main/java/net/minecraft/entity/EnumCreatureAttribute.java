/* Stand-in of Minecraft 1.12.2, written for this project: a mob's creature kind. */
package net.minecraft.entity;

public enum EnumCreatureAttribute {
	UNDEFINED
}
