/*
 * Shows a web page in a screen with a toolbar (back, close, refresh, title) and a progress bar,
 * taking the URL and an optional JSON page configuration from the launching intent or from saved
 * state. onCreate sets up the views and WebView callbacks, then applies the configuration, then
 * loads the URL. Any link that does not begin with "http" is handed to an outside app. Web links
 * are reloaded in place with the last Referer seen on an intercepted request. Load errors go to
 * the custom WebView, which shows its own error view until the next page starts.
 */
package app.sdk.core.ad.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.Gson;

import com.sdk.core.AppResources;
import app.sdk.core.ad.ui.base.OrientationFixActivity;
import sdk.ads.core.net.model.PageConfig;
import app.sdk.core.ui.widget.CustomWebView;
import app.sdk.core.ui.widget.NetworkErrorView;

import java.util.HashMap;
import java.util.Map;

import app.ads.StatusBarUtil;
import app.ads.SystemUtils;

public class ExtWebActivity extends OrientationFixActivity {
    /**
     * The activity itself, kept so the listeners and callbacks can load animations and report
     * errors without reaching for the outer instance.
     */
    private Context context;
    private ImageView backButton, closeButton, refreshButton;
    private TextView titleView;//标题
    private RelativeLayout toolbar;//头部
    private CustomWebView webView;//web容器
    private ProgressBar progressBar;//进度条


    /**
     * Parsed from JSON in onCreate and written back to JSON in onSaveInstanceState; it stays null
     * when no configuration string was supplied.
     */
    private PageConfig pageConfig;
    private String fromUrl;//要加载的url
    /**
     * Written from shouldInterceptRequest, which WebView calls off the main thread, and read in
     * shouldOverrideUrlLoading; volatile makes the latest value visible across those threads.
     */
    private volatile String referer;

    public ExtWebActivity() {
        context = this;
    }

    /*刷新监听器*/
    private View.OnClickListener createRefreshListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The spin is only a visual cue on the tapped button; the reload runs right away,
                // not after the animation.
                v.startAnimation(AnimationUtils.loadAnimation(context, AppResources.anim.qfq_360_anim_rotate));
                webView.reload();
            }
        };
    }

    private View.OnClickListener createErrorReloadListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same reload as the toolbar refresh but without the animation, since this button
                // lives on the error view.
                webView.reload();
            }
        };
    }
    /*打开页面的动画效果*/
    private void overrideTransition() {
        overridePendingTransition(AppResources.anim.qfq_right_anim_enter, AppResources.anim.qfq_alpha_out);

    }

    /*初始化头部以及文件渲染控件*/
    private void initViews() {
        //web view
        webView = findViewById(AppResources.id.tbsWebview);

        //头部
        backButton = (ImageView) findViewById(AppResources.id.back_iv);//后退
        closeButton = (ImageView) findViewById(AppResources.id.close_iv);//关闭
        titleView = findViewById(AppResources.id.title_tv);//标题
        progressBar = findViewById(AppResources.id.tbsProgress);//进度条
        refreshButton = (ImageView) findViewById(AppResources.id.refresh_iv);//刷新
        toolbar = findViewById(AppResources.id.toolbar_rl);

        /*设置net error*/
        webView.errorView = (NetworkErrorView) findViewById(AppResources.id.netErrorView);
        // The error view must be assigned before the listener is attached, or reloadButton would
        // be read from a null view.
        webView.errorView.reloadButton.setOnClickListener(createErrorReloadListener());

        /*刷新监听器*/
        refreshButton.setOnClickListener(createRefreshListener());

        /*后退*/
        backButton.setOnClickListener(createBackListener());

        /*关闭*/
        closeButton.setOnClickListener(createCloseListener());

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView webView, String s) {
                progressBar.setVisibility(View.GONE);
                super.onPageFinished(webView, s);
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
                progressBar.setVisibility(View.VISIBLE);
                // Clearing the error view at every page start makes a successful retry remove the
                // error shown by handleLoadError.
                ExtWebActivity.this.webView.errorView.setVisibility(View.GONE);
                super.onPageStarted(webView, url, bitmap);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // 非http(s)链接交给能处理该scheme的应用打开
                if (!url.startsWith("http") && !url.startsWith("https")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    // Starting only when some activity resolves the intent avoids
                    // ActivityNotFoundException; with no handler the link is silently dropped
                    // because true is still returned.
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        startActivity(intent);
                    }
                    return true;
                } else {
                    // Returning true and calling loadUrl ourselves lets the saved Referer be sent,
                    // which a plain WebView navigation would not add from this code.
                    HashMap<String, String> extraHeaders = new HashMap<String, String>();
                    if (!TextUtils.isEmpty(referer)) {

                        extraHeaders.put("referer", referer);
                        webView.loadUrl(url, extraHeaders);

                    } else {
                        webView.loadUrl(url, extraHeaders);

                    }
                    return true;
                }
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                // This overload is the one newer platform versions call; the four-argument one
                // below covers older versions, and both pass the error code and failing URL to the
                // same handler.
                int errcode = webResourceError.getErrorCode();
                ExtWebActivity.this.webView.handleLoadError(context, errcode, webResourceRequest.getUrl().toString());
            }

            @Override
            public void onReceivedError(WebView webView, int i, String s, String s1) {
                super.onReceivedError(webView, i, s, s1);
                ExtWebActivity.this.webView.handleLoadError(context, i, s1);
            }


            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                Map<String, String> headers = request.getRequestHeaders();
                // Only headers named exactly "Referer" are caught here; the most recent request
                // that carries one wins, whatever page it came from.
                if (headers.containsKey("Referer")) {

                    ExtWebActivity.this.referer = headers.get("Referer");
                }

                // Calls the String overload, which is not overridden here, so it returns the
                // WebViewClient default of null and the WebView fetches the resource itself.
                return this.shouldInterceptRequest(view, request.getUrl().toString());
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                progressBar.setProgress(i);
                super.onProgressChanged(webView, i);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The page title replaces any title set from the page configuration once the page
                // reports one.
                titleView.setText(title);
            }
        });
    }

    /*监听后退键*/
    private View.OnClickListener createBackListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Walks the WebView history first; the activity closes only when there is no page
                // left to go back to.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                    // The exit animation is applied only on this path; the close button finishes
                    // without it.
                    applyExitAnimation();
                }

            }
        };
    }

    /*关闭*/
    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        };
    }

    /*
    生命周期管理*/

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overrideTransition();
        // The layout must be set before initViews, whose findViewById calls would otherwise return
        // null.
        setContentView(AppResources.layout.qfq_activity_ext_web);

        //设置状态栏颜色
        StatusBarUtil.setStatusBarColor3(ExtWebActivity.this, ExtWebActivity.this.getResources().getColor(AppResources.color.qfq_colorSdkBg), 0);


        //初始化头部以及文件渲染控件
        initViews();

        String pageconfigone = "";
        // Saved state takes precedence, so after a restart the page reloads with the URL and
        // configuration held when state was saved, not the original intent extras.
        if (savedInstanceState != null) {
            pageconfigone = savedInstanceState.getString("ext_webView_pageconfig");
            fromUrl = savedInstanceState.getString("ext_webView_from_url");

        } else {
            pageconfigone = this.getIntent().getStringExtra("ext_webView_pageconfig");
            fromUrl = this.getIntent().getStringExtra("ext_webView_from_url");
        }

        //服务端返回的页面配置参数
        if (!SystemUtils.isNullOrEmpty(pageconfigone)) {
            // Server-supplied page settings arrive as a JSON string and are turned into a
            // PageConfig with Gson.
            this.pageConfig = new Gson().fromJson(pageconfigone, PageConfig.class);

        }

        //设置配置参数
        this.applyPageConfig(this.pageConfig);

        //加载url
        webView.loadUrl(fromUrl);


    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The configuration is turned back into JSON so onCreate can parse it the same way as the
        // intent extra; null is stored when there is none.
        outState.putString("ext_webView_pageconfig", pageConfig != null ? new Gson().toJson(pageConfig) : null);
        outState.putString("ext_webView_from_url", fromUrl);
    }

    public void applyPageConfig(PageConfig pageConfig) {
        if (null != pageConfig) {
            // Color.parseColor throws IllegalArgumentException for a string it cannot read; the
            // catch stops the screen from crashing, but every step after the failing one is
            // skipped, so a toolbar color of "#ZZZ" leaves the title and buttons unconfigured.
            try {
                /*状态栏 状态栏颜色*/
                if (null != pageConfig.getStatusbar()) {
                    if (!SystemUtils.isNullOrEmpty(pageConfig.getStatusbar().getStatusbarColor())) {
                        StatusBarUtil.setStatusBarColor3(this, Color.parseColor(pageConfig.getStatusbar().getStatusbarColor()), 0);
                    }
                }
                /* toolbar配置 */
                if (null != pageConfig.getToolbar()) {
                    /*toolbar背景 没有设置的则使用统一的默认色调*/
                    if (SystemUtils.isNullOrEmpty(pageConfig.getToolbar().getToolbarBgColor())) {
                        toolbar.setBackgroundColor(getResources().getColor(AppResources.color.qfq_colorSdkBg));
                    } else {
                        toolbar.setBackgroundColor(Color.parseColor(pageConfig.getToolbar().getToolbarBgColor()));
                    }


                    /*toolbar title */
                    if (!SystemUtils.isNullOrEmpty(pageConfig.getToolbar().getTitle())) {

                        titleView.setText(pageConfig.getToolbar().getTitle());
                        titleView.setVisibility(View.VISIBLE);
                    }
                }
                if (null != pageConfig.getButtonInfo()) {
                    /*toolbar button是否显示返回*/
                    if (pageConfig.getButtonInfo().isHasBack()) {
                        backButton.setVisibility(View.VISIBLE);
                    } else {
                        // INVISIBLE rather than GONE keeps the button's space in the toolbar, so
                        // the other views do not shift.
                        backButton.setVisibility(View.INVISIBLE);
                    }

                    /*toolbar button是否显示关闭按钮*/
                    if (pageConfig.getButtonInfo().isHasClose()) {
                        closeButton.setVisibility(View.VISIBLE);
                    } else {
                        closeButton.setVisibility(View.INVISIBLE);
                    }

                    /*toolbar button是否显示刷新按钮*/
                    if (pageConfig.getButtonInfo().isHasRefresh()) {
                        refreshButton.setVisibility(View.VISIBLE);
                    } else {
                        refreshButton.setVisibility(View.INVISIBLE);
                    }
                }
            } catch (Exception ex) {
                // The error is only printed; settings applied before the failure stay in effect.
                ex.printStackTrace();

            }
        }

    }
}
