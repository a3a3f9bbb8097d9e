/* Stand-in of Minecraft 1.12.2 and Forge, written for this project: a creative tab; each one made joins the game's list of tabs. */
package net.minecraft.creativetab;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

public abstract class CreativeTabs {
	/** The game's creative tabs, in the order they were made. */
	public static final List<CreativeTabs> field_78032_a = new ArrayList<>();

	private final String tabLabel;
	private String backgroundTexture = "items.png";

	public CreativeTabs(String label) {
		tabLabel = label;
		field_78032_a.add(this);
	}

	/** getTabLabel */
	public String func_78013_b() {
		return tabLabel;
	}

	/** getTabIconItem */
	public abstract ItemStack func_78016_d();

	/** setBackgroundImageName */
	public CreativeTabs func_78025_a(String texture) {
		backgroundTexture = texture;
		return this;
	}

	/** getBackgroundImageName */
	public String func_78015_f() {
		return backgroundTexture;
	}

	public boolean hasSearchBar() {
		return false;
	}
}
