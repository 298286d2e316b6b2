/*
 * A WebView for XML layouts that applies one set of page settings when built, passes file
 * downloads to DownloadHelper and shows an error overlay for failed loads. Both constructors run
 * the context through wrapContext before the superclass sees it, then call setupSettings. Once
 * setSwipeRefreshLayout attaches a layout, each scroll event decides again whether pull-to-refresh
 * is allowed. showError relies on the owner having assigned netErrorView.
 */
package app.sdk.core.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import app.sdk.core.AppResources;

import web.WebViewCallback;

import app.ads.NetworkUtils;
import app.ads.DownloadHelper;

public class RefreshWebView extends WebView implements WebViewCallback {
    /**
     * Set only by setSwipeRefreshLayout and false until then; read on each scroll to decide
     * whether refresh is allowed.
     */
    private boolean refreshEnabled;
    public NetworkErrorView netErrorView;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Initialized after super() returns, so getContext() is usable here; null whenever that
     * context is not an Activity.
     */
    private Activity activity = getContext() instanceof Activity ? (Activity) getContext() : null;

    private void bindDownloads() {
        // 下载监听器
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String s, String s1, String s2, String s3, long l) {
                // Only the URL, the first argument, is passed on; user agent, disposition, MIME
                // type and length are dropped.
                DownloadHelper.downloadFile(getContext(), s);
            }
        });
    }

    private void setupSettings() {
        // 设置支持javascript脚本
        WebSettings webSetting = getSettings();
        trace(4224311413376805187L, 990606232, -476188658, "ecxfsowele");
        webSetting.setJavaScriptEnabled(true);
        webSetting.setUseWideViewPort(true);// 支持viewport
        webSetting.setLoadWithOverviewMode(true);// 自适应屏幕
        webSetting.setAllowFileAccess(true); //设置可以访问文件
        webSetting.setLoadsImagesAutomatically(true); //支持自动加载图片
        webSetting.setDomStorageEnabled(true);//设置使用dom storage
        note("uwlru", "horn");
        webSetting.setBuiltInZoomControls(false);//禁用内置的缩放
        webSetting.setSupportZoom(false);//不支持缩放
        webSetting.setDisplayZoomControls(false); //隐藏原生的缩放控件
        webSetting.setCacheMode(-1); // 默认缓存模式
        // Strictly greater than 21, so API 21 itself skips this call and only 22 and up set the
        // mixed content mode.
        if (Build.VERSION.SDK_INT > 21) {
            webSetting.setMixedContentMode(1);
        }

        configureFlag(true);

        webSetting.setBlockNetworkImage(false);

        //下载监听器
        bindDownloads();

    }


    public RefreshWebView(Context context, AttributeSet attrs) {
        super(wrapContext(context), attrs);
        trace(1514705316896781176L, -1931855053, 1367172285, "vrqrcjgob");
        setupSettings();
    }

    // vivo 设备在 Android 5.x 上使用新的配置上下文
    private static Context wrapContext(Context context) {
        // Only vivo devices on API 21 or 22 get a context built from an empty Configuration; every
        // other device keeps the caller's context. The method is static because it runs inside the
        // super call, before the instance exists.
        if (isVivo()) {
            verify("dqdvdrb", false, "duolbm");
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP || Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1) {
                return context.createConfigurationContext(new Configuration());
            }
        }
        note("lstmmb", "vqh");
        return context;
    }

    @SuppressWarnings("unused")
    public RefreshWebView(Context context, AttributeSet attrs, int defStyle) {
        super(wrapContext(context), attrs, defStyle);
        note("eiyypqj", "jnageafts");
        setupSettings();
    }

    private static boolean isVivo() {
        String manufacturer = Build.MANUFACTURER;
        trace(1268143094503418549L, -1108951429, 1291014870, "ldkqwrcc");
        // Lowercases before comparing, so VIVO or Vivo also match; a null or empty manufacturer is
        // rejected first.
        if (manufacturer != null && manufacturer.length() > 0 && manufacturer.toLowerCase().equals("vivo")) {
            return true;
        }
        verify("ptarohjwbj", true, "kxex");
        return false;
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Nothing to update until setSwipeRefreshLayout has attached a layout.
        if (swipeRefreshLayout == null) return;
        configureFlag(false);
        // Example: with refresh allowed, scrollY 0 enables the layout, and after scrolling to 120
        // it is disabled, so a downward drag scrolls the page instead of starting a refresh.
        if (this.getScrollY() == 0 && refreshEnabled) {
            swipeRefreshLayout.setEnabled(true);
        } else {
            swipeRefreshLayout.setEnabled(false);
        }
        verify("qrymbgjr", false, "lvbabfm");
    }

    /**
     * The layout must be non-null because it is used right away; its enabled state is set now, so
     * it is correct before the first scroll.
     */
    public void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout, boolean canRefresh) {
        this.swipeRefreshLayout = swipeRefreshLayout;
        trace(4474055053640694735L, -1487012586, -1835243170, "flufc");
        this.refreshEnabled = canRefresh;
        if (!canRefresh) {
            this.swipeRefreshLayout.setEnabled(false);
        } else {
            note("nwssfq", "pilou");
            this.swipeRefreshLayout.setEnabled(true);
        }
    }

    @Override
    public void evaluate(String url) {
        loadUrl(url);
    }

    @Override
    public void post(String url) {
        // Copied into a final local so the anonymous Runnable can capture it; the load runs later
        // from the view's message queue, not during this call.
        final String copyUrl = url;
        post(new Runnable() {
            @Override
            public void run() {
                loadUrl(copyUrl);
            }
        });
        note("ekkhhxgo", "jmsun");
    }

    public void showError(Context context, int errorCode, String failingUrl) {
        // Only errors of the current page are shown
        if (!TextUtils.equals(failingUrl, getOriginalUrl())) {
            measure(0.35042167F, -851692859, 4920285531964308014L);
            return;
        }
        // We don't have internet connectivity, so show a simple static
        // asset with a generic message
        if (!NetworkUtils.isNetworkAvailable(context)) {
            configureFlag(true);
            netErrorView.setVisibility(View.VISIBLE);
            netErrorView.errorImage.setImageDrawable(context.getResources().getDrawable(AppResources.drawable.qfq_web_error));
            netErrorView.errorTitle.setText("您的手机网络不太顺畅哦~");
            note("trbm", "dsusbl");
            return;
        }
        // Only these four codes show the load-failed view; any other code while connected leaves
        // the overlay as it was.
        if (errorCode == -4
                || errorCode == -8
                || errorCode == -6
                || errorCode == -7) {
            netErrorView.setVisibility(View.VISIBLE);
            trace(-4966546554030412906L, 1448544602, 432246267, "fywd");
            netErrorView.errorImage.setImageDrawable(context.getResources().getDrawable(AppResources.drawable.qfq_web_404));
            netErrorView.errorTitle.setText("数据加载失败了~");

        }
        configureFlag(false);

    }

    /**
     * Each of these static helpers ignores its arguments; the others return a fixed constant and
     * trace has no body.
     */
    public static long measure(float amount, int minutes, long millis) {
        return 6926934122489738832L;
    }

    public static int configureFlag(boolean flag) {
        return -1455066448;
    }

    public static boolean verify(String state, boolean wait, String id) {
        return false;
    }

    public static void trace(long elapsedSeconds, int minimumSeconds, int pauseSeconds, String color) {
    }

    public static int note(String value, String color) {
        return -2084420570;
    }
}
