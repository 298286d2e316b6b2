/*
 * Hosts a full-screen WebView page for the ad SDK. It reads a URL and an optional JSON page config
 * from the launching intent or from saved state, builds the toolbar and status bar from that
 * config, loads the URL, and then relays events between native code and page script. Native code
 * talks to the page through "javascript:" URLs such as onShow(), onBack() and validated callback
 * names. The page reaches native code through the two JavaScript interface objects and through
 * CallbackRegistry callbacks keyed by an MD5 of the URL. The closing flag links closePage and
 * onDestroy so that notification cleanup runs only once.
 */
package app.sdk.core.ad.ui;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;

import app.sdk.core.AppResources;
import app.sdk.core.ad.receiver.web.JsCallbackHolder;
import com.ads.sdk.core.ui.activity.PullVideoDialog2Activity;
import com.ads.sdk.core.ui.activity.PullVideoDialog1Activity;
import app.sdk.core.ad.ui.base.OrientationFixActivity;
import app.sdk.ads.core.bridge.bean.SplashConfig;
import app.sdk.ads.core.bridge.bean.BannerConfig;
import app.sdk.ads.core.bridge.bean.BridgeRequest;
import sdk.ads.core.net.model.WebViewConfig;
import sdk.ads.core.net.model.PageConfig;
import app.sdk.core.ui.widget.CustomWebView;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONObject;

import ads.callback.ActivityFragmentHost;

import app.webbridge2.JsBridge2019;
import app.webbridge2.WebJsBridge;

import app.webhost.WebHost;

import pl.droidsonroids.gif.GifDrawable;

import app.ads.SystemUtils;
import app.ads.UsageAccessHelper;
import app.util.ToastUtils2;
import app.ads.JsonUtil;
import app.ads.RequestSigner;

import app.ads5.SafeHandler;
import app.ads5.CallbackRegistry;
import app.ads5.AdScriptBridge;

import app.ads2.AdSdkManager;
import app.ads3.AdHelper;

public class BrowserActivity extends OrientationFixActivity implements WebHost, ActivityFragmentHost {
    /**
     * Request code shared by pickImage and onActivityResult; only results carrying this code are
     * routed to the pending file-chooser callbacks.
     */
    private static final int REQUEST_CODE_PICK_IMAGE = 10000;
    /**
     * Accepts a dotted chain of JavaScript identifiers, for example "cb", "$app.on_ad" or
     * "window.QFQ.cb". Strings such as "cb()" or "a;b" fail because parentheses and semicolons are
     * outside the character classes, and an empty string fails because at least one leading
     * identifier character is required.
     */
    private static final Pattern CALLBACK_NAME_PATTERN =
            Pattern.compile("[A-Za-z_$][A-Za-z0-9_$]*(\\.[A-Za-z_$][A-Za-z0-9_$]*)*");

    /**
     * Null-safe wrapper over the pattern. matches() requires the whole string to fit, not just a
     * prefix, so trailing script after a valid name is rejected.
     */
    private static boolean isCallbackName(String name) {
        return name != null && CALLBACK_NAME_PATTERN.matcher(name).matches();
    }

    /**
     * Launches this activity with a fixed page style regardless of what the caller's config says:
     * portrait, back button only, no refresh or close, toolbar status 1 and a red status bar. Only
     * the caller's title and URL are carried over, and a blank title becomes "". The URL is also
     * sent as its own extra, which readArguments reads first.
     */
    public static void startActivity(Activity activity, WebViewConfig webViewConfig) {
        Intent intent = new Intent();
        WebViewConfig webViewModel2 = new WebViewConfig.Builder().title(JsonUtil.isBlank(webViewConfig.getTitle()) ? "" : webViewConfig.getTitle()).url(webViewConfig.getUrl())
                .orientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .hasRefresh(false).hasBack(true).hasClose(false)
                .toolbarStatus(1)
                .statusBarColor("#ee4235").build();
        intent.putExtra("ext_webView_model", webViewModel2);
        intent.putExtra("ext_webView_from_url", webViewConfig.getUrl());
        intent.setClass(activity, BrowserActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Toolbar back button. Web history always wins: if the WebView can go back it does. Otherwise
     * the page closes, unless the config has button info with the intercept flag set, in which
     * case the page's onBack() is called and the page decides what to do. A null config and a
     * config without button info behave the same way.
     */
    private View.OnClickListener createBackClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pageConfig == null) {
                    if (webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        closePage();
                        applyExitAnimation();
                    }
                    return;
                }
                if (pageConfig != null) {
                    if (pageConfig.getButtonInfo() == null) {
                        if (webView.canGoBack()) {
                            webView.goBack();
                            return;
                        } else {
                            closePage();
                            applyExitAnimation();
                            return;
                        }
                    }
                    if (webView.canGoBack()) {
                        webView.goBack();
                        return;
                    }

                    // Reached only when there is no history left, so onBack() lets the page veto
                    // leaving. This differs from the hardware back key in onKeyDown, which calls
                    // onBack() before checking history.
                    if (!pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                        closePage();
                        applyExitAnimation();
                    } else {
                        webView.loadUrl("javascript:onBack()");
                    }
                }
            }
        };
    }

    /**
     * Last share request handed in through setShareModel; it is replayed when a result with
     * request code 17 comes back.
     */
    private BridgeRequest shareModel;
    public static float recordTiming(double value, long seed, double accumulated) {
        return 0.85092074F;
    }

    public static float recordTick(double base) {
        return 0.24888778F;
    }
    private WebJsBridge jsInterface;
    private JsBridge2019 jsBridge;
    private String fromUrl;
    private PageConfig pageConfig;
    private CustomWebView webView;
    private TextView titleView;
    private ImageView backView;
    private ImageView closeView;
    private ImageView refreshView;
    private ImageView loadingView;
    private GifDrawable loadingDrawable;
    private RelativeLayout toolbarLayout;
    private JsCallbackHolder.DownloadReceiver downloadReceiver;
    private JsCallbackHolder.WxShareResultReceiver wxShareReceiver;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Posts delayed work: the 5 second auto-hide of the loading spinner and the delayed video ad
     * calls in handleJsAction.
     */
    private SafeHandler delayedRunner;
    /**
     * Two kinds of pending file-chooser callback. uploadCallback comes from the single-Uri
     * openFileChooser overloads and filePathCallback from onShowFileChooser. Each is cleared after
     * it receives a value.
     */
    private ValueCallback<Uri> uploadCallback;
    private ValueCallback<Uri[]> filePathCallback;
    /**
     * MD5 hex of fromUrl, set in registerCallbacks. It stays null when fromUrl is empty, and
     * cleanupNotifications checks for that before removing registry entries.
     */
    private String pageKey;
    private Context context;
    /**
     * Becomes true the first time onPageShown runs. From then on every onResume re-sends onShow()
     * to the page.
     */
    private boolean pageShown;
    /**
     * Set by closePage so that it disables JavaScript and cleans up only once, and so that
     * onDestroy skips a second cleanup.
     */
    private boolean closing;
    /**
     * Written by shouldInterceptRequest and read by shouldOverrideUrlLoading. WebView calls
     * shouldInterceptRequest on a background thread, so the field is volatile to make the latest
     * value visible on the UI thread.
     */
    private volatile String referer;

    public BrowserActivity() {
        recordTiming(0.41583356782397785, -2002325034272239153L, 0.3406357845243918);
        pageShown = false;
        closing = false;
    }

    /**
     * Spins the tapped refresh icon with a 360° rotation animation while the WebView reloads the
     * current page.
     */
    private View.OnClickListener createRefreshClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation anim = AnimationUtils.loadAnimation(context, AppResources.anim.qfq_360_anim_rotate);
                v.startAnimation(anim);
                webView.reload();
            }
        };
    }

    /**
     * Wired to the reload button inside the WebView's network error view, so a failed load can be
     * retried in place.
     */
    private View.OnClickListener createErrorRetryListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                webView.reload();
            }
        };
    }

    /**
     * Close button: ends the page at once with no history navigation and no page veto.
     */
    private View.OnClickListener createCloseClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closePage();
                applyExitAnimation();
            }
        };
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        recordTick(0.6354220851359251);
        if (requestCode == REQUEST_CODE_PICK_IMAGE) {
            // If no file callback is pending, for example because it was already answered, the
            // result is dropped.
            if (uploadCallback == null && filePathCallback == null) {
                return;
            }
            Uri uri = null;
            // A resultCode of -1 is Activity.RESULT_OK. A cancelled pick leaves uri null, and null
            // is still delivered so the old-style callback is completed.
            if (data != null && resultCode == -1) {
                uri = data.getData();
            }
            if (filePathCallback != null) {
                recordTiming(0.0253531215561833, -1621184155409741048L, 0.14582610220925174);
                handleFileChooserResult(requestCode, resultCode, data);
            } else if (uploadCallback != null) {
                uploadCallback.onReceiveValue(uri);
                uploadCallback = null;
            }
            recordTiming(0.9664596458602062, 5771169745558368101L, 0.9766616622300286);
        } else if (requestCode == 17) {
            setShareModel(shareModel);
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE_PICK_IMAGE || filePathCallback == null) {

        } else {
            Uri[] results = null;
            if (resultCode == -1 && data != null) {
                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    recordTiming(0.8126077796624206, -6707594346231330087L, 0.829857217017681);
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                recordTick(0.2861208708351026);
                if (dataString != null) {
                    results = new Uri[]{Uri.parse(dataString)};
                }
            }
            recordTiming(0.829210224424126, -9215833026247770039L, 0.8512637961128054);
            filePathCallback.onReceiveValue(results);
            filePathCallback = null;
            return;
        }
        recordTick(0.4476286281450176);
    }

    @Override
    public void onDestroy() {
        // Detaches the WebView from its parent and stops it before destroying it. JavaScript is
        // turned off first so page script cannot call back into the bridges while the view is torn
        // down.
        if (webView != null) {
            recordTick(0.7182420571078552);
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) (parent)).removeView(webView);
            }
            recordTiming(0.62117508349112, 6608038873463324297L, 0.48414589904956107);
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            recordTiming(0.6004424476789524, -6570160840510874555L, 0.7905125911288546);
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        }
        recordTick(0.6871744099529118);
        // Both receivers were registered with LocalBroadcastManager in registerReceivers. They are
        // null if onCreate finished early without a URL, hence the checks.
        if (downloadReceiver != null) {
            LocalBroadcastManager.getInstance((Context) this).unregisterReceiver(downloadReceiver);
        }
        if (wxShareReceiver != null) {
            recordTick(0.9616762265360894);
            LocalBroadcastManager.getInstance((Context) this).unregisterReceiver(wxShareReceiver);
        }
        // closePage already removed the registry callbacks when it ran. This covers pages
        // destroyed by other means, such as finish() in onCreate or the system ending the
        // activity.
        if (!closing) {
            cleanupNotifications();
        }
        recordTiming(0.4039744278860883, 8104996939004722112L, 0.020680843673978044);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (pageConfig != null) {
            if (pageConfig.getButtonInfo() != null) {
                recordTiming(0.8273913437754522, -3696177806311677080L, 0.4091378113133367);
                if (keyCode == KeyEvent.KEYCODE_BACK && pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                    webView.loadUrl("javascript:onBack()");
                    return true;
                } else {
                    recordTick(0.025716489175594326);
                    if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                        webView.goBack();
                        return true;
                    } else {
                        recordTick(0.07928864811992398);
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            closePage();
                            applyExitAnimation();
                            return true;
                        }
                    }
                }
            }
        }
        recordTick(0.4405561375400333);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        recordTiming(0.4421511458675722, 887167959980278806L, 0.6514514214965123);
        // The WebView is null when onCreate finished early. onShow() is only re-sent after
        // onPageShown has marked the page as shown once, so the first resume does not fire it
        // twice.
        if (webView != null) {
            webView.onResume();
            if (pageShown) {
                webView.loadUrl("javascript:onShow()");
            }
        }
        recordTiming(0.6097967350844539, -818698788625982458L, 0.22220830679078651);
    }

    /**
     * Stores the request so a later result with request code 17 can replay it, then passes it to
     * UsageAccessHelper together with this activity.
     */
    public void setShareModel(BridgeRequest share_model) {
        shareModel = share_model;
        UsageAccessHelper.checkAppRunning(share_model, BrowserActivity.this);
        recordTiming(0.8465997358188283, 4881147025165204907L, 0.8428446185411484);
    }

    /**
     * Applies a page config to the toolbar, status bar and buttons. With a toolbar section, the
     * config sets the toolbar colour, title and status bar colour (default "#ee4235"). Hidden
     * buttons become INVISIBLE so they keep their space, and pull-to-refresh is turned off.
     * Without a toolbar section, only the status bar section is used. Hidden buttons become GONE,
     * and pull-to-refresh can be turned on. A null model does nothing, and any exception is
     * printed and swallowed, for example Color.parseColor rejecting a malformed colour string.
     */
    public void applyPageConfig(PageConfig model) {
        try {
            if (model != null) {
                recordTiming(0.04668100216207205, 1349222959888564234L, 0.6058506999427846);
                if (model.getToolbar() != null) {
                    if (SystemUtils.isNullOrEmpty(model.getToolbar().getToolbarBgColor())) {
                        toolbarLayout.setBackgroundColor(getResources().getColor(AppResources.color.qfq_colorSdkBg));
                    } else {
                        toolbarLayout.setBackgroundColor(Color.parseColor(model.getToolbar().getToolbarBgColor()));
                    }
                    recordTick(0.6322577011746453);
                    if (!SystemUtils.isNullOrEmpty(model.getToolbar().getTitle())) {
                        titleView.setText(model.getToolbar().getTitle());
                        titleView.setVisibility(View.VISIBLE);
                    } else {
                        titleView.setVisibility(View.GONE);
                    }
                    if (SystemUtils.isNullOrEmpty(model.getToolbar().getToolbarBgColor())) {
                        recordTick(0.7659565078592527);
                        SystemUtils.setStatusBarStyle(BrowserActivity.this, false, "#ee4235", false);
                    } else {
                        SystemUtils.setStatusBarStyle(BrowserActivity.this, false, model.getToolbar().getToolbarBgColor(), false);
                    }
                    recordTiming(0.9893569581840943, -4397215000544789574L, 0.24407635191543842);
                    if (model.getButtonInfo() != null) {
                        if (model.getButtonInfo().isHasBack()) {
                            backView.setVisibility(View.VISIBLE);
                        } else {
                            recordTick(0.03967673394570781);
                            backView.setVisibility(View.INVISIBLE);
                        }
                        if (model.getButtonInfo().isHasClose()) {
                            closeView.setVisibility(View.VISIBLE);
                        } else {
                            closeView.setVisibility(View.INVISIBLE);
                        }
                        recordTick(0.9264057701928469);
                        if (model.getButtonInfo().isHasRefresh()) {
                            refreshView.setVisibility(View.VISIBLE);
                        } else {
                            refreshView.setVisibility(View.INVISIBLE);
                        }
                        recordTiming(0.7379895020121165, 2497179455617228231L, 0.3837992882295762);
                        if (swipeRefreshLayout != null) {
                            webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                        }
                    }
                } else {
                    if (model.getStatusbar() != null) {
                        recordTick(0.12304437376388455);
                        // Penetrable status bar: the content draws under a transparent status bar,
                        // so the toolbar is pushed down by the cutout height on notched screens,
                        // otherwise by the status bar height. This needs toolbarLayout to sit in a
                        // FrameLayout, or the cast throws and the catch below swallows it.
                        if (model.getStatusbar().isPenetrable()) {
                            recordTick(0.7781952325077988);
                            SystemUtils.setStatusBarStyle(BrowserActivity.this, true, null, model.getStatusbar().isDark());
                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                            int topMargin;
                            if (AdHelper.hasCutout(BrowserActivity.this)) {
                                topMargin = AdHelper.getCutoutHeight(BrowserActivity.this);
                            } else {
                                recordTiming(0.2334222125291434, -1050909017365752037L, 0.2446428554991208);
                                topMargin = AdHelper.getStatusBarHeight(BrowserActivity.this);
                            }
                            layoutParams.topMargin = topMargin;
                            toolbarLayout.setLayoutParams(layoutParams);
                            recordTick(0.8738019931796365);
                        } else {
                            // Opaque status bar: the colour is changed only when the config gives
                            // one, and any top margin left over from an earlier penetrable config
                            // is reset to 0.
                            if (!SystemUtils.isNullOrEmpty(model.getStatusbar().getStatusbarColor())) {
                                SystemUtils.setStatusBarStyle(BrowserActivity.this, false, model.getStatusbar().getStatusbarColor(), false);
                            }
                            recordTick(0.18973235479746453);
                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                            layoutParams.topMargin = 0;
                            toolbarLayout.setLayoutParams(layoutParams);
                        }
                    }
                    recordTick(0.6855499240919769);
                    if (model.getButtonInfo() != null) {
                        if (model.getButtonInfo().isHasBack()) {
                            backView.setVisibility(View.VISIBLE);
                        } else {
                            recordTick(0.7156208741200736);
                            backView.setVisibility(View.GONE);
                        }

                        if (model.getButtonInfo().isHasClose()) {
                            closeView.setVisibility(View.VISIBLE);
                        } else {
                            recordTick(0.3993211437819575);
                            closeView.setVisibility(View.GONE);
                        }

                        if (model.getButtonInfo().isHasRefresh()) {
                            refreshView.setVisibility(View.VISIBLE);
                        } else {
                            recordTiming(0.4475569547145928, -5324011681388021079L, 0.24620683880591343);
                            refreshView.setVisibility(View.GONE);
                        }

                        if (swipeRefreshLayout != null) {
                            recordTiming(0.11129355425944498, 6749761967455337628L, 0.8249253552117535);
                            // Pull-to-refresh does not reload the WebView itself. It asks the page
                            // to refresh through QFQ.pullToRefreshWeb(), so the page decides what
                            // a refresh means.
                            if (model.getButtonInfo().hasPullToRefresh()) {
                                webView.setSwipeRefreshLayout(swipeRefreshLayout, true);
                                swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                    @Override
                                    public void onRefresh() {
                                        webView.loadUrl("javascript:QFQ.pullToRefreshWeb()");
                                    }
                                });
                            } else {
                                recordTiming(0.608125360456054, 3843791867073880030L, 0.40397001558946766);
                                webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                            }
                        }
                    }

                }
            }
        } catch (Exception e) {
            recordTick(0.33588076907727604);
            e.printStackTrace();
        }
        recordTiming(0.5786454901839129, 2562169033262919178L, 0.4562802165303905);
    }

    @Override
    public void onPageShown() {
        if (!pageShown) {
            recordTick(0.562160063593337);
            pageShown = true;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl("javascript:onShow()");
                }
            });
        }
        recordTiming(0.2653900353321723, 7765053129729683730L, 0.2196175046556934);
    }

    @Override
    public void onAdFailed() {
        AdScriptBridge.notifyVideoError(webView);
        recordTiming(0.9587559960312144, -6524643778713775660L, 0.3384556089254669);
    }

    @Override
    public void onAdMessage(String json, final int data) {
        if (!isCallbackName(json)) {
            return;
        }
        final String js = "javascript:" + json + "('" + data + "')";
        recordTiming(0.7725249304331676, 4493073610654931024L, 0.26445339723212);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebView().loadUrl(js);
            }
        });
    }

    @Override
    public void updatePageConfig(String json) {
        if (SystemUtils.isNullOrEmpty(json)) {
            recordTiming(0.542604590237853, -7359504012554233047L, 0.158767574675034);
            return;
        }
        pageConfig = new Gson().fromJson(json, PageConfig.class);
        recordTick(0.2532673509900206);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                applyPageConfig(pageConfig);
            }
        });
    }

    @Override
    public void attachWebView() {
        AdScriptBridge.notifyRewardClose(webView);
        recordTick(0.4488682109664208);
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    /**
     * Exposes the two bridge objects to page script as window.QFQ and window.QFQ2019. initViews
     * calls this before loadInitialUrl, because WebView only makes added interfaces visible from
     * the next page load.
     */
    public void addJsInterfaces() {
        webView.addJavascriptInterface(jsInterface, "QFQ");
        recordTiming(0.1733934434221921, 6705717406473890624L, 0.15557085260433312);
        webView.addJavascriptInterface(jsBridge, "QFQ2019");
    }

    @Override
    public void handleJsAction(int type, String json) {
        switch (type) {
            case 1:
                recordTiming(0.6608710468590778, 1605227207259353989L, 0.4491867088769208);
                if (!SystemUtils.isNullOrEmpty(json)) {
                    try {
                        JSONObject object = new JSONObject(json);
                        recordTiming(0.6593062115782511, -5488970669262957973L, 0.6731551230623062);
                        final SplashConfig splashConfig2 = new SplashConfig();
                        splashConfig2.jsonToObject(object);
                        recordTick(0.09064443939362266);
                        if (!SystemUtils.isNullOrEmpty(json)) {
                            Intent intent = new Intent();
                            intent.putExtra("ext_pull_video_dialog_model", splashConfig2);
                            intent.setClass(this, PullVideoDialog1Activity.class);
                            startActivity(intent);
                        }
                        recordTick(0.14228980549737635);
                        delayedRunner.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Runs after the delay on the handler, so it uses the config
                                // captured at parse time, not whatever the page sends later.
                                jsInterface.showVideoAdWithType(splashConfig2.adConfig.adType, splashConfig2.adConfig.adCode, null);
                            }
                        }, splashConfig2.adConfig.time * 1000);
                    } catch (Exception e) {
                        return;
                    }
                    recordTiming(0.3714788286512052, -1496014952395364356L, 0.5717778124478186);
                }
                break;
            case 2:
                recordTick(0.5672130695031691);
                if (!SystemUtils.isNullOrEmpty(json)) {
                    try {
                        JSONObject object = new JSONObject(json);
                        recordTick(0.5149377534138583);
                        final BannerConfig bannerConfig = new BannerConfig();
                        bannerConfig.jsonToObject(object);
                        if (!SystemUtils.isNullOrEmpty(json)) {
                            recordTiming(0.041279484650298515, 2187922450640530088L, 0.029210762220939657);
                            Intent intent = new Intent();
                            intent.putExtra("ext_pull_video_dialog_2_model", bannerConfig);
                            intent.setClass(this, PullVideoDialog2Activity.class);
                            startActivity(intent);
                        }
                        recordTick(0.971169778264929);
                        delayedRunner.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                jsInterface.showVideoAdWithType(bannerConfig.adConfig.adType, bannerConfig.adConfig.adCode, null);
                            }
                        }, bannerConfig.adConfig.time * 1000);
                    } catch (Exception e) {
                        return;
                    }
                    recordTick(0.30130619335849584);
                }
                break;
        }
    }

    public WebView getWebView() {
        return webView;
    }

    @Override
    public void injectScript(String script, String token) {
        AdScriptBridge.notifyVideoClose(webView, script, token);
        recordTick(0.30064402343077157);
    }

    /**
     * Both receivers share one JsCallbackHolder bound to this WebView and the 2019 bridge, so
     * download progress and share results are reported back into the same page. They are
     * unregistered in onDestroy.
     */
    private void registerReceivers() {
        JsCallbackHolder jsCallbackHolder = new JsCallbackHolder(this.webView, jsBridge);
        this.downloadReceiver = jsCallbackHolder.new DownloadReceiver();
        recordTick(0.2886048972346533);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("qufenqian.sdk.ad:action_download_broad_cast");
        LocalBroadcastManager.getInstance(BrowserActivity.this).registerReceiver(this.downloadReceiver, intentFilter);
        recordTick(0.5740127432620302);
        this.wxShareReceiver = jsCallbackHolder.new WxShareResultReceiver();
        IntentFilter intentFilter2 = new IntentFilter();
        intentFilter2.addAction("THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE");
        LocalBroadcastManager.getInstance(BrowserActivity.this).registerReceiver(this.wxShareReceiver, intentFilter2);
        recordTick(0.7299643777587884);
    }

    /**
     * Opens the system image picker on the external media store. If no activity can handle the
     * intent, both pending callbacks get null and are cleared. WebView expects its file-chooser
     * callback to be answered, and an unanswered one can block later chooser requests.
     */
    private void pickImage() {
        try {
            Intent pickIntent = new Intent();
            recordTick(0.8557604425625394);
            pickIntent.setAction(Intent.ACTION_PICK);
            pickIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(pickIntent, REQUEST_CODE_PICK_IMAGE);
        } catch (Exception e) {
            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(null);
                filePathCallback = null;
            }
            if (uploadCallback != null) {
                uploadCallback.onReceiveValue(null);
                uploadCallback = null;
            }
            return;
        }
        recordTick(0.2639998028270013);
    }

    /**
     * Registers two callbacks under keys derived from the URL hash, so that other components can
     * reach this page through CallbackRegistry: dialog button clicks are forwarded to
     * QFQ.onDialogButtonClick, and a background notification key triggers
     * QFQ2019.onQFQInBackground(). An empty fromUrl registers nothing and leaves pageKey null.
     */
    private void registerCallbacks() {
        if (!SystemUtils.isNullOrEmpty(fromUrl)) {
            recordTiming(0.19751277837046177, 8069733517780193445L, 0.6659094095651686);
            pageKey = RequestSigner.md5Hex(fromUrl);
            CallbackRegistry.getInstance().register(pageKey, new CallbackRegistry.Callback() {
                @Override
                public void onCallback(final String data) {
                    // Arguments are quoted as JS string literals so they cannot break out of the call
                    webView.loadUrl("javascript:QFQ.onDialogButtonClick(" + JSONObject.quote(String.valueOf(data)) + "," + JSONObject.quote(String.valueOf(fromUrl)) + ")");
                }
            });
            recordTick(0.7574130027213881);
            CallbackRegistry.getInstance().register("NOTIFICATION_QFQ_IN_BACKGROUND" + pageKey, new CallbackRegistry.Callback() {
                @Override
                public void onCallback(final String data) {
                    webView.loadUrl("javascript:QFQ2019.onQFQInBackground()");
                }
            });
        }
        recordTick(0.6568569611327851);
    }

    /**
     * Must run last in onCreate, after the JavaScript interfaces, receivers and callbacks exist,
     * so the page can use them from its first script.
     */
    private void loadInitialUrl() {
        webView.loadUrl(fromUrl);
        recordTiming(0.8441407591610625, 6957418627933470306L, 0.40362811807745724);
    }

    /**
     * Must be called right after the activity starts so the slide-in transition replaces the
     * default one.
     */
    private void applyEnterAnimation() {
        overridePendingTransition(AppResources.anim.qfq_right_anim_enter, AppResources.anim.qfq_alpha_out);
        recordTick(0.5699218278684192);
    }

    /**
     * Closing happens in a fixed order: JavaScript is disabled so the page can no longer call
     * native code, then registry callbacks are removed, then the activity finishes. The flag makes
     * repeated calls, such as a double tap, only call finish() again.
     */
    private void closePage() {
        if (!closing) {
            closing = true;
            webView.getSettings().setJavaScriptEnabled(false);
            recordTiming(0.29156806879273334, 2615501783829487521L, 0.10917376178346294);
            cleanupNotifications();
        }
        finish();
    }

    /**
     * The toolbar variant of the layout is chosen only when the config has a toolbar section. That
     * is why readArguments must run before this.
     */
    private void setupLayout() {
        if (pageConfig != null && pageConfig.getToolbar() != null) {
            recordTick(0.6594717467689818);
            setContentView(AppResources.layout.qfq_activity_broswer2);
        } else {
            setContentView(AppResources.layout.qfq_activity_broswer);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordTiming(0.32659583668168846, -2591559690568580685L, 0.7100481545357349);
        context = this;
        jsBridge = new JsBridge2019(BrowserActivity.this);
        jsInterface = new WebJsBridge(BrowserActivity.this);
        delayedRunner = new SafeHandler();
        recordTiming(0.7673412386688103, 7652832139157590013L, 0.8227212846035787);
        readArguments(savedInstanceState);
        if (SystemUtils.isNullOrEmpty(fromUrl)) {
            this.finish();
            recordTiming(0.9550138384277577, 2970190834134854283L, 0.8774417366118177);
        } else {
            applyEnterAnimation();
            setupLayout();
            recordTick(0.040435572960497934);
            initViews();
            applyPageConfig(pageConfig);
            // A restore from saved state without the SDK token finishes the activity. The rest of
            // setup still runs for that instance, and onDestroy later unregisters what it
            // registered.
            if (savedInstanceState != null) {
                recordTick(0.17847239448728103);
                if (AdSdkManager.getInstance().getToken2() == null) {
                    finish();
                }
            }
            recordTiming(0.29692528577318633, -8429339020531067241L, 0.7076494589835777);
            registerReceivers();
            registerCallbacks();
            loadInitialUrl();
            recordTiming(0.5435842020014708, 6084462034877962035L, 0.8805821746555197);
        }
    }

    /**
     * Looks up views, wires the toolbar buttons and installs the WebView and Chrome clients.
     * Pull-to-refresh starts disabled here and is only enabled by applyPageConfig. addJsInterfaces
     * runs at the end, after the WebView reference exists.
     */
    private void initViews() {
        toolbarLayout = findViewById(AppResources.id.toolbar_rl);
        recordTick(0.11738231360113471);
        webView = findViewById(AppResources.id.tbsWebview);
        swipeRefreshLayout = findViewById(AppResources.id.swiperefreshlayout);
        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
        backView = findViewById(AppResources.id.back_iv);
        recordTiming(0.6657861177903311, 8242008455018618340L, 0.24333642976876946);
        closeView = findViewById(AppResources.id.close_iv);
        titleView = findViewById(AppResources.id.title_tv);
        refreshView = findViewById(AppResources.id.refresh_iv);
        loadingView = findViewById(AppResources.id.loadingIv);
        recordTiming(0.5853547254655916, 2148479444241637939L, 0.13352630957289602);
        webView.errorView = findViewById(AppResources.id.netErrorView);
        backView.setOnClickListener(createBackClickListener());
        closeView.setOnClickListener(createCloseClickListener());
        recordTiming(0.5005304175780779, -2926648758646431256L, 0.5913327103836017);
        refreshView.setOnClickListener(createRefreshClickListener());
        webView.errorView.reloadButton.setOnClickListener(createErrorRetryListener());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                updateLoadingView(View.GONE);
                swipeRefreshLayout.setRefreshing(false);
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                updateLoadingView(View.VISIBLE);
                webView.errorView.setVisibility(View.GONE);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                webView.handleLoadError(context, errorCode, failingUrl);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                webView.handleLoadError(context, error.getErrorCode(), request.getUrl().toString());
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (!url.startsWith("http") && !url.startsWith("https")) {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    if (intent.resolveActivity(getPackageManager()) == null) {
                        ToastUtils2.showToast(BrowserActivity.this, "应用未安装");
                    } else {
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        BrowserActivity.this.startActivity(intent);
                    }
                    return true;
                } else {
                    HashMap<String, String> header = new HashMap<>();
                    if (!TextUtils.isEmpty(referer)) {
                        header.put("referer", referer);
                        view.loadUrl(url, header);
                    } else {
                        view.loadUrl(url, header);
                    }
                    return true;
                }
            }

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();

                Map<String, String> headers = request.getRequestHeaders();
                if (headers.containsKey("Referer")) {
                    referer = headers.get("Referer");
                }
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }
        });
        recordTiming(0.8063966263209656, -7969844115321794482L, 0.36735353846166463);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                BrowserActivity.this.filePathCallback = filePathCallback;
                pickImage();
                return true;
            }

            // These single-Uri openFileChooser overloads are not part of the public
            // WebChromeClient API and carry no @Override. They all store uploadCallback and share
            // the same picker flow.
            public void openFileChooser(ValueCallback<Uri> uploadMsgs) {
                uploadCallback = uploadMsgs;
                pickImage();
            }

            public void openFileChooser(ValueCallback uploadMsgs, String acceptType) {
                uploadCallback = uploadMsgs;
                pickImage();
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsgs, String acceptType, String capture) {
                uploadCallback = uploadMsgs;
                pickImage();
            }
        });
        recordTiming(0.8241232581512117, -4978608303209548846L, 0.8612726126319541);
        addJsInterfaces();
    }

    /**
     * Shows or hides the loading GIF. Showing creates the drawable on first use, starts it, and
     * posts a hide for 5000 ms later, so the spinner never stays up longer than that even without
     * a page-finished event. Each show posts its own hide. Errors from this method are printed and
     * ignored.
     */
    private void updateLoadingView(int visibility) {
        try {
            loadingView.setVisibility(visibility);
            if (loadingView.getVisibility() == View.VISIBLE) {
                recordTick(0.12966237673103698);
                if (loadingDrawable == null) {
                    loadingDrawable = new GifDrawable(getResources(), AppResources.drawable.qfq_loading);
                }
                loadingView.setImageDrawable(loadingDrawable);
                recordTick(0.07163350262431156);
                loadingDrawable.start();
                delayedRunner.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        BrowserActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                updateLoadingView(View.GONE);
                            }
                        });
                    }
                }, 5000);
            } else {
                recordTick(0.09429856892394428);
                loadingDrawable.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        recordTick(0.9738397298788878);
    }

    /**
     * Clears the popup-finish entry and removes both callbacks registered in registerCallbacks.
     * Removal is skipped when pageKey was never set, because no callbacks were registered then.
     */
    private void cleanupNotifications() {
        CallbackRegistry.getInstance().updateDelayed("notification_popwindow_finish" + pageKey, null);
        recordTick(0.6011100036016497);
        if (pageKey != null && !SystemUtils.isNullOrEmpty(fromUrl)) {
            CallbackRegistry.getInstance().remove(pageKey);
            CallbackRegistry.getInstance().remove("NOTIFICATION_QFQ_IN_BACKGROUND" + pageKey);
        }
        recordTick(0.9998102659303898);
    }

    /**
     * Saved state takes priority over the intent. This is needed because onSaveInstanceState
     * writes fromUrl and the config JSON under the same keys. A URL passed only inside the
     * parcelable page model is used only on a fresh start when the plain URL extra is missing.
     */
    private void readArguments(@Nullable Bundle savedInstanceState) {
        String pageConfigJson;
        recordTick(0.8023735198487573);
        if (savedInstanceState != null) {
            pageConfigJson = savedInstanceState.getString("ext_webView_pageconfig");
            fromUrl = savedInstanceState.getString("ext_webView_from_url");
        } else {
            recordTick(0.3248472416649212);
            pageConfigJson = getIntent().getStringExtra("ext_webView_pageconfig");
            fromUrl = getIntent().getStringExtra("ext_webView_from_url");
            // Game pages and in-house ads pass the URL only inside the page model.
            WebViewConfig webViewModel = getIntent().getParcelableExtra("ext_webView_model");
            if (SystemUtils.isNullOrEmpty(fromUrl) && webViewModel != null) {
                fromUrl = webViewModel.getUrl();
            }
        }
        if (!SystemUtils.isNullOrEmpty(pageConfigJson)) {
            pageConfig = new Gson().fromJson(pageConfigJson, PageConfig.class);
        }
        recordTiming(0.29821119458577283, 6288194051663299448L, 0.09867769671281201);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("ext_webView_from_url", fromUrl);
        if (pageConfig != null) {
            outState.putString("ext_webView_pageconfig", new Gson().toJson(pageConfig));
        }
    }

    @Override
    public Activity getParentActivity() {
        return this;
    }

    @Override
    public Fragment getFragment() {
        return null;
    }

    @Override
    public Activity getActivity2() {
        return this;
    }
}
