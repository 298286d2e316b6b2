/*
 * Opens the app's screens, most of them web pages served from the web base URL in ApiUrls. Most
 * entry points build a page configuration as nested maps for the toolbar, status bar and buttons,
 * serialise it to JSON with QfqStringUtil, and pass it with a relative path to openPage. openPage
 * prefixes the base URL unless the path starts with "http", then hands off to AdHelper.openPage.
 * Several paths append a query carrying version name, channel and app ID from LoginSdkManager,
 * some with a millisecond timestamp. openPrivacyPolicy and startWebPage can instead start an
 * activity directly, passing the URL and config as extras.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;

import java.util.HashMap;
import java.util.Map;

import app.ads2.AdSdkManager;
import app.ads3.AdHelper;
import app.context.ApiUrls;
import app.settings.LoginSdkManager;
import app.webview.PolicyDeleteActivity;
import app.dialer.core.ActivityNavigator2;
import app.webview2.WebPageConfig;

import vch.qqf.common.utils.QfqStringUtil;

public class PageRouter {

    /**
     * Uses page flag 1 with no config, as do openAbout, openPrivacyProtocol and openProtocol.
     * Every call here that passes a config uses flag 0.
     */
    public static void openRaiseHome(Activity context) {
        // Like the other paths this one has no leading "/", as it is joined to the base URL.
        openPage(context,1,"raise/home",null);
    }

    public static void openAbout(Activity activity) {
        openPage(activity, 1, "page/help/about", null);
    }


    /**
     * The outer key is the all-lowercase "statusbar", while the inner flag is camel-case
     * "isPenetrable". Any existing "statusbar" entry is replaced.
     */
    public static void putStatusBar(Map<String, Object> pageConfig, boolean isPenetrable) {
        Map<String, Object> statusBar = new HashMap();
        statusBar.put("isPenetrable", isPenetrable);
        pageConfig.put("statusbar", statusBar);
    }

    /**
     * The common query has no timestamp. For example, version 1.2.0, channel c1 and app ID a1 give
     * "page/account/cashout?_av=1.2.0&_ch=c1&_appid=a1", which openPage then prefixes with the
     * base URL.
     */
    public static void openCashout(Activity activity) {
        Map map = new HashMap<>();
        putToolbar(map, "#ee4235", "提现");
        putStatusBar(map, false);
        putButtonInfo(map, true, true, true, false, false);

        String cashoutUrl = "page/account/cashout" + buildCommonQuery(activity);
        openPage(activity, 0, cashoutUrl, QfqStringUtil.toJson(map));
    }

    /**
     * Every caller here passes the top-level page config as the first map. The five flags are
     * nested under its "buttonInfo" key.
     */
    public static void putButtonInfo(Map<String, Object> statusBar, boolean hasRefresh, boolean hasBack, boolean hasClose, boolean hasInterceptBackBtn, boolean hasPullToRefresh) {
        Map<String, Object> buttonInfo = new HashMap();
        buttonInfo.put("hasRefresh", hasRefresh);
        buttonInfo.put("hasBack", hasBack);
        buttonInfo.put("hasClose", hasClose);
        buttonInfo.put("hasInterceptBackBtn", hasInterceptBackBtn);
        buttonInfo.put("hasPullToRefresh", hasPullToRefresh);
        statusBar.put("buttonInfo", buttonInfo);
    }

    public static void putToolbar(Map<String, Object> pageConfig, String toolbarBgColor, String title) {
        Map<String, Object> toolbar = new HashMap();
        toolbar.put("toolbarBgColor", toolbarBgColor);
        toolbar.put("title", title);
        pageConfig.put("toolbar", toolbar);
    }

    /**
     * Returns silently on a null activity or an empty path. The prefix test also passes "https"
     * URLs, but any other scheme, such as "file:", gets the base URL prepended.
     */
    public static void openPage(Activity activity, int pageFlag, String urlOrPage, String pageConfig) {
        if (activity == null || TextUtils.isEmpty(urlOrPage)) {
            return;
        }
        if (!urlOrPage.startsWith("http")){
            urlOrPage = ApiUrls.getWebBaseUrl() + urlOrPage;
        }

        AdHelper.openPage(pageFlag, urlOrPage, pageConfig, activity);
    }

    /**
     * Sets no toolbar, a penetrable status bar and only the back button. The url may be absolute
     * or relative, since openPage prefixes only non-"http" paths.
     */
    public static void openWebPage(Activity activity, String url) {
        Map<String, Object> pageConfig = new HashMap<>();
        putStatusBar(pageConfig, true);
        putButtonInfo(pageConfig, false, true, false, false, false);

        openPage(activity, 0, url, QfqStringUtil.toJson(pageConfig));
    }

    public static void openSpeedTest(Activity activity) {
        // Goes through startWebPage instead of openPage, so the URL is never prefixed. Whether an
        // activity starts directly or AdHelper opens the page depends on the config's target
        // class.
        WebPageConfig config = new WebPageConfig();
        // The scheme of the base URL is kept as-is. The URL goes in
        // through setTextColor because startWebPage reads getTextColor back as the page URL.
        String url = app.context.ApiUrls.getWeb3Url() + "speedtest";
        startWebPage(activity, config.setTitle("网络测速").setTextColor(url));
    }

    public static void openPrivacyProtocol(Activity activity) {
        // The timestamp query gives the URL a new r value on each call, e.g. "?r=<current
        // millis>&_av=...".
        openPage(activity, 1, "page/help/privacy_protocol" + buildTimestampQuery(activity), null);
    }

    public static void openFeedback(Activity activity) {
        Map<String, Object> pageConfig = new HashMap<>();
        putToolbar(pageConfig, "#24262C", "联系客服");
        putStatusBar(pageConfig, false);
        putButtonInfo(pageConfig, true, true, true, false, false);

        String feedbackUrl = "page/help/feedbacklist";
        openPage(activity, 0, feedbackUrl, QfqStringUtil.toJson(pageConfig));
    }

    /**
     * Repeats openPage's checks and base-URL prefixing, but starts PolicyDeleteActivity itself
     * instead of going through AdHelper.
     */
    public static void openPrivacyPolicy(Activity activity) {
        String url = "page/help/privacy_protocol" + buildTimestampQuery(activity);
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        if (!url.startsWith("http")){
            url = ApiUrls.getWebBaseUrl() + url;
        }


        Map<String, Object> pageConfig = new HashMap<>();
        putToolbar(pageConfig, "#ee4235", "隐私政策");
        putStatusBar(pageConfig, false);
        putButtonInfo(pageConfig, true, true, true, false, false);

        Intent intent = new Intent();
        // Uses the same extra keys as the bundle built in startWebPage.
        intent.putExtra("ext_webView_from_url", url);
        intent.putExtra("ext_webView_pageconfig", QfqStringUtil.toJson(pageConfig));
        intent.setClass(activity, PolicyDeleteActivity.class);
        activity.startActivity(intent);
    }

    public static void openCashoutList(Activity activity) {
        Map<String, Object> pageConfig = new HashMap<>();
        putToolbar(pageConfig, "#ee4235", "提现明细");
        putStatusBar(pageConfig, false);
        putButtonInfo(pageConfig, true, true, true, false, false);

        String cashoutListUrl = "page/account/cashoutlist";
        openPage(activity, 0, cashoutListUrl, QfqStringUtil.toJson(pageConfig));
    }

    /**
     * Builds "?r=<millis>&_av=<version>&_ch=<channel>&_appid=<app id>". Because of the leading
     * "?", it can only be appended to a path that has no query yet.
     */
    private static String buildTimestampQuery(Context context) {
        long timestamp = System.currentTimeMillis();
        return "?r=" + timestamp + "&_av=" + AppInfo.getVersionName(context) +
                "&_ch=" + LoginSdkManager.getInstance().getConfig().getValue() +
                "&_appid=" + LoginSdkManager.getInstance().getConfig().resolveName();
    }

    /**
     * Identical to buildTimestampQuery without r, so repeated calls produce the same URL.
     */
    private static String buildCommonQuery(Context context) {
        String version = AppInfo.getVersionName(context);
        String channel = LoginSdkManager.getInstance().getConfig().getValue();
        String appId = LoginSdkManager.getInstance().getConfig().resolveName();
        return "?_av=" + version + "&_ch=" + channel + "&_appid=" + appId;
    }

    public static void openProtocol(Activity activity) {
        openPage(activity, 1, "page/help/protocol" + buildTimestampQuery(activity), null);
    }

    public static void openWebPageTitled(Activity activity, String url, String title) {
        Map<String, Object> pageConfig = new HashMap<>();
        // A title that QfqStringUtil.isStringEmpty reports as empty becomes an empty toolbar
        // title.
        putToolbar(pageConfig, "#ee4235", QfqStringUtil.isStringEmpty(title) ? "" : title);
        putStatusBar(pageConfig, false);
        putButtonInfo(pageConfig, true, true, true, false, false);

        openPage(activity, 0, url, QfqStringUtil.toJson(pageConfig));
    }

    public static void openProfileBind(Activity activity) {
        Map<String, Object> pageConfig = new HashMap<>();
        putToolbar(pageConfig, "#ee4235", "个人资料");
        putStatusBar(pageConfig, false);
        putButtonInfo(pageConfig, true, true, true, false, false);

        String bindUrl = "page/member/bind";
        openPage(activity, 0, bindUrl, QfqStringUtil.toJson(pageConfig));
    }

    /**
     * The query extends the timestamp query with the component version, a 1 or 0 for whether a
     * marker class is present, the GMMediationAdSdk version and the OAID from AdSdkManager.
     */
    public static void openDebugPage(Activity activity) {
        if (activity == null) return;

        StringBuilder queryBuilder = new StringBuilder(buildTimestampQuery(activity));
        queryBuilder.append("&_component=").append("5.0.8");
        try {
            queryBuilder.append("&_has_daemon=");
            // Only the class's presence is tested. If forName throws, the flag is 0.
            Class.forName("androidx.tool.kit.cp");
            queryBuilder.append("1");
        } catch (Exception e) {
            queryBuilder.append("0");
        }
        queryBuilder.append("&_gmMediationAdSdk=").append(GMMediationAdSdk.getSdkVersion());
        queryBuilder.append("&_oaid=").append(AdSdkManager.getInstance().getOaid());
        // Passes the base URL already joined. When that base URL starts with "http", openPage
        // leaves it unchanged; otherwise the base would be prepended a second time.
        openPage(activity, 0, ApiUrls.getWebBaseUrl() + "page/help/debug" + queryBuilder.toString(), null);
    }

    /**
     * With a target class set, this starts that activity with the URL from getTextColor, the
     * config's toString, and bottomTabName when the subtitle is non-empty. Otherwise it hands off
     * to AdHelper with flag 0, casting context to Activity, so a non-Activity context throws
     * ClassCastException there. No base-URL prefixing happens on either path.
     */
    public static void startWebPage(Context context, WebPageConfig config) {
        if (config.getTargetClass() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("ext_webView_from_url", config.getTextColor());
            bundle.putString("ext_webView_pageconfig", config.toString());
            if (!TextUtils.isEmpty(config.getSubtitle())) {
                bundle.putString("bottomTabName", config.getSubtitle());
            }

            Intent intent = new Intent(context, config.getTargetClass());
            intent.putExtras(bundle);
            ActivityNavigator2.startActivity(context, intent);
            return;
        }
        AdHelper.openPage(0, config.getTextColor(), config.toString(), (Activity) context);
    }
}
