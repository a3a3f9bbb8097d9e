/* Stand-in of Forge, written for this project: the host's part of starting the game. It loads the @Mod class found on the class path as Forge does, once a game, and hands back what the game then holds. */
package net.minecraftforge.fml.common;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.discovery.ASMDataTable;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.registries.ForgeRegistry;

public final class Loader {
	private static Loader game;

	/** The mod object the loader constructed. */
	public final Object mod;
	public final ForgeRegistry<Item> items = new ForgeRegistry<>(Item.class, Item::getRegistryName);
	public final ForgeRegistry<EntityEntry> entities = new ForgeRegistry<>(EntityEntry.class, EntityEntry::getRegistryName);
	public final List<CreativeTabs> tabs = CreativeTabs.field_78032_a;
	/** The biomes, each with its spawn lists. */
	public final RegistryNamespaced<ResourceLocation, Biome> biomes = Biome.field_185377_q;
	public final Map<Class<? extends Entity>, IRenderFactory<?>> renderers = RenderingRegistry.getFactories();

	/**
	 * Starts the game the first time: constructs the @Mod class, fires pre-init with the class
	 * path's annotations, posts the registry events for items and then for entity entries, then
	 * the model registry event, and fires init. Later calls hand back the same game.
	 */
	public static synchronized Loader load() {
		if (game == null)
			game = new Loader(new ASMDataTable());
		return game;
	}

	private Loader(ASMDataTable asmData) {
		Set<ASMDataTable.ASMData> mods = asmData.getAll(Mod.class.getName());
		if (mods.isEmpty())
			throw new IllegalStateException("no @Mod class on the class path");
		try {
			mod = Class.forName(mods.iterator().next().getClassName()).getConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("cannot construct the mod", e);
		}
		fire(new FMLPreInitializationEvent(asmData));
		MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(items));
		MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(entities));
		MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
		fire(new FMLInitializationEvent());
	}

	/** Calls each of the mod's @Mod.EventHandler methods that takes this event. */
	private void fire(Object event) {
		for (Method method : mod.getClass().getMethods()) {
			if (!method.isAnnotationPresent(Mod.EventHandler.class) || !method.getParameterTypes()[0].isInstance(event))
				continue;
			try {
				method.invoke(mod, event);
			} catch (IllegalAccessException | InvocationTargetException e) {
				throw new IllegalStateException("handler " + method + " failed", e.getCause() == null ? e : e.getCause());
			}
		}
	}
}
