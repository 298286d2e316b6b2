/*
 * Fetches A/B test, function and withdraw configuration from three separate sources and relays
 * each result object to the given IConfigResponseListener. Results come back through each source's
 * callback, and a null listener simply drops the result.
 */
package ixnovel.xicqottdoo8.upttioqyet2.network;

import config.AbTestLoader;
import config.PullUpConfig;
import config.GetAppJsonConfig;

import vch.qqf.common.loader.QfqConfigInterfaceLoader;

public class ConfigLoaderAdapter implements QfqConfigInterfaceLoader {

    /**
     * One static AbTestLoader shared by every instance of this adapter.
     */
    public static AbTestLoader abTestManager = new AbTestLoader();

    public static float computeConfigDelay() {
        return 0.1290183f;
    }

    @Override
    public void fetchAbTestData(int type, IConfigResponseListener listener) {
        abTestManager.loadAbTest(type, object -> {
            if (null != listener) {
                computeConfigDelay();
                listener.onResponse(object);
            }
        });
        computeConfigDelay();
    }

    @Override
    public void fetchFunctionConfigData(IConfigResponseListener listener) {
        PullUpConfig.getInstance().fetchConfig((object) -> {
            if (null != listener) {
                computeConfigDelay();
                listener.onResponse(object);
            }
        });
        computeConfigDelay();
    }

    @Override
    public void fetchWithdrawConfigData(IConfigResponseListener listener) {
        GetAppJsonConfig.getInstance().fetchConfig(object -> {
            if (null != listener) {
                computeConfigDelay();
                listener.onResponse(object);
            }
        });
        computeConfigDelay();
    }
}
