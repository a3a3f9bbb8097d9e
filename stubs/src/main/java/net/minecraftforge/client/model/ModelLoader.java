/* Stand-in of Forge, written for this project: keeps the model each item is drawn with, by item and metadata. */
package net.minecraftforge.client.model;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;

public class ModelLoader {
	private static final Map<Item, Map<Integer, ModelResourceLocation>> models = new HashMap<>();

	public static void setCustomModelResourceLocation(Item item, int metadata, ModelResourceLocation model) {
		models.computeIfAbsent(item, key -> new HashMap<>()).put(metadata, model);
	}

	/** The model the item is drawn with at this metadata, or null. */
	public static ModelResourceLocation getModel(Item item, int metadata) {
		return models.getOrDefault(item, new HashMap<>()).get(metadata);
	}
}
