/*
 * Reads and writes fields by name through reflection, printing the stack trace and returning null
 * or false instead of throwing when a lookup or access fails.
 */
package com.zalrovo.jcommandlib.api.util;

import java.lang.reflect.Field;

public class Reflection {

    public static Field getField(Class<?> clazz, String name) {
        try {
            // getDeclaredField sees only fields declared on this exact class, not inherited ones;
            // setAccessible lets private fields be used.
            Field field = clazz.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return null;
    }

    public static Object getFromField(Field field, Object objectToMine) {
        try {
            return field.get(objectToMine);
        } catch (Exception ex) {
            ex.printStackTrace();

            return null;
        }
    }

    public static Object getFromField(Class<?> clazz, String name, Object objectToMine) {
        // If the lookup fails, field.get on null throws NullPointerException, which the catch
        // turns into a null return.
        return getFromField(getField(clazz, name), objectToMine);
    }

    public static boolean setField(Class<?> inClass, String name, Object objectToSetFor, Object value) {
        try {
            Field field = getField(inClass, name);

            if (field == null) {
                return false;
            }

            field.setAccessible(true);

            // Only IllegalAccessException is caught; a value of the wrong type throws
            // IllegalArgumentException to the caller.
            field.set(objectToSetFor, value);

            return true;
        } catch (IllegalAccessException ex) {
            ex.printStackTrace();
        }

        return false;
    }

}
