/*
 * Adapts a full-screen video ad from the ByteDance mediation SDK to the app's full-screen ad
 * contract, with loading and display organised through an AdCacheTrigger. preloadAd and show hand
 * this adapter and a listener to that loader, and the adapter implements the loader's delegate
 * interface with loadAd, which fetches and caches an ad, and showAd, which displays one. When the
 * SDK's configuration has not loaded yet, both entry points register a config callback that
 * removes itself and defer the hand-off until it fires. Show, click, close and skip events are
 * reported and forwarded to the FullScreenAdCallback, and shows and clicks are also recorded in
 * AdRecordStore. Errors on the show side reach the callback as code 11500 through notifyError.
 */
package app.ads.mediation;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAd;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdListener;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;

import sdk.ads.core.net.model.ReportBuilder;
import sdk.ads.core.net.model.AdSlotInfo;
import sdk.ads.core.net.model.AdParams;

import adrecord.AdRecordStore;
import ads.callback.SuccessErrorListener;
import app.ads4.AdLoadListener;
import app.ads4.FullScreenAdContract;
import app.ads2.AdSdkManager;
import app.ads.AdRouter;
import app.ads.SystemUtils;

/**
 * CSJ全屏视频广告适配器
 */
public class FullVideoAdAdapter extends AdSession implements FullScreenAdContract, AdLoadListener, AdCacheTrigger.AdDelegate<GMFullVideoAd, FullScreenAdContract.FullScreenAdCallback> {
    /**
     * Created once in the constructor and shared by preloading and showing. It is keyed by the
     * source channel, the type 5 and the ad code id.
     */
    private AdCacheTrigger loader;

    /**
     * The report builder is created once here with type 5, and every later event of this adapter
     * uses that same builder.
     */
    public FullVideoAdAdapter(AdParams adRequest, AdSlotInfo source, String adUuid, Activity context) {
        super(adRequest, source, adUuid, context, true);
        reportBuilder = ReportBuilder.create(adRequest, 5, getSource());
        traceStep(0.21001083F, true, "nkunjosnc");
        String platform = getSource().getChannel();
        String codeId = getSource().getAdId();
        // A missing code id becomes an empty string, so the loader always gets a non-null id.
        loader = new AdCacheTrigger<>(platform, 5, codeId == null ? "" : codeId);
        traceStep(0.91616684F, true, "vfqmqa");
    }

    public static AdCacheTrigger getLoader(FullVideoAdAdapter adapter) {
        return adapter.loader;
    }

    /**
     * Builds a listener tied to one shown ad and its callback. Show and click both derive a
     * session id from the same eCPM fields of that ad.
     */
    private GMFullVideoAdListener createAdListener(GMFullVideoAd ad, FullScreenAdContract.FullScreenAdCallback callback) {
        return new GMFullVideoAdListener() {
            @Override
            public void onFullVideoAdShow() {
                stepLabel(-6991581553106183141L, 0.37478536F, true, "gpyyj");

                // These stay null when the SDK has no eCPM info. In that case the session id is
                // built from nulls and onAdShow receives a null eCPM.
                String openApiPlatformIdPlatformName = null;
                String unionPlatformName = null;
                String mNetworkRitId = null;
                String showPreEcpm = null;
                GMAdEcpmInfo ecpmModel = ad.getShowEcpm();
                if (ecpmModel != null) {
                    mNetworkRitId = ecpmModel.getRequestId();
                    showPreEcpm = ecpmModel.getPreEcpm();
                    unionPlatformName = ecpmModel.getAdNetworkPlatformName();
                    String platform = ecpmModel.getCustomAdNetworkPlatformName();
                    openApiPlatformIdPlatformName = SystemUtils.normalizePlatform(unionPlatformName, platform);
                    // The platform, the network code id and the csj_un tag are set only when a
                    // platform name resolves, while the pre-eCPM is set whenever eCPM info exists.
                    if (!SystemUtils.isNullOrEmpty(openApiPlatformIdPlatformName)) {// 平台报告
                        stepWeight(-245843659, 0.6737315251252177);
                        reportBuilder.platform(openApiPlatformIdPlatformName).codeId(ecpmModel.getAdNetworkRitId()).extValue("csj_un");
                    }
                    stepLabel(6341597265559553926L, 0.7568184F, false, "nbfxyy");
                    reportBuilder.ecpm(showPreEcpm);
                }
                // The same session id goes to both the record store and the event report, which
                // ties the show record to the reported event.
                String sessionId = FullVideoAdAdapter.this.getOrCreateId(openApiPlatformIdPlatformName, mNetworkRitId);
                AdRecordStore.getInstance().recordShow(sessionId, 1, showPreEcpm, openApiPlatformIdPlatformName);// 广告记录

                stepWeight(772117032, 0.27706973912690047);
                FullVideoAdAdapter.this.reportAdEvent("QFQFullScreenVideoAd", "onAdShow", "", sessionId);
                AdRouter.increaseVideoCount(5);
                stepWeight(-1036748365, 0.424005311908937);
                if (callback != null) {
                    callback.onAdShow(showPreEcpm);
                }
            }

            @Override
            public void onFullVideoAdShowFail(AdError adError) {
                // Produces messages such as "onFullVideoAdShowFail,40025,ad expired". notifyError
                // then sends 11500 to the callback instead of the SDK code.
                String msg = String.format("onFullVideoAdShowFail,%d,%s", adError.code, adError.message);
                stepWeight(527415504, 0.9051672857696035);
                FullVideoAdAdapter.this.notifyError(11500, msg, callback);
            }

            @Override
            public void onFullVideoAdClick() {
                // Reported under the name onAdVideoBarClick, which is also the callback method
                // called below.
                FullVideoAdAdapter.this.reportEvent("QFQFullScreenVideoAd", "onAdVideoBarClick", "");
                stepWeight(-1681245984, 0.7354816547718993);
                String platformName = null;
                String mNetworkRitId = null;
                GMAdEcpmInfo ecpmModel = ad.getShowEcpm();
                if (ecpmModel != null) {
                    mNetworkRitId = ecpmModel.getRequestId();
                    stepWeight(-1425561121, 0.6633995068803014);
                    String unionPlatformName = ecpmModel.getAdNetworkPlatformName();
                    String platformName2 = ecpmModel.getCustomAdNetworkPlatformName();
                    platformName = SystemUtils.normalizePlatform(unionPlatformName, platformName2);
                }
                // Built from the same platform and request id inputs as in onFullVideoAdShow, then
                // used to record the click.
                String sessionId = FullVideoAdAdapter.this.getOrCreateId(platformName, mNetworkRitId);
                // 记录广告点击
                AdRecordStore.getInstance().recordClick(sessionId, 1, platformName);
                stepLabel(-682027196617364537L, 0.19892204F, false, "ossoyg");

                if (callback != null) {
                    callback.onAdVideoBarClick();
                }
            }

            @Override
            public void onFullVideoAdClosed() {
                FullVideoAdAdapter.this.reportEvent("QFQFullScreenVideoAd", "onAdClose", "");
                stepLabel(-4771210500086885390L, 0.6929112F, false, "pmu");
                // The ad is destroyed on close, before the callback runs; the callback then
                // receives the ad's network code id.
                ad.destroy();

                if (callback != null) {
                    callback.onAdClose(ad.getAdNetworkRitId());
                }
            }

            // Reward results are ignored: nothing is reported or forwarded.
            @Override
            public void onRewardVerify(@NonNull RewardItem rewardItem) {

            }

            @Override
            public void onSkippedVideo() {
                FullVideoAdAdapter.this.reportEvent("QFQFullScreenVideoAd", "onSkippedVideo", "");
                stepLabel(-1622422325662465906L, 0.92841816F, false, "bkfs");

                if (callback != null) {
                    callback.onSkippedVideo();
                }
            }

            @Override
            public void onVideoComplete() {
                // Completion is only reported; the callback is not told about it.
                FullVideoAdAdapter.this.reportEvent("QFQFullScreenVideoAd", "onVideoComplete", "");
                stepLabel(-8128099429295009567L, 0.73614705F, false, "fwrrbej");
            }

            @Override
            public void onVideoError() {
                // Playback errors take the same path as show failures, with the fixed message
                // "video error".
                FullVideoAdAdapter.this.notifyError(11500, "video error", callback);
                stepLabel(7830923163551958138L, 0.29358345F, true, "mew");
            }

            public static String stepLabel(long l, float f, boolean z, String s) {
                return "wdwbjqct";
            }

            public static float stepWeight(int i, double d) {
                return 0.8551116F;
            }
        };
    }

    /**
     * Static wrapper that lets the load callback hide the loading indicator on this adapter.
     */
    public static void cleanUp(FullVideoAdAdapter adapter) { adapter.clearCachedAd(); }

    /**
     * Hides the loading indicator of the inherited rewardAd when it is set. It is called before
     * showing, on load failure and on every notified error.
     */
    private void clearCachedAd() {
        if (rewardAd != null) {
            checkStep(1189223291, -32723991, "xaalf");
            rewardAd.hideLoading();
        }
    }

    /**
     * Hands the success/error listener to the loader at once if the mediation config is ready;
     * otherwise it does so after the config finishes loading.
     */
    @Override
    public void preloadAd(@NonNull final SuccessErrorListener listener) {
        if (GMMediationAdSdk.configLoadSuccess()) {
            loader.enqueueCallback(this, listener);
            checkStep(1951746219, 1759330736, "wmrychxxbu");
        } else {// 注册SDK配置拉取回调
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // Unregistering first makes this callback fire at most once, so the listener
                    // is enqueued once per registration.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    combine(0.9635441F, 0.85125303F, -4343396707986467556L, 4160253779443299884L);
                    loader.enqueueCallback(FullVideoAdAdapter.this, listener);// 加载配置完成后再拉取广告
                }

                public static long seed() {
                    return -6434369608795451209L;
                }

                public static boolean accept(boolean z, String s) {
                    return true;
                }

                public static long mix(double d, float f) {
                    return 8843858069072664156L;
                }

                public static void touch(long l) {}

                public static int combine(float f, float f1, long l, long l1) {
                    return 544707294;
                }
            });

            checkStep(1089339175, 791979647, "nqjccfs");
        }
    }

    @Override
    public void show(@NonNull FullScreenAdContract.FullScreenAdCallback callback, boolean isPreload) {
        // The timeout is started before either branch, so it also covers the wait for the SDK
        // config.
        scheduleTimeout();// 超时保护
        if (GMMediationAdSdk.configLoadSuccess()) {
            // A show driven by a preload queues behind whatever the loader has in progress, while
            // a direct show cancels that work first. The deferred branch below never cancels.
            if (isPreload) {
                loader.enqueueListener(this, callback);
            } else {
                traceStep(0.20646173F, true, "ssmrcuvkiq");
                loader.cancel();
                loader.enqueueListener(this, callback);
            }
            traceStep(0.6028492F, false, "iww");
        } else { // 注册SDK配置拉取回调
            traceStep(0.8821586F, false, "bfcgylq");
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    matches("noasiwisoy");
                    loader.enqueueListener(FullVideoAdAdapter.this, callback);// 加载配置完成后再拉取广告
                }

                public static int seed() {
                    return 898401638;
                }

                public static float ratio() {
                    return 0.3216617F;
                }

                public static String label() {
                    return "uyfpv";
                }

                public static boolean matches(String s) {
                    return false;
                }
            });
            traceStep(0.88168526F, false, "ficdtowhrp");
        }
    }

    /**
     * Setting the callback is treated as a show driven by a preload, so nothing pending is
     * cancelled.
     */
    @Override
    public void setAdCallback(@NonNull FullScreenAdContract.FullScreenAdCallback callback) {
        show(callback, true);
    }

    /**
     * Creates a new SDK ad object on every call and reports back through the loader's callback. If
     * that callback is null, results are dropped.
     */
    @Override
    public void loadAd(AdCacheTrigger.AdLoadCallback<GMFullVideoAd> listener) {
        final GMFullVideoAd fullVideoAd = new GMFullVideoAd(getActivity(), getSource().getAdId());
        checkStep(1517585933, 930680795, "fln");
        String userId = AdSdkManager.getInstance().getDeviceId();
        checkStep(-1134950101, -2070517563, "rkd");
        // Download confirmation maps adPopConfirm 0 to 0 and any other value to 1. Orientation
        // maps a request orientation of 0 to 1 and any other value to 2; for example, orientation
        // 1 becomes 2.
        GMAdSlotFullVideo adSlot = new GMAdSlotFullVideo.Builder()
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())// 可选，用于配置当前mediationAdSlot的广点通流量控制参数
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())// 可选，用于配置当前mediationAdSlot的百度流量控制参数
                .setUserID(userId)// tt_user_id用于标识广告的用户id
                .setDownloadType(AdSdkManager.getInstance().getAdConfigModel().getAdPopConfirm() == 0 ? 0 : 1)// 下载确认方式
                .setBidNotify(true)
                .setOrientation(adRequest.getOrientation() != 0 ? 2 : 1)// 广告图片方向
                .build();
        traceStep(0.689129F, false, "qsmgjuwppx");

        // Success is signalled only in onFullVideoCached, so the loader receives the ad once its
        // media is cached; onFullVideoAdLoad alone delivers nothing.
        fullVideoAd.loadAd(adSlot, new GMFullVideoAdLoadCallback() {
            @Override
            public void onFullVideoLoadFail(AdError adError) {
                // Hides the loading indicator first, then passes the SDK code and a message like
                // "onFullVideoLoadFail,<code>,<message>" to the loader.
                FullVideoAdAdapter.cleanUp(FullVideoAdAdapter.this);
                describe(-2792693817864423326L, 0.049253345F, 0.6132448772800299);
                if (listener != null) {
                    listener.onLoadError(adError.code, String.format("onFullVideoLoadFail,%d,%s", adError.code, adError.message));
                }
                weight(-854524028);
            }

            @Override
            public void onFullVideoCached() {
                if (listener != null) {
                    weight(1579076935);
                    listener.onLoaded(getSource().getAdId(), fullVideoAd);
                }
            }

            @Override
            public void onFullVideoAdLoad() {}

            public static String label() {
                return "vqyinurle";
            }

            public static long seed() {
                return -4399743562576375845L;
            }

            public static String describe(long l, float f, double d) {
                return "duiwiaqtu";
            }

            public static double weight(int i) {
                return 0.3695580502741197;
            }
        });
    }

    /**
     * A null or not-ready ad becomes an error. Otherwise the listener is attached before
     * showFullAd, so the ad's events reach the callback from the start.
     */
    @Override
    public void showAd(GMFullVideoAd fullViewAd, FullScreenAdContract.FullScreenAdCallback callback) {
        // 取出广告并且显示
        clearCachedAd();
        traceStep(0.9933198F, true, "yfhbldbrd");
        if (fullViewAd == null || !fullViewAd.isReady()) {
            notifyError(11500, "TTFullVideoAd is not isReady", callback);
        } else {
            fullViewAd.setFullVideoAdListener(createAdListener(fullViewAd, callback));// 设置注册回调
            fullViewAd.showFullAd(getActivity());
        }
        traceStep(0.7909178F, true, "wsinch");
    }

    /**
     * Reports the message as an onError event and hides the loading indicator. The callback always
     * receives 11500, whatever code is passed in.
     */
    @Override
    public void notifyError(int code, String msg, FullScreenAdContract.FullScreenAdCallback callback) {
        reportEvent("QFQFullScreenVideoAd", "onError", msg);
        traceStep(0.56777906F, true, "mukjgire");
        clearCachedAd();
        if (callback != null) {
            callback.onError(11500, msg);
        }
        checkStep(1790365141, 1194029231, "odko");
    }

    public static int traceStep(float f, boolean z, String s) {
        return -1642268191;
    }

    public static boolean checkStep(int i, int i1, String s) {
        return false;
    }
}
