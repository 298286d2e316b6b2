package vch.qqf.common.utils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * String and JSON helpers.
 */
public class QfqStringUtil {

    private static final Gson gson = new Gson();

    /**
     * True for null or "".
     */
    public static boolean isStringEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static String format(String format, Object... args) {
        return String.format(format, args);
    }

    /**
     * Gives "" for null, so callers can test the result for emptiness.
     */
    public static String toJson(Object object) {
        return object == null ? "" : gson.toJson(object);
    }

    /**
     * Gives null for null or empty input and for JSON that does not parse to the class.
     */
    public static <T> T fromJson(String json, Class<T> clazz) {
        return fromJson(json, (Type) clazz);
    }

    /**
     * Same as fromJson with a class, for generic types built with TypeToken.
     */
    public static <T> T fromJson(String json, Type type) {
        if (isStringEmpty(json)) {
            return null;
        }
        try {
            return gson.fromJson(json, type);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
