package net.nortetia.tinies;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStream;
import java.util.Scanner;

import org.junit.jupiter.api.Test;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.Loader;

class TabTest {
	@Test
	void tabShowsTheIconItemWithSearchBarAndBackground() {
		Loader game = Loader.load();
		CreativeTabs tab = game.tabs.stream().filter(t -> t.func_78013_b().equals("tabtinycreativetab")).findFirst().get();
		ItemStack icon = tab.func_78016_d();
		assertSame(game.items.getValue(new ResourceLocation("tinies", "tinytabicon")), icon.func_77973_b());
		assertNotNull(icon.func_77973_b());
		assertEquals(1, icon.func_190916_E());
		assertTrue(tab.hasSearchBar());
		assertEquals("item_search.png", tab.func_78015_f());

		// The icon is drawn with its item model, whose texture is there.
		ModelResourceLocation model = ModelLoader.getModel(icon.func_77973_b(), 0);
		assertEquals("tinies:tinytabicon#inventory", model.toString());
		InputStream json = getClass().getResourceAsStream("/assets/tinies/models/item/tinytabicon.json");
		String texture = new Scanner(json).useDelimiter("\\A").next().replaceAll("(?s).*\"layer0\": \"tinies:([^\"]+)\".*", "$1");
		assertNotNull(getClass().getResource("/assets/tinies/textures/" + texture + ".png"));
	}
}
