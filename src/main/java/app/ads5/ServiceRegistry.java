/*
 * Holds one shared instance for each of five service types, created when the class is initialised
 * and handed out by static getters. Which implementation serves each type is fixed by these field
 * initialisers, and the class names do not line up with the interface names.
 */
package app.ads5;

import app.ads4.AdLoaderFactory;
import app.ads.mediation.RewardAdBridge;
import app.ads.mediation.AdPageLauncher;
import app.ads3.PopWindowProvider;
import risk.AdPreloader;
import risk.RiskManager;
import app.ads4.AdListener;
import app.ads3.RewardApi;
import app.ads4.SplashAdLoader;

public class ServiceRegistry {
    private static final RewardApi rewardApi = new PopWindowProvider();
    /**
     * The fully qualified name is needed because the class shares its simple name with the
     * imported app.ads3.RewardApi interface.
     */
    private static final AdListener adListener = new app.ads.mediation.RewardApi();
    private static final SplashAdLoader splashLoader = new AdPageLauncher();
    private static final AdLoaderFactory loaderFactory = new RewardAdBridge();
    private static final AdPreloader preloader = new RiskManager();

    public static RewardApi getRewardApi() {
        return rewardApi;
    }


    public static AdListener getAdListener() {
        return adListener;
    }

    public static AdPreloader getPreloader() {
        return preloader;
    }

    public static SplashAdLoader getSplashLoader() {
        return splashLoader;
    }

    public static AdLoaderFactory getLoaderFactory() {
        return loaderFactory;
    }

}
