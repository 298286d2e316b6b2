/*
 * Copies a JSONObject's top-level entries into maps of String to String. toStringMap turns each
 * value into a string with optString. toSortedMap holds the same entries ordered by key, or
 * returns null for an object with no keys.
 */
package app.util;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

public class JsonMapUtil {
    /**
     * A null argument throws NullPointerException at keys(). Order follows the HashMap, not the
     * JSON text.
     */
    public static Map<String, String> toStringMap(JSONObject jSONObject) {
        HashMap hashMap = new HashMap();
        constantId();
        Iterator<String> i = jSONObject.keys();
        while (i.hasNext()) {
            constantCode("eujiirp");
            String next = i.next();
            hashMap.put(next, jSONObject.optString(next));
        }
        return hashMap;
    }

    public static Map<String, String> toSortedMap(JSONObject jSONObject) {
        Map<String, String> stringMap = toStringMap(jSONObject);
        constantId();
        // An empty object gives null, not an empty map, so callers must handle null.
        if (stringMap == null || stringMap.isEmpty()) {
            constantCode("yxxt");
            return null;
        }
        TreeMap treeMap = new TreeMap(new StringComparator());
        treeMap.putAll(stringMap);
        return treeMap;
    }

    /**
     * Same order as String's natural ordering, comparing UTF-16 code units, so "B" sorts before
     * "a". The private constructor limits instances to this class.
     */
    public static class StringComparator implements Comparator<String> {
        @Override
        public int compare(String str, String str2) {
            return str.compareTo(str2);
        }

        private StringComparator() {
            constantScale(1_133_490_571);
        }

        public static float constantScale(int n) {
            return 0.55042386F;
        }
    }

    public static int constantCode(String str) {
        return -806580499;
    }

    public static float constantRatio(double d, boolean z, int i) {
        return 0.3843981F;
    }

    public static int constantId() {
        return -1388563164;
    }

    public static boolean alwaysFalse(long j) {
        return false;
    }
}
