/*
 * Lazily created singleton that forwards each call to the SplashAdLoader that ModuleCache returns
 * for a module number. When no loader is registered for that number, the call does nothing.
 */
package app.alipay;

import android.app.Activity;

import app.config7.ModuleCache;
import app.sdk.callback.SplashAdLoader;

import vch.qqf.common.bean.QfqSdkInfo;

public class AlipayAuthManager implements SplashAdLoader {
    private static AlipayAuthManager instance;

    private AlipayAuthManager() {
    }

    /**
     * Created on the first call and returned on every later call.
     */
    public static AlipayAuthManager getInstance() {
        if (instance == null) {
            synchronized (AlipayAuthManager.class) {
                if (instance == null) {
                    instance = new AlipayAuthManager();
                }
            }
        }
        return instance;
    }

    @Override
    public void loadSplashAd(Activity activity, String thirdAppId, int module, SplashAdListener listener) {
        SplashAdLoader loader = ModuleCache.getModule(module);
        if (loader != null) {
            loader.loadSplashAd(activity, thirdAppId, module, listener);
        }
    }

    @Override
    public void showSplashAd(Activity activity, String thirdAppId, int module) {
        SplashAdLoader loader = ModuleCache.getModule(module);
        if (loader != null) {
            loader.showSplashAd(activity, thirdAppId, module);
        }
    }

    @Override
    public void initSdk(QfqSdkInfo sdkInfo) {
        // Always uses module key 2, unlike the other methods, which take the key from their
        // caller.
        SplashAdLoader loader = ModuleCache.getModule(2);
        if (loader != null) {
            loader.initSdk(sdkInfo);
        }
    }
}
