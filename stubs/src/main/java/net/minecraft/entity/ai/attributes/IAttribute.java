/* Stand-in of Minecraft 1.12.2, written for this project: an attribute a mob may have. */
package net.minecraft.entity.ai.attributes;

public interface IAttribute {
	/** getName */
	String func_111108_a();

	/** getDefaultValue */
	double func_111110_b();
}
