/*
 * Adapts a TopOn splash ad to the app's splash contract through an AdCacheTrigger, to which this
 * object hands itself as delegate. preloadAd queues a success/error listener. show stores the
 * container, checks that it is visible, cancels the trigger's pending work unless bottom is set,
 * and queues a display callback. As delegate, loadAd loads a full-screen ATSplashAd whose listener
 * forwards only load outcomes, and showAd swaps in a display listener and shows the ad once. Shows
 * and clicks are reported and recorded in AdRecordStore.
 */
package app.ads.mediation;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;

import sdk.ads.core.net.model.ReportBuilder;
import sdk.ads.core.net.model.AdSlotInfo;
import sdk.ads.core.net.model.AdParams;

import ads.callback.SuccessErrorListener;
import adrecord.AdRecordStore;
import app.ads.LogUtil;
import app.ads.SystemUtils;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import app.ads4.SplashAdContract;
import app.ads4.AdLoadListener;

/**
 * TopOn splash ad adapter.
 */
public class TopOnSplashAd extends AdSession implements SplashAdContract, AdLoadListener, AdCacheTrigger.AdDelegate<ATSplashAd, SplashAdContract.SplashAdListener> {
    // Splash load timeout, 10s
    private static final int TIMEOUT_MS = 10000;
    /**
     * Replaced by a new instance on every loadAd call.
     */
    public ATSplashAd splashAd;
    /**
     * Keyed by channel, ad type 1 and ad id; preload and show requests are both queued on it.
     */
    private AdCacheTrigger adLoader;

    /**
     * Set by show before its callback is queued; loadAd sizes it, and load errors are posted onto
     * it when it is present.
     */
    private ViewGroup container;

    /**
     * Set only after showAd has called ad.show and never reset, so each instance displays at most
     * one splash.
     */
    private boolean shown;

    public TopOnSplashAd(AdParams adRequest, AdSlotInfo adConfig, String curInfoId, Activity activity) {
        super(adRequest, adConfig, activity, false);
        shown = false;
        reportBuilder = ReportBuilder.create(adRequest, 1, getSource());
        String channel = getSource().getChannel();
        String adId = getSource().getAdId();
        // A null ad id becomes the empty string in the trigger key.
        adLoader = new AdCacheTrigger<ATSplashAd, SplashAdContract.SplashAdListener>(channel, 1, adId == null ? "" : adId);
    }

    private ATSplashExListener createListener(SplashAdContract.SplashAdListener callback) {
        return new ATSplashExListener() {
            @Override
            public void onAdShow(ATAdInfo entity) {
                LogUtil.logInfo("QfqAdInfo", "AdId:" + getSource().getAdId() + " splash:" + entity.toString());
                LogUtil.logInfo("Splash_TopOn", "onAdShow");

                String showId = entity.getShowId();
                String ecpm = String.valueOf(entity.getEcpm());

                // Platform code comes from the network firm id; when it is empty, the report
                // builder keeps whatever platform, code id and ecpm it held before.
                String platform = SystemUtils.getAdPlatformCode(entity.getNetworkFirmId());
                if (!SystemUtils.isNullOrEmpty(platform)) {
                    reportBuilder.platform(platform)
                            .codeId(entity.getNetworkPlacementId())
                            .extValue("top_un");
                    reportBuilder.ecpm(ecpm);
                }

                // The same platform and show id give the id used here for the show record and in
                // onAdClick for the click record.
                String id = getOrCreateId(platform, showId);
                AdRecordStore.getInstance().recordShow(id, 3, ecpm, platform);
                reportAdEvent("QFQSplashAd", "onAdShow", "", id);
                // The caller hears of the show only once showAd has set the shown flag; the view
                // is passed as null and ecpm as text.
                if (callback != null && isShown(TopOnSplashAd.this)) {
                    callback.onAdShow(null, String.valueOf(entity.getEcpm()));
                }
            }

            @Override
            public void onAdClick(ATAdInfo entity) {
                reportEvent("QFQSplashAd", "onAdClicked", "");
                if (callback != null) {
                    callback.onAdClicked();
                }
                String showId = entity.getShowId();
                String platform = SystemUtils.getAdPlatformCode(entity.getNetworkFirmId());
                String id = getOrCreateId(platform, showId);
                AdRecordStore.getInstance().recordClick(id, 3, platform);
            }

            @Override
            public void onAdDismiss(ATAdInfo entity, ATSplashAdExtraInfo atSplashAdExtraInfo) {
                LogUtil.logInfo("Splash_TopOn", "onAdDismiss");
                // Dismissal is reported as a time-over event and reaches the caller through
                // onTimeout.
                reportEvent("QFQSplashAd", "onAdTimeOver", "");
                if (callback != null) {
                    callback.onTimeout();
                }
            }

            // Load outcomes are handled by the listener built in loadAd; this listener is
            // installed only for display, so these stay empty.
            @Override
            public void onAdLoadTimeout() {
            }

            @Override
            public void onNoAdError(AdError adError) {
            }

            @Override
            public void onAdLoaded(boolean b) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {
            }

        };
    }

    public static ViewGroup getContainer(TopOnSplashAd topOnSplashAd) {
        return topOnSplashAd.container;
    }

    public static boolean isShown(TopOnSplashAd topOnSplashAd) {
        return topOnSplashAd.shown;
    }

    @Override
    public void preloadAd(@NonNull SuccessErrorListener onSuccessErrorListener) {
        // No container is stored here, so the load runs with the container from an earlier show,
        // or with none.
        adLoader.enqueueCallback(this, onSuccessErrorListener);
        tag();
    }

    @Override
    public void show(ViewGroup adContainer, @NonNull SplashAdContract.SplashAdListener callback) {
        show(adContainer, callback, false);
        tag();
    }

    /**
     * errCode is not passed on: the caller always receives 12100 with the message and the
     * placement id.
     */
    @Override
    public void notifyError(int errCode, String errMsg, SplashAdContract.SplashAdListener callback) {
        reportEvent("QFQSplashAd", "onError", errMsg);
        tag();
        if (callback != null) {
            callback.onError(12100, errMsg, getPlacementId());
        }
    }

    @Override
    public void loadAd(AdCacheTrigger.AdLoadCallback<ATSplashAd> callback) {
        LogUtil.logInfo("Splash_TopOn", "loadAdAsync");

        // This load listener ignores show, click and dismiss; those events reach the caller only
        // if showAd replaces it.
        splashAd = new ATSplashAd(getActivity(), getSource().getAdId(), new ATSplashExListener() {
            @Override
            public void onAdClick(ATAdInfo atAdInfo) {
            }

            @Override
            public void onAdShow(ATAdInfo atAdInfo) {
            }

            @Override
            public void onAdDismiss(ATAdInfo atAdInfo, ATSplashAdExtraInfo atSplashAdExtraInfo) {
            }

            @Override
            public void onAdLoadTimeout() {
                // With a container, the error is posted to the container's message queue and runs
                // later on that thread; without one it runs at once on the calling thread.
                View container = getContainer(TopOnSplashAd.this);
                if (container != null) {
                    container.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.onLoadError(12100, "topon 超时");
                            }
                        }
                    });
                } else {
                    if (callback != null) {
                        callback.onLoadError(12100, "topon 超时");
                    }
                }

            }

            @Override
            public void onNoAdError(AdError adError) {
                if (callback != null) {
                    // Built only when a callback exists, as "errCode:<code>,errMsg:<full info>"
                    // from the SDK error.
                    String errMsg = String.format("errCode:%s,errMsg:%s", adError.getCode()
                            , adError.getFullErrorInfo());
                    View container = getContainer(TopOnSplashAd.this);
                    if (container != null) {
                        container.post(new Runnable() {
                            @Override
                            public void run() {
                                if (callback != null) {
                                    callback.onLoadError(12100, errMsg);
                                }
                            }
                        });
                    } else {
                        if (callback != null) {
                            callback.onLoadError(12100, errMsg);
                        }
                    }
                }

            }

            @Override
            public void onAdLoaded(boolean b) {
                if (callback != null) {
                    // Passes the ad id and the newly built ad to the trigger's load callback.
                    callback.onLoaded(getSource().getAdId(), splashAd);
                }

            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {
            }
        }, TIMEOUT_MS, null);
        // container is assigned in requestAd before adLoader.load. When no container is set yet,
        // as in a preload, only the display size is used.
        tag();
        // Size the splash to the full screen
        int width = getActivity().getResources().getDisplayMetrics().widthPixels;
        // Full display size in pixels, written into the container's existing layout params and
        // also sent to the SDK below.
        int height = getActivity().getResources().getDisplayMetrics().heightPixels;
        if (container != null) {
            ViewGroup.LayoutParams params = container.getLayoutParams();
            params.width = width;
            params.height = height;
        }

        // The size goes to the SDK as local extras under key_width and key_height, together with
        // ad_click_confirm_status set to true.
        Map<String, Object> mapLocalExtra = new HashMap<>();
        tag();
        mapLocalExtra.put("key_width", width);
        mapLocalExtra.put("key_height", height);
        tag();
        mapLocalExtra.put("ad_click_confirm_status", Boolean.TRUE);
        splashAd.setLocalExtra(mapLocalExtra);

        tag();
        splashAd.loadAd();
    }

    @Override
    public void showAd(ATSplashAd ad, SplashAdContract.SplashAdListener callback) {
        // Once this instance is marked shown, later showAd calls return without doing anything.
        if (isShown(TopOnSplashAd.this)) {
            return;
        }

        // Replace the SDK's internal listener with one bound to the show callback
        try {
            tag();
            // Reaches a private field named mListener in the SDK ad class. If the field is absent
            // or inaccessible, the exception is printed and the ad is still shown, with only the
            // load listener's empty display handlers in place.
            Field field = ad.getClass().getDeclaredField("mListener");
            field.setAccessible(true);
            field.set(ad, createListener(callback));
        } catch (NoSuchFieldException | IllegalAccessException exception) {
            exception.printStackTrace();
        }
        tag();

        LogUtil.logInfo("Splash_TopOn", "showAd in");
        // Shown inside the container stored by the latest show call.
        ad.show(getActivity(), container);

        tag();
        // Set only after ad.show returns; onAdShow forwards to the caller only if this flag is
        // already true.
        shown = true;
    }

    @Override
    public void show(ViewGroup container, @NonNull SplashAdContract.SplashAdListener callback, boolean bottom) {
        reportEvent("QFQSplashAd", "OnAdRequest", "");
        this.container = container;
        tag();
        // An invisible container fails at once with 12100 and nothing is queued, though the
        // container has already been stored.
        if (container.getVisibility() != View.VISIBLE) {
            callback.onError(12100, "启动图容器必须可见", getPlacementId());
            return;
        }
        tag();
        // A non-bottom show cancels the trigger's pending work before queuing its callback; a
        // bottom show leaves that work in place.
        if (!bottom) {
            adLoader.cancel();
        }

        tag();
        adLoader.enqueueListener(this, callback);
    }

    // Fixed marker string; has no effect on the ad flow
    public static String tag() {
        return "cnve";
    }

}
