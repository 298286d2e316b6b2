/*
 * Decides whether the device is risky for ad delivery. It reacts by saving flags in the default
 * MMKV store and opening RiskWarningActivity screens. In one path, initSecurity starts the
 * SecurityDevice SDK, and a background thread builds a RiskInfo from local probes (root, hooks,
 * emulator, accessibility, charging, ADB, Wi-Fi) and posts it. A token check may follow, and its
 * result reaches the RiskCallback as 0, 1 or 2. In the other path, scheduleCheck and reportRisk
 * post a hashed device key to RiskDeviceCheck, RiskDeviceDaysCheck, RiskDeviceDaysAdd and
 * RiskDeviceCollect, using limits from the current ad config's RiskIndicator. Network failures are
 * recorded as track rows through insertTrack.
 */
package risk;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.accessibility.AccessibilityManager;

import com.snail.antifake.jni.EmulatorDetectUtil;
import com.tencent.mmkv.MMKV;

import bravatra.nxhcpag0.mfpyra1.ulexlujng1.cwafhpuq5.errors.NetworkException;
import sdk.ads.core.net.model.AdConfig;
import sdk.ads.core.net.model.AppConfig;
import sdk.ads.core.net.model.RiskInfo;
import app.core.sdk.module.risk.RiskWarningActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;

import net.security.device.api.SecurityDevice;
import net.security.device.api.SecurityInitListener;
import net.security.device.api.SecurityToken;

import org.json.JSONException;
import org.json.JSONObject;

import app.http2.Result;

import app.ads.ReceiverCompat;
import app.ads.RequestSigner;
import app.ads.SignatureHasher;
import app.ads.SimInfo;
import app.ads.SystemUtils;

import app.ads2.AdSdkManager;

import app.ads3.SensorsAnalytics;

import app.network.NetworkClient;

import adrecord.AdRecordStore;

/**
 * Holds only two per-instance fields: the last days count and an in-flight guard for
 * scheduleCheck. Everything that must persist lives in the default MMKV store under the string
 * keys used below, so separate instances see the same stored state.
 */
public class RiskManager implements AdPreloader {

    /**
     * Last days value returned by either days endpoint. It is also persisted as AD_RISK_TIMES,
     * which is the value the over-limit description in checkDeviceDays reads back.
     */
    private  int riskTimes = 0;
    /**
     * Prevents overlapping scheduleCheck runs. It is set before the 3-second delay and cleared on
     * each exit of that run: no indicator, success, or error.
     */
    private boolean reporting = false;
    /**
     * MMKV key for the security-check result. initSecurity reads it as an int, where 1 means a
     * risky device was already found. requestCheck writes it after a risky answer.
     */
    private static final String CHECK_RISK_KEY = "check_risk";
    /**
     * Bound to the main looper, so every delayed runnable here, and the warning screens they open,
     * run on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Reports whether today is marked under AD_RISK_TODAY: followed by the local eight-digit
     * year-month-day. When marked, it also schedules the play-time-limit screen two seconds later,
     * so calling it has a UI side effect as well as returning the flag.
     */
    @Override
    public boolean isTodayShown() {
        // Locale.US keeps the digits ASCII, so this key matches the ones written in
        // checkDeviceDays and reportDeviceDays.
        String dateId = new SimpleDateFormat("yyyyMMdd", Locale.US).format(System.currentTimeMillis());
        boolean b = MMKV.defaultMMKV().decodeBool("AD_RISK_TODAY:" + dateId);
        if (b) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    RiskWarningActivity.showPlayTimeLimit(AdSdkManager.getInstance().getContext());
                }
            }, 2000);
        }
        return b;
    }

    /**
     * Resolves the callback with 0 (no result), 1 (risky) or 2 (checked and not risky). Nothing
     * happens, not even a callback, when context is null or ads are enabled. An empty businessId
     * yields 0. A stored check_risk of 1 yields 1 without touching the SDK. Otherwise the SDK is
     * initialised, and on code 10000 collection starts two seconds later. Any other init code
     * yields 0.
     */
    @Override
    public void initSecurity(Context context, String businessId, RiskCallback riskCallback) {
        if (context != null && !AdSdkManager.getInstance().isAdEnabled()) {
            if (TextUtils.isEmpty(businessId)) {
                if (riskCallback != null) {
                    riskCallback.onResult(0);
                }
                return;
            }
            // The SDK receives the application context, while startCollect later gets the caller's
            // context as passed in.
            final Context appContext = context.getApplicationContext();
            int checkRisk = MMKV.defaultMMKV().decodeInt(CHECK_RISK_KEY);
            if (checkRisk == 1) {
                //已经检测过的，直接返回结果，不需要再检测了。
                if (riskCallback != null) {
                    riskCallback.onResult(checkRisk);
                }
                return;
            }
            SecurityDevice.getInstance().init(appContext, businessId, new SecurityInitListener() {

                @Override
                public void onInitFinish(int code) {
                    // Only 10000 counts as a successful init here. Every other code ends the flow
                    // with 0.
                    if (code == 10000) {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                startCollect(context, riskCallback);
                            }
                        }, 2000);
                    } else {
                        if (riskCallback != null) {
                            riskCallback.onResult(0);
                        }
                    }
                }
            });
        }

    }

    /**
     * After 3 seconds, posts the device key and the config's exitNow flag to RiskDeviceCheck. A
     * hasRisk answer stores is_risk_device=true, shows the API risk screen and ends the chain. A
     * missing response or model, a false hasRisk, or a failed request all continue into
     * checkDeviceDays with the same payload. Skipped while a run is pending or when ads are
     * enabled.
     */
    @Override
    public void scheduleCheck() {
        if (reporting || AdSdkManager.getInstance().isAdEnabled()) {
            return;
        }
        reporting = true;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Without a RiskIndicator in the ad config there is no rule to check against, so
                // the guard is released and nothing is sent.
                AppConfig.RiskIndicator riskIndicator = getRiskIndicator();
                if (riskIndicator == null) {
                    reporting = false;
                    return;
                }
                Context context = AdSdkManager.getInstance().getContext();
                // Each null identifier becomes an empty string, so computeDeviceKey concatenates
                // and hashes defined text.
                String aid = SystemUtils.getAndroidId(context);
                if (aid == null) {
                    aid = "";
                }
                String mac = SystemUtils.getPlaceholder(context);
                if (mac == null) {
                    mac = "";
                }
                String oaid = AdSdkManager.getInstance().getOaid();
                if (oaid == null) {
                    oaid = "";
                }
                String fingerprint = Build.FINGERPRINT;
                if (fingerprint==null) {
                    fingerprint = "";
                }
                // Once computed, the key is cached in MMKV, so this returns the first key ever
                // produced on this install.
                String deviceKey = computeDeviceKey(aid, mac, oaid, fingerprint);
                final JSONObject data = new JSONObject();
                try {
                    data.put("device_key", deviceKey);
                    data.put("exitNow", riskIndicator.isShowExitNow());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                NetworkClient.getInstance().postJson(null, "RiskDeviceCheck", data, new Result.SuccessListener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Cleared before any branch, so both the risk and no-risk outcomes allow
                        // the next scheduleCheck.
                        reporting = false;
                        if (response != null) {
                            JSONObject model = response.optJSONObject("model");
                            if (model != null) {
                                if (model.optBoolean("hasRisk")) {
                                    // Persisted so isRiskDevice can answer later without a network
                                    // call.
                                    MMKV.defaultMMKV().encode("is_risk_device", true);
                                    RiskWarningActivity.showApiRisk(AdSdkManager.getInstance().getContext());
                                    return;
                                } else {
                                    MMKV.defaultMMKV().encode("is_risk_device", false);
                                }
                            }
                        }
                        // Reached when hasRisk is false or when the response or its model is
                        // missing.
                        checkDeviceDays(data);
                    }
                }, new Result.ErrorListener() {
                    @Override
                    public void onError(NetworkException e) {
                        reporting = false;
                        // A failed check still goes on to the days check, so the days limit
                        // applies even when RiskDeviceCheck cannot be reached.
                        checkDeviceDays(data);
                        insertTrack("设备检测接口请求失败[1]:" + e.getMessage(), null, null);
                    }
                });
            }
        }, 3000);
    }
    /**
     * Reports a locally detected risk named by tag and desc. Once had_report_risk_device2 is set
     * by a successful RiskDeviceCollect, nothing more is sent, and only the local-risk screen
     * opens when showExitNow is true. Otherwise it builds a payload of identifiers, model,
     * manufacturer, fingerprint, device key, tag and desc, then routes it below.
     */
    @Override
    public void reportRisk(boolean showExitNow, String tag, String desc) {
        boolean hadReport = MMKV.defaultMMKV().decodeBool("had_report_risk_device2", false);
        final Context context = AdSdkManager.getInstance().getContext();
        if (hadReport) {
            if (showExitNow)
                RiskWarningActivity.showLocalRisk(context);
            return;
        }
        final JSONObject data = new JSONObject();
        try {
            String aid = SystemUtils.getAndroidId(context);
            if (aid == null) {
                aid = "";
            }
            data.put("androidid", aid);
            String oaid = AdSdkManager.getInstance().getOaid();
            if (oaid == null) {
                oaid = "";
            }
            data.put("oaid", oaid);
            String mac = SystemUtils.getPlaceholder(context);
            if (mac == null) {
                mac = "";
            }
            data.put("mac", mac);
            data.put("model", Build.MODEL);
            data.put("manufacturer", Build.MANUFACTURER);
            String fingerprint = Build.FINGERPRINT;
            if (fingerprint==null) {
                fingerprint = "";
            }
            data.put("fingerprint", fingerprint);
            String deviceKey = computeDeviceKey(aid, mac, oaid, Build.FINGERPRINT);
            data.put("device_key", deviceKey);
            data.put("tag", tag);
            data.put("desc", desc);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppConfig.RiskIndicator riskIndicator = getRiskIndicator();
        if (riskIndicator != null && riskIndicator.getLimit() > 0) {//风控不为0并且制定了上报规则，则判断是否在规则内。
            // Both branches take the same days path. The split only names which tags count toward
            // the configured limit.
            if ("广告展示次数过多".equals(tag)) {
                reportDeviceDays(data, showExitNow, tag, desc, riskIndicator.getLimit());
                return;
            } else if ("点击率过高".equals(tag) || "广告点击次数过多".equals(tag)) {
                reportDeviceDays(data, showExitNow, tag, desc, riskIndicator.getLimit());
                return;
            }
        }
        // Reached for any other tag, a missing indicator, or a limit of zero or below. Such
        // reports go straight to RiskDeviceCollect.
        reportDeviceRisk(data, showExitNow, tag, desc);
    }

    /**
     * Returns the flag stored by scheduleCheck, or false if it was never written. With showTip, a
     * true result also schedules the local-risk screen after 2 seconds.
     */
    @Override
    public boolean isRiskDevice(boolean showTip) {
        boolean is_risk_device = MMKV.defaultMMKV().decodeBool("is_risk_device", false);
        if (is_risk_device && showTip) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    RiskWarningActivity.showLocalRisk(AdSdkManager.getInstance().getContext());
                }
            }, 2000);
        }
        return is_risk_device;
    }

    /**
     * Walks AdSdkManager's config model, then its template, then its RiskIndicator. Returns null
     * if any link is missing, which every caller treats as no risk rules.
     */
    private AppConfig.RiskIndicator getRiskIndicator() {
        AdConfig.AdConfigModel config = AdSdkManager.getInstance().getAdConfigModel();
        if (config != null) {
            AppConfig template = config.getTemplate();
            if (template != null) {
                return template.getRiskIndicator();
            }
        }
        return null;
    }

    // 设备和广告展示时间天数
    private void checkDeviceDays(JSONObject dataObj) {
        // Posts to RiskDeviceDaysCheck only when the limit is non-zero. This test differs from
        // reportRisk's greater-than-zero test, so a negative limit still sends here.
        AppConfig.RiskIndicator riskIndicator = getRiskIndicator();
        String action = "RiskDeviceDaysCheck";
        if (riskIndicator != null && riskIndicator.getLimit() != 0) {
            NetworkClient.getInstance().postJson(null, action, dataObj, new Result.SuccessListener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    if (response != null) {
                        JSONObject model = response.optJSONObject("model");
                        if (model != null) {
                            // The server's days value replaces the in-memory count and the
                            // persisted AD_RISK_TIMES.
                            riskTimes = model.optInt("days");
                            MMKV.defaultMMKV().encode("AD_RISK_TIMES", riskTimes);
                            // Acts only when the server's updateTime falls on today and the config
                            // asks for the exit screen; then today is marked. With limit 3, days 3
                            // reports the display-count tag and shows the API risk screen, while
                            // days 2 shows the play-time-limit screen.
                            if (DateUtils.isToday(model.optLong("updateTime"))) {
                                if (riskIndicator.isShowExitNow()) {
                                    String dateId = new SimpleDateFormat("yyyyMMdd", Locale.US).format(System.currentTimeMillis());
                                    //标记今日风控
                                    MMKV.defaultMMKV().encode("AD_RISK_TODAY:" + dateId, true);
                                    if (riskTimes >= riskIndicator.getLimit()) {
                                        // Re-enters reportRisk, so the report passes the
                                        // had_report_risk_device2 check and, with a positive
                                        // limit, goes through RiskDeviceDaysAdd before
                                        // RiskDeviceCollect. The description reads AD_RISK_TIMES
                                        // back from MMKV, which was just set to riskTimes.
                                        reportRisk(true, "广告展示次数过多", String.format(Locale.getDefault(), "riskTimes:%d limit:%d", MMKV.defaultMMKV().decodeInt("AD_RISK_TIMES"), riskIndicator.getLimit()));
                                        RiskWarningActivity.showApiRisk(AdSdkManager.getInstance().getContext());
                                    } else {
                                        RiskWarningActivity.showPlayTimeLimit(AdSdkManager.getInstance().getContext());
                                    }
                                }
                            }
                        }
                    }
                }
            }, new Result.ErrorListener() {
                @Override
                public void onError(NetworkException e) {
                    // A failed days check is only tracked. No screen is shown and no flag changes.
                    insertTrack("设备检测接口请求失败[2]:" + e.getMessage(), null, null);
                }
            });
        }
    }

    // 自动上报风险设备
    private void reportDeviceDays(final JSONObject dataObj, final boolean showExitNow, final String tag, final String desc, final int limit) {
        // Adds to the server-side days count. The risk_event analytics copy is sent with
        // isBlock=false before the request goes out.
        final String action = "RiskDeviceDaysAdd";
        attachRiskFlags(dataObj, showExitNow, false);
        NetworkClient.getInstance().post(null, action, dataObj, new Result.SuccessListener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                if (response != null) {
                    JSONObject model = response.optJSONObject("model");
                    if (model != null) {
                        riskTimes = model.optInt("days");
                        MMKV.defaultMMKV().encode("AD_RISK_TIMES", riskTimes);
                        String dateId = new SimpleDateFormat("yyyyMMdd", Locale.US).format(System.currentTimeMillis());
                        //标记今日风控
                        MMKV.defaultMMKV().encode("AD_RISK_TODAY:" + dateId, true);
                        // With limit 5, days 5 or more escalates to RiskDeviceCollect, whose
                        // analytics copy carries isBlock=true. Days 4 only shows the
                        // play-time-limit screen, and only if showExitNow is set. Today is marked
                        // either way.
                        if (riskTimes >= limit) {
                            reportDeviceRisk(dataObj, showExitNow, tag, desc);
                        } else if (showExitNow) {
                            RiskWarningActivity.showPlayTimeLimit(AdSdkManager.getInstance().getContext());
                        }
                    }
                }
            }
        }, new Result.ErrorListener() {
            @Override
            public void onError(NetworkException e) {
                insertTrack("上报接口请求失败[4]:" + e.getMessage(), tag, desc);
            }
        });
    }

    // 上报风险设备
    private void reportDeviceRisk(final JSONObject dataObj, final boolean showExitNow, final String tag, final String desc) {
        // Final report. Status 0 sets had_report_risk_device2, after which reportRisk stops
        // sending, and with showExitNow it opens the screen matching the tag. Any other status is
        // tracked instead.
        final String action = "RiskDeviceCollect";
        attachRiskFlags(dataObj, showExitNow, true);
        NetworkClient.getInstance().post(null, action, dataObj, new Result.SuccessListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // getInt throws JSONException when status is missing or not numeric. That case
                    // is caught below and tracked as a separate failure.
                    if (response.getInt("status") == 0) {
                        MMKV.defaultMMKV().encode("had_report_risk_device2", true);
                        if (showExitNow) {
                            handleRiskEvent(AdSdkManager.getInstance().getContext(), tag);
                        }
                    } else {
                        insertTrack("上报接口请求失败[1]:" + response, tag, desc);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    insertTrack("上报接口请求失败[2]:" + e.getMessage(), tag, desc);
                }
            }
        }, new Result.ErrorListener() {
            @Override
            public void onError(NetworkException e) {
                insertTrack("上报接口请求失败[3]:" + e.getMessage(), tag, desc);
            }
        });
    }

    /**
     * True once today's AdRecordStore.countAd3Shows count reaches the splash limit. For example,
     * limit 4 with 4 records between local midnight and 23:59:59.999 gives true. A zero limit or
     * missing indicator disables the check.
     */
    @Override
    public boolean isSplashLimited(){
        AppConfig.RiskIndicator riskIndicator = getRiskIndicator();
        if (riskIndicator == null || riskIndicator.getSplashLimit() == 0) {
            return false;
        }
        String[] range = getTodayRange();
        long shows = AdRecordStore.getInstance().countAd3Shows(range[0], range[1]);
        return shows >= riskIndicator.getSplashLimit();
    }

    /**
     * Runs initSecurity and shows the ad-risk screen only for result 1. Results 0 and 2 show
     * nothing, and enabled ads skip the check entirely.
     */
    @Override
    public void handleAdRisk(final Context context, final String businessId) {
        if (AdSdkManager.getInstance().isAdEnabled()) {
            return;
        }
        initSecurity(context, businessId, new RiskCallback() {
            @Override
            public void onResult(int riskType) {
                if (riskType == 1) {//风险设备
                    RiskWarningActivity.showAdRisk(context);
                }
            }
        });
    }

    /**
     * Same rule as isSplashLimited, but counted with countAd5Shows against the feed limit.
     */
    @Override
    public boolean isFeedLimited() {
        AppConfig.RiskIndicator riskIndicator = getRiskIndicator();
        if (riskIndicator == null || riskIndicator.getFeedLimit() == 0) {
            return false;
        }
        String[] range = getTodayRange();
        long shows = AdRecordStore.getInstance().countAd5Shows(range[0], range[1]);
        return shows >= riskIndicator.getFeedLimit();
    }

    /**
     * Builds the inclusive start and end of the current day in the default time zone, as
     * millisecond strings. This is the form the AdRecordStore count methods are called with.
     */
    private String[] getTodayRange() {
        Calendar start = Calendar.getInstance();
        start.setTimeZone(TimeZone.getDefault());
        start.setTimeInMillis(System.currentTimeMillis());
        start.set(Calendar.HOUR_OF_DAY, 0);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);
        Calendar end = Calendar.getInstance();
        end.setTimeZone(TimeZone.getDefault());
        end.setTimeInMillis(System.currentTimeMillis());
        end.set(Calendar.HOUR_OF_DAY, 23);
        end.set(Calendar.MINUTE, 59);
        end.set(Calendar.SECOND, 59);
        end.set(Calendar.MILLISECOND, 999);
        return new String[]{
                String.valueOf(start.getTimeInMillis()), String.valueOf(end.getTimeInMillis())
        };
    }

    /**
     * Collects RiskInfo on a new thread and reports it. When the reply's model has isImplement, a
     * checkTime above -1 caps the number of token checks. For example, with checkTime 2 and a
     * stored count of 2, it returns without calling the callback. Otherwise requestCheck runs with
     * the stored count, or with -1 when no cap is given, so nothing is counted.
     */
    private void startCollect(final Context context, final RiskCallback riskCallback) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                RiskInfo riskInfo = collectDeviceInfo(context);
                NetworkClient.getInstance().report(riskInfo, new Result.SuccessListener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        JSONObject jsonObject = response.optJSONObject("model");
                        if (jsonObject != null && jsonObject.optBoolean("isImplement")) {
                            int haveCheckTime = -1;
                            int checkTime = jsonObject.optInt("checkTime", -1);
                            if (checkTime > -1) {
                                haveCheckTime = MMKV.defaultMMKV().decodeInt("checkTime", 0);
                                if (haveCheckTime >= checkTime)
                                    return;
                            }
                            requestCheck(riskCallback, haveCheckTime);
                        } else {
                            if (riskCallback != null) {
                                riskCallback.onResult(0);
                            }
                        }
                    }
                }, new Result.ErrorListener() {
                    @Override
                    public void onError(NetworkException e) {
                        if (riskCallback != null) {
                            riskCallback.onResult(0);
                        }
                    }
                });
            }
        });
        thread.start();
    }

    /**
     * Sends the SecurityDevice token. Status 0 with a model raises the stored checkTime to count+1
     * when counting. It then reports 1 and writes check_risk if isImplement is true, or 2
     * otherwise. Any other status, a missing model, or an error gives 0.
     */
    private void requestCheck(final RiskCallback bizCallback, final int count) {
        SecurityToken token = SecurityDevice.getInstance().getDeviceToken();
        NetworkClient.getInstance().postToken(token, new Result.SuccessListener<JSONObject>() {

            @Override
            public void onResponse(JSONObject jsonObject) {
                if (jsonObject.optInt("status") == 0) {
                    JSONObject model = jsonObject.optJSONObject("model");
                    if (model != null) {
                        if (count > -1) {
                            MMKV.defaultMMKV().encode("checkTime", count + 1);
                        }
                        boolean isShowAd = model.optBoolean("isImplement");
                        if (isShowAd) {
                            if (bizCallback != null) {
                                bizCallback.onResult(1);
                            }
                            MMKV.defaultMMKV().encode(CHECK_RISK_KEY, true);
                        } else {
                            if (bizCallback != null) {
                                bizCallback.onResult(2);
                            }
                        }
                        return;
                    }
                }
                if (bizCallback != null) {
                    bizCallback.onResult(0);
                }
            }
        }, new Result.ErrorListener() {
            @Override
            public void onError(NetworkException error) {
                if (bizCallback != null) {
                    bizCallback.onResult(0);
                }
            }
        });
    }

    /**
     * Returns the key cached under risk_device_key if one exists, so later changes to any
     * identifier leave the key unchanged. Otherwise the key is the MD5 hex of the OAID, or of
     * Android ID, fingerprint and mac concatenated when the OAID is empty or equals the constant
     * tested below. The new key is cached.
     */
    private String computeDeviceKey(String aid, String mac, String oaid, String clientFingerprint) {
        String id = null;
        id = MMKV.defaultMMKV().decodeString("risk_device_key");
        if (!TextUtils.isEmpty(id)) {
            return id;
        }
        if (TextUtils.isEmpty(oaid) || "00000000-0000-0000-0000-000000000000".equals(oaid)) {
            id = RequestSigner.md5Hex(aid + clientFingerprint + mac);
        } else {
            id = RequestSigner.md5Hex(oaid);
        }
        MMKV.defaultMMKV().encode("risk_device_key", id);
        return id;
    }

    /**
     * True only when the active network is TYPE_WIFI. No active network, or any exception, gives
     * false.
     */
    private boolean isWifi(Context context) {
        try {
            ConnectivityManager mConnectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = mConnectivityManager.getActiveNetworkInfo();
            if (netInfo != null && netInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                return true;
            }
        } catch (Throwable esc) {
        }
        return false;
    }

    /**
     * Reads the ADB_ENABLED setting with default 0. Any positive value counts as enabled, and
     * errors count as off.
     */
    private boolean isUsbDebugEnabled(Context context) {
        try {
            int adbEnabled = Settings.Secure.getInt(context.getContentResolver(),
                    Settings.Global.ADB_ENABLED, 0);
            return adbEnabled > 0;
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * Reports whether accessibility is enabled at all. Which services are active is gathered
     * separately by getAccessibilityServices. Errors give false.
     */
    private boolean isAccessibilityEnabled(Context context) {
        try {
            AccessibilityManager accessibilityManager = context.getSystemService(AccessibilityManager.class);
            return accessibilityManager.isEnabled();
        } catch (Throwable throwable) {
            return false;
        }
    }

    /**
     * The null receiver is passed only to read the battery-changed intent back. EXTRA_PLUGGED is 0
     * on battery, so any other value counts as charging, including -1 for a missing extra.
     */
    private boolean isCharging(Context context) {
        try {
            IntentFilter ifilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
            Intent batteryStatus = ReceiverCompat.registerReceiver(context, null, ifilter, false);
            if (batteryStatus != null) {
                int status = batteryStatus.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
                boolean isCharging = status != 0;
                return isCharging;
            }
        } catch (Throwable throwable) {
        }
        return false;
    }

    /**
     * Delegates to EmulatorDetectUtil. Any throwable is reported as false.
     */
    private static boolean isEmulator(Context context) {
        try {
            return EmulatorDetectUtil.ۆ(context);
        } catch (Throwable throwable) {
        }
        return false;
    }

    /**
     * Lists installed non-system accessibility services. Each id has the form package/service and
     * is split at the first slash. A service is marked enabled if its id appears in the enabled
     * list for FEEDBACK_GENERIC. Returns null rather than an empty list if anything throws; for
     * example, an id without a slash makes substring fail.
     */
    public static List<RiskInfo.AccessibilityInfo> getAccessibilityServices(Context context) {
        try {
            AccessibilityManager accessibilityManager = context.getSystemService(AccessibilityManager.class);
            List<AccessibilityServiceInfo> enabledServiceInfos = accessibilityManager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_GENERIC);
            List<AccessibilityServiceInfo> serviceInfos = accessibilityManager.getInstalledAccessibilityServiceList();
            List<RiskInfo.AccessibilityInfo> accessibilityServices = new ArrayList<>();

            for (AccessibilityServiceInfo info : serviceInfos) {
                String id = info.getId();
                int i = id.indexOf("/");
                String packageName = id.substring(0, i);
                if (isSystemApp(context, packageName)) {
                    continue;
                }
                RiskInfo.AccessibilityInfo item = new RiskInfo.AccessibilityInfo();
                item.setPackageName(packageName);
                item.setServiceName(info.getId().substring(i + 1));
                item.setDesc(info.getDescription());
                item.setAppName(getAppName(context, packageName));
                boolean enabled = false;
                // A linear scan by exact id. Only services returned for the generic feedback type
                // can be marked enabled.
                for (AccessibilityServiceInfo item2 : enabledServiceInfos) {
                    if (TextUtils.equals(item2.getId(), info.getId())) {
                        enabled = true;
                        break;
                    }
                }
                item.setEnabled(enabled);
                accessibilityServices.add(item);
            }
            return accessibilityServices;
        } catch (Throwable throwable) {
        }
        return null;
    }

    /**
     * Returns the package's label, or null if the package is missing or the lookup fails.
     */
    private static String getAppName(Context context, String packageName) {
        try {
            PackageManager pm = context.getApplicationContext().getPackageManager();
            ApplicationInfo ai = pm.getPackageInfo(packageName, 0).applicationInfo;
            return ai.loadLabel(pm).toString();
        } catch (Throwable throwable) {
        }
        return null;
    }

    /**
     * Unknown packages and errors return false, so their services stay in the list.
     */
    private static boolean isSystemApp(Context context, String packageName) {
        try {
            PackageManager pm = context.getApplicationContext().getPackageManager();
            PackageInfo pi = pm.getPackageInfo(packageName, 0);
            int flags = pi.applicationInfo.flags;
            return (flags & ApplicationInfo.FLAG_SYSTEM) == 1 || (flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == 1;
        } catch (Throwable throwable) {
        }
        return false;
    }

    /**
     * Fills one RiskInfo from the probes. The probes defined in this class catch their own errors
     * and yield false or null rather than aborting the collection.
     */
    public RiskInfo collectDeviceInfo(Context context) {
        RiskInfo riskInfo = new RiskInfo();
        riskInfo.setMd5(SignatureHasher.getSignatureHash(context, "MD5"));
        riskInfo.setOpt(SimInfo.getSimSummary(context));
        riskInfo.setOsVersion(Build.VERSION.SDK_INT);
        riskInfo.setHook(isHooked());
        riskInfo.setRoot(isRooted());
        riskInfo.setCharging(isCharging(context));
        riskInfo.setUsbDebug(isUsbDebugEnabled(context));
        riskInfo.setWifi(isWifi(context));
        riskInfo.setSimulator(isEmulator(context));
        riskInfo.setAccessibility(isAccessibilityEnabled(context));
        riskInfo.setAccessibilityServices(getAccessibilityServices(context));
        attachXposedInfo(riskInfo);

        return riskInfo;
    }

    // 通过当前调用栈查找 Xposed / Substrate 的痕迹
    private static boolean isHooked() {
        // Throwing and catching an exception here yields the current call stack. The scan returns
        // true on the first matching frame.
        try {
            throw new Exception("findhook");
        } catch (Exception e) {
            int ZygoteInitCallCount = 0;
            StackTraceElement[] stackTrace = e.getStackTrace();
            int length = stackTrace.length;

            for (int i = 0; i < length; ++i) {
                StackTraceElement stackTraceElement = stackTrace[i];
                if (stackTraceElement.getClassName().equals("com.android.internal.os.ZygoteInit")) {
                    ++ZygoteInitCallCount;
                    // One ZygoteInit frame is tolerated. The second one found returns true.
                    if (ZygoteInitCallCount == 2) {
                        return true;
                    }
                }

                if (stackTraceElement.getClassName().equals("com.saurik.substrate.MS$2") && stackTraceElement.getMethodName().equals("invoked")) {
                    return true;
                }

                if (stackTraceElement.getClassName().equals("de.robv.android.xposed.XposedBridge") && stackTraceElement.getMethodName().equals("main")) {
                    return true;
                }

                if (stackTraceElement.getClassName().equals("de.robv.android.xposed.XposedBridge") && stackTraceElement.getMethodName().equals("handleHookedMethod")) {
                    return true;
                }
            }

            return false;
        }
    }

    private static boolean isRooted() {
        // Looks for an executable su in each listed directory. The first hit returns true, and an
        // exception ends the scan with false.
        String[] enableLocations = new String[]{"/system/bin/", "/system/xbin/", "/system/sbin/", "/sbin/", "/vendor/bin/", "/su/bin/"};
        try {
            for (String location : enableLocations) {
                File file = new File(location + "su");
                if (file.exists() && file.canExecute())
                    return true;
            }
        } catch (Throwable esc) {
        }
        return false;
    }

    /**
     * Leaves the input untouched. It copies the payload, adds showExitNow, isBlock and err_code,
     * and sends the copy as a risk_event analytics event. The err_code UUID is generated once and
     * kept under RISK_ERR_CODE, so it stays the same across calls.
     */
    private void attachRiskFlags(JSONObject input, boolean showExitNow, boolean isBlock) {
        JSONObject copy = copyJson(input);
        try {
            copy.put("showExitNow", showExitNow);
            copy.put("isBlock", isBlock);
            String randomCode = MMKV.defaultMMKV().decodeString("RISK_ERR_CODE");
            if (TextUtils.isEmpty(randomCode)) {
                randomCode = UUID.randomUUID().toString();
                MMKV.defaultMMKV().encode("RISK_ERR_CODE", randomCode);
            }
            copy.put("err_code", randomCode);
        } catch (Exception ignored) {
        }
        SensorsAnalytics.trackEvent2("risk_event", copy);
    }

    /**
     * Shallow copy: nested objects and arrays are shared with the input. A null input gives an
     * empty object, and any key that fails to copy is skipped.
     */
    private JSONObject copyJson(JSONObject input) {
        JSONObject newItem = new JSONObject();
        if (input != null) {
            Iterator<String> iterKeys = input.keys();
            while (iterKeys.hasNext()) {
                String key = iterKeys.next();
                try {
                    newItem.put(key, input.get(key));
                } catch (Exception ignored) {
                }
            }
        }
        return newItem;
    }

    /**
     * Queues a row for InsertTrackDB. org.json drops a key whose value is null, so a null reason
     * or desc is simply absent from the row.
     */
    private void insertTrack(String message, String reason, String desc) {
        JSONObject dataObj = new JSONObject();
        try {
            dataObj.put("message", message);
            dataObj.put("reason", reason);
            dataObj.put("desc", desc);
        } catch (Exception e) {
        }
        NetworkClient.getInstance().enqueue("InsertTrackDB", dataObj, null, null);
    }

    /**
     * runInXposed is set only after XposedHelpers both loads from the system class loader and
     * instantiates. Keys are then gathered from its three cache maps. Any failure leaves the rest
     * of the RiskInfo unchanged.
     */
    private static void attachXposedInfo(RiskInfo riskInfo) {
        if (riskInfo == null) {
            return;
        }
        try {
            ClassLoader classLoader = ClassLoader.getSystemClassLoader();
            Class<?> c_xpHelper = classLoader.loadClass("de.robv.android.xposed.XposedHelpers");
            Object o_xpHelper = c_xpHelper.newInstance();
            riskInfo.setRunInXposed(true);
            List<String> infoList = new ArrayList<>();
            collectFields(o_xpHelper, "fieldCache", infoList);
            collectFields(o_xpHelper, "methodCache", infoList);
            collectFields(o_xpHelper, "constructorCache", infoList);
            // Set only when at least one key survives filtering. Otherwise xposedInfo keeps
            // RiskInfo's own default.
            if (!infoList.isEmpty()) {
                riskInfo.setXposedInfo(infoList);
            }
        } catch (Throwable ignored) {
        }
    }

    // 读取 XposedHelpers 缓存中的键，过滤掉常见系统类
    private static void collectFields(Object target, String fieldName, List<String> xposedInfo) {
        // Reads the field only if it holds a HashMap; any other type, or a missing field, returns.
        // Keys are cast to String, so a non-string key throws and ends the scan with the entries
        // added so far.
        Set keys;
        try {
            Field field = target.getClass().getDeclaredField(fieldName);
            field.setAccessible(true);
            Object map = field.get(target);
            if (map instanceof HashMap) {
                keys = ((HashMap) map).keySet();
            } else {
                return;
            }
            if (keys == null || keys.isEmpty()) {
                return;
            }
            for (Object key : keys) {
                if (key != null && ((String) key).length() > 0) {
                    // The prefixes are compared against the lowercased key. Keys under these
                    // common platform and library packages are left out of the list.
                    if (((String) key).toLowerCase().startsWith("android.support")) {
                        continue;
                    }
                    if (((String) key).toLowerCase().startsWith("javax.")) {
                        continue;
                    }
                    if (((String) key).toLowerCase().startsWith("android.webkit")) {
                        continue;
                    }
                    if (((String) key).toLowerCase().startsWith("java.util")) {
                        continue;
                    }
                    if (((String) key).toLowerCase().startsWith("android.widget")) {
                        continue;
                    }
                    if (((String) key).toLowerCase().startsWith("sun.")) {
                        continue;
                    }
                    xposedInfo.add((String) key);
                }
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Maps the four known tags to their warning screens. Any other tag, and an empty or null tag,
     * shows nothing.
     */
    private void handleRiskEvent(Context context, String tag) {
        if (TextUtils.isEmpty(tag)) {
            return;
        }
        switch (tag) {
            case "点击率过高":
                RiskWarningActivity.showClickRateHigh(context);
                break;
            case "广告点击次数过多":
                RiskWarningActivity.showAdClickTooMany(context);
                break;
            case "广告展示次数过多":
                RiskWarningActivity.showAdShowTooMany(context);
                break;
            case "高频出现高ecpm值":
                RiskWarningActivity.showHighEcpmAlert(context);
                break;
        }
    }

}
