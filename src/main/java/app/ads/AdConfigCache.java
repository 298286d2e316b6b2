package app.ads;

import java.util.HashMap;
import java.util.Map;

import sdk.ads.core.net.model.AdConfig;

/**
 * Counters kept per tag while one ad config is in force: how often a platform served a type and
 * how far a priority list has been walked. A newly applied config starts them from 0 again.
 */
public class AdConfigCache {

    private static final Map<String, Integer> counters = new HashMap<>();

    public static synchronized int getInt(String tag) {
        Integer value = counters.get(tag);
        return value == null ? 0 : value;
    }

    public static synchronized void putInt(String tag, int value) {
        counters.put(tag, value);
    }

    public static synchronized void applyConfig(AdConfig.AdConfigModel model) {
        counters.clear();
    }
}
