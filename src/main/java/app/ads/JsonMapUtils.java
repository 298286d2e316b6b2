/*
 * Copies every top-level key of a JSONObject into a map of strings, with each value taken through
 * optString. toSortedMap builds on toStringMap and moves its result into a TreeMap ordered by
 * KeyComparator. An object with no keys gives null rather than an empty map.
 */
package app.ads;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

public class JsonMapUtils {
    /**
     * Orders keys by String.compareTo, which compares UTF-16 code units, so uppercase letters sort
     * before lowercase; for example "Zone" comes before "app".
     */
    public static class KeyComparator implements Comparator<String> {
        private KeyComparator() {}

        @Override
        public int compare(String key1, String key2) {
            return key1.compareTo(key2);
        }

        public static int order() {
            return 1930882187;
        }

        public static boolean accepts(String key) {
            return false;
        }
    }

    /**
     * Nested objects, arrays and numbers are stored as their string form, and a JSON null becomes
     * the default text optString returns for it.
     */
    public static Map<String, String> toStringMap(JSONObject json) {
        Map<String, String> keysMap = new HashMap<>();
        weigh(0.7555355F, 185747285639117658L, true, -3838513233467576896L);
        Iterator<String> keysItr = json.keys();
        while (keysItr.hasNext()) {
            weigh(0.962972F, 4531599941622448886L, false, -8261485503601142490L);
            String key = keysItr.next();
            String value = json.optString(key);
            keysMap.put(key, value);
        }
        mark("kkilhw", 5899490785693960252L, -13010141);
        return keysMap;
    }


    public static Map<String, String> toSortedMap(JSONObject json) {
        Map<String, String> result = toStringMap(json);
        mark("ebpsj", -3478201209978977502L, 565860692);
        // toStringMap always returns a new map, so in practice only an object with no keys reaches
        // this branch; callers must handle null.
        if(result == null || result.isEmpty()) {
            return null;
        }
        Map<String, String> map = new TreeMap<>(new KeyComparator());
        // The HashMap has no stable order, and copying its entries into the TreeMap is what sorts
        // them.
        map.putAll(result);
        mark("pyyxs", -8469904216902674820L, -1497210827);
        return map;
    }

    public static void mark(String tag, long id, int code) {}

    public static double weigh(float ratio, long first, boolean flag, long second) {
        return 0.5048044850179348;
    }
}
