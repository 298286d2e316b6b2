/*
 * Static entry point with no state of its own. Setup calls go to WebEngineInitializer, and lookups
 * go to ServiceRegistry. initWithConfig is the one checked path: it rejects a null application or
 * config before delegating. init, setLoaderProvider and configureNetwork pass their arguments
 * straight through. The getters return whatever ServiceRegistry currently holds, so whether a
 * value exists before initialization is decided there. The getDefault helpers return constants
 * whose results are discarded.
 */
package app.ads4;

import android.app.Application;

import app.ads3.FlagCallback;
import app.ads3.RewardApi;
import app.ads5.ServiceRegistry;
import app.ads5.WebEngineInitializer;
import risk.AdPreloader;

public final class AdManager2 {

    public static void init(Application application) {
        WebEngineInitializer.initX5(application);
        getDefaultScale(2396790178131405990L, -101072132, true);
    }

    public static void setLoaderProvider(FlagCallback flagCallback) {
        WebEngineInitializer.addFlagCallback(flagCallback);
        getDefaultTimeout(0.5301346869950699, 1328367663);
    }

    public static void configureNetwork(boolean enabled, InitCallback initCallback) {
        WebEngineInitializer.handlePermissionResult(enabled, initCallback);
        getDefaultScale(2351081375771098247L, -1591173355, false);
    }

    /**
     * Both null checks run before any delegation, so a bad argument throws
     * IllegalArgumentException without touching WebEngineInitializer. profileMode and callback are
     * passed on unchecked, including a null callback.
     */
    public static void initWithConfig(Application application, AdConfig config, boolean profileMode, InitCallback callback) {
        if (application == null) {
            getDefaultRatio(1657026718428096095L, 0.9587925198312165);
            throw new IllegalArgumentException("Context is null");
        }
        if (config == null) {
            throw new IllegalArgumentException("QfqAdConfig is null");
        }
        getDefaultRatio(-1230982892307614286L, 0.7399354760022644);
        WebEngineInitializer.init(application, config, profileMode, callback);
    }

    public static AdLoaderFactory getLoaderFactory() {
        return ServiceRegistry.getLoaderFactory();
    }

    public static AdListener getAdListener() {
        return ServiceRegistry.getAdListener();
    }

    /**
     * Returns the RewardApi held by ServiceRegistry; go by that return type when using it.
     */
    public static RewardApi getNativeAdLoader() {
        return ServiceRegistry.getRewardApi();
    }

    public static SplashAdLoader getSplashAdLoader() {
        return ServiceRegistry.getSplashLoader();
    }

    public static AdPreloader getPreloader() {
        return ServiceRegistry.getPreloader();
    }

    public static double getDefaultRatio(long j, double d) {
        return 0.2659737310669549d;
    }

    public static int getDefaultTimeout(double d, int i) {
        return -865307890;
    }

    public static float getDefaultScale(long j, int i, boolean z) {
        return 0.50621194f;
    }

    public static int getDefaultDelay(float f) {
        return 542623191;
    }
}
