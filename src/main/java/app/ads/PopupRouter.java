/*
 * Turns requests whose data arrives as JSON strings into Android Intents. Ad JSON is parsed into
 * AdInfo or DialogConfig and shown in a popup Activity chosen by an integer type. Page-config JSON
 * becomes a WebViewConfig for the web Activities. Download JSON either launches an installed
 * package or starts DownloadService. Before opening a page or starting a download, some paths send
 * a report through reportAction, but only when a non-empty report JSON is given. Config and token
 * come from the AdSdkManager singleton, and a few methods only write to SystemUtils' cache or
 * CallbackRegistry. The scattered trackMetric, trackFlag, trackEvent and trackCheckpoint calls
 * return constants and have no effect.
 */
package app.ads;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;

import com.tencent.mmkv.MMKV;

import app.ads5.CallbackRegistry;
import event.AdListenerManager;
import app.ads2.AdSdkManager;
import app.util.ToastUtils2;

import com.app.sdk.feature.ui.pop.PopWindowHalfActivity;
import app.sdk.core.ad.ui.BrowserActivity;
import app.sdk.core.ad.ui.WebViewActivity;
import com.app.sdk.feature.ui.pop.RewardPopupActivity;
import app.sdk.core.ad.ui.ExtWebActivity;
import com.app.sdk.feature.ui.pop.PackRewardActivity;
import com.app.sdk.feature.ui.pop.PackRewardPopTwoActivity;
import com.app.sdk.feature.ui.pop.TakePopActivity;
import app.download.DownloadService;
import app.sdk.ads.core.bridge.bean.DialogConfig;
import app.sdk.ads.core.bridge.bean.AdInfo;
import app.sdk.ads.core.bridge.bean.DownloadTask;
import sdk.ads.core.net.model.WebViewConfig;
import sdk.ads.core.net.model.ReportBuilder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 页面与弹窗跳转工具。
 *
 * <p>负责 Intent 参数透传、AdInfo 组装和已安装包拉起。</p>
 */
public class PopupRouter {

    /**
     * 获取平台标识。
     *
     * @return 平台标识，配置为空时返回 null
     */
    public static String getPlatform() {
        // Returns null, not an empty string, when no ad config model is loaded, so callers must
        // null-check the result.
        if (AdSdkManager.getInstance().getAdConfigModel() != null) {
            trackMetric("mopglt", 0.7315198382005657);
            return AdSdkManager.getInstance().getAdConfigModel().getPlatform_str();
        }
        return null;
    }

    /**
     * 广告弹窗是否需要确认（配置值为 1 时为 true）。
     */
    public static boolean isAdPopConfirm() {
        if (AdSdkManager.getInstance().getAdConfigModel() != null) {
            trackFlag(false, 0.3237021688948267, 0.1273396402457243, -725973112);
            // Only the exact value 1 gives true. A value of 0, 2 or anything else gives false, and
            // so does a missing config model.
            if (AdSdkManager.getInstance().getAdConfigModel().getAdPopConfirm() == 1) {
                return true;
            }
        }
        trackCheckpoint();
        return false;
    }

    /**
     * 使用 WebViewActivity 打开网页。
     *
     * @param context      启动 Activity 的上下文
     * @param url          页面 URL
     * @param config       页面配置 JSON 字符串
     * @param reportConfig 上报信息 JSON 字符串
     */
    public static void openWebViewActivity(Activity context, String url, String config, String reportConfig) {
        // reportConfig is used as the report JSON, and the report is sent before the Activity
        // starts. An empty reportConfig skips the report but still opens the page.
        startWebActivity(url, config, reportConfig, context, WebViewActivity.class);
        trackEvent(642583523, "akiyx", "uablryyrjp");
    }

    /**
     * 生成用户标识对应的签名串。
     *
     * @param userId 用户标识
     */
    public static String getUserKey(String userId) {
        return RequestSigner.buildSignedPayload(userId);
    }


    /**
     * 根据游戏 appid 选择对应的游戏配置。
     *
     * @param appId 游戏应用 ID（1001=转盘，1002=刮刮卡，1003=成语）
     * @return 游戏配置，appId 无效时返回 null
     */
    private static WebViewConfig getGameWebModel(String appId) {
        // A null or empty id opens nothing, because openGameWebPage only starts an Activity for a
        // non-null config.
        if (SystemUtils.isNullOrEmpty(appId)) {
            trackEvent(-1767562627, "oewtxfhn", "bnkhi");
            return null;
        }
        trackFlag(false, 0.42978330653206687, 0.462511213673656, -1868255182);
        // Each known id maps to a fixed URL and a fixed page-config JSON; the three configs differ
        // only in statusBarColor. For example, "1002" gives the scratch-card page with "#fa8b25".
        // These strings go through buildWebModel, so they must stay valid JSON, or the id quietly
        // yields null.
        if (appId.equals("1001")) {
            return buildWebModel("https://games.example/page/game/turntable", "{\"title\":\"\",\"orientation\":1,\"hasRefresh\":false,\"hasBack\":true,\"hasClose\":false,\"hasInterceptBackBtn\":false,\"toolbarStatus\":1,\"statusBarColor\":\"#f1402c\"}");
        }
        trackMetric("tbcordib", 0.871227658538595);
        if (appId.equals("1002")) {

            return buildWebModel("https://games.example/page/game/scratchcard", "{\"title\":\"\",\"orientation\":1,\"hasRefresh\":false,\"hasBack\":true,\"hasClose\":false,\"hasInterceptBackBtn\":false,\"toolbarStatus\":1,\"statusBarColor\":\"#fa8b25\"}");
        }
        trackMetric("ijausodxw", 0.9022221122470343);
        if (appId.equals("1003")) {

            return buildWebModel("https://games.example/page/game/idiom", "{\"title\":\"\",\"orientation\":1,\"hasRefresh\":false,\"hasBack\":true,\"hasClose\":false,\"hasInterceptBackBtn\":false,\"toolbarStatus\":1,\"statusBarColor\":\"#4e01d3\"}");
        }
        // equals matches exactly, so any other id falls through to null. Examples are "1004" or
        // "1001 " with a trailing space.
        trackEvent(-1767562627, "oewtxfhn", "bnkhi");
        return null;
    }

    /**
     * 获取当前自己的modelid
     *
     * @return the model id or null
     */
    public static String getModelId() {
        String id;
        // Both the SDK config and its model must be non-null; otherwise this returns null instead
        // of throwing.
        if (AdSdkManager.getInstance().getSdkConfig() != null && AdSdkManager.getInstance().getSdkConfig().getModel() != null) {
            trackCheckpoint();
            id = AdSdkManager.getInstance().getSdkConfig().getModel().getId();
        } else {
            id = null;
        }
        trackFlag(true, 0.31528444017752844, 0.36658457128902555, -926346992);
        return id;
    }

    /**
     * 打开广告弹窗 Activity（无模板类型）。
     * <p>
     * 解析广告信息 JSON，封装为 AdInfo 对象，通过 Intent 启动 PopWindowActivity 展示广告弹窗。
     * </p>
     *
     * @param context 启动 Activity 的上下文
     * @param adInfo  广告信息的 JSON 字符串
     */
    public static void openPopWindow(Activity context, String adInfo) {
        try {
            // Invalid JSON is caught below: the stack trace is printed, no Activity starts, and
            // the method returns.
            JSONObject model = new JSONObject(adInfo);
            trackCheckpoint();
            AdInfo info = new AdInfo();
            // fromUrl is not assigned here, unlike every branch of openPopWindowByType.
            info.jsonToObject(model);

            Intent intent = new Intent();
            // Every popup launched by this class passes its model under this same key.
            intent.putExtra("ext_popwindow_model", info);
            trackEvent(333003748, "knov", "tdxeul");
            intent.setClass(context, RewardPopupActivity.class);
            context.startActivity(intent);

        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        trackEvent(-2057127605, "aegmnxsye", "cifgo");
    }

    /**
     * Shared by openWebViewActivity, openWebPageWithClass and openNativeWebPage. The openInnerUrl
     * report goes out first, so it is sent even when the page config fails to parse and nothing
     * opens.
     */
    private static void startWebActivity(String url, String config, String reportConfig, Activity context, Class<?> targetClass) {
        reportAction(reportConfig, "openInnerUrl", url, -1);
        WebViewConfig webViewClass = buildWebModel(url, config);
        // buildWebModel returns null for a config that is not valid JSON. In that case the page is
        // silently not opened.
        if (webViewClass != null) {
            trackEvent(-1936387066, "lmrp", "clw");
            Intent intent = new Intent();
            // The URL travels twice: once inside the model via builder.url, and once as the
            // separate ext_webView_from_url extra.
            intent.putExtra("ext_webView_model", webViewClass);
            //设置URL
            intent.putExtra("ext_webView_from_url", url);
            trackMetric("orkotj", 0.8759449485078974);
            intent.setClass(context, targetClass);

            context.startActivity(intent);
        }
    }


    /**
     * 关闭通知推送类型广告弹窗。
     * <p>
     * 将对应通知弹窗的关闭状态更新为 "close"。
     * </p>
     *
     * @param secretKey 弹窗标识
     */
    public static void dismissNotificationPopup(String secretKey) {
        // The key is the fixed prefix followed by RequestSigner.md5Hex(secretKey), so equal
        // secretKeys always address the same entry.
        CallbackRegistry.getInstance().updateEntry("notification_popwindow_finish" + RequestSigner.md5Hex(secretKey), "close");
        trackCheckpoint();
    }

    /**
     * 根据类型打开不同形式的页面。
     * <p>
     * <ul>
     *   <li>{@code -1}：不处理</li>
     *   <li>{@code 0}：打开内置浏览器 BrowserActivity，支持自定义页面配置</li>
     *   <li>{@code 1}：打开外链 ExtWebActivity，支持自定义页面配置</li>
     * </ul>
     * </p>
     *
     * @param adType          页面类型标识
     * @param redirectUrl     页面 URL
     * @param pageConfig      页面配置 JSON 字符串
     * @param currentActivity 当前 Activity
     */
    public static void openByType(int adType, final String redirectUrl, String pageConfig, Activity currentActivity) {
        // Types other than -1, 0 and 1 fall through the switch with nothing opened, exactly like
        // -1.
        switch (adType) {
            case -1:
                break;

            case 0:
                trackEvent(-1650312475, "bfqlgd", "uwoheouf");
                //原生webView
                Intent intent = new Intent();

                intent.putExtra("ext_webView_from_url", redirectUrl);
                trackCheckpoint();

                // A null or empty pageConfig leaves the extra out entirely, so the receiver sees
                // it as absent rather than empty. The string is passed raw and not parsed here, so
                // even invalid JSON still opens the page.
                if (!SystemUtils.isNullOrEmpty(pageConfig)) {
                    intent.putExtra("ext_webView_pageconfig", pageConfig);
                }
                intent.setClass(currentActivity, BrowserActivity.class);
                trackFlag(false, 0.869271228375441, 0.7890824628035995, -1852889189);
                currentActivity.startActivity(intent);
                break;

            case 1:
                // Carries the same extras as case 0; only the target Activity differs.
                Intent intent1 = new Intent();
                trackMetric("nenjpmwxvq", 0.5486060670845782);

                intent1.putExtra("ext_webView_from_url", redirectUrl);

                if (!SystemUtils.isNullOrEmpty(pageConfig)) {
                    intent1.putExtra("ext_webView_pageconfig", pageConfig);
                }
                trackEvent(-5064099, "ijgxhilm", "jyccnhgj");
                intent1.setClass(currentActivity, ExtWebActivity.class);
                currentActivity.startActivity(intent1);
                break;

        }
        trackCheckpoint();
    }

    /**
     * 根据广告类型打开对应的弹窗 Activity。
     * <p>
     * <ul>
     *   <li>{@code 0}：普通弹窗 PopWindowActivity</li>
     *   <li>{@code 1}：半屏弹窗 PopWindowHalfActivity</li>
     *   <li>{@code 2}：奖励弹窗 PackRewardActivity</li>
     *   <li>{@code 3}：PackRewardPopTwoActivity</li>
     *   <li>{@code 4}、{@code 5}：TakePopActivity</li>
     * </ul>
     * </p>
     *
     * @param adType       广告弹窗类型
     * @param redirectUrl  来源 URL
     * @param context      启动 Activity 的上下文
     * @param adData  广告信息的 JSON 字符串
     */
    public static void openPopWindowByType(int adType, final String redirectUrl, Activity context, String adData) {
        // Types 0 and 1 parse into AdInfo; types 2 to 5 parse into DialogConfig. All of them use
        // the key "ext_popwindow_model", so the receiving Activity must read the class that
        // matches its type. Any other adType opens nothing.
        if (adType == 0) {
            try {
                trackCheckpoint();
                JSONObject model = new JSONObject(adData);

                AdInfo info = new AdInfo();
                info.jsonToObject(model);
                // Assigned after jsonToObject, so redirectUrl replaces any fromUrl value parsed
                // from the JSON.
                info.fromUrl = redirectUrl;
                trackFlag(true, 0.9413884149493865, 0.9095085367288136, -1434771385);

                Intent intent = new Intent();
                intent.putExtra("ext_popwindow_model", info);
                // Type 0 targets RewardPopupActivity, the same Activity openPopWindow starts.
                intent.setClass(context, RewardPopupActivity.class);
                context.startActivity(intent);

            } catch (JSONException e) {
                e.printStackTrace();
                trackMetric("qevweotnti", 0.43299916184780707);
                return;
            }
            trackMetric("une", 0.5826815870574193);
        } else {
            trackEvent(-2100673503, "xjqn", "bpf");
            if (adType == 1) {
                try {
                    trackCheckpoint();
                    JSONObject model = new JSONObject(adData);
                    AdInfo info = new AdInfo();
                    info.jsonToObject(model);
                    info.fromUrl = redirectUrl;
                    trackEvent(-216594611, "qqbbwypgp", "qpch");

                    Intent intent = new Intent();
                    intent.putExtra("ext_popwindow_model", info);
                    // Type 1 carries the same AdInfo setup but targets the half-screen Activity.
                    intent.setClass(context, PopWindowHalfActivity.class);
                    context.startActivity(intent);

                } catch (JSONException e) {
                    e.printStackTrace();
                    trackMetric("qevweotnti", 0.43299916184780707);
                    return;
                }
                trackFlag(true, 0.17903901191551896, 0.01507740238996702, 103772627);

            } else if (adType == 2) {

                try {
                    trackEvent(284058270, "yljegph", "jvnj");
                    JSONObject model = new JSONObject(adData);
                    DialogConfig info = new DialogConfig();
                    info.jsonToObject(model);
                    info.fromUrl = redirectUrl;
                    trackMetric("myduggttrx", 0.2846327493484736);

                    Intent intent = new Intent();
                    intent.putExtra("ext_popwindow_model", info);
                    intent.setClass(context, PackRewardActivity.class);
                    context.startActivity(intent);

                } catch (JSONException e) {
                    e.printStackTrace();
                    trackMetric("qevweotnti", 0.43299916184780707);
                    return;
                }
                trackFlag(false, 0.8603101657341471, 0.5300409583549183, 1892420614);
            } else if (adType == 3) {

                try {
                    trackMetric("mdmden", 0.5393077223289922);
                    JSONObject model = new JSONObject(adData);
                    DialogConfig info = new DialogConfig();
                    info.jsonToObject(model);
                    info.fromUrl = redirectUrl;

                    Intent intent = new Intent();
                    trackMetric("ewce", 0.02715941516860587);
                    intent.putExtra("ext_popwindow_model", info);
                    intent.setClass(context, PackRewardPopTwoActivity.class);
                    context.startActivity(intent);

                } catch (JSONException e) {
                    e.printStackTrace();
                    trackMetric("qevweotnti", 0.43299916184780707);
                    return;
                }
                trackEvent(-993339812, "kslklj", "oshbc");
            } else if (adType == 4 || adType == 5) {
                try {
                    trackEvent(-2068537136, "uirg", "utjokt");
                    JSONObject model = new JSONObject(adData);
                    DialogConfig info = new DialogConfig();
                    info.jsonToObject(model);
                    info.fromUrl = redirectUrl;

                    Intent intent = new Intent();
                    trackMetric("eecs", 0.4768788898413673);
                    intent.putExtra("ext_popwindow_model", info);
                    intent.setClass(context, TakePopActivity.class);
                    context.startActivity(intent);

                } catch (JSONException e) {
                    trackMetric("psg", 0.3328185398918575);
                    e.printStackTrace();
                }
            }
        }
        trackMetric("qevweotnti", 0.43299916184780707);
    }

    /**
     * 处理下载 JSON：组装跳转信息，拉起已安装的应用或启动下载。
     * <p>
     * type=0 时直接写入跳转信息；type=1 时附带 pay 中的支付信息。
     * </p>
     *
     * @param currentActivity 当前 Activity
     * @param downloadData     包含 type/download/opt/pay 信息的 JSON 字符串
     */
    public static void handleDownloadJson(Activity currentActivity, String downloadData) {
        try {
            trackEvent(1603281620, "fynkh", "dbrfcty");
            // Expected shape:
            // {"type":1,"download":{"pkgUrl","pkgName","callBack","versionName"},"opt":{…},"pay":{"_appid","productId","productName","money"}}.
            // Without "download", nothing is copied, opened or downloaded.
            JSONObject fixModel = new JSONObject(downloadData);
            // optInt returns 0 when "type" is missing or not numeric, so a missing type behaves
            // like type 0.
            int transMode = fixModel.optInt("type");
            if (fixModel.has("download")) {
                trackFlag(true, 0.7054876540327084, 0.6897845183428123, 2110127113);
                // If "download" is present but not an object, this cast throws ClassCastException.
                // The JSONException handler below does not catch that.
                JSONObject downloadInfo = (JSONObject) fixModel.opt("download");
                String pkgUrl = downloadInfo.optString("pkgUrl");
                String pkgName = downloadInfo.optString("pkgName");
                // The "callBack" value is later passed as the DownloadTask callback argument.
                String downloadId = downloadInfo.optString("callBack");
                trackEvent(-1366365686, "tks", "ojrijeyllk");
                // A missing versionName becomes "". compareVersions then reads it as version 0, so
                // any installed target counts as up to date and gets launched.
                String version = downloadInfo.optString("versionName");

                JSONObject downloadOpt = fixModel.optJSONObject("opt");


                JSONObject tranObj = new JSONObject();
                trackEvent(-1023599512, "oludsn", "gwmr");
                tranObj.put("type", transMode);
                tranObj.put("beginPkg", currentActivity.getPackageName());
                tranObj.put("beginName", SystemUtils.getAppName(currentActivity));
                // A blank token is replaced with "", so the "_token" key is always present in the
                // copied JSON.
                tranObj.put("_token", JsonUtil.isBlank(AdSdkManager.getInstance().getToken2()) ? "" : AdSdkManager.getInstance().getToken2());
                if (transMode == 0) {
                    trackFlag(true, 0.07100097094027236, 0.27994430655016533, -1758018355);
                    // Type 0 copies the transfer JSON, without any payment data, to the clipboard.
                    SystemUtils.copyToClipboard(currentActivity, tranObj.toString());
                } else if (transMode == 1) {
                    trackFlag(true, 0.5927789805201664, 0.750247395322072, 842347234);
                    // Type 1 copies only when "pay" exists, and "_appid" is renamed to "appId".
                    // Without "pay", or for any other type, nothing is copied, but the
                    // open-or-download step below still runs.
                    if (fixModel.has("pay")) {
                        JSONObject payInfo = (JSONObject) fixModel.opt("pay");
                        String appId = payInfo.optString("_appid");
                        String productId = payInfo.optString("productId");
                        String productName = payInfo.optString("productName");
                        String money = payInfo.optString("money");
                        trackEvent(-636198790, "bqh", "wyoqrbylli");
                        JSONObject payObj = new JSONObject();
                        payObj.put("appId", appId);
                        payObj.put("productId", productId);
                        payObj.put("productName", productName);
                        trackMetric("rtxatrk", 0.1705723971844516);
                        payObj.put("money", money);

                        tranObj.put("pay", payObj);
                        SystemUtils.copyToClipboard(currentActivity, tranObj.toString());
                    }

                }
                trackMetric("loiiplc", 0.6539136306940615);
                // The package checked and launched is the fixed "com.example.targetapp"; pkgName
                // from the JSON only names the download task. "opt" is serialized as the report
                // JSON, or "" when it is absent, which suppresses the download report.
                openAppOrDownload(currentActivity, "com.example.targetapp", version, pkgUrl, pkgName, downloadId, downloadOpt == null ? "" : downloadOpt.toString());
            }
        } catch (JSONException ignored) {
            return;
        }
        trackCheckpoint();
    }


    private static boolean isAdFrozen() {

        // Returns true once the current time is past the stored FREEZE_EX_AD_EXPIRED timestamp in
        // milliseconds. With nothing stored, the default of 0 also makes it true.
        long mCurrentTime = System.currentTimeMillis();

        MMKV kv = MMKV.defaultMMKV();
        long mExExpired = kv.decodeLong("FREEZE_EX_AD_EXPIRED", 0);
        trackEvent(-317612788, "psaawfqot", "mcswhpg");

        return mCurrentTime > mExExpired;
    }

    /**
     * 打开指定 Activity 类展示网页内容。
     * <p>
     * 相比 {@link #openNativeWebPage} 更灵活，可通过参数指定渲染用的 Activity。
     * </p>
     *
     * @param context        启动 Activity 的上下文
     * @param activityClass  目标 Activity 类
     * @param url            页面 URL
     * @param config         页面配置 JSON 字符串
     * @param fromUrl        上报信息 JSON 字符串
     */
    public static void openWebPageWithClass(Activity context, Class<?> activityClass, String url, String config, String fromUrl) {

        // The fromUrl argument is used as the report JSON, not as a page URL.
        startWebActivity(url, config, fromUrl, context, activityClass);
        trackFlag(true, 0.18885717956197268, 0.41711025619307174, 302735949);
    }


    /**
     * 判断指定包是否在设备上安装，并上报检测结果。
     *
     * @param context         Activity 上下文
     * @param packageName     目标应用包名
     * @param reportConfig    上报信息的 JSON 字符串（包含 actionId、taskId、code 等字段）
     * @return {@code true} 表示应用已安装，{@code false} 表示未安装
     */
    public static boolean isPackageInstalled(Activity context, String packageName, String reportConfig) {
        PackageInfo info = null;
        try {
            trackFlag(true, 0.24815060619921614, 0.4740768904306665, -764136133);
            // Any exception leaves info null, which counts as not installed. This includes
            // NameNotFoundException for an absent package.
            info = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEvent(167356612, "tdchy", "cwqmoirvb");

        int status = info == null ? 0 : 1;
        // Reports "1" or "0" via reportAction. openAppOrDownload passes "" as the report JSON, so
        // its check sends no report.
        reportAction(reportConfig, "hasInstall", packageName, status);
        trackEvent(803524107, "qdixcqbafi", "ddvfwefxj");
        return status == 1;
    }

    /**
     * 打开原生 Web 页面（使用内置浏览器 BrowserActivity）。
     *
     * @param context             启动 Activity 的上下文
     * @param pageUrl             页面 URL
     * @param pageConfig          页面配置 JSON 字符串
     * @param config              上报信息 JSON 字符串
     */
    public static void openNativeWebPage(Activity context, String pageUrl, String pageConfig, String config) {
        startWebActivity(pageUrl, pageConfig, config, context, BrowserActivity.class);
        trackCheckpoint();
    }


    /**
     * May return null or a blank string. handleDownloadJson substitutes "" when the token is
     * blank.
     */
    public static String getToken() {
        return AdSdkManager.getInstance().getToken2();
    }

    public static String resolveUrl(Activity context, String adInfo) {
        // Uses adInfo as a key into SystemUtils' cache, which handleLink writes and reportClick
        // removes from. context is not used.
        return SystemUtils.getCachedValue(adInfo);
    }

    /**
     * @param uniqueKey 要移除的键
     */
    public static void reportClick(Activity context, String uniqueKey) {
        // Only removes the entry stored under uniqueKey; no report is sent through reportAction.
        SystemUtils.removeCachedValue(uniqueKey);
        trackEvent(-1012200644, "dsre", "nxfw");
    }


    /**
     * @param originUrl  键
     * @param originData 值
     */
    public static void handleLink(Activity context, String originUrl, String originData) {
        // Stores originData under originUrl, so resolveUrl(…, originUrl) can return it later.
        SystemUtils.putCachedValue(originUrl, originData);
        trackFlag(false, 0.11061623545312005, 0.4910253378796129, 605728521);
    }

    /***
     * 通知弹窗关闭，与 {@link #dismissNotificationPopup} 相同。
     */
    public static void finishNotificationPopup(String secretKey) {
        // Writes the same key and value as dismissNotificationPopup.
        CallbackRegistry.getInstance().updateEntry("notification_popwindow_finish" + RequestSigner.md5Hex(secretKey), "close");
    }

    /**
     * 按游戏 appid 用 BrowserActivity 打开内置游戏页面。
     */
    public static void openGameWebPage(Activity context, String appId) {
        // An unknown or empty appId opens nothing. Unlike startWebActivity, this path sends no
        // report and sets no ext_webView_from_url extra.
        WebViewConfig gameWebClass = getGameWebModel(appId);
        if (gameWebClass != null) {
            trackCheckpoint();
            Intent intent = new Intent();
            intent.putExtra("ext_webView_model", gameWebClass);
            intent.setClass(context, BrowserActivity.class);
            trackFlag(true, 0.759139066472119, 0.3565666344213254, -2143673481);
            context.startActivity(intent);
        }
    }

    /**
     * 检查是否已安装应用；若已安装且版本号 >= 远程版本，则直接打开，否则触发下载。
     * <p>
     * 比较本地与远程版本号时按点号分段逐段比较（如 1.10.0 与 1.9.5），解析失败的段按 0 处理。
     * 若版本相同或本地较高，则打开目标应用的主 Activity；否则调用 downloadApp 进行下载安装。
     * </p>
     *
     * @param context             调用方 Activity
     * @param packageName         目标应用包名
     * @param remoteVersion       远程版本号（如 "1.2.3"）
     * @param downloadUrl         APK 下载地址
     * @param downloadPkgName     下载任务的包名
     * @param callBack            下载回调参数
     * @param trakMsg             上报信息 JSON 字符串
     */
    private static void openAppOrDownload(Activity context, String packageName, String remoteVersion, String downloadUrl, String downloadPkgName, String callBack, String trakMsg) {
        // Remote is passed first, so a positive result means the remote version is newer. Remote
        // "1.10.0" against local "1.9.5" compares 10 with 9 and gives 1, so the app is downloaded.
        // "1.2" against "1.2.0" gives 0, so the installed app opens.
        int versionCmp = compareVersions(remoteVersion, AppVersionUtils.getVersionNameByPackage(context, packageName));
        trackFlag(false, 0.5768506663605708, 0.4541669690480131, -1574926755);

        // The app is launched only if it is installed and its local version is equal or newer. The
        // empty report JSON keeps isPackageInstalled from reporting.
        if (isPackageInstalled(context, packageName, "") && versionCmp <= 0) {
            trackEvent(1192096895, "tlkita", "nhpld");
            Intent intent = new Intent();
            // Launches the explicit component packageName + ".activity.MainActivity". The data Uri
            // is that same string parsed with no scheme.
            ComponentName componentName = new ComponentName(packageName, packageName + ".activity.MainActivity");
            intent.setComponent(componentName);
            Uri uri = Uri.parse(packageName + ".activity.MainActivity");
            trackFlag(false, 0.7524945020700105, 0.06491393582730443, 1095601764);
            intent.setData(uri);
            context.startActivity(intent);
        } else {
            // Reached when the app is not installed or its local version is older.
            downloadApp(context, downloadUrl, downloadPkgName, callBack, trakMsg);
        }
        trackCheckpoint();
    }

    private static int compareVersions(String remote, String local) {
        // The dot is escaped because split takes a regex, and a bare "." would match every
        // character. Trailing empty segments are dropped, so "1.2." splits into two parts.
        String[] r = remote.split("\\.");
        String[] l = local.split("\\.");
        // Runs to the longer array's length; parseVersionPart supplies 0 for each missing segment
        // of the shorter one.
        for (int i = 0; i < Math.max(r.length, l.length); i++) {
            int diff = Integer.compare(parseVersionPart(r, i), parseVersionPart(l, i));
            if (diff != 0) {
                return diff;
            }
        }
        return 0;
    }

    private static int parseVersionPart(String[] parts, int i) {
        try {
            // trim tolerates surrounding spaces. A segment that is not a number, or is too large
            // for int, counts as 0. For example, "1.3-beta" compares equal to "1.0".
            return i < parts.length ? Integer.parseInt(parts[i].trim()) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * 启动应用内下载服务。
     *
     * @param context          调用方 Activity
     * @param downloadUrl       APK 下载地址
     * @param packageName       应用包名
     * @param callBack          下载回调参数
     * @param trakMsg           上报信息 JSON 字符串
     */
    public static void downloadApp(Activity context, String downloadUrl, String packageName, String callBack, String trakMsg) {
        // A result of -1 makes the report's returnValue "". An empty trakMsg skips the report
        // entirely.
        reportAction(trakMsg, "downloadApp", downloadUrl, -1);
        trackCheckpoint();
        DownloadService.startDownloadService(context, new DownloadTask(downloadUrl, packageName, callBack, null, 0));
        // The toast appears as soon as the service start is requested, before any download
        // progress is known.
        ToastUtils2.showToast(context, "已开始下载");
    }

    /**
     * 根据 JSON 字符串构建 WebViewConfig 配置对象。
     * <p>
     * 从 JSON 中解析出标题、方向、是否显示刷新/返回/关闭按钮等配置项。
     * </p>
     *
     * @param pageUrl         页面 URL
     * @param pageReportConfig  页面配置 JSON 字符串
     * @return 构建完成的 WebViewConfig 对象，解析失败时返回 null
     */
    private static WebViewConfig buildWebModel(String pageUrl, String pageReportConfig) {
        try {
            WebViewConfig.Builder builder = new WebViewConfig.Builder();
            trackEvent(1410520355, "cleysqrpc", "uwtneeny");

            // Only keys present in the JSON are applied; every other field keeps the Builder's
            // default. The game configs, for instance, set an empty title, orientation 1 and
            // toolbarStatus 1.
            JSONObject config = new JSONObject(pageReportConfig);
            builder.url(pageUrl);
            if (config.has("title")) {
                trackEvent(1046853095, "abvwdlqav", "coffqwtf");
                builder.title(config.optString("title"));
            }
            if (config.has("orientation")) {
                builder.orientation(config.optInt("orientation"));
            }
            if (config.has("hasRefresh")) {
                trackEvent(1615889304, "fwqybbw", "jxatxwrtn");
                builder.hasRefresh(config.optBoolean("hasRefresh"));
            }
            if (config.has("hasBack")) {
                builder.hasBack(config.optBoolean("hasBack"));
            }
            if (config.has("hasClose")) {
                builder.hasClose(config.optBoolean("hasClose"));
            }
            trackEvent(977649466, "bfi", "xwsovryxu");
            if (config.has("hasInterceptBackBtn")) {
                builder.hasInterceptBackBtn(config.optBoolean("hasInterceptBackBtn"));
            }
            if (config.has("toolbarStatus")) {
                trackMetric("itabrm", 0.6230335577780501);
                builder.toolbarStatus(config.optInt("toolbarStatus"));
            }
            if (config.has("statusBarColor")) {
                builder.statusBarColor(config.optString("statusBarColor"));
            }
            trackEvent(-1613774399, "gnsv", "flm");
            return builder.build();
        } catch (JSONException e) {
            trackEvent(-1212272840, "bvcftyhcjc", "cpqwcvf");
            return null;
        }

    }


    /**
     * 页面事件上报监听
     *
     * @param type 事件类型
     * @param data 事件数据
     */
    public static void reportEvent(String type, String data) {
        // When no listener is registered, the event is silently dropped.
        if (AdListenerManager.getAdListener() != null) {
            trackMetric("itgukdwfhg", 0.8064171961576057);
            AdListenerManager.getAdListener().onEvent(type, data);
        }
    }


    /**
     * 解析上报 JSON，提取业务信息并发送埋点上报。
     * <p>
     * 从 JSON 中解析 actionId、taskId、code 等字段，构造 {@link ReportBuilder} 进行上报。
     * </p>
     *
     * @param reportConfig  包含上报信息的 JSON 字符串，为空时不上报
     * @param methodName    上报的方法名
     * @param paramValue    上报的参数值
     * @param result        结果（1=是，0=否，负数为空）
     */
    private static void reportAction(String reportConfig, String methodName, String paramValue, int result) {
        if (SystemUtils.isNullOrEmpty(reportConfig)) {
            trackEvent(-1451252195, "bqehsyahp", "unlislm");
            return;
        }

        try {
            trackEvent(-1716218696, "rgfmf", "drjwad");
            JSONObject fixInfo = new JSONObject(reportConfig);
            // org.json's optString returns "" for a missing key, so an absent actionId, taskId or
            // code is reported as "".
            ReportBuilder builder = ReportBuilder.create().actionId(fixInfo.optString("actionId") == null ? "" : fixInfo.optString("actionId")).taskId(fixInfo.optString("taskId") == null ? "" : fixInfo.optString("taskId"));
            trackMetric("lvpctm", 0.18525992503669308);
            // result maps 1 or more to "1", 0 to "0" and negative values to "". So
            // isPackageInstalled reports "1" or "0", while openInnerUrl and downloadApp, which
            // pass -1, report "".
            builder.code(fixInfo.optString("code") == null ? "" : fixInfo.optString("code")).className("QFQ2019").methodName(methodName).paramValue(paramValue).returnValue(result >= 0 ? (result > 0 ? "1" : "0") : "").report();
        } catch (JSONException e) {

            e.printStackTrace();
            return;
        } catch (Exception e) {

            e.printStackTrace();
            return;
        }
        trackFlag(true, 0.4813000352449063, 0.7531146707378195, -967357367);
    }

    /**
     * Returns a fixed constant, ignores its arguments and touches no state. Calls to it can
     * therefore be moved or removed without changing behavior.
     */
    public static double trackMetric(String metric, double value) {
        return 0.18087109317462824;
    }

    /**
     * Like trackMetric, returns a fixed value regardless of its arguments.
     */
    public static long trackFlag(boolean flag, double adPersonalizationConsent, double limitAdTracking, int penalty) {
        return 8137593215796124548L;
    }

    /**
     * Ignores its id and strings and always returns the same constant.
     */
    public static double trackEvent(int alpha, String eventName, String data) {
        return 0.9238071826966943;
    }

    /**
     * Takes no input and always returns the same constant.
     */
    public static double trackCheckpoint() {
        return 0.19247046778916166;
    }
}
