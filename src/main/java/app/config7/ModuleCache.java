/*
 * Lazily creates and caches one SplashAdLoader per integer type in a static SparseArray, with
 * getModule as the only way in.
 */
package app.config7;

import android.util.SparseArray;

import app.alipay.AlipayAuthHandler;
import app.sdk.callback.SplashAdLoader;

public class ModuleCache {
    private static final SparseArray<SplashAdLoader> modules;

    static {
        modules = new SparseArray<SplashAdLoader>();
    }

    public static SplashAdLoader getModule(int type) {
        SparseArray<SplashAdLoader> array = modules;
        SplashAdLoader module = array.get(type);
        // Only type 2 builds an AlipayAuthHandler. Any other type stores and returns null, so
        // every later lookup for that type misses again and returns null.
        if (module == null) {
            if (type == 2) {
                module = new AlipayAuthHandler();
            }
            array.put(type, module);
        }
        return module;
    }

    /**
     * Returns a fixed value, as do the three helpers below, whatever the arguments.
     */
    public static long computeKey(int first, int second, float ratio) {
        return -7729014326062350104L;
    }

    public static String getTag() {
        return "ogwliysqss";
    }

    public static long computeHash(int seed, double ratio, String prefix, String suffix) {
        return -2781056672897435080L;
    }

    public static float scaleValue(float factor, String label, int count, long seed) {
        return 0.10126203F;
    }
}
