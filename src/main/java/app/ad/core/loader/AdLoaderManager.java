/*
 * Turns caller requests for feed, banner, splash, popup, interaction and video ads into AdParams,
 * asks the factory from AdManager2 for a matching loader, and adapts that loader's callbacks to
 * the caller's listener types. Several paths share one retry scheme: when a load fails while the
 * AdViewSettings are still clickable, the settings are switched to a non-clickable backup state
 * and the same method runs once more. Popup loaders and their close callbacks live in static maps
 * keyed by activity class name plus a caller key, and a lifecycle observer clears one activity's
 * entries when it is destroyed. Feed and banner loaders are destroyed through the same kind of
 * lifecycle hook when the activity is a ComponentActivity.
 */
package app.ad.core.loader;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.baidu.mobads.sdk.api.CPUWebAdRequestParam;
import com.baidu.mobads.sdk.api.CpuAdView;
import com.baidu.mobads.sdk.api.CpuLpFontSize;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.google.gson.JsonObject;

import sdk.ads.core.net.model.AdParams;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import app.context.UserCenterManager;

import app.ad.listener.AbstractQfqAdListener;
import app.ad.listener.AbstractRewardAdListener;
import app.ad.listener.AdCallback;
import app.ad.listener.AdListenerAdapter;
import app.ad.listener.AdPopupInfo;
import app.ad.listener.AdRewardCallback;
import app.ad.listener.AdViewSettings;
import app.ad.listener.ForwardingAdListener;
import app.ad.listener.MessageCallback;
import app.ad.listener.NativeAdBinder;
import app.ad.listener.ResponseListener;
import app.ad.listener.StatusCallback;
import app.ad.listener.VideoAdListenerAdapter;
import app.ad.listener.VideoCallback;

import app.util.ScreenStatusHelper;
import app.ads.DisplayUtil;

import app.ads3.AdHelper;

import app.ads4.AdManager2;
import app.ads4.AdProvider;
import app.ads4.AdViewRenderer;
import app.ads4.BannerAdContract;
import app.ads4.DialogAdLoader;
import app.ads4.FeedAdContract;
import app.ads4.FullScreenAdContract;
import app.ads4.InterstitialAdLoader;
import app.ads4.RewardAdCallback;
import app.ads4.RewardVideoAd;
import app.ads4.SplashAdContract;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * Every member is static, so the three maps below are shared across all activities that call in;
 * they are plain HashMaps with no locking.
 */
public class AdLoaderManager {
    /**
     * Read only by getTag; nothing in this class logs with it.
     */
    private static final String TAG = "kjvnht2";
    /**
     * Cached popup loaders keyed by activity class name followed directly by the caller's key,
     * e.g. "com.x.MainActivity" + "home" gives "com.x.MainActivityhome"; entries are removed by
     * prefix match when that activity is destroyed.
     */
    private static Map<String, InterstitialAdLoader> popWindowMap = new HashMap<>();
    /**
     * Pending dialog callbacks keyed by the popup key followed by the ad code's hashCode; an entry
     * is removed as soon as its dialog closes or reports an error, so each callback fires at most
     * once.
     */
    private static Map<String, MessageCallback> dialogCallbacks = new HashMap<>();
    /**
     * Used as a set of activity class names that already have a destroy observer; the empty-string
     * value carries no meaning, only the presence of the key does.
     */
    private static Map<String, String> activityRegistry = new HashMap<>();

    /**
     * Returns a fixed value and takes no input.
     */
    public static int getConstantCode() {
        return 1655573876;
    }

    /**
     * Ignores all four arguments and returns the same fixed string on every call.
     */
    public static String getMarkerCode(boolean enabled, float ratio, boolean visible, long seed) {
        return "wmdc";
    }

    /**
     * Returns a fixed string.
     */
    public static String getPlaceholderCode() {
        return "rcjuwskh";
    }

    /**
     * 加载CPU网页广告
     *
     * @param activity  the activity
     * @param adBase    adBase广告容器
     * @param adUnitId  adUnitId广告策略Id
     * @param screenOri 传给CpuAdView的参数
     */
    public static void loadCpuAdView(Activity activity, ViewGroup adBase, String adUnitId, int screenOri, QfqAdLoader.QfqCpuAdCallback cpuAdCallback) {
        // 构建CpuWebAdRequestParam
        String uuid = UUID.randomUUID().toString();
        // A fresh random UUID has its dashes stripped and is cut to its first 16 hex characters,
        // e.g. "123e4567-e89b-12d3-..." becomes "123e4567e89b12d3", so every load sends a
        // different custom user id.
        String oaid = uuid.replace("-", "").substring(0, 16);
        CPUWebAdRequestParam cpuWebAdRequestParam = new CPUWebAdRequestParam.Builder()
                .setLpFontSize(CpuLpFontSize.REGULAR) // 模拟系统字体大小，to 落地页
                .setCustomUserId(oaid) // 随机生成的用户标识
                .build();
        // Of the listener's callbacks, only loadDataError and onAdImpression reach cpuAdCallback;
        // clicks, landing-page exit and content events stay inside this listener.
        CpuAdView cpuAdView = new CpuAdView(activity, adUnitId, screenOri, cpuWebAdRequestParam,
                new CpuAdView.CpuAdViewInternalStatusListener() {
                    @Override
                    public void onAdClick() {
                        // 当广告被点击时调用
                    }
                    @Override
                    public void loadDataError(String reason) {
                        // 当广告数据加载失败时调用
                        if (cpuAdCallback != null){
                            // The listener reports a failure only as a reason string, so the error
                            // code handed on is always 0.
                            cpuAdCallback.onAdError(0, reason);
                        }
                    }
                    @Override
                    public void onAdImpression(String impressionAdNums) {
                        // 当广告被展现时调用
                        if (cpuAdCallback != null){
                            cpuAdCallback.onAdShow();
                        }
                    }
                    @Override
                    public void onExitLp() {
                        // CPU落地页完成关闭时调用
                    }
                    @Override
                    public void onLpContentStatus(Map<String, Object> params) {
                        // Builds a summary of the landing-page status; each field is appended only
                        // when its value has the expected type, so a missing key or, say, a
                        // duration delivered as a String is left out.
                        if (params != null){
                            String key1 = "type";
                            Object type = params.get(key1);
                            String key2 = "contentId";
                            Object contentId = params.get(key2);
                            String key3 ="act";
                            Object act = params.get(key3);
                            String key4 = "vduration";
                            Object vduration = params.get(key4);
                            String key5 = "vprogress";
                            Object vprogress = params.get(key5);
                            String key6 = "webContentH";
                            Object webContentH = params.get(key6);
                            String key7 = "webScroolY";
                            Object webScroolY = params.get(key7);

                            StringBuilder appendInfos = new StringBuilder();
                            if (type instanceof String) {
                                appendInfos.append("type = ");
                                appendInfos.append(type);
                            }
                            if (contentId instanceof String) {
                                appendInfos.append(",contentId = ");
                                appendInfos.append(contentId);
                            }
                            if (act instanceof String) {
                                appendInfos.append(",act =  ");
                                appendInfos.append(act);
                            }
                            if (vduration instanceof Integer) {
                                appendInfos.append(",vduration =  ");
                                appendInfos.append(vduration);
                            }
                            if (vprogress instanceof Integer) {
                                appendInfos.append(",vprogress = ");
                                appendInfos.append(vprogress);
                            }
                            if (webContentH instanceof Integer) {
                                appendInfos.append(", webContentH = ");
                                appendInfos.append(webContentH);
                            }
                            if (webScroolY instanceof Integer) {
                                appendInfos.append(",webScroolY = ");
                                appendInfos.append(webScroolY);
                            }
                        }
                    }
                    @Override
                    public void onContentClick() {
                        // 当内容被点击时调用
                    }
                    @Override
                    public void onContentImpression(String impressionContentNums) {
                        // 当内容被展现时调用
                    }
                });
        // 发起广告请求
        cpuAdView.requestData();
        // 添加广告View
        adBase.removeAllViews();
        // The data request starts before the view is attached; the container is emptied first so
        // it holds only this one CpuAdView.
        adBase.addView(cpuAdView);
    }

    /**
     * Returns without any callback when the activity is null or finishing or the settings have no
     * container, so a caller that waits on the listener gets nothing in that case.
     */
    public static void loadFeedAd(Activity activity, AdViewSettings settings, AdListenerAdapter listener){
        ViewGroup adLinearLayout = settings == null ? null : settings.getContainer();
        if (activity == null || activity.isFinishing() || adLinearLayout == null) {
            return;
        }
        // The settings title is used as the ad unit code; with no title the activity's simple
        // class name stands in.
        String unitId = settings.getTitle();
        // 如果没有广告编码，就用Activity的类名
        String adCode = TextUtils.isEmpty(unitId) ? activity.getClass().getSimpleName() : unitId;
        // 装载广告条
        int pageWidth = DisplayUtil.getScreenWidth(activity) - DisplayUtil.dpToPx(activity, 76.0F);
        // A height of 0 leaves the height open; the width is the screen width minus 76dp, e.g. a
        // 1080px screen at density 3 gives 1080 - 228 = 852px.
        int pageH = 0;
        AdParams adParams = new AdParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(pageWidth, pageH)
                .userId(AdHelper.getMemberId())
                .build();

        // 创建广告Loader
        AdProvider adLoader;
        // With app name or landing URL empty a native banner loader is made, and with both set a
        // native loader; because the retry below sets both to "backup", a retry always goes
        // through createNative.
        if (TextUtils.isEmpty(settings.getAppName()) || TextUtils.isEmpty(settings.getLandingUrl())){
            adLoader = AdManager2.getLoaderFactory().createNativeBanner(adParams, activity);
        }else {
            adLoader = AdManager2.getLoaderFactory().createNative(adParams, activity);
        }

        ViewGroup container = adLinearLayout;
        // Each override calls super first so the caller's listener sees every event before the
        // extra handling runs.
        ForwardingAdListener listenerForward = new ForwardingAdListener(listener) {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
                // When the autoPlay setting is on, a click clears the container so the ad
                // disappears.
                if (settings.getAutoPlay()){
                    container.removeAllViews();
                }
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                // Retries once: clickable is set to false before the recursive call, so a failure
                // of the retry only reaches the caller and does not start another load. The
                // caller's listener receives the first error as well as the retry's events.
                if (settings.getClickable()){
                    settings.setClickable(false);//禁用跳转
                    settings.setAppName("backup");
                    settings.setLandingUrl("backup");
                    loadFeedAd(activity, settings, listener);
                }
            }
        };

        if (adLoader == null){
            // A missing loader is sent through listenerForward rather than straight to the caller
            // so the same one-time retry runs, with code 404.
            listenerForward.onError(404,"AppCompatFeedAdLoader is null");
            return;
        }
        // 加载广告
        adLoader.loadFeed(adLinearLayout, listenerForward, settings.getVisible());
        ScreenStatusHelper.noopView(adLinearLayout);
        // 页面销毁时释放广告
        if (activity instanceof ComponentActivity){
            ((ComponentActivity)activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    // The observer removes itself before destroying the loader so it acts only
                    // once; for activities that are not ComponentActivity no observer is added and
                    // the loader is not destroyed here.
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        adLoader.destroy();
                    }
                }
            });
        }
    }

    /**
     * Passes a width of 0 so loadFeedAdCore fills in the default width, then derives the height
     * from it if adHeight is not positive.
     */
    public static void loadFeedAdInGroup(Activity activity, int space, ViewGroup adContainer, boolean closeEnable, int adHeight, String unitId,
                                         QfqAdLoader.QfqFeedCallback feedAdCallback) {
        loadFeedAdCore(activity, space, adContainer, closeEnable, 0, adHeight, unitId, feedAdCallback);
    }

    public static void loadCpuAd(Activity activity, ViewGroup cpuFrameLayout, String unitId, QfqAdLoader.QfqCpuAdCallback cpuAdCallback) {
        // Forwards to loadCpuAdView with a fixed screenOri value of 1022.
        loadCpuAdView(activity, cpuFrameLayout, unitId, 1022, cpuAdCallback);
    }

    /**
     * @param activity
     * @param space        行业信息流广告类型
     * @param adContainer  广告加载容器{@link ViewGroup}
     * @param adHeight     广告加载尺寸，高度
     * @param adCode       广告编码
     * @param callback     广告加载回调{@link QfqAdLoader.QfqFeedCallback}
     */
    public static void loadFeedAdByType(Activity activity, int space, ViewGroup adContainer, int adHeight,
                                        String adCode, QfqAdLoader.QfqFeedCallback callback) {
        // Width 0 lets loadFeedAdCore pick the default width, and the container is always cleared
        // on click here.
        loadFeedAdWithSizes(activity, space, adContainer, 0, adHeight, adCode, callback);
    }

    /**
     * @param activity
     * @param space        行业信息流广告类型
     * @param adContainer  广告加载容器{@link ViewGroup}
     * @param adWidth      广告加载尺寸，宽度
     * @param adHeight     广告加载尺寸，高度
     * @param adCode       广告编码
     * @param callback     广告加载回调{@link QfqAdLoader.QfqFeedCallback}
     */
    public static void loadFeedAdWithSizes(Activity activity, int space, ViewGroup adContainer, int adWidth,
                                           int adHeight, String adCode, QfqAdLoader.QfqFeedCallback callback) {
        // Always clears the container on click; for different click behaviour call loadFeedAdCore
        // or loadFeedAdFixedWidth.
        loadFeedAdCore(activity, space, adContainer, true, adWidth, adHeight, adCode, callback);
    }

    /**
     * @param activity
     * @param space        行业信息流广告类型
     * @param adContainer  广告加载容器{@link ViewGroup}
     * @param willBeRemove 点击广告后是否移除容器内的视图
     * @param adWidth      广告加载尺寸，宽度
     * @param adHeight     广告加载尺寸，高度
     * @param adCode       广告编码
     * @param callback     广告加载回调{@link QfqAdLoader.QfqFeedCallback}
     */
    public static void loadFeedAdCore(Activity activity, int space, ViewGroup adContainer, boolean willBeRemove,
                                      int adWidth, int adHeight, String adCode, QfqAdLoader.QfqFeedCallback callback) {
        // Returns with no callback when the activity is null or finishing.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Non-positive sizes get defaults: width becomes screen width minus 76dp and height half
        // the width, e.g. 852px wide gives 426px high.
        if (adWidth <= 0) {
            adWidth = DisplayUtil.getScreenWidth(activity) - DisplayUtil.dpToPx(activity, 76.0F);
        }
        if (adHeight <= 0) {
            adHeight = adWidth / 2;
        }
        if (TextUtils.isEmpty(adCode)) {
            adCode = activity.getClass().getSimpleName();
        }
        AdParams adParams = new AdParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(adWidth, adHeight)
                .userId(AdHelper.getMemberId())
                .build();
        // 创建广告Loader
        FeedAdContract loader = AdManager2.getLoaderFactory().createFullScreen(adParams, activity);
        // Only this branch checks callback for null; the listener below calls it directly, so the
        // later paths need a non-null callback.
        if (loader == null) {
            if (callback != null) {
                callback.onAdError(404, "no adloader");
            }
            return;
        }

        // The load is deferred until the loader reports it is ready, and all listener events then
        // act on adContainer.
        loader.runWhenReady(() -> loader.loadAd(new FeedAdContract.FeedAdListener() {
            @Override
            public <T> void onAdLoaded(T ad) {
                // The container is made visible before binding, since a caller may have hidden it
                // while no ad was present.
                if (adContainer.getVisibility() != View.VISIBLE){
                    adContainer.setVisibility(View.VISIBLE);
                }
                // 绑定广告数据
                NativeAdBinder.bindNativeAd(activity, space, adContainer, (GMNativeAd) ad);
                // The loaded object is cast to GMNativeAd for binding, so the loader must deliver
                // that type; onAdShow is reported only after binding succeeds.
                callback.onAdShow();
            }
            @Override
            public void onAdClicked() {
                // With willBeRemove set, a click clears the container; listeners that extend
                // AbstractQfqAdListener also get notifyLoaded on click.
                if (willBeRemove) {
                    adContainer.removeAllViews();
                }
                if (callback instanceof AbstractQfqAdListener){
                    ((AbstractQfqAdListener) callback).notifyLoaded();
                }
            }
            @Override
            public void onError(int error, String message) {
                // Load errors go straight to the caller; this path has no retry.
                callback.onAdError(error, message);
            }
        }));

        ScreenStatusHelper.noopView(adContainer);
    }

    /**
     * @param activity
     * @param adContainer  广告加载容器{@link ViewGroup}
     * @param adCode       广告编码
     * @param callback     广告加载回调{@link QfqAdLoader.QfqFeedCallback}
     */
    public static void loadSimpleFeedAd(Activity activity, int space, ViewGroup adContainer, String adCode, QfqAdLoader.QfqFeedCallback callback){
        // Both sizes are 0, so the width is screen minus 76dp and the height half of that.
        loadFeedAdWithSizes(activity, space, adContainer, 0, 0, adCode, callback);
    }

    public static void loadFeedAdFixedWidth(Activity activity, int space, ViewGroup adContainer, boolean willBeRemove, String adCode,
                                            QfqAdLoader.QfqFeedCallback callback){
        // Width and height 0 take the defaults, while the caller decides whether a click clears
        // the container.
        loadFeedAdCore(activity, space, adContainer, willBeRemove, 0, 0, adCode, callback);
    }

    /**
     * 加载信息流广告
     */
    public static void loadFeedAdWithBuilder(Activity activity, ViewGroup adLinearLayout, String adUnitId, AdListenerAdapter listener) {
        // Only the container and title are set, so app name and landing URL are empty and the
        // first attempt uses the native banner loader.
        AdViewSettings settings = new AdViewSettings();
        loadFeedAd(activity, settings.setContainer(adLinearLayout).setTitle(adUnitId), listener);
    }

    /**
     *
     * @param activity
     * @param popupInfo {@link AdPopupInfo}
     */
    public static void loadDialogAd(Activity activity, AdPopupInfo popupInfo){
        // A null key means the popup loader is not cached and is reloaded right after close; no
        // close callback is registered.
        loadPopWindow(activity, null, popupInfo, null);
    }

    public static void loadInteractionAd(Activity activity, int interactionType, String code, boolean reward, RewardVideoAd.InteractionAdListener adListener) {
        // With reward set the request goes to AdHelper.openCodeActivity and adListener is never
        // called.
        if (reward){
            AdHelper.openCodeActivity(activity, interactionType, code);
        }else {
            // 创建广告参数
            AdParams adParams = new AdParams.Builder()
                    .adCode(code)
                    .interactionType(interactionType)
                    .build();

            // Missing loader is reported as error 404 when a listener is given; otherwise the call
            // ends silently.
            RewardVideoAd loader = AdManager2.getLoaderFactory().createSplash(adParams, activity);
            if (loader == null){
                if (adListener != null){
                    adListener.onError(404, "no adloader");
                }
                return;
            }

            // The loader is shown with null as its first argument and the caller's listener for
            // its events.
            loader.show(null, adListener);
        }
    }

    /**
     * @param interactionType 广告样式
     * @param code            广告编码
     * @param reward          是否显示广告完成实现奖励
     */
    public static void loadInteractionAdSimple(Activity activity, int interactionType, String code, boolean reward){
        // Every event of the interaction ad is dropped, so the caller learns nothing of show,
        // click, dismiss or error.
        loadInteractionAd(activity, interactionType, code, reward, new RewardVideoAd.InteractionAdListener() {
            @Override
            public void onAdShow() {
            }
            @Override
            public void onAdClicked() {
            }
            @Override
            public void onDismiss() {
            }
            @Override
            public void onError(int code, String message) {
            }
        });
    }

    /**
     * @param activity
     * @param key            弹窗缓存的键
     * @param dialogCallback 广告回调
     */
    public static void showPopWindow(Activity activity, String key, int interactionType, String code, MessageCallback dialogCallback) {
        InterstitialAdLoader currentLoader;
        // A non-empty key whose activity-plus-key entry exists reuses the cached loader; any other
        // call gets a new one from AdHelper.createBridge.
        if (!TextUtils.isEmpty(key) && popWindowMap.containsKey(activity.getClass().getName() + key)) {
            currentLoader = popWindowMap.get(activity.getClass().getName() + key);
        }else {
            currentLoader = AdHelper.createBridge();
        }

        // Only calls with a non-empty key are cached, and putIfAbsent-style logic keeps the first
        // loader stored under a key.
        if (!TextUtils.isEmpty(key)) {
            String activityKey = activity.getClass().getName();
            String finalKey = activityKey + key;
            if (!popWindowMap.containsKey(finalKey)) {
                popWindowMap.put(finalKey, currentLoader);
            }
            // One destroy observer per activity class name; later calls from the same class skip
            // registration because the name is already in activityRegistry.
            if (!activityRegistry.containsKey(activityKey) && activity instanceof ComponentActivity) {
                activityRegistry.put(activityKey, "");
                ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            source.getLifecycle().removeObserver(this);
                            // The class name is removed first so the next instance of that
                            // activity registers its own observer again.
                            activityRegistry.remove(activityKey);
                            // 释放属于该Activity的弹窗
                            Iterator<Map.Entry<String, InterstitialAdLoader>> iterator = popWindowMap.entrySet().iterator();
                            while (iterator.hasNext()) {
                                Map.Entry<String, InterstitialAdLoader> entry = iterator.next();
                                // Every cached loader whose key starts with this class name has
                                // load called and is then dropped from the map.
                                if (entry.getKey().startsWith(activityKey)) {
                                    entry.getValue().load();
                                    iterator.remove();
                                }
                            }
                        }
                    }
                });
            }
        }
        // The key is concatenated even when null, giving a "null" prefix, and code must be
        // non-null because hashCode is called on it.
        String dialogKey = key + code.hashCode();
        // If a callback already waits under this key, a new one is ignored, so only the first
        // caller is told when that dialog ends.
        if (dialogCallback != null && !dialogCallbacks.containsKey(dialogKey)) {
            dialogCallbacks.put(dialogKey, dialogCallback);
        }

        InterstitialAdLoader finalCurrentLoader = currentLoader;
        currentLoader.show(activity, interactionType, code, new InterstitialAdLoader.InterstitialCloseListener() {
            @Override
            public void onDialogClose() {
                // On close the waiting callback gets an empty message and is removed, so it fires
                // at most once.
                if (dialogCallbacks.containsKey(dialogKey)) {
                    dialogCallbacks.get(dialogKey).onMessage("");
                    dialogCallbacks.remove(dialogKey);
                }
                // Uncached loaders (empty key) call load right after closing; cached loaders are
                // only reloaded when their activity is destroyed.
                if (TextUtils.isEmpty(key) && finalCurrentLoader != null){
                    finalCurrentLoader.load();
                }
            }

            @Override
            public void onInterstitialError(String error, String downloadUrl) {
                // The error string is handed to AdHelper.openApp, then the waiting callback gets
                // the download URL, or an empty string when there is none.
                AdHelper.openApp(error);
                if (dialogCallbacks.containsKey(dialogKey)) {
                    dialogCallbacks.get(dialogKey).onMessage(TextUtils.isEmpty(downloadUrl) ? "" : downloadUrl);
                    dialogCallbacks.remove(dialogKey);
                }
            }
        });
    }

    public static void loadRewardedVideo(Activity activity, AdViewSettings settings, ResponseListener rewardCallback) {
        // A null activity or settings is reported as onResponse(false, null) when a callback
        // exists.
        if (activity == null || settings == null) {
            if (rewardCallback != null) {
                rewardCallback.onResponse(false, null);
            }

            return;
        }
        String unitId = settings.getTitle();
        // The request always asks for a 1080x1920 size with the orientation from the settings.
        AdParams adParams = new AdParams.Builder()
                .adCode(unitId)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdHelper.getMemberId())
                .orientation(settings.getOrientation())
                .build();
        RewardAdCallback loader;
        // Empty app name or landing URL selects the embedded loader; with both set the draw-ad
        // loader gets them as extra arguments.
        if (TextUtils.isEmpty(settings.getAppName()) || TextUtils.isEmpty(settings.getLandingUrl())){
            loader = AdManager2.getLoaderFactory().createEmbeddedAd(adParams, activity);
        }else {
            loader = AdManager2.getLoaderFactory().createDrawAd(adParams,
                    settings.getLandingUrl(), settings.getAppName(), activity);
        }

        if (loader == null) {
            if (rewardCallback != null) {
                rewardCallback.onResponse(false, null);
            }
            return;
        }
        loader.show(new AbstractRewardAdListener() {
            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                // A skip is reported as completion, but only to callbacks that implement
                // AdRewardCallback.
                if (rewardCallback instanceof AdRewardCallback) {
                    ((AdRewardCallback) rewardCallback).onComplete();
                }
            }

            @Override
            public void onAdClose(String playId) {
                // Closing is the success signal: the callback receives true together with the play
                // id.
                super.onAdClose(playId);
                if (rewardCallback != null){
                    rewardCallback.onResponse(true, playId);
                }
            }

            @Override
            public void onDownloadFailed(int error, String message) {
                super.onDownloadFailed(error, message);
                if (rewardCallback != null){
                    rewardCallback.onResponse(false, null);
                }
            }

            @Override
            public void onAdShow(String playId) {
                super.onAdShow(playId);
                if (rewardCallback == null) {
                    return;
                }
                // VideoCallback is checked first, so a callback that implements both interfaces
                // only gets onVideoShow.
                if (rewardCallback instanceof VideoCallback) {
                    ((VideoCallback) rewardCallback).onVideoShow();
                } else if (rewardCallback instanceof StatusCallback) {
                    ((StatusCallback) rewardCallback).onStatusChanged(playId);
                }
            }

            @Override
            public void onError(int code, String message, String landingPage, String name) {
                super.onError(code, message, landingPage, name);
                // The retry uses the landing page and name carried by the error: a first call with
                // no app name goes through createEmbeddedAd, and if its error carries landingPage
                // "p" and name "n", the second call goes through createDrawAd. Clickable is
                // cleared first so there is at most one retry.
                if (settings.getClickable() && !TextUtils.isEmpty(landingPage)&&!TextUtils.isEmpty(name)){
                    settings.setLandingUrl(landingPage);
                    settings.setAppName(name);
                    settings.setClickable(false);//禁用跳转
                    loadRewardedVideo(activity, settings,rewardCallback );
                } else {
                    if (rewardCallback != null){
                        rewardCallback.onResponse(false, null);
                    }
                }
            }
        }, settings.getVisible());
    }

    /**
     * All public reward-dialog entry points end here; the dialog is described to DialogAdLoader as
     * one JSON string.
     */
    private static void showRewardDialog(Activity activity, int dialogStyle, int adType, String adUnitId, String useDes,
                                         int notEnoughSilver, String exchangePrice, String text1, String text2,
                                            ResponseListener responseCallback) {
        if (activity == null) {
            if (responseCallback != null) {
                responseCallback.onResponse(false, null);
            }
            return;
        }

        // The result has the shape {"adConfig":{"time":3,"adType":..,"adCode":..},
        // ...,"accountInfo":{"accountDesc":..}} with adConfig and accountInfo present for every
        // style.
        JsonObject popWindowInfo = new JsonObject();
        JsonObject adConfig = new JsonObject();
        adConfig.addProperty("time", 3);
        adConfig.addProperty("adType", adType);
        adConfig.addProperty("adCode", adUnitId);
        popWindowInfo.add("adConfig", adConfig);
        // Style 1 adds a textInfo object and style 2 adds top-level text1 and text2; any other
        // style sends only ad config and account info.
        if (dialogStyle == 1){
            JsonObject textInfo = new JsonObject();
            textInfo.addProperty("preDesc", useDes);
            textInfo.addProperty("number", notEnoughSilver);
            textInfo.addProperty("unit", exchangePrice);
            popWindowInfo.add("textInfo", textInfo);
        }
        if (dialogStyle == 2){
            popWindowInfo.addProperty("text1", text1);
            popWindowInfo.addProperty("text2", text2);
        }

        JsonObject accountInfo = new JsonObject();
        int coin = UserCenterManager.getInstance().getCoin();
        // Coins are divided by 10000 and printed with one decimal, e.g. 12345 gives "12345≈1.2元";
        // Locale.ENGLISH keeps the decimal point a dot on any device locale.
        String accountDesc = String.format(Locale.ENGLISH, "%d≈%.1f元", coin, coin / 10000f);
        accountInfo.addProperty("accountDesc",accountDesc);
        popWindowInfo.add("accountInfo", accountInfo);

        DialogAdLoader dialogLoader = AdHelper.createAdFactory();
        // The loader is reloaded after both close and failure, and the callback gets true on close
        // and false on failure.
        dialogLoader.show(activity, dialogStyle, popWindowInfo.toString(), new DialogAdLoader.DialogCloseListener() {
            @Override
            public void onDialogClose() {
                dialogLoader.load();
                if (responseCallback != null) {
                    responseCallback.onResponse(true, null);
                }
            }

            @Override
            public void onDialogFailed(String msg) {
                dialogLoader.load();
                if (responseCallback != null) {
                    responseCallback.onResponse(false, null);
                }
            }
        });
    }


    /**
     * The text dialog over the generic rewarded video (ad type 4, position "reward"), as the
     * welcome bonus's multiple uses it.
     */
    public static void showRewardDialog(Activity activity, String text, ResponseListener callback) {
        showRewardDialog(activity, 2, 4, "reward", null, 0, null, text, null, callback);
    }

    /**
     *
     * @param activity
     * @param adUnitId
     * @param callback
     */
    public static void loadVideoWithText(Activity activity, int adType, String adUnitId, String desText, String title, ResponseListener callback) {
        // Style 2 with desText as text1 and title as text2.
        showRewardDialog(activity, 2, adType, adUnitId, null, 0, null, desText, title, callback);
    }

    public static void loadVideoWithDialog(Activity activity, int adType, String adUnitId, String useDes, int exchangePrice, String rewardName, ResponseListener callback) {
        // Style 1 with useDes as preDesc, exchangePrice as the number and rewardName as the unit.
        showRewardDialog(activity, 1, adType, adUnitId, useDes, exchangePrice, rewardName, null, null, callback);
    }

    /**
     * @param activity
     * @param key
     * @param popupInfo
     * @param dialogCallback
     */
    public static void loadPopWindow(Activity activity, String key, AdPopupInfo popupInfo, MessageCallback dialogCallback) {
        // popupInfo must be non-null; its toString output is used as the ad code, so it also
        // decides the callback key hash.
        showPopWindow(activity, key, popupInfo.getType(), popupInfo.toString(), dialogCallback);
    }

    /**
     * @param activity
     * @param settings
     */
    public static void loadFullInteractionAd(Activity activity, AdViewSettings settings, AdCallback interactionAdListener) {
        // Failure of any kind is reported as onStateChanged(false) and a dismissal as
        // onStateChanged(true).
        if (activity == null || settings == null) {
            if (interactionAdListener != null){
                interactionAdListener.onStateChanged(false);
            }
            return;
        }
        String unitId = settings.getTitle();
        // A fixed 1080x1920 size is requested; unlike the video paths no orientation is set.
        AdParams adParams = new AdParams.Builder()
                .adCode(unitId)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdHelper.getMemberId())
                .build();
        AdViewRenderer loader = AdManager2.getLoaderFactory().createBannerRenderer(adParams, activity);
        if (loader == null){
            if (interactionAdListener != null){
                interactionAdListener.onStateChanged(false);
            }
            return;
        }

        AdViewRenderer.AdInteractionListener adListener = new AdViewRenderer.AdInteractionListener() {
            @Override
            public void onAdShow() {
                if (interactionAdListener != null){
                    interactionAdListener.onAdShow();
                }
            }
            @Override
            public void onAdClicked() {}
            @Override
            public void onDismiss() {
                if (interactionAdListener != null){
                    interactionAdListener.onStateChanged(true);
                }
            }
            @Override
            public void onAdError(int code, String msg, String adCode, String extra) {
                if (interactionAdListener != null){
                    interactionAdListener.onStateChanged(false);
                }
            }
        };

        // The ad is rendered into the settings container; this path has no retry and no lifecycle
        // cleanup.
        loader.render(settings.getContainer(), adListener);
    }


    public static void loadVideoAd(Activity activity, boolean fullScreen, String adCode, ResponseListener callback) {
        // Both branches build fresh settings from the ad code only, so no retry target is set up
        // front.
        if (fullScreen){
            loadFullScreenVideoByCode(activity, adCode, callback);
        }else {
            loadRewardVideoByCode(activity, adCode, callback);
        }
    }

    /**
     * 广告类型为5时播放全屏视频，否则播放激励视频
     */
    public static void loadVideoByCodeAndType(Activity activity, int adType, String adCode, ResponseListener callback) {
        loadVideoAd(activity, adType == 5, adCode, callback);
    }

    public static void loadVideoByType(Activity activity, AdViewSettings settings, ResponseListener callback) {
        // View type 5 picks the full-screen video; every other value, including the default, goes
        // to the rewarded video.
        boolean fullScreen = settings.getViewType() == 5;
        if (fullScreen){
            loadFullScreenVideo(activity, settings, callback);
        }else {
            loadRewardedVideo(activity, settings, callback);
        }
    }

    public static void preloadRewardVideo(Activity activity, String adCode, boolean cache) {
        // The launch always passes true as its last argument, whatever cache holds.
        AdManager2.getSplashAdLoader().launchTransparent(activity, adCode, true);
    }

    /**
     *
     * @param activity
     * @param adCode
     * @param callback
     */
    public static void loadRewardVideoByCode(Activity activity, String adCode, ResponseListener callback) {
        AdViewSettings settings = new AdViewSettings();
        // Only the title is set, so the first attempt uses the embedded reward loader.
        loadRewardedVideo(activity, settings.setTitle(adCode), callback);
    }

    /**
     * 全屏
     * @param activity
     * @param settings
     * @param callback
     */
    public static void loadFullScreenVideo(Activity activity, AdViewSettings settings, ResponseListener callback) {
        // A null activity or settings is reported as onResponse(false, null) when a callback
        // exists.
        if (activity == null || settings == null) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        String unitId = settings.getTitle();
        // The orientation comes from getLandscape through the ternary below; size is always
        // 1080x1920.
        AdParams adParams = new AdParams.Builder()
                .adCode(unitId)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdHelper.getMemberId())
                .orientation(settings.getLandscape() ? AdParams.VIDEO_ORIENTATION_VERTICAL
                        : AdParams.VIDEO_ORIENTATION_HORIZONTAL)
                .build();
        FullScreenAdContract fullScreenAdLoader;
        // Empty app name or landing URL selects the interstitial-video loader; with both set the
        // reward-video loader is used.
        if (TextUtils.isEmpty(settings.getAppName()) || TextUtils.isEmpty(settings.getLandingUrl())){
            fullScreenAdLoader = AdManager2.getLoaderFactory().createInterstitialVideo(adParams, activity);
        }else {
            fullScreenAdLoader = AdManager2.getLoaderFactory().createRewardVideo(adParams, activity);
        }

        if (fullScreenAdLoader == null){
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        // All outcomes reach the caller through this adapter; each override calls super before its
        // own handling.
        fullScreenAdLoader.setAdCallback(new VideoAdListenerAdapter() {
            @Override
            public void onSkippedVideo() {
                // 视频跳过
                super.onSkippedVideo();
                if (callback instanceof AdRewardCallback){
                    ((AdRewardCallback)callback).onComplete();
                }
            }
            @Override
            public void onAdClose(String callbackString) {
                // 播放完成
                super.onAdClose(callbackString);
                // Closing counts as success and passes the callback string on with true.
                if (callback != null) {
                    callback.onResponse(true, callbackString);
                }
            }
            @Override
            public void onAdShow(String callbackString) {
                super.onAdShow(callbackString);
                if (callback != null) {
                    // As in the rewarded path, VideoCallback wins over StatusCallback when a
                    // callback implements both.
                    if (callback instanceof VideoCallback){
                        ((VideoCallback)callback).onVideoShow();
                    }else if (callback instanceof StatusCallback){
                        ((StatusCallback)callback).onStatusChanged(callbackString);
                    }
                }
            }
            @Override
            public void onAdVideoBarClick() {
                // 点击下载条
                super.onAdVideoBarClick();
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                // 错误回调
                super.onError(errorCode, errorMessage);
                // Retries once with both fields set to "backup", so the second attempt goes
                // through createRewardVideo; clickable is cleared first to stop further retries.
                if (settings.getClickable()){
                    settings.setClickable(false);//禁用跳转
                    settings.setAppName("backup");
                    settings.setLandingUrl("backup");
                    loadFullScreenVideo(activity, settings, callback);
                } else {
                    if (callback != null) {
                        callback.onResponse(false, null);
                    }
                }
            }
        });
    }

    public static void loadFullScreenVideoByCode(Activity activity, String adCode, ResponseListener videoAdListener) {
        // Builds settings that carry only the ad code, then defers to loadFullScreenVideo.
        loadFullScreenVideo(activity, new AdViewSettings().setTitle(adCode), videoAdListener);
    }

    /**
     * 加载开屏广告
     */
    public static void loadSplashAd(Activity activity, ViewGroup container, String adCode, QfqAdLoader.QfqSplashGoCallback splashCallback) {
        // The splash request carries no user id, unlike the other requests here.
        AdParams adParams = new AdParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .build();
        SplashAdContract splashLoader = AdManager2.getLoaderFactory().createPopupAd(adParams, activity);
        if (splashLoader == null) {
            if (splashCallback != null) {
                splashCallback.onError();
            }
            return;
        }
        // Only the missing-loader branch checks splashCallback for null; the listener calls it
        // directly, so a non-null callback is needed once a loader exists.
        splashLoader.show(container, new SplashAdContract.SplashAdListener() {
            @Override
            public void onAdClicked() {
                splashCallback.onClick();
            }

            @Override
            public void onTimeout() {
                // A timeout is reported to the caller as a close, the same as a normal dismissal.
                splashCallback.onClose();
            }

            @Override
            public void onAdClosed() {
                splashCallback.onClose();
            }

            @Override
            public void onError(int code, String message, String extra) {
                splashCallback.onError();
            }

            @Override
            public void onAdShow(String event, String extra) {}
        });
    }

    /**
     * 加载横幅广告
     */
    public static void loadBannerAd(Activity activity, String adCode, ViewGroup container, BannerAdContract.BannerAdListener bannerListener) {
        // The width is the full screen width and the height is 0, leaving it open.
        AdParams adParams = new AdParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(DisplayUtil.getScreenWidth(activity), 0)
                .userId(AdHelper.getMemberId())
                .build();
        BannerAdContract bannerLoader = AdManager2.getLoaderFactory().createFeedAd(adParams, activity);
        if (bannerLoader == null) {
            if (bannerListener != null) {
                // A missing loader is reported as error 404 when a listener is given.
                bannerListener.onError(404, "AppCompatBannerAdLoader is null");
            }
            return;
        }
        // The banner listener goes to the loader unchanged; the observer below destroys the loader
        // once, on ON_DESTROY, for ComponentActivity hosts only.
        bannerLoader.loadBanner(container, bannerListener);
        // 页面销毁时释放广告
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        bannerLoader.destroy();
                    }
                }
            });
        }
    }

    /**
     * Returns the live map itself, so changes made by a caller alter the cache that showPopWindow
     * uses.
     */
    public static Map getPopWindowMap(){
        return popWindowMap;
    }

    /**
     * Returns the live callback map; removing an entry here stops that dialog's callback from
     * firing.
     */
    public static Map getDialogCallbacks() {
        return dialogCallbacks;
    }

    /**
     * Returns the live registry; removing a class name here lets that activity register a second
     * destroy observer.
     */
    public static Map getActivityRegistry() {
        return activityRegistry;
    }

    /**
     * Returns the TAG constant.
     */
    public static String getTag(){
        return TAG;
    }
}
