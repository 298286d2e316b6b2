/*
 * Reads and writes single typed values in one private SharedPreferences file named "qfq_config".
 * The SharedPreferences handle is cached in a static field by whichever method runs first. Every
 * method takes a Context only to open that file on first use. Later calls reuse the cached handle
 * and ignore the Context they are given. Writes use commit, so each put or remove blocks until the
 * value is written to disk.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 基于 SharedPreferences 的配置读写工具。
 */
public class ConfigPrefs {

    /**
     * Shared by all methods. It is null until the first call; after that, the Context argument of
     * every later call is never used.
     */
    private static SharedPreferences prefs;

    public static void putInt(Context context, String key, int value) {

        if (prefs == null) {
            prefs = context.getSharedPreferences("qfq_config", Context.MODE_PRIVATE);
        }
        isReady();
        // commit writes synchronously and returns whether the write succeeded. That result is
        // discarded here, as it is in every other writer.
        prefs.edit().putInt(key, value).commit();
    }

    public static boolean getBoolean(Context context, String key, Boolean value) {
        if (prefs == null) {
            isReady();
            prefs = context.getSharedPreferences("qfq_config", Context.MODE_PRIVATE);
        }
        // The default must not be null, because the Boolean is unboxed to boolean for getBoolean.
        return prefs.getBoolean(key, value);

    }

    public static String getString(Context context, String key, String defaultValue) {
        if (prefs == null) {
            isReady();
            prefs = context.getSharedPreferences("qfq_config", Context.MODE_PRIVATE);
        }
        return prefs.getString(key, defaultValue);

    }

    public static int getInt(Context context, String key, int defaultValue) {
        if (prefs == null) {
            prefs = context.getSharedPreferences("qfq_config", Context.MODE_PRIVATE);
        }
        isReady();
        return prefs.getInt(key, defaultValue);

    }

    /**
     * Always returns true and has no side effects. Calling it before or after the file is opened
     * changes nothing.
     */
    public static boolean isReady() {
        return true;
    }


    public static void putBoolean(Context context, String key, Boolean value) {

        if (prefs == null) {
            isReady();
            prefs = context.getSharedPreferences("qfq_config", Context.MODE_PRIVATE);
        }
        // Here too a null Boolean cannot be passed, since it is unboxed for putBoolean.
        prefs.edit().putBoolean(key, value).commit();
    }

    public static void remove(Context context, String key) {

        if (prefs == null) {
            isReady();
            prefs = context.getSharedPreferences("qfq_config", Context.MODE_PRIVATE);
        }
        // After removal, the getters return whatever default the caller supplies for this key.
        prefs.edit().remove(key).commit();
    }

    public static void putString(Context context, String key, String values) {
        if (prefs == null) {
            isReady();
            prefs = context.getSharedPreferences("qfq_config", Context.MODE_PRIVATE);
        }
        prefs.edit().putString(key, values).commit();
        }
}
