/* Stand-in of Forge, written for this project: keeps each entity class's renderer factory. */
package net.minecraftforge.fml.client.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.Entity;

public class RenderingRegistry {
	private static final Map<Class<? extends Entity>, IRenderFactory<?>> factories = new LinkedHashMap<>();

	public static <T extends Entity> void registerEntityRenderingHandler(Class<T> entityClass, IRenderFactory<? super T> renderFactory) {
		factories.put(entityClass, renderFactory);
	}

	/** The factories registered, by entity class. */
	public static Map<Class<? extends Entity>, IRenderFactory<?>> getFactories() {
		return factories;
	}
}
