/* Stand-in of Forge, written for this project: builds an entity entry from its class, id, name, tracker and spawn egg. */
package net.minecraftforge.fml.common.registry;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public final class EntityEntryBuilder<E extends Entity> {
	Class<? extends E> entity;
	ResourceLocation registryName;
	int id;
	String name;
	int trackingRange, updateFrequency;
	boolean sendsVelocityUpdates;
	int primaryEggColor, secondaryEggColor;

	public static <E extends Entity> EntityEntryBuilder<E> create() {
		return new EntityEntryBuilder<>();
	}

	public EntityEntryBuilder<E> entity(Class<? extends E> entity) {
		this.entity = entity;
		return this;
	}

	public EntityEntryBuilder<E> id(ResourceLocation id, int network) {
		registryName = id;
		this.id = network;
		return this;
	}

	public EntityEntryBuilder<E> name(String name) {
		this.name = name;
		return this;
	}

	public EntityEntryBuilder<E> tracker(int range, int updateFrequency, boolean sendsVelocityUpdates) {
		trackingRange = range;
		this.updateFrequency = updateFrequency;
		this.sendsVelocityUpdates = sendsVelocityUpdates;
		return this;
	}

	public EntityEntryBuilder<E> egg(int primary, int secondary) {
		primaryEggColor = primary;
		secondaryEggColor = secondary;
		return this;
	}

	public EntityEntry build() {
		return new EntityEntry(this);
	}
}
