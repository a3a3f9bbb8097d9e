/*
 * Registers one creative-inventory tab: when the element loader calls initElements, an anonymous
 * CreativeTabs subclass with a search bar is built. It is chained with item_search.png, and the
 * chained call's return value is what gets stored in the static tab field.
 */
package net.nortetia.tinies.creativetab;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.nortetia.tinies.ElementsTinyResources;
import net.nortetia.tinies.item.ItemTinyTabIcon;

@ElementsTinyResources.ModElement.Tag
public class TabTinyCreativeTab extends ElementsTinyResources.ModElement {
	public TabTinyCreativeTab(ElementsTinyResources instance) {
		super(instance, 21);
	}

	@Override
	public void initElements() {
		// The chained call must return the tab itself, since its result, not the constructed
		// object, is what tab holds.
		tab = new CreativeTabs("tabtinycreativetab") {
			// Client-only. ItemTinyTabIcon.item must be set before the tab is first drawn.
			@SideOnly(Side.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(ItemTinyTabIcon.item, 1);
			}

			@SideOnly(Side.CLIENT)
			public boolean hasSearchBar() {
				return true;
			}
		}.func_78025_a("item_search.png");
	}
	/**
	 * Null until initElements has run, so any code reading it earlier sees null.
	 */
	public static CreativeTabs tab;
}
