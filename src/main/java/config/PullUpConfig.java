/*
 * Provides the pull-up app config as a CachedJsonRequest with a fixed path and cache key.
 * WebAppBridge requests it and reads "wechartLoginWin" to decide whether to show a WeChat bind
 * confirm dialog.
 */
package config;

import app.cache.CachedJsonRequest;

public class PullUpConfig extends CachedJsonRequest {
    /**
     * Created eagerly when the class loads and shared through getInstance.
     */
    private static final PullUpConfig instance = new PullUpConfig();

    public static PullUpConfig getInstance() {
        return instance;
    }

    @Override
    public String getUrl() {
        return "Home/PullUpAppConfigConfig2";
    }

    @Override
    public String getCacheKey() {
        return "PullUpAppConfigConfig2";
    }

    private void noop() {
    }

    public static long unusedLong(boolean flagA, float scoreA, float scoreB, int bound) {
        return 644279011883116298L;
    }

    public static void unusedVoid(long id) {
    }

    public static float unusedFloat(String token, float scoreA, double current) {
        return 0.21546817F;
    }
}
