/*
 * Loads native express feed ads through the mediation SDK and renders them into a caller's
 * container, with an AdCacheTrigger deciding when to load and show. preloadAd and loadFeed both
 * wait for the SDK config if it has not loaded yet. They then pass this adapter, the trigger's
 * AdDelegate, together with the caller's callback to the trigger. showAd binds listeners and
 * renders the ad: a successful render puts the express view into the container stored by loadFeed,
 * and a dislike empties it. Shows and clicks are recorded in AdRecordStore and reported, with
 * network data read from the ad's ecpm info at that moment.
 */
package app.ads.mediation;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.TTDislikeCallback;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import ads.callback.SuccessErrorListener;

import app.ads.DisplayUtil;
import app.ads.SystemUtils;
import app.ads4.AdLoadListener;
import app.ads4.AdProvider;
import app.ads4.AdProvider.AdEventCallback;
import app.ads2.AdSdkManager;

import adrecord.AdRecordStore;

import sdk.ads.core.net.model.ReportBuilder;
import sdk.ads.core.net.model.AdSlotInfo;
import sdk.ads.core.net.model.AdParams;

import java.util.List;

/**
 * 信息流广告适配器
 */
public class NativeFeedAdAdapter extends AdSession implements
        AdProvider,
        AdLoadListener,
        AdCacheTrigger.AdDelegate<GMNativeAd, AdEventCallback> {

    /**
     * One trigger per adapter, keyed by channel, type 0 and ad id; a null ad id is passed as an
     * empty string.
     */
    private AdCacheTrigger nativeLoader;
    /**
     * Assigned in loadFeed; render success and dislike both change its children.
     */
    private ViewGroup container;

    /**
     * 构造广告适配器
     *
     * @param adParams 广告请求参数
     * @param source   广告源
     * @param activity 上下文
     */
    public NativeFeedAdAdapter(AdParams adParams, AdSlotInfo source, Activity activity) {
        super(adParams, source, activity, false);
        // Built once per adapter with type 0, so platform and ecpm added in onAdShow stay on it
        // for later reports.
        reportBuilder = ReportBuilder.create(adParams, 0, getSource());
        nativeLoader = new AdCacheTrigger<>(getSource().getChannel(), 0,
                getSource().getAdId() == null ? "" : getSource().getAdId());
    }

    @Override
    public void preloadAd(@NonNull SuccessErrorListener callback) {
        // Before the mediation config has loaded, the enqueue is deferred to a config callback
        // that unregisters itself before enqueuing, so it fires once.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    nativeLoader.enqueueCallback(NativeFeedAdAdapter.this, callback);
                }
            });
            return;
        }
        nativeLoader.enqueueCallback(this, callback);
    }

    @Override
    public void loadAd(AdCacheTrigger.AdLoadCallback<GMNativeAd> callback) {
        // A new unified native ad object is created for every load request.
        GMUnifiedNativeAd ad = new GMUnifiedNativeAd(getActivity(), getSource().getAdId());
        GMAdSlotNative.Builder adSlotBuilder =
                new GMAdSlotNative.Builder()
                        .setAdStyleType(1)
                        .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                        .setImageAdSize(DisplayUtil.pxToDp(getActivity(), adRequest.getAdWidth()), 0)
                        .setDownloadType(AdSdkManager.getInstance().getAdConfigModel().getAdPopConfirm() != 0 ? 1 : 0)
                        .setAdCount(1)
                        .setBidNotify(true);
        ad.loadAd(adSlotBuilder.build(),
                new GMNativeAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull List<GMNativeAd> adList) {
                        // A null or empty list counts as a load failure with code 11000; otherwise
                        // only the first ad is passed on, keyed by the source's ad id.
                        if (adList == null || adList.size() <= 0) {
                            if (callback != null) {
                                callback.onLoadError(11000, "没广告返回");
                            }
                            return;
                        }
                        if (callback != null) {
                            callback.onLoaded(getSource().getAdId(), adList.get(0));
                        }
                    }

                    @Override
                    public void onAdLoadedFail(@NonNull AdError adError) {
                        // For example code 40001 with message "no fill" becomes
                        // "onAdLoadedFail,40001,no fill", reported under code 11000.
                        String message = String.format("onAdLoadedFail,%d,%s", adError.code, adError.message);
                        if (callback != null) {
                            callback.onLoadError(11000, message);
                        }
                    }
                });
    }

    @Override
    public void showAd(GMNativeAd data, AdEventCallback callback) {
        // Listeners are bound before render so they are in place when render reports back.
        bindAdListener(data, callback);
        data.render();
    }

    private void bindAdListener(GMNativeAd data, AdEventCallback callback) {
        data.setNativeAdListener(new GMNativeExpressAdListener() {
            @Override
            public void onRenderSuccess(float width, float height) {
                // Any earlier view in the container is removed first, so only this ad's express
                // view remains after each successful render.
                if (data != null && data.getExpressView() != null) {
                    container.removeAllViews();
                    container.addView(data.getExpressView());
                }
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                String message = String.format("onRenderFail,%d,%s", code, msg);
                // Render failures go through notifyError, so they are reported and reach the
                // caller like load errors.
                notifyError(11000, message, callback);
            }

            @Override
            public void onAdShow() {
                // Network name, request id and ecpm stay null when the ad gives no ecpm info. The
                // builder gets platform and code id only when normalizePlatform returns a
                // non-empty name, but it takes the ecpm whenever info exists.
                GMAdEcpmInfo showEcpm = data.getShowEcpm();
                String adnName = null;
                String id = null;
                String ecpm = null;
                if (showEcpm != null) {
                    adnName = SystemUtils.normalizePlatform(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    if (!SystemUtils.isNullOrEmpty(adnName)) {
                        reportBuilder.platform(adnName).codeId(showEcpm.getAdNetworkRitId()).extValue("csj_un");
                    }
                    id = showEcpm.getRequestId();
                    ecpm = showEcpm.getPreEcpm();
                    reportBuilder.ecpm(ecpm);
                }

                // Show and click both build the record id from the network name and request id
                // through getOrCreateId.
                String adId = getOrCreateId(adnName, id);
                AdRecordStore.getInstance().recordShow(adId, 5, ecpm, adnName);

                // Show reports through reportAdEvent with the record id, while click below uses
                // plain reportEvent.
                reportAdEvent("QFQFeedAd", "onAdShow", "", adId);
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onAdClick() {
                // Click reads the request id and network name again but leaves reportBuilder
                // unchanged.
                GMAdEcpmInfo showEcpm = data.getShowEcpm();
                String adnName = null;
                String id = null;
                if (showEcpm != null) {
                    id = showEcpm.getRequestId();
                    adnName = SystemUtils.normalizePlatform(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                }

                String adId = getOrCreateId(adnName, id);
                AdRecordStore.getInstance().recordClick(adId, 5, adnName);

                reportEvent("QFQFeedAd", "onAdClicked", "");
                if (callback != null) {
                    callback.onAdClicked();
                }
            }
        });
        // 点击不喜欢
        if (data.hasDislike()) {
            // 处理点击dislike的回调
            data.setDislikeCallback(getActivity(), new TTDislikeCallback() {
                @Override
                public void onSelected(int i, String s) {
                    // Dislike only empties the container; the caller's callback is not told.
                    if (container != null) {
                        container.removeAllViews();
                    }
                }

                @Override
                public void onShow() {
                    // do nothing...
                }

                @Override
                public void onCancel() {
                    // do nothing...
                }

                @Override
                public void onRefuse() {
                }
            });
        }
    }

    @Override
    public void notifyError(int code, String message, AdEventCallback callback) {
        reportEvent("QFQFeedAd", "onError", message);
        if (callback != null) {
            callback.onError(code, message);
        }
    }

    /**
     * 处理广告
     */
    @Override
    public void loadFeed(ViewGroup container, @NonNull AdEventCallback callback, boolean registerListener) {
        // Stored before the config check, so a deferred enqueue still renders into this container.
        this.container = container;
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    nativeLoader.enqueueListener(NativeFeedAdAdapter.this, callback);
                }
            });
            return;
        }
        // Only a false registerListener calls cancel on the trigger, and only when the config has
        // already loaded. show always passes true.
        if (!registerListener) {
            nativeLoader.cancel();
        }
        nativeLoader.enqueueListener(this, callback);
    }

    @Override
    public void show(ViewGroup container, @NonNull AdEventCallback callback) {
        loadFeed(container, callback, true);
    }

    @Override
    public void destroy() {
    }
}
