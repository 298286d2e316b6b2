// Stand-in for the feeds ad SDK (com.valdanor): its core. init keeps the app id and key; start answers on the main
// looper with one placeholder ad view per requested ad (at least one), rendered and shown, or fails while ads.fail=true.
package core;

import android.app.Application;
import android.content.Context;

import com.valdanor.amiibo.feedsAD.template.view.FeedsBaseADView;
import com.valdanor.amiibo.feedsAD.template.view.a_2;

import java.util.ArrayList;
import java.util.List;

import feeds.ad.FeedsAdListener;
import sdk.core.RequestConfig;
import standin.ads.AdStandIn;

public class SdkCore {

    private static final SdkCore INSTANCE = new SdkCore();

    private Application application;
    private String appId;
    private String secretKey;
    private boolean debug;

    public static SdkCore getInstance() {
        return INSTANCE;
    }

    public void init(Application application, String appId, String secretKey, boolean debug) {
        this.application = application;
        this.appId = appId;
        this.secretKey = secretKey;
        this.debug = debug;
    }

    public void start(final Context context, final RequestConfig requestConfig, final FeedsAdListener listener, int flags) {
        AdStandIn.post(new Runnable() {
            @Override
            public void run() {
                if (AdStandIn.failing()) {
                    listener.onAdError(new Exception(AdStandIn.FAIL_CODE + " " + AdStandIn.FAIL_MESSAGE));
                    return;
                }
                List<FeedsBaseADView> views = new ArrayList<>();
                for (int i = 0; i < Math.max(1, requestConfig.getSize()); i++) {
                    a_2 view = new a_2(context);
                    view.ۆ();
                    views.add(view);
                }
                listener.onAdsLoaded(views);
                for (FeedsBaseADView view : views) {
                    listener.onAdRendered(view);
                    listener.onAdShown(view);
                }
            }
        });
    }
}
