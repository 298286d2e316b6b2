/*
 * Extends WebView and applies the same settings in both constructors: JavaScript, DOM storage and
 * file access are on, wide viewport and overview mode are on, zoom is off, and mixed content is
 * blocked on newer API levels. Downloads that a page starts are passed to DownloadHelper with only
 * their URL. An attached SwipeRefreshLayout is enabled from onScrollChanged only while the page
 * sits at its top and refresh was allowed in setSwipeRefreshLayout. The WebViewCallback methods
 * load URLs, and handleLoadError fills the public errorView when the main page fails.
 */
package app.sdk.core.ui.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.sdk.core.AppResources;

import web.WebViewCallback;

import app.ads.NetworkUtils;
import app.ads.DownloadHelper;

public class CustomWebView extends WebView implements WebViewCallback {
    private SwipeRefreshLayout refreshLayout;
    private boolean refreshEnabled;
    private Activity activity;
    /**
     * The owner must assign this before handleLoadError runs, because both error branches
     * dereference it.
     */
    public NetworkErrorView errorView;

    @SuppressLint("SetJavaScriptEnabled")
    public CustomWebView(Context context, AttributeSet attrs) {
        // createCompatContext is static because it runs inside the super call, before the instance
        // exists.
        super(createCompatContext(context), attrs);
        // The cast needs getContext() to be an Activity; any other context type throws
        // ClassCastException here.
        activity = (Activity) getContext();
        initSettings();
    }

    public CustomWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(createCompatContext(context), attrs, defStyleAttr);
        activity = (Activity) getContext();
        initSettings();
    }

    private void setupDownloadListener() {
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String s, String s1, String s2, String s3, long l) {
                // Only the first argument, the download URL, is passed on; the user agent, content
                // disposition, MIME type and length are dropped.
                DownloadHelper.downloadFile(getContext(), s);
            }
        });
    }

    @SuppressLint("SetJavaScriptEnabled")
    @SuppressWarnings("deprecation")
    private void initSettings() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccess(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        settings.setDisplayZoomControls(false);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        if (Build.VERSION.SDK_INT > 21) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        settings.setBlockNetworkImage(false);
        setupDownloadListener();
    }

    private static boolean isVivoDevice() {
        String brand = Build.MANUFACTURER;
        // A null or empty manufacturer returns false; otherwise the match ignores case because the
        // string is lowercased first.
        return brand != null && brand.length() > 0 && brand.toLowerCase().equals("vivo");
    }

    //vivo 机型在 Android 5.0/5.1 上使用新配置的 Context 创建 WebView
    private static Context createCompatContext(Context context) {
        if (isVivoDevice() && (Build.VERSION.SDK_INT == 21 || Build.VERSION.SDK_INT == 22)) {
            return context.createConfigurationContext(new Configuration());
        }
        return context;
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (refreshLayout == null) {
            return;
        }

        // Example: after the user scrolls the page down 300 px, getScrollY() is nonzero, so
        // refresh is disabled and a downward drag scrolls the page instead.
        if (getScrollY() == 0 && refreshEnabled) {
            refreshLayout.setEnabled(true);
        } else {
            refreshLayout.setEnabled(false);
        }
    }

    public void setSwipeRefreshLayout(SwipeRefreshLayout layout, boolean refresh) {
        this.refreshLayout = layout;
        this.refreshEnabled = refresh;

        // Sets the initial enabled state at once, so layout must be non-null; later scroll changes
        // keep updating it.
        if (!refresh) {
            layout.setEnabled(false);
        } else {
            layout.setEnabled(true);
        }
    }

    @Override
    public void evaluate(String url) {
        loadUrl(url);
    }

    @Override
    public void post(final String url) {
        // Unlike evaluate, the load is queued on the view's UI thread through View.post, so this
        // can be called from any thread.
        post(new Runnable() {
            @Override
            public void run() {
                loadUrl(url);
            }
        });
    }

    public void handleLoadError(Context context, int errorCode, String url) {
        // Compared against getOriginalUrl, so errors for other requests, such as subresources,
        // return early.
        if (!TextUtils.equals(url, this.getOriginalUrl())) {   // 不是主网页出错
            return;
        }
        // Lack of connectivity takes priority over the error code, so any code shows the network
        // image and title.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            errorView.setVisibility(VISIBLE);
            errorView.errorImage.setImageDrawable(context.getResources().getDrawable(AppResources.drawable.qfq_web_error));
            errorView.errorTitle.setText("您的手机网络不太顺畅哦~");
            return;
        }
        // Only these four codes show the load-failure state; any other code leaves errorView as it
        // was, and neither branch hides it again.
        if (errorCode == WebViewClient.ERROR_AUTHENTICATION  // 加载失败
                || errorCode == WebViewClient.ERROR_TIMEOUT
                || errorCode == WebViewClient.ERROR_CONNECT
                || errorCode == WebViewClient.ERROR_IO) {
            errorView.setVisibility(VISIBLE);
            errorView.errorImage.setImageDrawable(context.getResources().getDrawable(AppResources.drawable.qfq_web_404));
            errorView.errorTitle.setText("数据加载失败了~");
        }
    }
}
