/* Stand-in of Forge, written for this project: the game's registry of one type of entry, by registry name. */
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<V> {
	private final Class<V> type;
	private final Function<V, ResourceLocation> names;
	private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

	public ForgeRegistry(Class<V> type, Function<V, ResourceLocation> names) {
		this.type = type;
		this.names = names;
	}

	public Class<V> getRegistrySuperType() {
		return type;
	}

	/**
	 * A second value under a registry name already taken replaces the first here, whereas Forge's
	 * registry rejects it with an exception.
	 */
	public void register(V value) {
		entries.put(names.apply(value), value);
	}

	@SafeVarargs
	public final void registerAll(V... values) {
		for (V value : values)
			register(value);
	}

	public V getValue(ResourceLocation key) {
		return entries.get(key);
	}

	public List<V> getValuesCollection() {
		return new ArrayList<>(entries.values());
	}
}
