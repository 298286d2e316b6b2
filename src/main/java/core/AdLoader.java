package core;

import java.util.HashMap;
import java.util.Map;

/**
 * In-memory data handed between screens by key, such as the local video list or the search
 * results that the detail screen pages through. Entries live until removed or replaced.
 */
public class AdLoader {
    private static final AdLoader INSTANCE = new AdLoader();
    private final Map<String, Object> data = new HashMap<>();

    public static AdLoader getInstance() {
        return INSTANCE;
    }

    public void put(String key, Object value) {
        data.put(key, value);
    }

    public void setData(String key, Object value) {
        put(key, value);
    }

    public Object getCachedData(String key) {
        return data.get(key);
    }

    public void remove(String key) {
        data.remove(key);
    }
}
