/* Stand-in of Minecraft 1.12.2 and Forge, written for this project: an item, with the registry name it is registered under. */
package net.minecraft.item;

import net.minecraft.util.ResourceLocation;

public class Item {
	private ResourceLocation registryName;

	public Item setRegistryName(String modID, String name) {
		registryName = new ResourceLocation(modID, name);
		return this;
	}

	public ResourceLocation getRegistryName() {
		return registryName;
	}
}
