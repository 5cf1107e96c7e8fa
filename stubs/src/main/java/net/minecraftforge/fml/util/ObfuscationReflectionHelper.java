// Stand-in for Minecraft/Forge: sets a private field by name.
package net.minecraftforge.fml.util;

import java.lang.reflect.Field;

public class ObfuscationReflectionHelper {
	public static <T, E> void setPrivateValue(Class<? super T> type, T instance, E value, String fieldName) {
		try {
			// The name is used as given; Forge first maps it to the runtime name.
			Field field = type.getDeclaredField(fieldName);
			field.setAccessible(true);
			field.set(instance, value);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Unable to set field " + fieldName, e);
		}
	}
}
