/* Stand-in of Minecraft 1.12.2, written for this project: a number of one item. */
package net.minecraft.item;

public final class ItemStack {
	private final Item item;
	private final int stackSize;

	public ItemStack(Item item, int amount) {
		this.item = item;
		stackSize = amount;
	}

	/** getItem */
	public Item func_77973_b() {
		return item;
	}

	/** getCount */
	public int func_190916_E() {
		return stackSize;
	}
}
