/* Stand-in of Forge, written for this project: a registered kind of entity, as its builder set it out; it makes the entity for a world. */
package net.minecraftforge.fml.common.registry;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class EntityEntry {
	public final Class<? extends Entity> entityClass;
	public final ResourceLocation registryName;
	public final int id;
	public final String name;
	public final int trackingRange, updateFrequency;
	public final boolean sendsVelocityUpdates;
	public final int primaryEggColor, secondaryEggColor;

	EntityEntry(EntityEntryBuilder<?> builder) {
		entityClass = builder.entity;
		registryName = builder.registryName;
		id = builder.id;
		name = builder.name;
		trackingRange = builder.trackingRange;
		updateFrequency = builder.updateFrequency;
		sendsVelocityUpdates = builder.sendsVelocityUpdates;
		primaryEggColor = builder.primaryEggColor;
		secondaryEggColor = builder.secondaryEggColor;
	}

	public ResourceLocation getRegistryName() {
		return registryName;
	}

	/** Makes the entity for the world through its World constructor, as /summon and the spawn egg do. */
	public Entity newInstance(World world) {
		try {
			return entityClass.getConstructor(World.class).newInstance(world);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("cannot make " + registryName, e);
		}
	}
}
