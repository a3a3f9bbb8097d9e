package net.nortetia.tinies;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.EnumCreatureType;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.common.Loader;
import net.nortetia.tinies.entity.EntityTinyBuran;
import net.nortetia.tinies.entity.EntityTinyBuranCargoDoors;

class SpawnTest {
	@Test
	void buransJoinEveryBiomesCreatureSpawns() {
		int biomes = 0;
		for (Biome biome : Loader.load().biomes) {
			List<Class<?>> spawns = new ArrayList<>();
			for (Biome.SpawnListEntry entry : biome.func_76747_a(EnumCreatureType.CREATURE)) {
				spawns.add(entry.field_76300_b);
				assertEquals(Arrays.asList(1, 1, 1), Arrays.asList(entry.field_76292_a, entry.field_76301_c, entry.field_76299_d));
			}
			assertEquals(Arrays.asList(EntityTinyBuran.EntityCustom.class, EntityTinyBuranCargoDoors.EntityCustom.class), spawns);
			biomes++;
		}
		assertEquals(4, biomes);
	}
}
