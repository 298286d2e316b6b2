/*
 * Hosts a web page in an smtt WebView inside a fragment and connects it to the ad SDK: two
 * JavaScript bridge objects are exposed as "QFQ" and "QFQ2019", and ad, dialog, broadcast and
 * registry events are pushed back into the page as javascript: URLs. onCreate reads the page
 * config and start URL from the saved state or the arguments. onCreateView then builds the bridges
 * and handler, binds the views and web clients, applies the config, registers receivers and
 * registry callbacks, and finally loads the first URL at once or after a login succeeds. The
 * pageLoaded flag allows one first load per page until updateFromData clears it. Receivers are
 * released in onDestroyView and registry callbacks in onDestroy.
 */
package com.adsdk.app.modules.ui.web;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.tencent.mmkv.MMKV;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;

import com.adsdk.app.AppResources;
import app.sdk.core.ad.receiver.web.JsCallbackHolder;
import com.ads.sdk.core.ui.activity.PullVideoDialog2Activity;
import com.ads.sdk.core.ui.activity.PullVideoDialog1Activity;
import app.sdk.ads.core.bridge.bean.SplashConfig;
import app.sdk.ads.core.bridge.bean.BannerConfig;
import app.sdk.ads.core.bridge.bean.BridgeRequest;
import sdk.ads.core.net.model.UserInfo;
import sdk.ads.core.net.model.PageConfig;
import app.sdk.core.ui.widget.RefreshWebView;
import app.sdk.core.ui.widget.NetworkErrorView;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import ads.callback.ActivityFragmentHost;

import app.webbridge2.JsBridge2019;
import app.webbridge2.WebJsBridge;

import app.webhost.WebHost;

import pl.droidsonroids.gif.GifDrawable;

import app.ads.AdConstants;
import app.ads.SystemUtils;
import app.ads.UsageAccessHelper;
import app.util.ToastUtils2;
import app.ads.RequestSigner;
import app.ads2.AdSdkManager;
import app.ads3.AdHelper;
import app.ads4.AdManager2;
import app.ads4.AdListener;
import app.ads5.SafeHandler;
import app.ads5.CallbackRegistry;
import app.ads5.AdScriptBridge;

/**
 * Fragment that is both the WebHost the JS bridges call back into and the ActivityFragmentHost for
 * ad events; it holds the WebView, the page state and any pending upload callbacks for one page.
 */
@SensorsDataFragmentTitle(title = "QfqWebViewFragment")
public class QfqWebViewFragment extends Fragment implements WebHost, ActivityFragmentHost {

    // ── Constants ─────────────────────────────────────────────

    private static final String FROM_URL_KEY = "FROM_URL";
    /**
     * Request code that routes the image picker result in onActivityResult back to the page's file
     * chooser callback.
     */
    private static final int REQUEST_CODE_PICK = 10000;

    // ── UI Views ──────────────────────────────────────────────

    private RelativeLayout toolbar;
    private RefreshWebView webView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private ImageView loadingView;
    private ImageView backView;
    private ImageView closeView;
    private ImageView refreshView;
    private TextView titleView;

    // ── State ─────────────────────────────────────────────────

    private Activity activity;
    /**
     * Set by onPageShown and not cleared in this class; until it is set, onPause and onResume
     * leave the WebView alone and onPageShow injects nothing.
     */
    private boolean isShown = false;
    /**
     * Guards loadInitialUrl so the login callback and direct calls load the start page only once;
     * updateFromData resets it to force a new load.
     */
    private boolean pageLoaded;
    /**
     * Counts onPageShow calls; onPageShown injects onShow() only when an onPageShow call came
     * first.
     */
    private int showCount = 0;
    private String fromUrl;
    /**
     * Last Referer header seen by shouldInterceptRequest, replayed as a "referer" header when
     * shouldOverrideUrlLoading reloads a web link.
     */
    private volatile String referer;
    private String notificationId;
    /**
     * Kept so that a result with request code 17 can run setPendingModel again with the same
     * model.
     */
    private BridgeRequest pendingModel;

    /**
     * Single-Uri callback from the openFileChooser overloads; filePathCallback holds the array
     * form from onShowFileChooser. Each is cleared after it has been answered once.
     */
    private ValueCallback<Uri> uploadMessage;
    private ValueCallback<Uri[]> filePathCallback;

    // ── Bridge ────────────────────────────────────────────────

    private JsBridge2019 jsBridge;
    /**
     * The WebJsBridge exposed as "QFQ"; handleJsAction also uses it to show the video ads it
     * schedules.
     */
    private WebJsBridge adManager;
    private PageConfig pageConfig;

    private GifDrawable loadingDrawable;
    /**
     * Created in onCreateView before any web client can fire, because showLoading and
     * handleJsAction post delayed work on it.
     */
    private SafeHandler uiHandler;

    // ── Receivers ─────────────────────────────────────────────

    private JsCallbackHolder.DownloadReceiver downloadReceiver;
    /**
     * Both receivers come from one JsCallbackHolder made in registerReceivers, and both are
     * unregistered and nulled in onDestroyView.
     */
    private JsCallbackHolder.WxShareResultReceiver wxShareReceiver;


    // ── Lifecycle ─────────────────────────────────────────────

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host is cast to Activity; every later call that needs a context, the broadcast
        // manager or finish() uses this field.
        activity = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onCreateView so that pageConfig and fromUrl are ready when the views are
        // configured and the registry keys are built.
        initFromArguments(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The bridges must exist before bindViews, which ends by registering them as JavaScript
        // interfaces, and before registerReceivers, which hands jsBridge to JsCallbackHolder.
        jsBridge = new JsBridge2019(this);
        adManager = new WebJsBridge(this);
        adManager.setFragment(this);
        uiHandler = new SafeHandler();

        View view = inflateLayout(inflater);
        bindViews(view);
        // Applied after bindViews because it reads the toolbar, refresh button, swipe layout and
        // WebView bound there; a null config changes nothing.
        applyPageConfig(pageConfig);

        // When the fragment is recreated and AdSdkManager has no token, the host activity is
        // finished instead of showing the page.
        if (savedInstanceState != null) {
            if (AdSdkManager.getInstance().getToken2() == null) {
                activity.finish();
            }
        }

        registerReceivers();
        registerNotificationCallbacks();
        // Comes last because it may call loadInitialUrl straight away, and that call needs the
        // WebView and its clients in place.
        initLoginCallback();
        return view;
    }

    @Override
    public void onDestroy() {
        // Removes the two registry callbacks that registerNotificationCallbacks added, so the
        // registry no longer drives this fragment's WebView.
        cleanupNotification();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        if (downloadReceiver != null) {
            LocalBroadcastManager.getInstance(activity).unregisterReceiver(downloadReceiver);
            downloadReceiver = null;
        }
        if (wxShareReceiver != null) {
            LocalBroadcastManager.getInstance(activity).unregisterReceiver(wxShareReceiver);
            wxShareReceiver = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The WebView is paused and resumed with the fragment only after onPageShown has marked
        // the page as shown.
        if (isShown && webView != null) {
            webView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isShown && webView != null) {
            webView.onResume();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    // ── Init ──────────────────────────────────────────────────

    private void initFromArguments(@Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        String configJson;
        // Saved state takes priority over the arguments, both for the page config JSON and for the
        // start URL.
        if (savedInstanceState != null) {
            configJson = savedInstanceState.getString("ext_webView_pageconfig");
            fromUrl = savedInstanceState.getString("ext_webView_from_url");
        } else {
            configJson = args.getString("ext_webView_pageconfig");
            fromUrl = args.getString("ext_webView_from_url");
        }
        // A non-empty start URL is stored under FROM_URL, so that resolveInitialUrl can fall back
        // to it later, even in a fragment that has no page config.
        if (!SystemUtils.isNullOrEmpty(fromUrl)) {
            MMKV.defaultMMKV().encode(FROM_URL_KEY, fromUrl);
        }
        // With empty JSON the config stays null, and loadInitialUrl then picks the stored or
        // default URL instead of fromUrl.
        if (!SystemUtils.isNullOrEmpty(configJson)) {
            pageConfig = new Gson().fromJson(configJson, PageConfig.class);
        }
    }

    private void bindViews(View view) {
        toolbar = view.findViewById(AppResources.id.toolbar_rl);
        webView = view.findViewById(AppResources.id.tbsWebview);
        backView = view.findViewById(AppResources.id.back_iv);
        closeView = view.findViewById(AppResources.id.close_iv);
        titleView = view.findViewById(AppResources.id.title_tv);
        refreshView = view.findViewById(AppResources.id.refresh_iv);
        loadingView = view.findViewById(AppResources.id.loadingIv);
        swipeRefreshLayout = view.findViewById(AppResources.id.swiperefreshlayout);


        // Pull-to-refresh starts disabled; applyPageConfig turns it on only when the button info
        // asks for it.
        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
        webView.netErrorView = (NetworkErrorView) view.findViewById(AppResources.id.netErrorView);
        webView.netErrorView.reloadButton = (Button) view.findViewById(AppResources.id.reloadPageBtn);

        // The back button gets a listener that does nothing, while close finishes the activity and
        // refresh reloads the page.
        backView.setOnClickListener(createNoOpListener());
        closeView.setOnClickListener(createCloseListener());
        refreshView.setOnClickListener(createRefreshListener());
        webView.netErrorView.reloadButton.setOnClickListener(createReloadListener());

        // On SDK level 25 or lower, when SystemUtils.isVivoOs() holds, a plain android
        // WebViewClient is set on the object in the declared field named g; in every other case an
        // smtt WebViewClient is set on the RefreshWebView itself. The reflective branch handles
        // only page finish and link overrides, and if the reflection throws, the exception is
        // dropped and no client is set.
        if (SystemUtils.getSdkVersion() <= 25 && SystemUtils.isVivoOs()) {
            try {
                // Attach the client to the wrapped system WebView through reflection
                Field f = webView.getClass().getDeclaredField("g");
                f.setAccessible(true);
                ((WebView) f.get(webView))
                        .setWebViewClient(new WebViewClient() {
                            @Override
                            public void onPageFinished(WebView view, String url) {
                                // Hides the loading GIF and stops the swipe indicator once a page
                                // finishes, which also ends a pull-to-refresh.
                                showLoading(View.GONE);
                                swipeRefreshLayout.setRefreshing(false);
                                super.onPageFinished(view, url);
                            }

                            @Override
                            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                // The "http" prefix also matches "https", so every web link is
                                // reloaded in this WebView, with a referer header when one was
                                // captured, and every other scheme becomes an ACTION_VIEW intent.
                                // Returning true keeps the WebView from handling the link itself.
                                if (url.startsWith("http") || url.startsWith("https")) {
                                    HashMap<String, String> headers = new HashMap<>();
                                    if (!TextUtils.isEmpty(referer)) {
                                        headers.put("referer", referer);
                                        webView.loadUrl(url, headers);
                                    } else {
                                        webView.loadUrl(url, headers);
                                    }
                                } else {
                                    // For example, "tel:123" starts whatever activity resolves it;
                                    // when none resolves, a toast is shown instead of starting the
                                    // intent.
                                    Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                    if (intent2.resolveActivity(activity.getPackageManager()) == null) {
                                        ToastUtils2.showToast(activity, "应用未安装");
                                    } else {
                                        intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                                        QfqWebViewFragment.this.startActivity(intent2);
                                    }
                                }
                                return true;
                            }
                        });
            } catch (Exception e) {
            }
        } else {
            webView.setWebViewClient(new com.tencent.smtt.sdk.WebViewClient() {

                @Override
                public void onPageFinished(com.tencent.smtt.sdk.WebView view, String s) {
                    showLoading(View.GONE);
                    swipeRefreshLayout.setRefreshing(false);
                    super.onPageFinished(view, s);
                }

                @Override
                public void onPageStarted(com.tencent.smtt.sdk.WebView webView, String s, Bitmap bitmap) {
                    // Shows the loading GIF and hides the network error view each time a page
                    // starts, so an error from the previous load does not stay on screen.
                    showLoading(View.VISIBLE);
                    QfqWebViewFragment.this.webView.netErrorView.setVisibility(View.GONE);
                    super.onPageStarted(webView, s, bitmap);
                }


                @Override
                public void onReceivedError(com.tencent.smtt.sdk.WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                    super.onReceivedError(webView, webResourceRequest, webResourceError);
                    // Both error overloads pass a code and the failing URL to
                    // RefreshWebView.showError; this one reads them from the request and error
                    // objects, the other from its int and failing-URL arguments.
                    int errorCode = webResourceError.getErrorCode();
                    String url = webResourceRequest.getUrl().toString();
                    QfqWebViewFragment.this.webView.showError(QfqWebViewFragment.this.activity, errorCode, url);
                }

                @Override
                public void onReceivedError(com.tencent.smtt.sdk.WebView webView, int i, String s, String s1) {
                    super.onReceivedError(webView, i, s, s1);
                    QfqWebViewFragment.this.webView.showError(activity, i, s1);
                }

                @TargetApi(Build.VERSION_CODES.LOLLIPOP)
                @Override
                public void onReceivedHttpError(com.tencent.smtt.sdk.WebView view,
                                                WebResourceRequest request, WebResourceResponse errorResponse) {
                    super.onReceivedHttpError(view, request, errorResponse);
                }

                @Override
                public void onReceivedSslError(final com.tencent.smtt.sdk.WebView view, SslErrorHandler handler, SslError error) {
                    // Certificate errors are only ignored while the config flag is enabled
                    if (AdSdkManager.getInstance().adConfig != null && AdSdkManager.getInstance().adConfig.isTestMode()) {
                        handler.proceed();
                    } else {
                        super.onReceivedSslError(view, handler, error);
                    }
                }

                @Nullable
                @Override
                public WebResourceResponse shouldInterceptRequest(com.tencent.smtt.sdk.WebView view, WebResourceRequest request) {
                    String url = request.getUrl().toString();
                    Map<String, String> headers = request.getRequestHeaders();
                    // Only the exact key "Referer" is checked; the request itself is not changed
                    // and is passed on to super.
                    if (headers.containsKey("Referer")) {
                        referer = headers.get("Referer");
                    }
                    return super.shouldInterceptRequest(view, request);
                }

                @Override
                public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView view, String url) {
                    if (url.startsWith("http") || url.startsWith("https")) {
                        HashMap<String, String> headers = new HashMap<>();
                        if (!TextUtils.isEmpty(referer)) {
                            headers.put("referer", referer);
                            view.loadUrl(url, headers);
                        } else {
                            view.loadUrl(url, headers);
                        }
                    } else {
                        Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        if (intent2.resolveActivity(activity.getPackageManager()) == null) {
                            ToastUtils2.showToast(activity, "应用未安装");
                        } else {
                            intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                            startActivity(intent2);
                        }
                    }
                    return true;
                }
            });
        }
        // Each file chooser entry point stores its callback and opens the image picker; the answer
        // comes back through onActivityResult.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(com.tencent.smtt.sdk.WebView webView, int i) {
                super.onProgressChanged(webView, i);
            }

            @Override
            public boolean onShowFileChooser(com.tencent.smtt.sdk.WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
                // Returning true means this fragment now owns valueCallback and must call it once,
                // with null on cancel, which handleFilePickResult does.
                filePathCallback = valueCallback;
                startImagePicker();
                return true;
            }

            // The single-Uri forms store uploadMessage, which onActivityResult answers only when
            // no array callback is pending.
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {
                uploadMessage = valueCallback;
                startImagePicker();
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                uploadMessage = valueCallback;
                startImagePicker();
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                uploadMessage = valueCallback;
                startImagePicker();
            }
        });

        registerJsInterfaces();
    }

    // ── Page Config ───────────────────────────────────────────

    public void applyPageConfig(PageConfig config) {
        if (config == null) return;
        try {
            applyStatusBar();

            // The cast requires the toolbar's layout params to be FrameLayout params; any
            // exception here is printed and the rest of the config is skipped.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbar.getLayoutParams();
            // On a device with a cutout the toolbar is pushed down by the cutout height, otherwise
            // by the status bar height, so it sits below the system bar.
            layoutParams.topMargin = AdHelper.hasCutout(activity)
                    ? AdHelper.getCutoutHeight(activity)
                    : AdHelper.getStatusBarHeight(activity);
            toolbar.setLayoutParams(layoutParams);

            if (config.getButtonInfo() != null) {
                refreshView.setVisibility(config.getButtonInfo().isHasRefresh()
                        ? View.VISIBLE : View.GONE);
                // Without a swipe layout the method stops after setting the refresh button, and
                // pull-to-refresh is left as it was.
                if (swipeRefreshLayout == null) return;
                if (config.getButtonInfo().hasPullToRefresh()) {
                    webView.setSwipeRefreshLayout(swipeRefreshLayout, true);
                    swipeRefreshLayout.setOnRefreshListener(
                            new SwipeRefreshLayout.OnRefreshListener() {
                                @Override
                                public void onRefresh() {
                                    // The refresh is handed to the page's QFQ.pullToRefreshWeb();
                                    // onPageFinished clears the swipe indicator when a page next
                                    // finishes loading.
                                    webView.loadUrl("javascript:QFQ.pullToRefreshWeb()");
                                }
                            });
                } else {
                    webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void applyStatusBar() {
        // Sets the status bar style from the config's dark flag; nothing happens when there is no
        // config or no statusbar entry.
        if (pageConfig != null && pageConfig.getStatusbar() != null) {
            SystemUtils.setStatusBarStyle(getActivity(), true, null,
                    pageConfig.getStatusbar().isDark());
        }
    }

    // ── Callbacks ─────────────────────────────────────────────

    public void setPendingModel(BridgeRequest model) {
        pendingModel = model;
        // The model is stored before the check, so a later result with request code 17 can repeat
        // the check.
        UsageAccessHelper.checkAppRunning(model, this);
    }

    public void updateFromData(String newFromUrl, String pageConfigJson) {
        // Both the new URL and the config JSON must be non-empty, and the JSON must parse to a
        // config; otherwise a toast reports that the data is lost and the current page stays.
        if (!TextUtils.isEmpty(newFromUrl) && !TextUtils.isEmpty(pageConfigJson)) {
            pageConfig = new Gson().fromJson(pageConfigJson, PageConfig.class);
            if (pageConfig == null) {
                Toast.makeText(getContext(), "数据已丢失，无法重新加载", Toast.LENGTH_SHORT).show();
                return;
            }
            // Resetting pageLoaded lets loadInitialUrl run again, and because pageConfig is now
            // non-null it loads newFromUrl. showCount goes back to zero, so onPageShown waits for
            // a fresh onPageShow.
            showCount = 0;
            fromUrl = newFromUrl;
            MMKV.defaultMMKV().encode(FROM_URL_KEY, fromUrl);
            pageLoaded = false;
            loadInitialUrl();
        } else {
            Toast.makeText(getContext(), "数据已丢失，无法重新加载", Toast.LENGTH_SHORT).show();
        }
    }

    public void onPageShow() {
        // The counter is raised before the check, so after one call showCount is 1 and onShow() is
        // injected whenever the page is already marked as shown.
        showCount++;
        if (webView != null && isShown && showCount > 0) {
            webView.loadUrl("javascript:onShow()");
        }
    }

    @Override
    public void onPageShown() {
        // Only the first call has an effect: it marks the page as shown and injects onShow() on
        // the UI thread if onPageShow ran earlier, so a show that arrived before the page was
        // marked is not lost.
        if (!isShown) {
            isShown = true;
            if (showCount > 0) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        webView.loadUrl("javascript:onShow()");
                    }
                });
            }
        }
    }

    public void onPageHide() {
        if (webView != null) {
            webView.loadUrl("javascript:QFQ.onHide()");
        }
    }

    @Override
    public void onAdFailed() {
        // Ad failures, video closes and reward closes are each reported to the page through
        // AdScriptBridge on this WebView.
        AdScriptBridge.notifyVideoError(webView);
    }

    @Override
    public void onAdMessage(String jsFunction, int value) {
        // Passes the value to the page as a quoted string; for jsFunction "onReward" and value 5
        // the URL is javascript:onReward('5'). The load is posted to the UI thread because WebView
        // calls must run there.
        final String script = "javascript:" + jsFunction + "('" + value + "')";
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebView().loadUrl(script);
            }
        });
    }

    @Override
    public void updatePageConfig(String data) {
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    @Override
    public Fragment getFragment() {
        return null;
    }

    @Override
    public Activity getActivity2() {
        return null;
    }

    public com.tencent.smtt.sdk.WebView getWebView() {
        return webView;
    }

    // ── JS Interface ──────────────────────────────────────────

    public void registerJsInterfaces() {
        // The page sees adManager as window.QFQ and jsBridge as window.QFQ2019, and the scripts
        // injected by this class call both names.
        webView.addJavascriptInterface(adManager, "QFQ");
        webView.addJavascriptInterface(jsBridge, "QFQ2019");
    }

    @Override
    public void handleJsAction(int eventType, String data) {
        // Event 1 opens PullVideoDialog1Activity with a SplashConfig, and event 2 opens
        // PullVideoDialog2Activity with a BannerConfig; other values are ignored.
        if (eventType == 1) {
            if (!SystemUtils.isNullOrEmpty(data)) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    final SplashConfig splashConfig = new SplashConfig();
                    splashConfig.jsonToObject(jsonObject);
                    if (!SystemUtils.isNullOrEmpty(data)) {
                        Intent intent2 = new Intent();
                        intent2.putExtra("ext_pull_video_dialog_model", splashConfig);
                        intent2.setClass(getActivity(), PullVideoDialog1Activity.class);
                        startActivity(intent2);
                    }
                    // After adConfig.time seconds, the video ad with the parsed type and code is
                    // shown; for a time of 3 the delay is 3000 ms. Invalid JSON throws before the
                    // dialog opens or the ad is scheduled.
                    uiHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            adManager.showVideoAdWithType(splashConfig.adConfig.adType, splashConfig.adConfig.adCode, null);
                        }
                    }, splashConfig.adConfig.time * 1000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (eventType == 2) {
            if (!SystemUtils.isNullOrEmpty(data)) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    final BannerConfig bannerConfig = new BannerConfig();
                    bannerConfig.jsonToObject(jsonObject);
                    if (!SystemUtils.isNullOrEmpty(data)) {
                        Intent intent2 = new Intent();
                        intent2.putExtra("ext_pull_video_dialog_2_model", bannerConfig);
                        intent2.setClass(getActivity(), PullVideoDialog2Activity.class);
                        startActivity(intent2);
                    }
                    // Same delayed ad as for event 1, using the banner config's type, code and
                    // time.
                    uiHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            adManager.showVideoAdWithType(bannerConfig.adConfig.adType, bannerConfig.adConfig.adCode, null);
                        }
                    }, bannerConfig.adConfig.time * 1000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void injectScript(String eventName, String params) {
        AdScriptBridge.notifyVideoClose(webView, eventName, params);
    }

    @Override
    public Activity getParentActivity() {
        return activity;
    }

    @Override
    public void attachWebView() {
        AdScriptBridge.notifyRewardClose(webView);
    }

    // ── Initial Load & Receiver Registration ─────────────────

    private void loadInitialUrl() {
        // Returns at once after the first load. pageConfig decides the source: with a config it
        // loads the page's own fromUrl, without one the URL chosen by resolveInitialUrl.
        if (pageLoaded) return;
        if (pageConfig == null) {
            webView.loadUrl(resolveInitialUrl());
        } else {
            webView.loadUrl(fromUrl);
        }
        pageLoaded = true;
    }

    private String resolveInitialUrl() {
        // A previously stored FROM_URL wins; otherwise the reload URL is used, switched to its
        // test form when the ad config is in test mode.
        String savedUrl = MMKV.defaultMMKV().decodeString(FROM_URL_KEY);
        if (!SystemUtils.isNullOrEmpty(savedUrl)) return savedUrl;
        String url = AdConstants.RELOAD_URL;
        if (AdSdkManager.getInstance().adConfig != null
                && AdSdkManager.getInstance().adConfig.isTestMode()) {
            url = AdConstants.RELOAD_URL_TEST;
        }
        return url;
    }

    private void initLoginCallback() {
        // Waits for the login only while there is no user: a tab made after the login loads at once.
        final AdListener.ErrorCallback previous = AdManager2.getAdListener().getErrorCallback();
        if (AdManager2.getAdListener().getUserInfo() == null) {
            AdManager2.getAdListener().setErrorCallback(new AdListener.ErrorCallback() {
                @Override
                public void onFailure(String message) {
                    if (previous != null) previous.onFailure(message);
                }

                @Override
                public void onSuccess(UserInfo error, String message) {
                    if (previous != null) previous.onSuccess(error, message);
                    loadInitialUrl();
                }
            });
        } else {
            loadInitialUrl();
        }
    }

    private void registerNotificationCallbacks() {
        if (!SystemUtils.isNullOrEmpty(fromUrl)) {
            // The registry key is the MD5 hex of fromUrl; a second key adds the
            // NOTIFICATION_QFQ_IN_BACKGROUND prefix to it, and cleanupNotification removes the
            // same two keys.
            notificationId = RequestSigner.md5Hex(fromUrl);
            CallbackRegistry.getInstance().register(notificationId, new CallbackRegistry.Callback() {
                @Override
                public void onCallback(String action) {
                    // JSONObject.quote turns both values into JavaScript string literals, so an
                    // action such as a"b arrives as "a\"b" and cannot break the call.
                    webView.loadUrl("javascript:QFQ.onDialogButtonClick(" + JSONObject.quote(action) + ","
                            + JSONObject.quote(fromUrl) + ")");
                }
            });
            CallbackRegistry.getInstance().register("NOTIFICATION_QFQ_IN_BACKGROUND" + notificationId,
                    new CallbackRegistry.Callback() {
                        @Override
                        public void onCallback(String action) {
                            webView.loadUrl("javascript:QFQ2019.onQFQInBackground()");
                        }
                    });
        }
    }

    private void registerReceivers() {
        // One holder, built with this WebView and jsBridge, backs both receivers; the local
        // broadcast manager delivers only broadcasts sent inside this app's process.
        JsCallbackHolder callbackHolder = new JsCallbackHolder(webView, jsBridge);
        downloadReceiver = callbackHolder.new DownloadReceiver();
        IntentFilter downloadFilter = new IntentFilter();
        downloadFilter.addAction("qufenqian.sdk.ad:action_download_broad_cast");
        LocalBroadcastManager.getInstance(activity).registerReceiver(downloadReceiver, downloadFilter);

        wxShareReceiver = callbackHolder.new WxShareResultReceiver();
        IntentFilter shareFilter = new IntentFilter();
        shareFilter.addAction("THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE");
        LocalBroadcastManager.getInstance(activity).registerReceiver(wxShareReceiver, shareFilter);
    }

    // ── File Upload ──────────────────────────────────────────

    private void startImagePicker() {
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_PICK);
            // Picks one image from external media; if the launch throws, the exception is
            // swallowed.
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(intent, REQUEST_CODE_PICK);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_PICK) {
            // A picker result is dropped when no callback is waiting for it.
            if (uploadMessage == null && filePathCallback == null) return;

            // The single Uri is null on cancel or when there is no data; the array callback, when
            // set, takes priority and is parsed separately.
            Uri result = data == null || resultCode != Activity.RESULT_OK ? null : data.getData();

            if (filePathCallback != null) {
                handleFilePickResult(requestCode, resultCode, data);
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        } else if (requestCode == 17) {
            // Request code 17 repeats setPendingModel with the stored model.
            setPendingModel(pendingModel);
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void handleFilePickResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE_PICK || filePathCallback == null) return;
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK && data != null) {
            String dataString = data.getDataString();
            ClipData clipData = data.getClipData();
            if (clipData != null) {
                results = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    results[i] = clipData.getItemAt(i).getUri();
                }
            }
            if (dataString != null) {
                results = new Uri[]{Uri.parse(dataString)};
            }
        }
        filePathCallback.onReceiveValue(results);
        // Clearing the callback lets the next chooser start fresh.
        filePathCallback = null;
    }

    private void noop() {
    }

    private void cleanupNotification() {
        // Mirrors registerNotificationCallbacks: the keys exist only when fromUrl was non-empty at
        // registration.
        if (notificationId != null && !SystemUtils.isNullOrEmpty(fromUrl)) {
            CallbackRegistry.getInstance().remove(notificationId);
            CallbackRegistry.getInstance().remove("NOTIFICATION_QFQ_IN_BACKGROUND" + notificationId);
        }
    }

    private View inflateLayout(LayoutInflater inflater) {
        // Inflated with a null parent, so the root's XML layout params are not resolved against
        // any container.
        return inflater.inflate(AppResources.layout.qfq_fragment_broswer, null);
    }

    // ── Listeners ─────────────────────────────────────────────

    private View.OnClickListener createReloadListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.reload();
            }
        };
    }

    private View.OnClickListener createNoOpListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        };
    }

    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        };
    }

    private View.OnClickListener createRefreshListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon spins once per tap while the page reloads.
                Animation rotateAnim = AnimationUtils.loadAnimation(activity, AppResources.anim.qfq_360_anim_rotate);
                v.startAnimation(rotateAnim);
                webView.reload();
            }
        };
    }

    // ── Loading Animation ────────────────────────────────────

    private void showLoading(int visibility) {
        try {
            loadingView.setVisibility(visibility);
            // Visibility is read back after being set, so only a VISIBLE request starts the GIF
            // and schedules the hide.
            if (loadingView.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null) {
                    // The GIF is decoded once and reused for every later show.
                    loadingDrawable = new GifDrawable(getResources(),
                            AppResources.drawable.qfq_loading);
                }
                loadingView.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                // Hide the loading indicator again after five seconds
                uiHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showLoading(View.GONE);
                            }
                        });
                    }
                }, 5000);
            } else {
                // Hiding also stops the GIF, so it does not keep animating while out of sight.
                loadingDrawable.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
