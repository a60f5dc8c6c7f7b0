/*
 * Finds a field by walking from the owner's runtime class up through each superclass, takes the
 * first declaration with that name and makes it accessible before get or set; a missing field or
 * an access failure becomes an AssertionError.
 */
package com.beldezo.poker;

import java.lang.reflect.Field;

/** Reads and writes the package-private fields of the app's screens. */
public final class Fields {
	private Fields() {
	}

	@SuppressWarnings("unchecked")
	public static <T> T get(Object owner, String name) {
		try {
			// The cast is unchecked, so a wrong T fails only at the caller's assignment.
			return (T) field(owner, name).get(owner);
		} catch (IllegalAccessException e) {
			throw new AssertionError(e);
		}
	}

	public static void set(Object owner, String name, Object value) {
		try {
			field(owner, name).set(owner, value);
		} catch (IllegalAccessException e) {
			throw new AssertionError(e);
		}
	}

	private static Field field(Object owner, String name) {
		for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return f;
			} catch (NoSuchFieldException e) {
				// look in the superclass
			}
		}
		throw new AssertionError("no field " + name);
	}
}
