package vch.qqf.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import app.ads.ConfigPrefs;

/**
 * The SDK's preferences: the "qfq_config" file of ConfigPrefs, which supplies the put, get and
 * remove methods. Only the overloads ConfigPrefs lacks are added here.
 */
public class QfqPreferencesUtil extends ConfigPrefs {

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("qfq_config", Context.MODE_PRIVATE);
    }

    /**
     * Null when the key is absent.
     */
    public static String getString(Context context, String key) {
        return getString(context, key, null);
    }

    /**
     * False when the key is absent.
     */
    public static boolean getBoolean(Context context, String key) {
        return getBoolean(context, key, false);
    }

    public static void putLong(Context context, String key, long value) {
        preferences(context).edit().putLong(key, value).commit();
    }

    /**
     * 0 when the key is absent.
     */
    public static long getLong(Context context, String key) {
        return preferences(context).getLong(key, 0L);
    }
}
