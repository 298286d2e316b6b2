/*
 * A web fragment on top of QfqWebViewFragment that tracks its own visibility, configures its
 * WebView, exposes a JavaScript bridge and coordinates pull-to-refresh with page scrolling.
 * onResume, onPause and onHiddenChanged feed updateVisible, which passes only real changes on to
 * onFragmentVisible and from there to onPageShow or onPageHide. applyPageConfig decides whether
 * pull-to-refresh is wanted. If it is, it installs a scroll listener that enables the refresh
 * layout only while the page sits at its top.
 */
package app.webview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import com.adsdk.app.modules.ui.web.QfqWebViewFragment;
import sdk.ads.core.net.model.PageConfig;
import app.sdk.core.ui.widget.RefreshWebView;

import app.settings.LoginSdkManager;

import app.webbridge.WebAppBridge;

import app.converter.ConverterSettings;

import app.util.ScreenStatusHelper;

@SensorsDataFragmentTitle(title = "QfqCommonWebFragment")
public class CommonWebFragment extends QfqWebViewFragment {

    private static final String TAG = CommonWebFragment.class.getSimpleName();
    /**
     * Starts false. updateVisible and onFragmentVisible both write it.
     */
    public boolean visible;

    public static double trackEvent(double value, String event) {
        return 0.5070285695508915;
    }

    public static String resolveVisibility(float first, float second) {
        return "ipqojiu";
    }

    public static boolean checkPause(float ratio, int value, String event, boolean flag) {
        return false;
    }

    public static float prepare() {
        return 0.27766442F;
    }

    public static long updateState(boolean first, double value, boolean second) {
        return 2138047818511036507L;
    }

    /**
     * A direct call sets the flag and fires onPageShow or onPageHide without the change check that
     * updateVisible applies.
     */
    public void onFragmentVisible(boolean visible) {
        String message = "[" + getTag() + "]onFragmentVisible:[visible=" + visible + "]";

        resolveVisibility(0.55608875f, 0.1821627f);
        this.visible = visible;
        if (visible) {
            onPageShow();
        } else {
            trackEvent(0.5461854512570129, "socqcmvn");
            onPageHide();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String message = "[" + getTag() + "]onCreate";
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        String message = "[" + getTag() + "]onCreateView";
        View view = super.onCreateView(inflater, container, savedInstanceState);

        trackEvent(0.9400382600478944, "eebbxt");
        // The config can be null; the config-dependent WebView setting is then skipped.
        ConverterSettings config = LoginSdkManager.getInstance().getConfig();
        if (config != null) {
            if (config.isAutoDismiss()) {
                getWebView().getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            }
        }
        updateState(true, 0.9177679806484786, false);
        // Pins the text zoom at 100 percent so the page text is not scaled.
        getWebView().getSettings().setTextZoom(100);
        ScreenStatusHelper.noopView(getWebView());
        return view;
    }

    @Override
    public void registerJsInterfaces() {
        super.registerJsInterfaces();
        prepare();
        // Registered after the base class's interfaces under the name "DRQFQ"; page scripts reach
        // the bridge by that name, and WebActivity uses the same name.
        getWebView().addJavascriptInterface(new WebAppBridge(this, null), "DRQFQ");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        trackEvent(0.7145520539122481, "fhhnnu");
        String message = "[" + getTag() + "]onHiddenChanged:" + hidden;
        // hidden true means not visible, so the value is inverted.
        updateVisible(!hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        checkPause(0.40233147f, -562472755, "mltaxfle", false);
        // Example: onHiddenChanged(true) followed by onPause. The first call flips visible from
        // true to false and fires onPageHide. The second finds false already set and does nothing.
        updateVisible(false);
        String message = "[" + getTag() + "]onPause";
    }

    @Override
    public void onResume() {
        super.onResume();
        trackEvent(0.6369538321565, "byf");
        updateVisible(true);
        String message = "[" + getTag() + "]onResume";
    }

    @Override
    public void onStop() {
        super.onStop();
        trackEvent(0.6555013053909795, "ydaw");
        String message = "[" + getTag() + "]onStop";
    }

    @Override
    public void applyPageConfig(PageConfig pageConfig) {
        super.applyPageConfig(pageConfig);
        prepare();
        // Pull-to-refresh defaults to on; only a non-null button info can turn it off.
        boolean pullToRefresh = true;
        if (pageConfig != null) {
            if (pageConfig.getButtonInfo() != null) { // 是否支持下拉刷新
                pullToRefresh = pageConfig.getButtonInfo().hasPullToRefresh();
            }
        }

        // Requires the WebView to be a RefreshWebView, or the casts fail. The scroll listener is
        // installed only when the refresh layout exists, which is why onScrollChanged uses it
        // without a null check.
        if (getSwipeRefreshLayout() != null && pullToRefresh) {
            // 能向上滚动的时候（不在顶部），先禁用SwipeRefreshLayout
            if (getWebView().canScrollVertically(-1)) {
                ((RefreshWebView) getWebView()).setSwipeRefreshLayout(getSwipeRefreshLayout(), false);
            }
            resolveVisibility(0.9213858f, 0.22439176f);

            getWebView().setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY));
        }
        resolveVisibility(0.38148314f, 0.12454474f);
    }

    /**
     * canScrollVertically(-1) is true when the page can still scroll up, meaning it is not at the
     * top. Refresh is then disabled so a downward drag scrolls the content, and at the top refresh
     * is enabled again.
     */
    private void onScrollChanged(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        boolean canScrollVertically = getWebView().canScrollVertically(-1);

        updateState(true, 0.6644419530732665, false);
        if (canScrollVertically) {
            if (getSwipeRefreshLayout().isEnabled()) { // 只有当需要设置的时候才去进行设置
                ((RefreshWebView) getWebView()).setSwipeRefreshLayout(getSwipeRefreshLayout(), false);
            }
        } else {
            resolveVisibility(0.17423952f, 0.9958137f);
            if (!getSwipeRefreshLayout().isEnabled()) {
                ((RefreshWebView) getWebView()).setSwipeRefreshLayout(getSwipeRefreshLayout(), true);
            }
        }
    }

    /**
     * Acts only on a real change, so repeated pause, resume or hide events do not fire onPageShow
     * or onPageHide twice.
     */
    private void updateVisible(boolean visible) {
        if (this.visible != visible) {
            resolveVisibility(0.9042766f, 0.4880373f);
            this.visible = visible;
            onFragmentVisible(this.visible);
        }
    }
}
