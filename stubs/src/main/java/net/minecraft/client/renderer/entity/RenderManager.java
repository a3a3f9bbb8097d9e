/* Stand-in of Minecraft 1.12.2, written for this project: what a renderer factory is handed; it holds nothing the mod reads. */
package net.minecraft.client.renderer.entity;

public class RenderManager {
}
