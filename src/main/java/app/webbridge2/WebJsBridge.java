/*
 * Exposes native functions to JavaScript running in a WebView. The page calls the
 * @JavascriptInterface methods to read configuration and analytics values, open popups and
 * activities, control pull-to-refresh, show toasts or overlays, and request ads. Most calls get
 * their Activity from the host held in callbackRef, through getParentActivity. Ad requests from
 * showVideoAdWithType pass through dispatchAdEvent, which loads a reward video or a full-screen
 * ad; a reward-video error falls back to loadFullscreenVideo with the same params. Ad outcomes
 * return to the page through the host's injectScript or onAdFailed.
 */
package app.webbridge2;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import com.ads.sdk.core.ui.activity.RewardAdActivity;
import app.sdk.core.ad.ui.BrowserActivity;
import com.app.sdk.feature.ui.pop.RewardPopupActivity;
import com.adsdk.app.modules.ui.web.QfqWebViewFragment;
import app.sdk.ads.core.bridge.bean.AdInfo;
import sdk.ads.core.net.model.ReportBuilder;
import sdk.ads.core.net.model.AdParams;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.PopupRouter;
import app.ads.SystemUtils;
import app.util.ToastUtils2;

import app.overlay.BaseOverlay;
import app.overlay.LoadingOverlay;
import app.overlay.TipOverlay;

import app.ads2.AdSdkManager;

import app.ads3.AdHelper;
import app.ads3.SensorsAnalytics;

import app.ads4.AdManager2;
import app.ads4.FullScreenAdContract;
import app.ads4.RewardAdCallback;
import app.ads4.RewardVideoAd;

import ads.callback.AdEventListener;

import app.window.WindowInsetsHelper;
import app.webhost.WebHost;

/**
 * @description: Native端 的 JS交互Bridge类
 */
public class WebJsBridge {
    /**
     * Assigned only by setFragment and read only by stopPullToRefresh. Because it is a
     * WeakReference, it does not by itself keep the fragment from being collected.
     */
    private WeakReference<QfqWebViewFragment> fragmentRef;
    /**
     * The host that receives ad results, page events and config, and that supplies the Activity
     * used by nearly every method. It is held weakly, so the bridge alone does not keep the host
     * reachable.
     */
    private WeakReference<WebHost> callbackRef;

    /**
     * Only callbackRef is set here. fragmentRef stays null until setFragment runs, and
     * stopPullToRefresh calls fragmentRef.get() directly, so setFragment must be called before the
     * page can invoke that method.
     */
    public WebJsBridge(WebHost callback) {
        this.callbackRef = new WeakReference<>(callback);
    }

    @JavascriptInterface
    public static String getConfig() {
        // Returns the AdHelper string unchanged; the bridge does no parsing of its own.
        return AdHelper.getAdInfo();
    }

    /**
     * Reads actionId and taskId from the optional JSON in extra. If extra is null or empty, or the
     * JSON is malformed, both stay "". Missing keys also give "" through optString. For example,
     * {"actionId":"a1"} yields actionId "a1" and taskId "". The ad is requested at 1080x1920,
     * tagged with the SDK user id, and loaded into the host's Activity.
     */
    private void loadRewardVideo(String code, String extra) {
        String actionId = "";
        String taskId = "";

        if (!SystemUtils.isNullOrEmpty(extra)) {
            try {
                JSONObject json = new JSONObject(extra);
                actionId = json.optString("actionId");
                taskId = json.optString("taskId");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        AdParams adParams = new AdParams.Builder()
                .adCode(code)
                .adViewAcceptedSize(1080, 1920)//设置期望显示的广告请求尺寸
                .userId(AdSdkManager.getInstance().getSdkId())
                .actionId(actionId)
                .taskId(taskId)
                .build();

        // 创建广告组件实例
        RewardAdCallback rewardAdCallback = AdManager2.getLoaderFactory().createEmbeddedAd(adParams, getActivity3());
        // The factory can return null, and the page is then told of the failure at once. No
        // listener is attached, so no further callbacks follow for this request.
        if (rewardAdCallback == null) {
            if (callbackRef != null && callbackRef.get() != null) {
                callbackRef.get().onAdFailed();
            }
            return;
        }

        // 设置监听回调
        rewardAdCallback.setRewardListener(new RewardAdCallback.RewardAdListener() {
            // Holds the string from onAdShow until onAdClose passes it on. If the ad closes
            // without a prior onAdShow, injectScript receives null here.
            public String extraData = null;

            @Override
            public void onDownloadFailed(int code, String msg) {
            }

            /**
             * 广告加载成功
             */
            @Override
            public void onAdShow(String any) {
                extraData = any;
            }

            // A reward-video error does not reach the page directly. The same adParams are retried
            // through loadFullscreenVideo, with this error's msg and other passed as its code and
            // extra arguments.
            @Override
            public void onError(int rewardType, String code, String msg, final String other) {
                // 接着加载全屏视频广告
                loadFullscreenVideo(adParams, msg, other);
            }

            @Override
            public void onAdClose(String any) {
                // Returns the close payload and the earlier show payload to the page in a single
                // injectScript call.
                if (callbackRef != null) {
                    callbackRef.get().injectScript(any, extraData);
                }
            }

            @Override
            public void onSkippedVideo() {
                // NO-OP
            }

            @Override
            public void onAdVideoBarClick() {
                // NO-OP
            }

            @Override
            public void onRewardVerify() {
                // NO-OP
            }

            @Override
            public void onDownloadFinished() {
                //NO -OP
            }

            @Override
            public void onInstalled() {
                // NO-OP
            }
        });

    }

    /**
     * The second and last attempt in the reward chain. Its own errors go straight to onAdFailed,
     * so one request makes at most two loads.
     */
    private void loadFullscreenVideo(final AdParams adParamsRandom, String code, String extra) {
        // 创建广告组件实例
        RewardAdCallback rewardAdCallback = AdManager2.getLoaderFactory().createDrawAd(adParamsRandom, code, extra, getActivity3());
        if (rewardAdCallback == null) {
            if (callbackRef != null) {
                callbackRef.get().onAdFailed();
            }
            return;
        }

        // 设置监听回调
        rewardAdCallback.setRewardListener(new RewardAdCallback.RewardAdListener() {
            public String extraData = null;

            @Override
            public void onDownloadFailed(int code, String msg) {
            }

            /**
             * 广告加载成功
             */
            @Override
            public void onAdShow(String any) {
                extraData = any;
            }

            // Ends the chain: no further fallback is tried, and the page gets onAdFailed.
            @Override
            public void onError(int rewardType, final String code, final String msg,final String code2) {
                if (callbackRef != null) {
                    callbackRef.get().onAdFailed();
                }
            }

            @Override
            public void onAdClose(String any) {
                // Sends the same close/show pair as the reward-video path, so the page cannot tell
                // which loader served the ad.
                if (callbackRef != null) {
                    callbackRef.get().injectScript(any, extraData);
                }

            }

            @Override
            public void onSkippedVideo() {
                // NO-OP
            }

            @Override
            public void onAdVideoBarClick() {
                // NO-OP
            }

            @Override
            public void onRewardVerify() {
                // NO-OP
            }

            @Override
            public void onDownloadFinished() {
                //NO -OP
            }

            @Override
            public void onInstalled() {
                // NO-OP
            }
        });

    }

    /**
     * Parses extra the same way as loadRewardVideo and builds identical params, but uses the
     * interstitial loader and FullScreenAdCallback. An error here reports onAdFailed without any
     * fallback.
     */
    private void loadSplashAd(String code, String extra) {
        String actionId = "";
        String taskId = "";

        if (!SystemUtils.isNullOrEmpty(extra)) {
            try {
                JSONObject json = new JSONObject(extra);
                actionId = json.optString("actionId");
                taskId = json.optString("taskId");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        AdParams adParams = new AdParams.Builder()
                .adCode(code)
                .adViewAcceptedSize(1080, 1920)//设置期望显示的广告请求尺寸
                .userId(AdSdkManager.getInstance().getSdkId())
                .actionId(actionId)
                .taskId(taskId)
                .build();

        // 创建广告组件实例
        FullScreenAdContract fullScreenAdContract = AdManager2.getLoaderFactory().createInterstitialVideo(adParams, getActivity3());
        if (fullScreenAdContract == null) {
            if (callbackRef != null && callbackRef.get() != null) {
                callbackRef.get().onAdFailed();
            }
            return;
        }


        fullScreenAdContract.setAdCallback(new FullScreenAdContract.FullScreenAdCallback() {
            // Filled by onAdShow and passed with the close payload, as in the reward listeners; it
            // stays null if show never fires.
            public String extraData = null;

            @Override
            public void onError(int code, String msg) {
                if (callbackRef != null) {
                    callbackRef.get().onAdFailed();
                }
            }

            /**
             * 广告关闭
             */
            @Override
            public void onAdClose(String any) {
                if (callbackRef != null) {
                    callbackRef.get().injectScript(any,extraData);
                }
            }

            /**
             * 广告加载成功
             */
            @Override
            public void onAdShow(String any) {
                extraData = any;
            }

            @Override
            public void onAdVideoBarClick() {
                // NO-OP
            }

            @Override
            public void onSkippedVideo() {
                // NO-OP
            }
        });

    }

    /**
     * Every Context-dependent call in the bridge resolves its Activity here, so each call reflects
     * the host's current parent Activity.
     */
    private Activity getActivity3() {
        if (callbackRef != null) {
            return callbackRef.get().getParentActivity();
        }
        return null;
    }

    /**
     * Only type 4 (reward video) and type 5 (full-screen) start a load. Any other type falls
     * through the switch, and the page gets no callback at all. The method also returns silently
     * when no Activity is available.
     */
    private void dispatchAdEvent(final int type, final String code, final String extra) {
        if (getActivity3() == null) {
            return;
        }

        // 因为这个是在webView 执行的JS调用了bridge方法，大部分时候都不在UI 线程，所以需要切换到UI线程
        getActivity3().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                switch (type) {
                    case 4: // 激励式广告
                        loadRewardVideo(code, extra);
                        break;
                    case 5: // 全屏广告
                        loadSplashAd(code, extra);
                        break;
                }
            }
        });
    }

    /**
     * Returns the host as a fragment only when it is a QfqWebViewFragment, otherwise null.
     * reinstallApk and pullToRefreshNative use this null to tell fragment hosting from
     * BrowserActivity hosting.
     */
    private QfqWebViewFragment currentFragment() {
        if (callbackRef == null) {
            return null;
        }

        if (callbackRef.get() instanceof QfqWebViewFragment) {
            return (QfqWebViewFragment) callbackRef.get();
        } else {
            return null;
        }
    }

    @JavascriptInterface
    public void onQfqReady() {
        // The page's readiness signal, forwarded to the host as onPageShown.
        if (callbackRef != null) {
            callbackRef.get().onPageShown();
        }
    }

    @JavascriptInterface
    public void pullVideoWithDialog(final int type, final String config) {
        if (callbackRef != null) {
            // Type and config go to the host as received; interpreting them is up to
            // handleJsAction.
            callbackRef.get().handleJsAction(type, config);
        }
    }

    @JavascriptInterface
    public void track(String events, String properties) {
        // The event is sent only when an ad config model exists and its turn is above 0; with turn
        // 0 the call does nothing. properties must be JSON object text. Malformed JSON drops the
        // event without any report.
        try {
            if (AdSdkManager.getInstance().getAdConfigModel() != null &&
                    AdSdkManager.getInstance().getAdConfigModel().getTurn() > 0) {

                JSONObject jsonArgs = new JSONObject(properties);
                //调用埋点
                SensorsAnalytics.trackEvent2(events, jsonArgs);
            }
        } catch (JSONException e) {
            //NO-OP
            return;
        }
    }


    @JavascriptInterface
    public int getTurn() {
        // Passed straight through from AdHelper so the page can read the switch value.
        return AdHelper.getTurn2();
    }

    @JavascriptInterface
    public int getAdTurn() {
        return AdHelper.getAdTurn2();
    }

    @JavascriptInterface
    public String getDistinctId() {
        // Lets the page tag its own events with the native analytics identity.
        return SensorsDataAPI.sharedInstance().getDistinctId();
    }

    /**
     * 页面设置的网页配置
     *
     * @param webConfig 配置字符串
     */
    @JavascriptInterface
    public void setupWebPageConfig(String webConfig) {
        if (callbackRef != null) {
            // The raw config string goes to the host unparsed.
            callbackRef.get().updatePageConfig(webConfig);
        }
    }

    public void setFragment(QfqWebViewFragment fragment) {
        // Replaces any earlier fragment. Call this before the page can reach stopPullToRefresh.
        this.fragmentRef = new WeakReference<>(fragment);
    }

    /**
     * 调用原生 下拉刷新机制
     */
    @JavascriptInterface
    public void pullToRefreshNative(boolean skipReload) {
        // When skipReload is true, nothing happens. Otherwise a BrowserActivity host and a
        // fragment host are checked separately, and each WebView found is reloaded.
        if (skipReload) {
            return;
        }
        if (getActivity3() != null) {
            if (getActivity3() instanceof BrowserActivity) {
                BrowserActivity hostActivity = (BrowserActivity) getActivity3();
                if (hostActivity.getWebView() != null) {
                    // The reload is posted to the WebView's own queue, because bridge calls arrive
                    // off the UI thread.
                    hostActivity.getWebView().post(new Runnable() {
                        @Override
                        public void run() {
                            hostActivity.getWebView().reload();
                        }
                    });
                }
            }
        }

        // This check is independent of the Activity branch above, so a fragment host is reloaded
        // even when the Activity is not a BrowserActivity.
        if (currentFragment() != null && currentFragment().getWebView() != null) {
            currentFragment().getWebView().post(new Runnable() {
                @Override
                public void run() {
                    currentFragment().getWebView().reload();
                }
            });
        }
    }

    /**
     * 弹窗打开url
     */
    @JavascriptInterface
    public void openWebModuleWithType(final int type, String extra) {
        // Same routing as the three-argument overload, with null for data.
        PopupRouter.openByType(type, extra, null, getActivity3());
    }

    @JavascriptInterface
    public void openWebModuleWithType(final int type, String extra, String data) {
        PopupRouter.openByType(type, extra, data, getActivity3());

    }

    @JavascriptInterface
    public void openDialogWithType(final int type, String extra, String data) {
        // Note the argument order: PopupRouter takes the Activity before data here, unlike
        // openByType.
        PopupRouter.openPopWindowByType(type, extra, getActivity3(), data);

    }


    /**
     * 停止下拉刷新
     */
    @JavascriptInterface
    public void stopPullToRefresh() {
        // The Activity's refresh indicator is cleared directly on the bridge thread. Only the
        // fragment branch below is moved to the UI thread.
        boolean isPullToRefresh = getActivity3() instanceof BrowserActivity;
        if (isPullToRefresh) {
            BrowserActivity hostActivity = (BrowserActivity) getActivity3();
            if (hostActivity.getSwipeRefreshLayout() != null)
                hostActivity.getSwipeRefreshLayout().setRefreshing(false);
        }

        if (fragmentRef.get() != null && fragmentRef.get() instanceof QfqWebViewFragment) {
            // runOnUiThread needs a non-null Activity from the host whenever a fragment is set.
            getActivity3().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    QfqWebViewFragment fragment = fragmentRef.get();
                    if (fragmentRef.get().getSwipeRefreshLayout() != null)
                        fragmentRef.get().getSwipeRefreshLayout().setRefreshing(false);
                }
            });
        }

    }

    @JavascriptInterface
    public void showLoading(String content, String state) {
        // state is ignored; only content is shown, through the shared TipOverlay instance.
        TipOverlay.getInstance().showTip(getActivity3(), content);
    }


    @JavascriptInterface
    public void hideLoading() {
        TipOverlay.getInstance().hideTip(getActivity3());
    }

    @JavascriptInterface
    public void closeDialog(String data) {
        // The raw data string goes to PopupRouter, which decides which popup to finish.
        PopupRouter.finishNotificationPopup(data);
    }

    @JavascriptInterface
    public boolean isAdPopConfirm() {
        return PopupRouter.isAdPopConfirm();
    }

    /**
     * Builds a report from actionId, taskId and code in the extra JSON, with each missing key
     * giving "". returnValue maps as follows: above 0 gives "1", 0 gives "0", and a negative value
     * gives "". reinstallApk passes -1, so its report carries "". Any exception, including
     * malformed or null extra, is printed, and nothing is reported.
     */
    public void reportAction(String extra, final String method, String paramValue, int returnValue) {
        try {
            JSONObject json = new JSONObject(extra);
            ReportBuilder.create()
                    .actionId(json.optString("actionId") == null ? "" : json.optString("actionId"))
                    .taskId(json.optString("taskId") == null ? "" : json.optString("taskId"))
                    .code(json.optString("code") == null ? "" : json.optString("code"))
                    .className("QFQ2019")
                    .methodName(method)
                    .paramValue(paramValue)
                    .returnValue(returnValue >= 0 ? returnValue > 0 ? "1" : "0" : "")
                    .report();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * @param type 1 toast，2、3 显示加载浮层
     */
    @JavascriptInterface
    public void showToastWithType(final int type, final String tip) {
        // Type 0 and unknown types do nothing. Type 1 toasts tip, and the + "" turns a null tip
        // into the text "null". Types 2 and 3 pass the type on to a new loading overlay.
        switch (type) {
            case 0:
                break;
            case 1:
                ToastUtils2.showToast(getActivity3(), tip + "");
                break;
            case 2:
            case 3:
                // Uses the Activity's content view as the overlay parent. If it cannot be found,
                // the call ends without showing anything.
                ViewGroup rootView = getActivity3().getWindow().getDecorView().findViewById(android.R.id.content);
                if (rootView == null) return;

                // A fresh overlay is attached on every call, and nothing in this bridge removes
                // it.
                BaseOverlay loadingOverLay = new LoadingOverlay();
                loadingOverLay.attach(rootView);
                loadingOverLay.show(type);

                break;
        }

    }

    /**
     * 显示视频广告
     */
    @JavascriptInterface
    public void showVideoAdWithType(int iRewardType, String appCode, String extra) {

        // When ads are off, injectScript(null, null) gives the page an immediate close result with
        // no payload, so its flow continues without an ad.
        if (SystemUtils.isAdTurnOn()) {
            dispatchAdEvent(iRewardType, appCode, extra);
        } else {
            if (callbackRef != null) {
                callbackRef.get().injectScript(null, null);
            }
        }
    }

    @JavascriptInterface
    public void openExpPopDialog(String fromUrl, String popInfoJson) {
        // Converts the popup JSON into an AdInfo, records fromUrl, and opens RewardPopupActivity
        // with it under "ext_popwindow_model". Any failure, such as bad JSON or a missing
        // Activity, is swallowed.
        try {
            JSONObject popInfo = new JSONObject(popInfoJson);
            AdInfo adInfo = new AdInfo();
            adInfo.jsonToObject(popInfo);
            adInfo.fromUrl = fromUrl;
            Intent intent = new Intent();
            intent.putExtra("ext_popwindow_model", adInfo);
            intent.setClass(getActivity3(), RewardPopupActivity.class);
            getActivity3().startActivity(intent);

        } catch (Exception e) {
            // NO OP
        }
    }

    @JavascriptInterface
    public void openInteractionDialog(final String appCode, final int adType, String args) {
        // launchActivity starts true, but once args parse, optBoolean returns false for a missing
        // key. So args "" opens RewardAdActivity, while {"taskId":"t"} takes the inline path.
        // Malformed JSON keeps the default true.
        boolean launchActivity = true;
        String actionId = "";
        String taskId = "";

        if (!SystemUtils.isNullOrEmpty(args)) {
            try {
                JSONObject json = new JSONObject(args);
                actionId = json.optString("actionId");
                taskId = json.optString("taskId");
                launchActivity = json.optBoolean("launchActivity");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (launchActivity) {
            Intent intent = new Intent();
            intent.putExtra("type", adType);
            intent.putExtra("code", appCode);
            intent.putExtra("actionId", actionId);
            intent.putExtra("taskId", taskId);
            intent.setClass(getActivity3(), RewardAdActivity.class);
            getActivity3().startActivity(intent);
        } else {

            getActivity3().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The inline path builds params from only the code and interaction type;
                    // actionId and taskId are not used. A null ad ends the call silently, and the
                    // listener ignores every event.
                    AdParams interactionAdParams = new AdParams.Builder().adCode(appCode).interactionType(adType).build();
                    RewardVideoAd expressAd = AdManager2.getLoaderFactory().createSplash(interactionAdParams, getActivity3());
                    if (expressAd == null) {
                        return;
                    }
                    expressAd.show(null, new RewardVideoAd.InteractionAdListener() {
                        @Override
                        public void onError(int code, String msg) {
                            // Do nothing
                        }

                        /**
                         * 广告曝光
                         */
                        @Override
                        public void onAdShow() {
                            // Do nothing
                        }

                        /**
                         * 广告点击
                         */
                        @Override
                        public void onAdClicked() {
                            // Do nothing
                        }

                        /**
                         * 关闭回调
                         */
                        @Override
                        public void onDismiss() {
                            // Do nothing
                        }
                    });
                }
            });
        }

    }

    @JavascriptInterface
    public void reinstallApk(String appPath, final String jsCallback, String reportParams) {
        // The report is sent before any host check, so it goes out even when the method returns
        // early below.
        reportAction(reportParams, "reinstallApk", appPath, -1);

        // The install needs an Activity from either a BrowserActivity host or a fragment host.
        // With neither, the install is not started.
        boolean inBrowser = getActivity3() instanceof BrowserActivity;
        if (!inBrowser && currentFragment() == null) {
            return;
        }

        Activity curActivity = inBrowser ? getActivity3() : currentFragment().getActivity();

        // Each install event is written back into the page as a javascript: URL. For jsCallback
        // "done" and event 3, the URL is "javascript:QFQ:done('3')".
        SystemUtils.installApk(curActivity, appPath, new AdEventListener() {
                    @Override
                    public void onAdStatus(int event) {
                        if (inBrowser) {
                            // The host is looked up again for each event rather than captured, so
                            // the callback writes to whichever WebView the host holds at that
                            // moment.
                            BrowserActivity hostActivity = (BrowserActivity) getActivity3();
                            hostActivity.getWebView().loadUrl("javascript:QFQ:" + jsCallback + "('" + event + "')");
                        } else {
                            QfqWebViewFragment hostFragment = currentFragment();
                            hostFragment.getWebView().loadUrl("javascript:QFQ:" + jsCallback + "('" + event + "')");
                        }
                    }
                }
        );
    }

    @JavascriptInterface
    public void trackStrict(String category, String params) {
        try {
            // Unlike track, there is no turn check, and the true flag is passed to the analytics
            // call. Any exception, including bad JSON, drops the event silently.
            SensorsAnalytics.track(category, new JSONObject(params), true);
        } catch (Exception e) {
            // NO-OP
        }
    }

    /**
     * 获取状态栏高度部分
     */
    @JavascriptInterface
    public int getStatusBarHeight() {
        // Uses the cutout height when the window has a display cutout, and the status bar height
        // otherwise. The value is returned as the helper reports it.
        if (WindowInsetsHelper.getInstance().hasCutout(getActivity3().getWindow())) {
            return WindowInsetsHelper.getInstance().getCutoutHeight(getActivity3().getWindow());
        } else {
            return WindowInsetsHelper.getInstance().getStatusBarHeight(getActivity3().getWindow());
        }
    }
}
