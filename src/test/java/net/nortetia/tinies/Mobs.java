package net.nortetia.tinies;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import net.minecraft.entity.EntityLiving;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;

/** Summons the mod's mobs in the loaded game, and reads the protected members the game reads. */
final class Mobs {
	static final String[] NAMES = { "basesiren", "tinyaagun", "tinyaircraftcarrier", "tinyattackcopter", "tinybattleship", "tinybomber",
			"tinyburan", "tinyburancargodoors", "tinychinook", "tinyf15", "tinyf15smtd", "tinyfighterjet", "tinyhowitzer", "tinylandingship",
			"tinymlrs", "tinypatrolboat", "tinyrecon", "tinystealthfighter", "tinysubmarine", "vacomatic" };

	static EntityLiving summon(String name) {
		return (EntityLiving) Loader.load().entities.getValue(new ResourceLocation("tinies", name)).newInstance(new World());
	}

	static Object call(Object target, String name, Object... args) throws ReflectiveOperationException {
		for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass())
			for (Method method : type.getDeclaredMethods())
				if (method.getName().equals(name) && method.getParameterCount() == args.length)
					return open(method).invoke(target, args);
		throw new NoSuchMethodException(name);
	}

	static Object field(Object target, String name) throws ReflectiveOperationException {
		for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass())
			for (Field field : type.getDeclaredFields())
				if (field.getName().equals(name))
					return open(field).get(target);
		throw new NoSuchFieldException(name);
	}

	private static <T extends AccessibleObject> T open(T member) {
		member.setAccessible(true);
		return member;
	}
}
