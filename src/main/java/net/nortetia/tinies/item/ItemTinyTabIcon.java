package net.nortetia.tinies.item;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.nortetia.tinies.ElementsTinyResources;

/**
 * The item TabTinyCreativeTab shows as its icon, registered as "tinies:tinytabicon".
 */
@ElementsTinyResources.ModElement.Tag
public class ItemTinyTabIcon extends ElementsTinyResources.ModElement {
	/**
	 * Null until the item registry event has made the item.
	 */
	public static Item item;

	public ItemTinyTabIcon(ElementsTinyResources instance) {
		super(instance, 1);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> item = new Item().setRegistryName("tinies", "tinytabicon"));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Drawn with assets/tinies/models/item/tinytabicon.json.
		ModelLoader.setCustomModelResourceLocation(item, 0, new ModelResourceLocation("tinies:tinytabicon", "inventory"));
	}
}
