package net.nortetia.tinies;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.EntityEntry;

class RegistrationTest {
	@Test
	void everyMobReachesTheRegistryAndMakesItsEntity() {
		Loader game = Loader.load();
		assertEquals(20, game.entities.getValuesCollection().size());
		for (String name : Mobs.NAMES) {
			EntityEntry entry = game.entities.getValue(new ResourceLocation("tinies", name));
			assertNotNull(entry, name);
			assertEquals(name, entry.name);
			assertEquals(64, entry.trackingRange);
			assertEquals(3, entry.updateFrequency);
			assertTrue(entry.sendsVelocityUpdates);
			assertEquals(-1, entry.primaryEggColor);
			assertEquals(-1, entry.secondaryEggColor);
			assertEquals(entry.entityClass, entry.newInstance(new World()).getClass());
		}
	}

	@Test
	void noTwoEntityIdsAlike() {
		Set<Integer> ids = new HashSet<>();
		for (EntityEntry entry : Loader.load().entities.getValuesCollection())
			assertTrue(ids.add(entry.id), entry.name + " repeats id " + entry.id);
	}
}
