package net.nortetia.tinies;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

import net.minecraftforge.fml.common.Loader;
import net.nortetia.tinies.creativetab.TabTinyCreativeTab;
import net.nortetia.tinies.item.ItemTinyTabIcon;

class LoadTest {
	@Test
	void preInitMakesEveryTaggedElementInSortOrderThenRunsItsSteps() {
		Loader game = Loader.load();
		ElementsTinyResources elements = ((TinyResources) game.mod).elements;
		List<ElementsTinyResources.ModElement> made = elements.getElements();

		Set<Class<?>> kinds = new HashSet<>();
		for (int i = 0; i < made.size(); i++) {
			assertSame(elements, made.get(i).elements);
			if (i > 0)
				assertTrue(made.get(i - 1).sortid <= made.get(i).sortid, "ordered by sort id");
			kinds.add(made.get(i).getClass());
		}
		assertEquals(22, kinds.size());
		assertTrue(kinds.contains(TabTinyCreativeTab.class) && kinds.contains(ItemTinyTabIcon.class));

		// initElements: the tab, the icon item's supplier and the 20 entity suppliers.
		assertNotNull(TabTinyCreativeTab.tab);
		assertEquals(1, elements.items.size());
		assertEquals(20, elements.entities.size());
		// preInit, on the client: a renderer factory for each mob.
		assertEquals(20, game.renderers.size());
	}
}
