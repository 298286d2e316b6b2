/*
 * Shows a web page in a WebView. The start URL and an optional JSON page configuration come from
 * the launch intent or from saved state, and the activity finishes at once when there is no URL.
 * onCreate runs a fixed order: read the arguments, pick a layout by whether a toolbar is
 * configured, bind views and clients, apply the configuration, register local broadcast receivers
 * and registry callbacks keyed by a hash of the URL, then load the page. Two bridge objects are
 * exposed to page scripts as QFQ and QFQ2019, and the host methods send results back by loading or
 * evaluating javascript: URLs. Image picking, back handling and teardown share the pending
 * callback fields and the closing flag, so that cleanup runs once.
 */
package app.sdk.core.ad.ui;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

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
import app.sdk.core.ui.widget.RefreshWebView;
import app.sdk.core.ui.widget.NetworkErrorView;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import ads.callback.ActivityFragmentHost;

import app.webbridge2.JsBridge2019;
import app.webbridge2.WebJsBridge;

import app.webhost.WebHost;

import pl.droidsonroids.gif.GifDrawable;

import app.ads.JsonUtil;
import app.ads.RequestSigner;
import app.ads.SystemUtils;
import app.ads.UsageAccessHelper;
import app.util.ToastUtils2;
import app.ads2.AdSdkManager;
import app.ads3.AdHelper;
import app.ads5.AdScriptBridge;
import app.ads5.CallbackRegistry;
import app.ads5.SafeHandler;

/**
 * webView页面
 */
public class WebViewActivity extends OrientationFixActivity
        implements WebHost, ActivityFragmentHost {

    /**
     * Request code for the gallery pick. onActivityResult sends a result with this code to
     * whichever file callback the page left pending.
     */
    private static final int REQUEST_CODE_PICK_IMAGE = 10000;

    /**
     * Exposed to page scripts under the name QFQ by registerJsInterfaces. handleJsAction also uses
     * it to show video ads after a delay.
     */
    private WebJsBridge adBridge;

    /**
     * Start URL, and it is required: onCreate finishes when it is null or empty. It also seeds
     * notificationId, is passed back to the page with dialog button values, and is written out by
     * onSaveInstanceState.
     */
    private String fromUrl;
    /**
     * Exposed to page scripts as QFQ2019, and handed to JsCallbackHolder so the broadcast
     * receivers can reach the page.
     */
    private JsBridge2019 jsBridge2019;
    /**
     * Optional layout and button settings parsed from JSON. Null means the plain layout and the
     * default back behaviour; updatePageConfig can replace it while the page is open.
     */
    private PageConfig pageConfig;
    /**
     * Pending callback for the single-Uri openFileChooser variants. It is set before the picker
     * opens and cleared once it has been answered.
     */
    private ValueCallback<Uri> uploadCallback;
    /**
     * Pending callback for onShowFileChooser, which expects an array. onActivityResult serves it
     * before uploadCallback when both are set.
     */
    private ValueCallback<Uri[]> fileCallback;

    /**
     * Created the first time the loading indicator is shown and reused after that.
     */
    private GifDrawable loadingDrawable;

    /**
     * Last request passed to setPlugin. It is applied again when a result with request code 17
     * returns.
     */
    private BridgeRequest plugin;

    private Context appContext;

    private SwipeRefreshLayout refreshLayout;
    private JsCallbackHolder.DownloadReceiver downloadReceiver;
    private JsCallbackHolder.WxShareResultReceiver wxShareReceiver;

    /**
     * Set once by onPageShown. From then on, each onResume repeats the page's onShow() hook.
     */
    private boolean pageShown = false;

    /**
     * Set by the first closePage call. It makes script disabling and registry cleanup run once,
     * and it makes onDestroy skip a second cleanup.
     */
    private boolean closing = false;

    /**
     * Hash of fromUrl from RequestSigner.md5Hex. Registry callbacks are registered and later
     * removed under this key.
     */
    private String notificationId;

    /**
     * Last Referer header seen by shouldInterceptRequest, resent on later navigations. It is
     * volatile so a value written in the request callback is visible to the navigation callback.
     */
    private volatile String referer;

    /**
     * Used for delayed posts: the loading indicator timeout and the delayed video ad in
     * handleJsAction.
     */
    private SafeHandler uiHandler;

    private ImageView loadingView;

    /**
     * Launches this activity for a given config. The URL goes into the from_url extra, which
     * readPageArguments requires. The built WebViewConfig, with its fixed orientation, button
     * flags and status bar colour, is put under a separate model key, and a blank title becomes an
     * empty string.
     */
    public static void startActivity(Activity activity, WebViewConfig webViewConfig) {
        Intent intent = new Intent();
        WebViewConfig.Builder builder = new WebViewConfig.Builder();
        builder.title(JsonUtil.isBlank(webViewConfig.getTitle()) ? "" : webViewConfig.getTitle())
                .url(webViewConfig.getUrl()).orientation(1)
                .hasRefresh(false).hasBack(true).hasClose(false).toolbarStatus(1)
                .statusBarColor("#ee4235");
        intent.putExtra("ext_webView_model", builder.build());
        intent.putExtra("ext_webView_from_url", webViewConfig.getUrl());
        intent.setClass(activity, WebViewActivity.class);
        activity.startActivity(intent);
    }

    /**
     * The WebChromeClient calls these static helpers to store a pending callback and to start the
     * picker. Each setter returns the same callback it stored.
     */
    public static ValueCallback setFileCallback(WebViewActivity webViewActivity, ValueCallback valueCallback) {
        webViewActivity.fileCallback = valueCallback;
        return valueCallback;
    }

    /**
     * Both receivers share one JsCallbackHolder built from the current webView and jsBridge2019,
     * so this must run after initViews has bound webView. They are registered with
     * LocalBroadcastManager, so only in-process broadcasts for these two actions reach them, and
     * onDestroy unregisters both.
     */
    private void registerReceivers() {
        JsCallbackHolder jsCallbackHolder = new JsCallbackHolder(this.webView, this.jsBridge2019);
        this.downloadReceiver = jsCallbackHolder.new DownloadReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("qufenqian.sdk.ad:action_download_broad_cast");
        LocalBroadcastManager.getInstance(this).registerReceiver(this.downloadReceiver, intentFilter);
        this.wxShareReceiver = jsCallbackHolder.new WxShareResultReceiver();
        IntentFilter intentFilter2 = new IntentFilter();
        intentFilter2.addAction("THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE");
        LocalBroadcastManager.getInstance(this).registerReceiver(this.wxShareReceiver, intentFilter2);
    }

    /**
     * finishWebPage, closeActivityFromLoading and finishFromToolbar each only run
     * applyExitAnimation. Their callers pair them with closePage, which does the actual finish.
     */
    public static void finishWebPage(WebViewActivity webViewActivity) {
        webViewActivity.applyExitAnimation();
    }

    public static void closeActivityFromLoading(WebViewActivity webViewActivity) {
        webViewActivity.applyExitAnimation();
    }

    public static void finishFromToolbar(WebViewActivity webViewActivity) {
        webViewActivity.applyExitAnimation();
    }

    public static ValueCallback setUploadCallback(WebViewActivity webViewActivity, ValueCallback valueCallback) {
        webViewActivity.uploadCallback = valueCallback;
        return valueCallback;
    }

    public static void startImagePicker(WebViewActivity webViewActivity) {
        webViewActivity.openImagePicker();
    }

    /**
     * Visibility uses View constants: 0 shows the loading indicator and 8 hides it.
     */
    public static void setLoadingVisibility(WebViewActivity webViewActivity, int visibility) {
        webViewActivity.updateLoadingVisibility(visibility);
    }

    /**
     * Opens the gallery to pick images. If the picker cannot start, the exception is swallowed,
     * and uploadCallback or fileCallback stays pending until the next result with this request
     * code.
     */
    private void openImagePicker() {
        try {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.PICK");
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE);
        } catch (Exception e) {
        }
    }

    private TextView titleView;

    private ImageView backButton;

    private ImageView closeButton;

    private ImageView refreshButton;

    private RelativeLayout toolbarLayout;

    /**
     * Custom WebView that also holds the network error view and the swipe-refresh wiring.
     */
    private RefreshWebView webView;

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        this.appContext = this;
        this.jsBridge2019 = new JsBridge2019(this);
        this.adBridge = new WebJsBridge(this);
        this.uiHandler = new SafeHandler();
        readPageArguments(bundle);
        // Without a URL there is nothing to show, so the activity finishes before any layout or
        // receiver is set up; onDestroy then finds webView and both receivers still null.
        if (SystemUtils.isNullOrEmpty(this.fromUrl)) {
            finish();
            return;
        }
        applyEnterAnimation();
        // The layout must be set before initViews, and the choice depends on pageConfig, so
        // readPageArguments has to run first.
        setPageLayout();
        initViews();
        applyPageConfig(this.pageConfig);
        // When the activity is re-created from saved state and AdSdkManager has no token, the page
        // ends. finish() only schedules the end, so the setup and the load below still run in this
        // call.
        if (bundle != null && AdSdkManager.getInstance().getToken2() == null) {
            finish();
        }
        registerReceivers();
        registerNotifications();
        // Loading comes last so the clients, script interfaces and receivers are in place before
        // the first page event.
        loadPageUrl();
    }

    @Override
    public Activity getParentActivity() {
        return this;
    }

    /**
     * Saved state is used when present, otherwise the intent; both use the keys that
     * onSaveInstanceState writes. The config JSON is parsed only when it is non-empty, so
     * pageConfig stays null otherwise.
     */
    private void readPageArguments(@Nullable Bundle bundle) {
        String pageConfigJson;
        if (bundle != null) {
            pageConfigJson = bundle.getString("ext_webView_pageconfig");
            this.fromUrl = bundle.getString("ext_webView_from_url");
        } else {
            pageConfigJson = getIntent().getStringExtra("ext_webView_pageconfig");
            this.fromUrl = getIntent().getStringExtra("ext_webView_from_url");
        }
        if (!SystemUtils.isNullOrEmpty(pageConfigJson)) {
            this.pageConfig = new Gson().fromJson(pageConfigJson, PageConfig.class);
        }
    }

    private void applyEnterAnimation() {
        overridePendingTransition(AppResources.anim.qfq_right_anim_enter, AppResources.anim.qfq_alpha_out);
    }

    private void setPageLayout() {
        // No config, or a config without a toolbar, selects the first layout. applyPageConfig then
        // styles whichever layout was inflated.
        if (this.pageConfig == null || this.pageConfig.getToolbar() == null) {
            setContentView(AppResources.layout.qfq_activity_broswer_x5);
        } else {
            setContentView(AppResources.layout.qfq_activity_broswer2_x5);
        }
    }

    private void initViews() {
        this.toolbarLayout = findViewById(AppResources.id.toolbar_rl);
        this.webView = findViewById(AppResources.id.tbsWebview);
        this.refreshLayout = findViewById(AppResources.id.swiperefreshlayout);
        // Pull-to-refresh starts disabled. applyPageConfig turns it on only when the button info
        // asks for it.
        this.webView.setSwipeRefreshLayout(this.refreshLayout, false);
        this.backButton = findViewById(AppResources.id.back_iv);
        this.closeButton = findViewById(AppResources.id.close_iv);
        this.titleView = findViewById(AppResources.id.title_tv);
        this.refreshButton = findViewById(AppResources.id.refresh_iv);
        this.loadingView = findViewById(AppResources.id.loadingIv);
        // The error view is attached to the WebView before the clients are set, because
        // onPageStarted and showError use it.
        this.webView.netErrorView = (NetworkErrorView) findViewById(AppResources.id.netErrorView);
        this.backButton.setOnClickListener(createBackClickListener());
        this.closeButton.setOnClickListener(createCloseClickListener());
        this.refreshButton.setOnClickListener(createRefreshClickListener());
        this.webView.netErrorView.reloadButton.setOnClickListener(createNetErrorRetryListener());
        this.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String str) {
                // When a page finishes, hides the loading indicator and stops any swipe-refresh
                // spinner.
                WebViewActivity.setLoadingVisibility(WebViewActivity.this, 8);
                WebViewActivity.this.refreshLayout.setRefreshing(false);
                super.onPageFinished(webView, str);
            }

            @Override
            @Nullable
            public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
                webResourceRequest.getUrl().toString();
                // Records the Referer header of each intercepted request so later navigations can
                // resend it. The request itself is passed unchanged to the default implementation.
                Map requestHeaders = webResourceRequest.getRequestHeaders();
                if (requestHeaders.containsKey("Referer")) {
                    String str = (String) requestHeaders.get("Referer");
                    WebViewActivity.this.referer = str;
                }
                return super.shouldInterceptRequest(webView, webResourceRequest);
            }

            @Override
            public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
                // At the start of each page, shows the loading indicator and clears any earlier
                // error view.
                WebViewActivity.setLoadingVisibility(WebViewActivity.this, 0);
                WebViewActivity.this.webView.netErrorView.setVisibility(View.GONE);
                super.onPageStarted(webView, str, bitmap);
            }

            @Override
            public void onReceivedError(WebView webView, int i, String str, String str2) {
                super.onReceivedError(webView, i, str, str2);
                // Passes the error code and the failing URL to the WebView's error display.
                WebViewActivity.this.webView.showError(WebViewActivity.this.appContext, i, str2);
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                WebViewActivity.this.webView.showError(WebViewActivity.this.appContext, webResourceError.getErrorCode(), webResourceRequest.getUrl().toString());
            }

            @Override
            @TargetApi(21)
            public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
                super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String str) {
                // Any URL not starting with http (a test that also covers https) is treated as an
                // app link. For example, tel:123 becomes an ACTION_VIEW intent, started in a new
                // task if some activity resolves it; otherwise a toast says the app is not
                // installed. Returning true stops the WebView from loading the link.
                if (!str.startsWith("http") && !str.startsWith("https")) {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(str));
                    if (intent.resolveActivity(WebViewActivity.this.getPackageManager()) == null) {
                        ToastUtils2.showToast(WebViewActivity.this, "应用未安装");
                    } else {
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        WebViewActivity.this.startActivity(intent);
                    }
                    return true;
                }
                // HTTP(S) links are loaded by hand so the captured referer can be attached as a
                // header; with no referer, an empty header map is sent. Returning true keeps the
                // WebView from loading the URL a second time.
                HashMap<String, String> hashMap = new HashMap<>();
                if (!TextUtils.isEmpty(WebViewActivity.this.referer)) {
                    hashMap.put("referer", WebViewActivity.this.referer);
                    webView.loadUrl(str, hashMap);
                } else {
                    webView.loadUrl(str, hashMap);
                }
                return true;
            }
        });
        this.webView.setWebChromeClient(new WebChromeClient() {
            // All three openFileChooser overloads and onShowFileChooser store their callback and
            // open the same image picker. The array callback goes to fileCallback and the
            // single-Uri ones go to uploadCallback.
            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                WebViewActivity.setUploadCallback(WebViewActivity.this, valueCallback);
                WebViewActivity.startImagePicker(WebViewActivity.this);
            }

            public void openFileChooser(ValueCallback valueCallback, String str) {
                WebViewActivity.setUploadCallback(WebViewActivity.this, valueCallback);
                WebViewActivity.startImagePicker(WebViewActivity.this);
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String str, String str2) {
                WebViewActivity.setUploadCallback(WebViewActivity.this, valueCallback);
                WebViewActivity.startImagePicker(WebViewActivity.this);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
                WebViewActivity.setFileCallback(WebViewActivity.this, valueCallback);
                WebViewActivity.startImagePicker(WebViewActivity.this);
                // Returning true tells the WebView that the callback will be answered, which
                // onActivityResult does.
                return true;
            }

            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
            }
        });
        // Script interfaces are added after the clients are set and before loadPageUrl runs.
        registerJsInterfaces();
    }

    /**
     * Without a config, or without button info, the back button goes back in history or closes.
     * With button info it also goes back first, and only when there is no history does it call the
     * page's onBack() (when interception is on) or close. onKeyDown uses a different order, in
     * which interception comes before history.
     */
    private View.OnClickListener createBackClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (WebViewActivity.this.pageConfig == null) {
                    if (WebViewActivity.this.webView.canGoBack()) {
                        WebViewActivity.this.webView.goBack();
                    } else {
                        WebViewActivity.this.closePage();
                        WebViewActivity.finishFromToolbar(WebViewActivity.this);
                    }
                    return;
                }
                if (WebViewActivity.this.pageConfig != null) {
                    if (WebViewActivity.this.pageConfig.getButtonInfo() == null) {
                        if (WebViewActivity.this.webView.canGoBack()) {
                            WebViewActivity.this.webView.goBack();
                        } else {
                            WebViewActivity.this.closePage();
                            WebViewActivity.finishFromToolbar(WebViewActivity.this);
                        }
                    } else if (WebViewActivity.this.webView.canGoBack()) {
                        WebViewActivity.this.webView.goBack();
                    } else if (WebViewActivity.this.pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                        WebViewActivity.this.webView.loadUrl("javascript:onBack()");
                    } else {
                        WebViewActivity.this.closePage();
                        WebViewActivity.finishWebPage(WebViewActivity.this);
                    }
                }
            }
        };
    }

    private View.OnClickListener createCloseClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WebViewActivity.this.closePage();
                WebViewActivity.closeActivityFromLoading(WebViewActivity.this);
            }
        };
    }

    private View.OnClickListener createRefreshClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rotates the refresh icon once while the current page reloads.
                view.startAnimation(AnimationUtils.loadAnimation(WebViewActivity.this.appContext, AppResources.anim.qfq_360_anim_rotate));
                WebViewActivity.this.webView.reload();
            }
        };
    }

    private View.OnClickListener createNetErrorRetryListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reloads the page that failed; onPageStarted then hides the error view again.
                WebViewActivity.this.webView.reload();
            }
        };
    }

    private void loadPageUrl() {
        this.webView.loadUrl(this.fromUrl);
    }

    /**
     * Handles results for the array callback. A successful pick with ClipData gives one Uri per
     * item, but a non-null data string then replaces that array with a single Uri: two clip items
     * plus a data string yield one Uri. A result other than RESULT_OK (-1), or a null intent,
     * passes null, so the page learns that nothing was chosen. The callback is cleared after one
     * use.
     */
    @TargetApi(21)
    private void handleFileResult(int i, int i2, Intent intent) {
        if (i == REQUEST_CODE_PICK_IMAGE && this.fileCallback != null) {
            Uri[] uriArr = null;
            if (i2 == -1 && intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                if (clipData != null) {
                    uriArr = new Uri[clipData.getItemCount()];
                    int i3 = 0;
                    while (i3 < clipData.getItemCount()) {
                        uriArr[i3] = clipData.getItemAt(i3).getUri();
                        i3++;
                    }
                }
                if (dataString != null) {
                    uriArr = new Uri[]{Uri.parse(dataString)};
                }
            }
            this.fileCallback.onReceiveValue(uriArr);
            this.fileCallback = null;
        }
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // fileCallback comes first when both are pending. The single-Uri callback gets
        // intent.getData() only for RESULT_OK (-1) with an intent, and null otherwise.
        if (i == REQUEST_CODE_PICK_IMAGE) {
            if (!(this.uploadCallback == null && this.fileCallback == null)) {
                Uri data = (intent == null || i2 != -1) ? null : intent.getData();
                if (this.fileCallback != null) {
                    handleFileResult(i, i2, intent);
                } else if (this.uploadCallback != null) {
                    this.uploadCallback.onReceiveValue(data);
                    this.uploadCallback = null;
                }
            }
        } else if (i == 17) {
            setPlugin(this.plugin);
        }
    }

    /**
     * Registers two registry callbacks under keys derived from the URL hash, so a page reopened
     * with the same URL uses the same keys. The first sends a dialog button value to
     * QFQ.onDialogButtonClick together with fromUrl, both quoted as JSON strings so quotes inside
     * them cannot break the script. The second calls QFQ2019.onQFQInBackground().
     */
    private void registerNotifications() {
        if (!SystemUtils.isNullOrEmpty(this.fromUrl)) {
            this.notificationId = RequestSigner.md5Hex(this.fromUrl);
            CallbackRegistry.getInstance().register(this.notificationId, new CallbackRegistry.Callback() {
                @Override
                public void onCallback(String str) {
                    WebViewActivity.this.webView.evaluateJavascript("QFQ.onDialogButtonClick(" + JSONObject.quote(str) + "," + JSONObject.quote(WebViewActivity.this.fromUrl) + ")", null);
                }
            });
            CallbackRegistry.getInstance().register("NOTIFICATION_QFQ_IN_BACKGROUND" + this.notificationId, new CallbackRegistry.Callback() {
                @Override
                public void onCallback(String str) {
                    WebViewActivity.this.webView.loadUrl("javascript:QFQ2019.onQFQInBackground()");
                }
            });
        }
    }

    /**
     * Stores the request so request code 17 can apply it again, then hands it to UsageAccessHelper
     * along with this activity.
     */
    public void setPlugin(BridgeRequest bridgeRequest) {
        this.plugin = bridgeRequest;
        UsageAccessHelper.checkAppRunning(bridgeRequest, this);
    }

    /**
     * A null config changes nothing. With a toolbar, empty colours fall back to the SDK background
     * colour for the toolbar and #ee4235 for the status bar, and hidden buttons become INVISIBLE,
     * so the toolbar keeps its spacing. Without a toolbar, the status bar settings decide the
     * toolbar's top margin, hidden buttons become GONE, and pull-to-refresh can be turned on. Any
     * exception, such as a colour string that Color.parseColor rejects, is printed and leaves the
     * remaining settings unapplied.
     */
    public void applyPageConfig(PageConfig pageConfig) {
        if (pageConfig != null) {
            try {
                int i;
                if (pageConfig.getToolbar() != null) {
                    if (SystemUtils.isNullOrEmpty(pageConfig.getToolbar().getToolbarBgColor())) {
                        this.toolbarLayout.setBackgroundColor(getResources().getColor(AppResources.color.qfq_colorSdkBg));
                    } else {
                        this.toolbarLayout.setBackgroundColor(Color.parseColor(pageConfig.getToolbar().getToolbarBgColor()));
                    }
                    if (SystemUtils.isNullOrEmpty(pageConfig.getToolbar().getTitle())) {
                        this.titleView.setVisibility(View.GONE);
                    } else {
                        this.titleView.setText(pageConfig.getToolbar().getTitle());
                        this.titleView.setVisibility(View.VISIBLE);
                    }
                    if (SystemUtils.isNullOrEmpty(pageConfig.getToolbar().getToolbarBgColor())) {
                        SystemUtils.setStatusBarStyle(this, false, "#ee4235", false);
                    } else {
                        SystemUtils.setStatusBarStyle(this, false, pageConfig.getToolbar().getToolbarBgColor(), false);
                    }
                    if (pageConfig.getButtonInfo() != null) {
                        if (pageConfig.getButtonInfo().isHasBack()) {
                            this.backButton.setVisibility(View.VISIBLE);
                        } else {
                            this.backButton.setVisibility(View.INVISIBLE);
                        }
                        if (pageConfig.getButtonInfo().isHasClose()) {
                            this.closeButton.setVisibility(View.VISIBLE);
                        } else {
                            this.closeButton.setVisibility(View.INVISIBLE);
                        }
                        if (pageConfig.getButtonInfo().isHasRefresh()) {
                            this.refreshButton.setVisibility(View.VISIBLE);
                        } else {
                            this.refreshButton.setVisibility(View.INVISIBLE);
                        }
                        if (this.refreshLayout != null) {
                            this.webView.setSwipeRefreshLayout(this.refreshLayout, false);
                        }
                    }
                } else {
                    if (pageConfig.getStatusbar() != null) {
                        // A penetrable status bar lets content draw under it, so the toolbar is
                        // pushed down by the cutout height on devices with a cutout, and by the
                        // status bar height otherwise.
                        if (pageConfig.getStatusbar().isPenetrable()) {
                            SystemUtils.setStatusBarStyle(this, true, null, pageConfig.getStatusbar().isDark());
                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.toolbarLayout.getLayoutParams();
                            if (AdHelper.hasCutout(this)) {
                                i = AdHelper.getCutoutHeight(this);
                            } else {
                                i = AdHelper.getStatusBarHeight(this);
                            }
                            layoutParams.topMargin = i;
                            this.toolbarLayout.setLayoutParams(layoutParams);
                        } else {
                            // A solid status bar keeps its current colour when none is given. The
                            // toolbar margin is reset to zero in case an earlier config pushed it
                            // down.
                            if (!SystemUtils.isNullOrEmpty(pageConfig.getStatusbar().getStatusbarColor())) {
                                SystemUtils.setStatusBarStyle(this, false, pageConfig.getStatusbar().getStatusbarColor(), false);
                            }
                            FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) this.toolbarLayout.getLayoutParams();
                            layoutParams2.topMargin = 0;
                            this.toolbarLayout.setLayoutParams(layoutParams2);
                        }
                    }
                    if (pageConfig.getButtonInfo() != null) {
                        if (pageConfig.getButtonInfo().isHasBack()) {
                            this.backButton.setVisibility(View.VISIBLE);
                        } else {
                            this.backButton.setVisibility(View.GONE);
                        }
                        if (pageConfig.getButtonInfo().isHasClose()) {
                            this.closeButton.setVisibility(View.VISIBLE);
                        } else {
                            this.closeButton.setVisibility(View.GONE);
                        }
                        if (pageConfig.getButtonInfo().isHasRefresh()) {
                            this.refreshButton.setVisibility(View.VISIBLE);
                        } else {
                            this.refreshButton.setVisibility(View.GONE);
                        }
                        if (this.refreshLayout != null) {
                            // Pulling down asks the page to refresh through
                            // QFQ.pullToRefreshWeb(), rather than reloading natively.
                            if (pageConfig.getButtonInfo().hasPullToRefresh()) {
                                this.webView.setSwipeRefreshLayout(this.refreshLayout, true);
                                this.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                    @Override
                                    public void onRefresh() {
                                        WebViewActivity.this.webView.loadUrl("javascript:QFQ.pullToRefreshWeb()");
                                    }
                                });
                            } else {
                                this.webView.setSwipeRefreshLayout(this.refreshLayout, false);
                            }
                        }
                    }
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    @Override
    public void onPageShown() {
        // pageShown makes this send onShow() only once, and later calls are ignored; after that,
        // onResume repeats it. The load is posted to the UI thread, where WebView calls must run.
        if (!this.pageShown) {
            this.pageShown = true;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    WebViewActivity.this.webView.loadUrl("javascript:onShow()");
                }
            });
        }
    }

    @Override
    public void attachWebView() {
        AdScriptBridge.notifyRewardClose(this.webView);
    }

    @Override
    public void onAdMessage(String str, int i) {
        // Builds a call that passes the number as a quoted string argument: a function name cb and
        // value 2 give javascript:cb('2'). The function name is inserted as given.
        final String str2 = "javascript:" + str + "('" + i + "')";
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                WebViewActivity.this.getWebView().loadUrl(str2);
            }
        });
    }

    @Override
    public void onAdFailed() {
        AdScriptBridge.notifyVideoError(this.webView);
    }

    @Override
    public void injectScript(String str, String str2) {
        AdScriptBridge.notifyVideoClose(this.webView, str, str2);
    }

    @Override
    public void updatePageConfig(String str) {
        // Empty input is ignored. The JSON is parsed on the calling thread and applied on the UI
        // thread. The layout is not chosen again, so a new config is styled onto the layout picked
        // in onCreate.
        if (SystemUtils.isNullOrEmpty(str)) {
            return;
        }
        this.pageConfig = new Gson().fromJson(str, PageConfig.class);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                WebViewActivity.this.applyPageConfig(WebViewActivity.this.pageConfig);
            }
        });
    }

    @Override
    public void handleJsAction(int i, String str) {
        // Action 1 opens PullVideoDialog1Activity with a SplashConfig, and action 2 opens
        // PullVideoDialog2Activity with a BannerConfig; other actions and empty payloads do
        // nothing. In both cases a video ad is shown through adBridge adConfig.time seconds later,
        // so a time of 3 posts it after 3000 ms. Parse errors are swallowed before anything
        // starts.
        if (i == 1) {
            if (!SystemUtils.isNullOrEmpty(str)) {
                try {
                    final SplashConfig splashConfig = new SplashConfig();
                    splashConfig.jsonToObject(new JSONObject(str));
                    if (!SystemUtils.isNullOrEmpty(str)) {
                        Intent intent = new Intent();
                        intent.putExtra("ext_pull_video_dialog_model", splashConfig);
                        intent.setClass(this, PullVideoDialog1Activity.class);
                        startActivity(intent);
                    }
                    this.uiHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            WebViewActivity.this.adBridge.showVideoAdWithType(splashConfig.adConfig.adType, splashConfig.adConfig.adCode, null);
                        }
                    }, splashConfig.adConfig.time * 1000);
                } catch (Exception e) {
                }
            }
        } else if (i == 2 && !SystemUtils.isNullOrEmpty(str)) {
            try {
                final BannerConfig bannerConfig = new BannerConfig();
                bannerConfig.jsonToObject(new JSONObject(str));
                if (!SystemUtils.isNullOrEmpty(str)) {
                    Intent intent2 = new Intent();
                    intent2.putExtra("ext_pull_video_dialog_2_model", bannerConfig);
                    intent2.setClass(this, PullVideoDialog2Activity.class);
                    startActivity(intent2);
                }
                this.uiHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        WebViewActivity.this.adBridge.showVideoAdWithType(bannerConfig.adConfig.adType, bannerConfig.adConfig.adCode, null);
                    }
                }, bannerConfig.adConfig.time * 1000);
            } catch (Exception e2) {
            }
        }
    }

    private void dismissNotification() {
        // Tells the registry that the notification popup should finish, then removes the two
        // callbacks that registerNotifications added, when they exist.
        CallbackRegistry.getInstance().updateDelayed("notification_popwindow_finish" + this.notificationId, null);
        if (!(this.notificationId == null || SystemUtils.isNullOrEmpty(this.fromUrl))) {
            CallbackRegistry.getInstance().remove(this.notificationId);
            CallbackRegistry.getInstance().remove("NOTIFICATION_QFQ_IN_BACKGROUND" + this.notificationId);
        }
    }

    private void closePage() {
        // Disabling JavaScript first stops the page from calling the bridges while the activity
        // finishes. The closing flag makes this cleanup run once, while finish() is requested on
        // every call.
        if (!this.closing) {
            this.closing = true;
            this.webView.getSettings().setJavaScriptEnabled(false);
            dismissNotification();
        }
        finish();
    }

    @Override
    public Activity getActivity2() {
        return this;
    }

    @Override
    public Fragment getFragment() {
        return null;
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return this.refreshLayout;
    }

    public void registerJsInterfaces() {
        // QFQ and QFQ2019 are the names page scripts use, and the names the javascript: callbacks
        // in this class call into.
        this.webView.addJavascriptInterface(this.adBridge, "QFQ");
        this.webView.addJavascriptInterface(this.jsBridge2019, "QFQ2019");
    }

    public WebView getWebView() {
        return this.webView;
    }

    private void updateLoadingVisibility(int i) {
        // Showing the indicator starts the GIF and schedules a forced hide after 5000 ms, and each
        // show schedules its own timeout. Hiding it stops the drawable. Exceptions are printed and
        // ignored.
        try {
            this.loadingView.setVisibility(i);
            if (this.loadingView.getVisibility() == 0) {
                if (this.loadingDrawable == null) {
                    this.loadingDrawable = new GifDrawable(getResources(), AppResources.drawable.qfq_loading);
                }
                this.loadingView.setImageDrawable(this.loadingDrawable);
                this.loadingDrawable.start();
                // hide the loading indicator again after five seconds at the latest
                this.uiHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The delayed runnable posts again to the UI thread before hiding the
                        // indicator.
                        WebViewActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                WebViewActivity.setLoadingVisibility(WebViewActivity.this, 8);
                            }
                        });
                    }
                }, 5000L);
            } else {
                this.loadingDrawable.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes the WebView and, once the page has been shown, tells it through onShow() that it
        // is visible again.
        if (this.webView != null) {
            this.webView.onResume();
            if (this.pageShown) {
                this.webView.loadUrl("javascript:onShow()");
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the config as JSON and the URL under the keys that readPageArguments reads when
        // the activity is re-created.
        if (this.pageConfig != null) {
            outState.putString("ext_webView_pageconfig", new Gson().toJson(this.pageConfig));
        }
        outState.putString("ext_webView_from_url", this.fromUrl);
    }

    @Override
    public void onDestroy() {
        // The WebView is detached from its parent before it is stopped, cleared and destroyed.
        // Receivers are unregistered only if they were registered, which onCreate skips when the
        // URL is missing. Registry cleanup runs here only when closePage has not already done it.
        if (this.webView != null) {
            ViewParent parent = this.webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(this.webView);
            }
            this.webView.stopLoading();
            this.webView.getSettings().setJavaScriptEnabled(false);
            this.webView.clearHistory();
            this.webView.clearView();
            this.webView.removeAllViews();
            this.webView.destroy();
        }
        if (this.downloadReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(this.downloadReceiver);
        }
        if (this.wxShareReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(this.wxShareReceiver);
        }
        if (!this.closing) {
            dismissNotification();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Reached through the default key handling in onKeyDown, which applies when no button info
        // is configured. It closes the page instead of going back in history.
        closePage();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // With button info, the back key calls the page's onBack() when interception is on,
        // otherwise goes back in history, otherwise closes with the exit animation; each of these
        // consumes the key. Other keys, and every key when there is no config or no button info,
        // go to the default handling, where back ends in onBackPressed.
        if (this.pageConfig != null) {
            if (this.pageConfig.getButtonInfo() != null) {
                if (keyCode == KeyEvent.KEYCODE_BACK && this.pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                    this.webView.loadUrl("javascript:onBack()");
                    return true;
                } else if (keyCode == KeyEvent.KEYCODE_BACK && this.webView.canGoBack()) {
                    this.webView.goBack();
                    return true;
                } else if (keyCode == KeyEvent.KEYCODE_BACK) {
                    closePage();
                    applyExitAnimation();
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, keyEvent);
    }
}
