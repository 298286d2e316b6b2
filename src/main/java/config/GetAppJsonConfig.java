/*
 * Provides the app JSON config as a CachedJsonRequest. It supplies only the endpoint path and the
 * cache key.
 */
package config;

import app.cache.CachedJsonRequest;

public class GetAppJsonConfig extends CachedJsonRequest {
    /**
     * Created eagerly when the class loads. The private constructor makes this the only instance.
     */
    private static final GetAppJsonConfig instance = new GetAppJsonConfig();

    public static GetAppJsonConfig getInstance() {
        return instance;
    }

    private GetAppJsonConfig() {
        unusedVoid(0.513197797591383d, false);
    }

    public static boolean unusedCheck(double input, long hint, boolean mode) {
        return true;
    }

    public static void unusedVoid(double seed, boolean overwrite) {
    }

    public static int unusedInt(float seed) {
        return 273543822;
    }

    @Override
    public String getUrl() {
        return "Home/GetAppJsonConfig";
    }

    @Override
    public String getCacheKey() {
        return "DRGetAppJsonConfig";
    }
}
