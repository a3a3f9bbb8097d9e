/* Stand-in of Minecraft 1.12.2, written for this project: a mob's value of one attribute. */
package net.minecraft.entity.ai.attributes;

public interface IAttributeInstance {
	/** setBaseValue */
	void func_111128_a(double baseValue);

	/** getBaseValue */
	double func_111125_b();
}
