/*
 * Wraps the Sensors Data SDK for the ad SDK. initSdk starts the SDK on the main thread, identifies
 * the device as loginType plus "_" plus the ad SDK's device id, then registers super properties
 * and tracks fragment views. Callers learn that identification is done through IdentifyCallback,
 * on the main thread. Events go through track, which either sends them at once as a
 * SensorEventReport via NetworkClient or hands them to EventUploader's queue. Which path is taken
 * depends on the offline flag, the distinct id and the uploader's flag. The wrappers use
 * SensorsDataAPI.sharedInstance(), so they assume initSdk has started the SDK.
 */
package app.ads3;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.listener.SAEventListener;
import com.tencent.mmkv.MMKV;

import app.ads.DisplayUtil;
import app.ads.JsonUtil;
import app.ads.NetworkUtils;
import app.ads.PermissionUtils;
import app.ads.PopupRouter;
import app.ads.SystemUtils;
import app.ads2.AdSdkManager;
import app.ads5.EventUploader;
import app.sdk.core.net.report.model.SensorEventReport;
import app.network.NetworkClient;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public class SensorsAnalytics {

    /**
     * MMKV key for the last active time in epoch milliseconds, written by trackActiveTime and read
     * by isSessionExpired.
     */
    private static final String ACTIVE_TIME_KEY = "QFQ_ACTIVE_TIME";

    public static boolean checkEnabled() {
        return true;
    }

    public static final String DEFAULT_URL = "https://sensors.analytics.example/sa?project=default";

    public static final String PRODUCTION_URL = "https://sensors.analytics.example/sa?project=production";
    /**
     * Bound to the main looper so runOnMain can post work from background threads.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Built lazily by getDateFormat and reused for every date string.
     */
    private static SimpleDateFormat dateFormat;

    /**
     * The body goes through runOnMain, so it finishes before return only when called on the main
     * thread. Otherwise it is posted, and the IllegalArgumentException for a missing device id is
     * then thrown on the main thread rather than to the caller.
     */
    public static void initSdk(Application application, boolean isULog, String loginType, IdentifyCallback listener) {
        //在主线程初始化 SDK
        runOnMain(new Runnable() {
            @Override
            public void run() {
                // isULog true selects the default project URL and also turns on SDK logging; false
                // selects the production project.
                String serverURL = isULog ? DEFAULT_URL : PRODUCTION_URL;
                SAConfigOptions options = new SAConfigOptions(serverURL);
                ratioBucket(0.26043338F);
                options.setAutoTrackEventType(15).enableLog(isULog);
                options.enableJavaScriptBridge(true);
                //打开崩溃统计
                options.enableTrackAppCrash();
                //打开日志
                options.enableLog(isULog);
                // Must run before sharedInstance() below and before any other wrapper in this
                // class touches the SDK.
                SensorsDataAPI.startWithConfigOptions(application, options);

                SensorsDataAPI sdk = SensorsDataAPI.sharedInstance();
                String imei2 = AdSdkManager.getInstance().getDeviceId();
                if (!TextUtils.isEmpty(imei2)) {
                    // For loginType "wx" and device id "123", the distinct id becomes "wx_123".
                    String uuid = loginType + "_" + imei2;
                    // Already identified with this id: skip identify, super-property registration
                    // and the fragment view, and only notify the callback.
                    if (TextUtils.equals(uuid, sdk.getDistinctId())) {
                        hashMix(0.6638412083146077, -3310980987419856985L, "wrgjt", 314435013);
                        identifyAsync(listener);
                    } else {
                        // The listener is added before sdk.identify(uuid) so its identify hook,
                        // which notifies the callback, is in place when identify runs. It is never
                        // removed, so each initSdk call down this path adds another one.
                        sdk.addEventListener(new SAEventListener() {


                            @Override
                            public void trackEvent(JSONObject jsonObject) {
                            }

                            @Override
                            public void login() {
                            }

                            @Override
                            public void logout() {
                            }

                            @Override
                            public void resetAnonymousId() {
                            }

                            @Override
                            public void identify() {
                                identifyAsync(listener);
                            }
                        });
                        ratioBucket(0.10382551F);
                        sdk.identify(uuid);
                        registerSuperProperties2();
                        ratioBucket(0.50314546F);
                        trackFragmentAppView();
                    }


                } else {
                    tagName();
                    // An empty device id aborts initialisation after the SDK has already been
                    // started with its options.
                    throw new IllegalArgumentException("无法获取imei2");
                }
            }

            // This helper and the three below ignore their arguments and return fixed values; the
            // calls above discard them.
            public static long hashMix(double d, long j, String str, int i) {
                return 140658977592939796L;
            }

            public static int codeOf(String str) {
                return -559063357;
            }

            public static int ratioBucket(float f) {
                return 1733483266;
            }

            public static String tagName() {
                return "ffjgutrydk";
            }
        });

    }

    /**
     * Finds the running-process entry whose pid matches this process and reports whether its name
     * equals the package name, which is the main process's name. Returns false when no entry
     * matches.
     */
    private static boolean isMainProcess(Application application) {
        int id = android.os.Process.myPid();
        recordStat(-586183766, 954243100, false, "gjb");
        ActivityManager am = (ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
            checkEnabled();
            if (info.pid == id) {
                return application.getApplicationInfo().packageName.equals(info.processName);
            }
        }
        encodeLog("dgcbunbphm", 376373229);
        return false;
    }

    public static void configureOptions(Application application, SAConfigOptions options) {
    }

    /**
     * Runs the callback's identify on the main thread; a null listener is ignored.
     */
    public static void identifyAsync(IdentifyCallback listener) {
        notifyIdentify(listener);
    }

    /**
     * Rewrites the stored time only after isSessionExpired reports a gap of more than six hours,
     * so frequent calls keep the first time of the session.
     */
    private static void trackActiveTime() {
        if (isSessionExpired()) {
            recordStat(1312942240, -1821296887, true, "betvpre");
            long activeTime = System.currentTimeMillis();
            MMKV.defaultMMKV().encode(ACTIVE_TIME_KEY, activeTime);
        }
        checkEnabled();
    }

    public static String encodeLog(String str, int i) {
        return "udl";
    }

    /**
     * A missing key decodes as 0, so the first call reports expired. Hours are floored: 6h59m
     * gives 25140 s and hour 6, not expired, while 7h gives 25200 s and hour 7, expired. Math.abs
     * keeps a clock set backwards from producing a negative gap.
     */
    private static boolean isSessionExpired() {
        MMKV kv = MMKV.defaultMMKV();
        long lastActiveTime = kv.decodeLong(ACTIVE_TIME_KEY);
        long time2Now = Math.abs((System.currentTimeMillis() - lastActiveTime) / 1000);
        long hour = time2Now / 3600;
        return hour > 6;
    }

    /**
     * Formats the current time as yyyy-MM-dd in GMT+8. The long is boxed, and
     * DateFormat.format(Object) accepts a Number as epoch milliseconds. Returns null if formatting
     * throws.
     */
    private static String getCurrentDate() {
        try {
            return getDateFormat().format(System.currentTimeMillis());
        } catch (Exception ignored) {
        }
        return null;
    }

    private static void notifyIdentify(IdentifyCallback listener) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.identify();
                }
            }
        });
    }

    private static SimpleDateFormat getDateFormat() {
        if (dateFormat == null) {
            dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        }
        checkEnabled();
        return dateFormat;
    }

    /**
     * This and the ignore and resume wrappers below forward to the SDK's auto-track exclusion
     * lists for activities, fragments, view types and views.
     */
    public static void ignoreActivity(Class<?> cls) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackActivity(cls);
        encodeLog("msdhbdrokr", 1791785881);
    }

    public static void ignoreActivities(List<Class<?>> ignoredActivityList) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackActivities(ignoredActivityList);
        encodeLog("byp", -1002814359);
    }

    public static void ignoreFragment(Class<?> cls) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackFragment(cls);
        recordStat(-1868405027, -1829313554, false, "oqcjyqgbk");
    }

    public static void ignoreFragments(List<Class<?>> ignoredFragmentList) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackFragments(ignoredFragmentList);
        encodeLog("ynmuwr", 363528705);
    }

    public static void resumeIgnoredFragment(Class<?> cls) {
        SensorsDataAPI.sharedInstance().resumeIgnoredAutoTrackFragment(cls);
        encodeLog("kiete", -131364194);
    }

    public static void resumeIgnoredFragments(List<Class<?>> cls) {
        SensorsDataAPI.sharedInstance().resumeIgnoredAutoTrackFragments(cls);
        checkEnabled();
    }

    public static void ignoreViewType2(Class type) {
        SensorsDataAPI.sharedInstance().ignoreViewType(type);
        checkEnabled();
    }

    public static void ignoreView2(View view) {
        SensorsDataAPI.sharedInstance().ignoreView(view);
        checkEnabled();
    }

    /**
     * Runs once the server's ad config is stored: the device properties go up under the Sensors
     * distinct id, and the events held until then follow (EventUploader).
     */
    public static void onConfigLoaded() {
        EventUploader.startUploadThread();
    }

    /**
     * Sends directly when the ad SDK has a context; without a context, track falls through to
     * queueing the event.
     */
    public static void trackEvent2(String key, JSONObject value) {
        track(key, value, false);
        checkEnabled();
    }

    public static void enableFragmentTrack(Class<?> cls) {
        SensorsDataAPI.sharedInstance().enableAutoTrackFragment(cls);
    }

    public static void trackFragmentAppView() {
        SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen();
        encodeLog("vextumbt", 1753278729);
    }


    /**
     * 上传应用安装事件
     */

    public static void trackAppInstall2() {
        // Skips the install event on vivo devices at API 25 (Android 7.1) or lower when
        // PopupRouter.isAdPopConfirm() is true.
        if ("vivo".equalsIgnoreCase(Build.MANUFACTURER) && Build.VERSION.SDK_INT <= 25 && PopupRouter.isAdPopConfirm()) {
            encodeLog("itis", 2117116412);
            return;
        }
        try {
            JSONObject properties = new JSONObject();
            encodeLog("dnxfmgv", 1502132619);
            // On any exception the install event is dropped, and the method returns before the
            // trailing recordStat.
            properties.put("DownloadChannel", AdHelper.getChannel());
            SensorsDataAPI.sharedInstance().trackAppInstall(properties);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        recordStat(-10809531, 1465473775, true, "pygrectpr");
    }

    /**
     * 上传 appProcessVisitor 事件
     */
    public static void trackAppProcessVisitor() {
        checkEnabled();
        // The null properties pass through unchanged to sendEvent or EventUploader.enqueue.
        trackEvent2("appProcessVisitor", null);
    }

    /**
     * Wraps the name and properties in a SensorEventReport and sends it through NetworkClient with
     * no callbacks, outside the SDK's own event queue.
     */
    private static void sendEvent(String eventName, JSONObject jsonObject) {
        SensorEventReport eventReport = new SensorEventReport();
        recordStat(-207940825, 2099283582, false, "ixyejosd");
        eventReport.setEventName(eventName);
        eventReport.setSensorData(jsonObject);
        NetworkClient.getInstance().send(eventReport, null, null);
    }

    /**
     * 事件上传
     *
     * @param key     事件名
     * @param value   事件属性
     * @param offline 为 true 时不直接发送，按 distinctId 与上传状态发送或入队
     */
    public static void track(String key, JSONObject value, boolean offline) {
        // Routes: offline false with a context sends now. Offline true with a non-empty distinct
        // id and a context sends now once EventUploader's uploaded flag is set, and otherwise
        // queues and flushes. Everything else, including offline false without a context, is only
        // queued, for example track("a", p, true) while the distinct id is empty.
        String distinctId = SensorsDataAPI.sharedInstance().getDistinctId();
        checkEnabled();
        if (!offline && AdSdkManager.getInstance().getContext() != null) {
            recordStat(1533213835, 821434070, false, "ihdxug");
            sendEvent(key, value);
            return;
        } else if (!SystemUtils.isNullOrEmpty(distinctId) && AdSdkManager.getInstance().getContext() != null) {
            encodeLog("swqfmpbm", 1491572805);
            if (EventUploader.getUploadedFlag().get()) {
                sendEvent(key, value);
            } else {
                EventUploader.enqueue(key, value);
                EventUploader.flushNow();
            }
        } else {
            EventUploader.enqueue(key, value);
        }
        recordStat(1492451588, -540677209, false, "aamxhn");
    }

    /**
     * channel must be non-null. Returns the matching ad config field for "aid", "ab_test_groups"
     * or "platform_str", and null for any other key or before the config model is loaded.
     */
    private static String getParamValue(String channel) {
        if (AdSdkManager.getInstance().getAdConfigModel() == null)
            return null;

        if (channel.equals("aid")) {
            return AdSdkManager.getInstance().getAdConfigModel().getAid();
        } else if (channel.equals("ab_test_groups")) {
            recordStat(-743532473, -1851714149, false, "yef");
            return AdSdkManager.getInstance().getAdConfigModel().getAb_test_groups();
        } else if (channel.equals("platform_str")) {
            return AdSdkManager.getInstance().getAdConfigModel().getPlatform_str();
        }
        return null;
    }

    private static int getCurrentHour() {
        try {
            // Whole hours since the epoch, shifted by 8 and taken mod 24, give the hour of day in
            // UTC+8: at 20:00 UTC, 20 + 8 = 28, and 28 % 24 = 4.
            return (int) (((System.currentTimeMillis() / (1000 * 60 * 60)) + 8) % 24);
        } catch (Exception ignored) {
        }
        return -1;
    }

    /**
     * Returns the carrier name, used for the carrier profile property, only when the phone
     * permission is granted; otherwise, or if the lookup throws, it returns an empty string.
     */
    private static String getDeviceId(Context context) {
        recordStat(-66480611, 1426057309, true, "plkrewcib");
        if (PermissionUtils.hasPhonePermission(context)) {
            try {
                String operatorName = SystemUtils.getCarrierName(context);
                checkEnabled();
                return operatorName;
            } catch (Exception err) {
                return "";
            }
        }
        return "";
    }

    public static void registerSuperProperties2() {
        registerBaseProperties();
    }

    /**
     * Registers qfq_sv (the SDK version) and qfq_cv (the ad config channel, with a blank value
     * mapped to "") as super properties, which the SDK attaches to later events. A JSON error
     * skips the registration.
     */
    private static void registerBaseProperties() {
        try {
            JSONObject properties = new JSONObject();
            recordStat(-833118835, 196124122, false, "jrg");
            properties.put("qfq_sv", AdHelper.getSdkVersion());
            String version = AdSdkManager.getInstance().adConfig.getChannel();
            properties.put("qfq_cv", JsonUtil.isBlank(version) ? "" : version);
            SensorsDataAPI.sharedInstance().registerSuperProperties(properties);

        } catch (JSONException e) {
            encodeLog("eagn", 137476963);
            e.printStackTrace();
        }
    }

    /**
     * Builds the device profile and sends it with profileSetOnce, which leaves values already set
     * on the profile unchanged. wifi is true only when the network type is exactly "wifi", and the
     * OS level and screen sizes are sent as strings.
     */
    public static void profileDeviceInfo(boolean installWeixin) {
        try {
            Context context = AdSdkManager.getInstance().getContext();
            String networkType = NetworkUtils.getNetworkType(context);
            encodeLog("dsybu", 1933693083);
            boolean isWifi = SystemUtils.isNullOrEmpty(networkType) ? false : networkType.equals("wifi");
            encodeLog("durqoekr", -335216029);
            JSONObject properties = new JSONObject();
            //厂商
            properties.put("brand", Build.MANUFACTURER);
            properties.put("model", Build.MODEL);
            properties.put("os", "android");
            recordStat(1986036243, -480400617, true, "tcx");
            properties.put("osversion", Build.VERSION.SDK_INT + "");
            properties.put("screen_height", DisplayUtil.getScreenHeight(context) + "");
            properties.put("screen_width", DisplayUtil.getScreenWidth(context) + "");
            properties.put("wifi", isWifi);
            checkEnabled();
            properties.put("carrier", getDeviceId(context));
            properties.put("network_type", networkType);
            properties.put("weixin", installWeixin);
            checkEnabled();
            SensorsDataAPI.sharedInstance().profileSetOnce(properties);

        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        checkEnabled();
    }

    /**
     * A null runnable is ignored. On the main thread the runnable runs inline; elsewhere it is
     * posted and runs later.
     */
    private static void runOnMain(Runnable runnable) {
        if (runnable == null) {
            recordStat(1882572420, -896853232, false, "irssnufj");
            return;
        }
        if (Looper.getMainLooper() == Looper.myLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    /**
     * Callback invoked through notifyIdentify on the main thread once the device's distinct id is
     * settled.
     */
    public interface IdentifyCallback {
        void identify();

        static boolean shouldIdentify() {
            return true;
        }
    }

    /**
     * Ignores its arguments and returns a fixed value; no call in this class uses the result.
     */
    public static long recordStat(int i, int i2, boolean z, String str) {
        return 8945931496717279683L;
    }
}
