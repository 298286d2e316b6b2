/*
 * Sets up the app's advertising stack from a server-side configuration and keeps it current.
 * initSdk stores the caller's config, prepares MMKV and the record store, and, once permission is
 * agreed, runs the analytics identify step, which posts a DeviceIdReport through
 * requestInitConfig. A valid response is cached in fields, prefs and MMKV. It then drives
 * checkTurnAndInit, which either reports success at once or starts the configured ad platforms.
 * Init results reach callers through a synchronized queue of InitCallback objects that
 * dispatchInitResult drains, so each queued callback hears at most one result per registration. A
 * scheduled refetch and refreshAdConfig reload the config later, and checkMatchIfNeeded answers a
 * per-channel match query with a 2-second timeout.
 */
package app.ads2;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.anythink.core.api.ATSDK;
import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.config.Configuration;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.google.gson.Gson;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.SdkConfig;
import com.qq.e.comm.managers.GDTAdSdk;
import com.tencent.mmkv.MMKV;

import bravatra.nxhcpag0.mfpyra1.ulexlujng1.cwafhpuq5.errors.NetworkException;
import sdk.ads.core.net.model.AdConfig;
import app.sdk.core.net.report.model.DeviceIdReport;
import sdk.ads.core.net.model.MatchResponse;
import sdk.ads.core.net.model.UserInfoResponse;
import app.sdk.core.ui.widget.LoadingViewFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import me.weishu.reflection.Reflection;

import org.json.JSONObject;

import adrecord.AdRecordStore;
import app.ads.AdConfigCache;
import app.ads.ConfigPrefs;
import app.ads.AdRouter;
import app.ads.DelayedTaskRunner;
import app.ads.DeviceIdHooks;
import app.ads.JsonUtil;
import app.ads.OaidHelper;
import app.ads.SystemUtils;
import app.ads3.FlagCallback;
import app.ads3.SensorsAnalytics;
import app.ads4.InitCallback;
import app.ads5.GuideManager;
import com.android.volley.NetworkResponse;
import app.http2.Result;
import app.network.NetworkClient;
import session.AdSessionManager;

/**
 * Process-wide singleton reached through getInstance; the static bridge methods below let the
 * anonymous listener classes call its private methods and set its private fields.
 */
public class AdSdkManager {
    /**
     * Set to true once the analytics identify step has run or reInit finds a loaded config, and
     * back to false when reInit has to redo identification; both getSdkReady and getSdkReadyFlag
     * hand out this same object.
     */
    private static AtomicBoolean sdkReady = new AtomicBoolean(false);
    /**
     * Becomes true when the match request answers or fails, even if the 2-second timeout already
     * answered the caller.
     */
    private static AtomicBoolean matchChecked = new AtomicBoolean(false);
    private Application application;
    /**
     * User info set from outside through setSdkConfig; getSdkId and getToken2 read their values
     * from it and return null when any level is missing.
     */
    private UserInfoResponse sdkConfig;
    /**
     * Caller-supplied settings from initSdk or setAdConfig; the getters return null when it is
     * missing, but checkMatchIfNeeded and the init path read it without a null check, so it has to
     * be set first.
     */
    public app.ads4.AdConfig adConfig;
    /**
     * Server model from the latest accepted config response; null until one arrives, in which case
     * initAdPlatforms reports failure and getAppId falls back to the package name.
     */
    private AdConfig.AdConfigModel adConfigModel;
    private String deviceVersion;
    private String eventVersion;
    /**
     * Raw JSON text of the last accepted config response, the same text that is written to MMKV.
     */
    private String configJson;
    private String oaid;
    private String deviceId;
    private boolean permissionGranted;
    /**
     * Starts true so that the first requestAdConfig call only clears it and sends nothing.
     */
    private boolean firstLaunch;
    /**
     * Pending init callbacks, touched only inside the synchronized addInitCallback and
     * dispatchInitResult, so both share this object's lock.
     */
    private final List<InitCallback> initCallbacks;
    private OaidHelper initHelper;
    private JobManager jobManager;
    /**
     * Replaced on every match check and used only to post that check's timeout.
     */
    private Handler handler;
    private DelayedTaskRunner scheduler;
    /**
     * volatile so the double-checked locking in getInstance publishes a fully constructed object
     * to other threads.
     */
    private static volatile AdSdkManager instance = null;

    public AdSdkManager() {
        initCallbacks = new ArrayList<>();
        firstLaunch = true;
    }

    /**
     * Takes the class lock only while the instance is still null; later calls return the field
     * without synchronizing.
     */
    public static AdSdkManager getInstance() {
        if (instance == null) {
            synchronized (AdSdkManager.class) {
                if (instance == null) {
                    instance = new AdSdkManager();
                }
            }
        }
        return instance;
    }

    public static AtomicBoolean getSdkReady() {
        return sdkReady;
    }

    public static AtomicBoolean getSdkReadyFlag() {
        return sdkReady;
    }

    public static AtomicBoolean getMatchChecked() {
        return matchChecked;
    }

    /**
     * Static bridges from here down to notifyInitResult forward to private members so the inner
     * listener classes can reach them; the two store methods also return the value they stored.
     */
    public static void runStartScheduler(AdSdkManager adSdkManager) {
        adSdkManager.startScheduler();
    }

    public static String storeConfigJson(AdSdkManager adSdkManager, String str) {
        adSdkManager.configJson = str;
        return str;
    }

    public static AdConfig.AdConfigModel storeAdConfigModel(AdSdkManager adSdkManager, AdConfig.AdConfigModel adConfigModel) {
        adSdkManager.adConfigModel = adConfigModel;
        return adConfigModel;
    }

    public static Application getApplication(AdSdkManager adSdkManager) {
        return adSdkManager.application;
    }

    public static void runCheckTurn(AdSdkManager adSdkManager) {
        adSdkManager.checkTurnAndInit();
    }

    public static void runRequestAdConfig(AdSdkManager adSdkManager) {
        adSdkManager.requestAdConfig();
    }

    public static void runTtInit(AdSdkManager adSdkManager) {
        adSdkManager.initCsjSdk();
    }

    public static void saveDeviceFlag(AdSdkManager adSdkManager, int i2) {
        adSdkManager.writeDeviceFlag(i2);
    }

    public static void notifyInitResult(AdSdkManager adSdkManager, boolean z, String str) {
        adSdkManager.dispatchInitResult(z, str);
    }

    private void startScheduler() {
        // Only the first call creates a runner, so the repeated config loads that reach this
        // through requestInitConfig do not add more runners.
        if (scheduler == null) {
            scheduler = new DelayedTaskRunner(new Handler(Looper.getMainLooper()));
            Runnable task = new Runnable() {
                @Override
                public void run() {
                    AdSdkManager.this.requestAdConfig();
                }
            };
            // 30 * 60 * 1000 = 1,800,000 ms, a 30-minute delay handed to a runner that posts on
            // the main looper.
            scheduler.schedule(task, 30 * 60 * 1000L, true);
        }
    }

    public AdConfig.AdConfigModel getAdConfigModel() {
        return adConfigModel;
    }

    /**
     * Builds the JobManager lazily; it stays null while application is unset, because
     * initJobManager then returns without building anything.
     */
    public JobManager getJobManager() {
        if (jobManager == null) {
            initJobManager(this.application);
        }
        return jobManager;
    }

    private void initJobManager(Context context) {
        if (context == null) {
            return;
        }
        Configuration config = new Configuration.Builder(context)
                .minConsumerCount(1)
                .maxConsumerCount(3)
                .loadFactor(3)
                .consumerKeepAlive(120)
                .build();
        jobManager = new JobManager(config);
    }

    /**
     * Asks the server whether this install matches and answers the callback once: with the parsed
     * isMatch value on success, with true on error, or with true if nothing has arrived within
     * 2000 ms.
     */
    private void checkMatchAndRespond(final FlagCallback callback) {
        final AtomicBoolean answered = new AtomicBoolean(false);
        NetworkClient.getInstance().request("CheckIsMatch",
                new Result.SuccessListener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Marks the match check done; the answered flag keeps the pending timeout below from answering again.
                        getMatchChecked().set(true);
                        if (!answered.compareAndSet(false, true)) return;
                        Gson gson = new Gson();
                        MatchResponse matchResponse = gson.fromJson(response.toString(), MatchResponse.class);
                        // A response without a model counts as a match, the same as a network
                        // error.
                        if (matchResponse == null || matchResponse.getModel() == null) {
                            callback.onDone(true);
                        } else {
                            boolean isOk = matchResponse.getModel().isMatch();
                            callback.onDone(isOk);
                        }
                    }
                },
                new Result.ErrorListener() {
                    @Override
                    public void onError(NetworkException error) {
                        getMatchChecked().set(true);
                        if (!answered.compareAndSet(false, true)) return;
                        callback.onDone(true);

                    }
                });

        // new Handler() binds to the calling thread's Looper, so this method must run on a thread
        // that has one, normally the main thread.
        handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                // answered belongs to this call, so only the first of response, error and
                // timeout reaches the callback.
                if (answered.compareAndSet(false, true)) {
                    callback.onDone(true);// 这里是超时了处理逻辑
                }
            }
        }, 2000);
    }

    public Context getContext() {
        return application;
    }

    public String getSdkId() {
        if (sdkConfig == null || sdkConfig.getModel() == null || SystemUtils.isNullOrEmpty(sdkConfig.getModel().getId())) {
            return null;
        }
        return sdkConfig.getModel().getId();
    }

    public boolean isPermissionGranted() {
        return permissionGranted;
    }

    public String getEventVersion() {
        // Lazily reads the ev key from MMKV; while the cached value is null or empty, every call
        // reads it again.
        if (SystemUtils.isNullOrEmpty(eventVersion)) {
            eventVersion = MMKV.defaultMMKV().decodeString("ev");
        }
        return eventVersion;
    }

    public String getToken2() {
        if (sdkConfig == null || sdkConfig.getExt() == null
                || SystemUtils.isNullOrEmpty(sdkConfig.getExt().getToken())) {
            return null;
        }
        return sdkConfig.getExt().getToken();
    }

    /**
     * Runs the network match check only when tags is non-empty and contains getChannel(). For
     * example, tags [a, b] with channel b sends the request, while channel c, or an empty or null
     * tag list, answers true at once.
     */
    public void checkMatchIfNeeded(FlagCallback callback) {
        if (adConfig.getTags() != null && adConfig.getTags().size() > 0) {
            if (adConfig.getTags().contains(getChannel())) {
                checkMatchAndRespond(callback);
            } else {
                callback.onDone(true);
            }
        } else {
            callback.onDone(true);
        }
    }

    public String getConfigJson() {
        return configJson;
    }

    /**
     * Refetches the config only when passed true. Unlike requestInitConfig, it ignores errors and
     * leaves the dd flag and the scheduler alone. On success it re-runs checkTurnAndInit, whose
     * result reaches only callbacks that are still queued.
     */
    public void refreshAdConfig(boolean isFirstLaunch) {
        if (!isFirstLaunch) return;

        DeviceIdReport request = new DeviceIdReport();
        if (!SystemUtils.isNullOrEmpty(oaid)) {
            request.setOaid(oaid);
        }

        NetworkClient.getInstance().post(request,
                new Result.SuccessListener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Gson gson = new Gson();
                        AdConfig adConfig = gson.fromJson(response.toString(), AdConfig.class);
                        // A response is accepted only when it parses, has a model and has status
                        // 0; anything else is dropped silently.
                        if (adConfig == null
                                || adConfig.getModel() == null
                                || adConfig.getStatus() != 0) return;
                        storeConfigJson(AdSdkManager.this, response.toString());
                        storeAdConfigModel(AdSdkManager.this, adConfig.getModel());
                        ConfigPrefs.putInt(getApplication(AdSdkManager.this), "qfq_turn", adConfig.getModel().getTurn());
                        ConfigPrefs.putInt(getApplication(AdSdkManager.this), "qfq_ad_turn", adConfig.getModel().getAdTurn());
                        MMKV.defaultMMKV().encode("QFQ_AD_INFO_367", response.toString());
                        AdConfigCache.applyConfig(adConfig.getModel());
                        runCheckTurn(AdSdkManager.this);
                    }
                },
                new Result.ErrorListener() {
                    @Override
                    public void onError(NetworkException error) {
                    }
                });
    }

    /**
     * True when no config is set or when the config is in test mode.
     */
    public boolean isAdEnabled() {
        return adConfig == null || adConfig.isTestMode();
    }

    public String getAppName() {
        if (adConfig == null || SystemUtils.isNullOrEmpty(adConfig.getAppKey())) {
            return null;
        }
        return adConfig.getAppKey();
    }

    public void setSdkConfig(UserInfoResponse response) {
        sdkConfig = response;
    }

    public UserInfoResponse getSdkConfig() {
        return sdkConfig;
    }

    public void setAdConfig(app.ads4.AdConfig config) {
        this.adConfig = config;
    }

    /**
     * Order matters here: MMKV is initialized before initHelperIfNeeded reads the stored oaid
     * through it, and application is stored before the helper and the record store receive it.
     */
    public void initSdk(Application application, app.ads4.AdConfig config, boolean isPermissionAgreed, InitCallback callback) {
        this.application = application;
        this.adConfig = config;
        this.permissionGranted = isPermissionAgreed;
        MMKV.initialize(application);
        Reflection.unseal(this.application);
        initHelperIfNeeded();
        AdRecordStore.getInstance().open(this.application);
        // Without permission, the callback is failed directly and never queued, so it hears
        // nothing from a later dispatch unless it is passed again to reInit.
        if (isPermissionAgreed) {
            addInitCallback(callback);
            runIdentityCheck();
        } else {
            if (callback != null) {
                callback.onFailure("尚未执行权限申请");
            }
        }
    }

    /**
     * Queues the callback before checking permission, so the no-permission branch fails it
     * together with any callbacks still pending.
     */
    public void reInit(boolean isPermissionAgreed, InitCallback callback) {
        addInitCallback(callback);
        this.permissionGranted = isPermissionAgreed;
        if (isPermissionAgreed) {
            // config already loaded: skip the identity check and go on with the platforms
            if (getInstance().getAdConfigModel() != null) {
                sdkReady.set(true);
                checkTurnAndInit();
                return;
            }
            sdkReady.set(false);
            runIdentityCheck();
        } else {
            dispatchInitResult(false, "尚未执行权限申请");
        }
    }

    /**
     * Returns the request-timeout value of adConfig, which this class uses as the channel; null
     * when adConfig is missing or the value is empty.
     */
    public String getChannel() {
        if (adConfig == null || SystemUtils.isNullOrEmpty(adConfig.getRequestTimeout()))
            return null;
        return adConfig.getRequestTimeout();
    }

    /**
     * Lazily reads the dv key from MMKV, re-reading while the cached value is null or empty.
     */
    public String getDeviceVersion() {
        if (SystemUtils.isNullOrEmpty(deviceVersion)) {
            deviceVersion = MMKV.defaultMMKV().decodeString("dv");
        }
        return deviceVersion;
    }

    /**
     * Prefers the server model's channel and falls back to getChannel when the model or its
     * channel is missing or empty.
     */
    public String getResolvedChannel() {
        if (adConfigModel == null || SystemUtils.isNullOrEmpty(adConfigModel.getChannel())) {
            return getChannel();
        }
        return adConfigModel.getChannel();
    }

    /**
     * Starts an OaidHelper only when no oaid is held in the field or stored in MMKV.
     */
    private void initHelperIfNeeded() {
        if (getOaid() == null) {
            initHelper = new OaidHelper();
            initHelper.requestOaid(application);
        }
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public String getAppKey() {
        if (adConfig == null || SystemUtils.isNullOrEmpty(adConfig.getPlacementId()))
            return null;
        return adConfig.getPlacementId();
    }

    /**
     * Uses the server appId when it is positive, as decimal text, so appId 1234 gives "1234"; an
     * appId of 0, a negative one or a missing model falls back to getAppSecret, the configured
     * package name.
     */
    public String getAppId() {
        if (adConfigModel == null || adConfigModel.getAppId() <= 0) return getAppSecret();
        return "" + adConfigModel.getAppId();
    }

    public String getAppSecret() {
        if (adConfig == null || SystemUtils.isNullOrEmpty(adConfig.getPackageName()))
            return null;
        return adConfig.getPackageName();
    }

    /**
     * Returns null until permission is granted; after that it computes the unique id and caches
     * it, computing again while the cached value is null or empty.
     */
    public String getDeviceId() {

        if (!isPermissionGranted()) {
            return null;
        }

        if (SystemUtils.isNullOrEmpty(deviceId)) {
            try {
                if (application != null) {
                    synchronized (this) {
                        deviceId = SystemUtils.getUniqueId(application);
                    }
                }
            } catch (Exception e) {
                return deviceId;
            }
        }
        return deviceId;
    }

    /**
     * Only a null field triggers the MMKV read of qfq_oaid; an empty string set through setOaid is
     * kept as it is.
     */
    public String getOaid() {
        if (oaid == null) {
            oaid = MMKV.defaultMMKV().getString("qfq_oaid", null);
        }
        return oaid;
    }

    /**
     * Ignores null and any callback already queued (compared with equals), so one callback is not
     * notified twice for the same result.
     */
    private synchronized void addInitCallback(InitCallback callback) {
        if (callback == null) {
            return;
        }
        if (!initCallbacks.contains(callback)) {
            initCallbacks.add(callback);
        }
    }

    /**
     * Notifies every queued callback with the same outcome and removes each one after its call, so
     * a later dispatch with an empty queue does nothing. For example, two queued callbacks each
     * get onSuccess once, and the queue ends empty.
     */
    private synchronized void dispatchInitResult(boolean success, String message) {
        if (initCallbacks.size() > 0) {
            Iterator<InitCallback> iterator = initCallbacks.iterator();
            while (iterator.hasNext()) {
                InitCallback callback = iterator.next();
                if (success) {
                    callback.onSuccess();
                } else {
                    callback.onFailure(message);
                }
                iterator.remove();
            }
        }
    }

    /**
     * Installs the device-id hooks and then starts the analytics SDK; its identify callback marks
     * the SDK ready and starts the config request with the current oaid.
     */
    private void runIdentityCheck() {
        DeviceIdHooks.install();
        SensorsAnalytics.initSdk(application, adConfig.isTestMode(), adConfig.getPackageName(), new SensorsAnalytics.IdentifyCallback() {
            @Override
            public void identify() {
                getSdkReadyFlag().set(true);
                requestInitConfig(getOaid());
            }
        });
    }

    /**
     * Posts the device report. On an accepted response it stores the config in fields, prefs and
     * MMKV, writes the dd flag and applies the config to AdConfigCache. It then starts platform
     * init, registers the loading view factory, signals the analytics side, starts the refetch
     * scheduler and initializes GuideManager.
     */
    public void requestInitConfig(String oaid) {
        DeviceIdReport request = new DeviceIdReport();
        if (!SystemUtils.isNullOrEmpty(oaid)) {
            request.setOaid(oaid);
        }

        NetworkClient.getInstance().post(request,
                new Result.SuccessListener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Gson gson = new Gson();
                        AdConfig adConfig = gson.fromJson(response.toString(), AdConfig.class);
                        if (adConfig != null
                                && adConfig.getModel() != null
                                && adConfig.getStatus() == 0) {
                            storeConfigJson(AdSdkManager.this, response.toString());
                            storeAdConfigModel(AdSdkManager.this, adConfig.getModel());
                            ConfigPrefs.putInt(getApplication(AdSdkManager.this), "qfq_turn", adConfig.getModel().getTurn());
                            ConfigPrefs.putInt(getApplication(AdSdkManager.this), "qfq_ad_turn", adConfig.getModel().getAdTurn());
                            saveDeviceFlag(AdSdkManager.this, adConfig.getModel().getAdPopConfirm());
                            MMKV.defaultMMKV().encode("QFQ_AD_INFO_367", response.toString());
                            AdConfigCache.applyConfig(adConfig.getModel());
                            // checkTurnAndInit runs only after the model is stored and applied,
                            // because it reads the model through getInstance().getAdConfigModel().
                            runCheckTurn(AdSdkManager.this);
                            AdSessionManager.register(new LoadingViewFactory());
                            SensorsAnalytics.onConfigLoaded();
                            runStartScheduler(AdSdkManager.this);
                            GuideManager.getInstance().init(getApplication(AdSdkManager.this));
                        } else {
                            // report the bad server response
                            try {
                                JSONObject object = new JSONObject();
                                object.put("message", "服务器返回出错");
                                object.put("response", response);
                                NetworkClient.getInstance().reportEvent("SDK_INIT_ERROR", object, null, null);
                            } catch (Exception e) {
                            }
                            notifyInitResult(AdSdkManager.this, false, "QfqAdConfig对象实例有错，服务器返回出错");
                        }
                    }
                },
                new Result.ErrorListener() {
                    @Override
                    public void onError(NetworkException error) {
                        try {
                            JSONObject object = new JSONObject();
                            String message = error.getMessage();
                            NetworkResponse networkResponse = error.networkResponse;
                            // The HTTP status code is added only when the error carries a network
                            // response.
                            if (networkResponse != null) {
                                object.put("statusCode", networkResponse.statusCode);
                            }
                            object.put("message", "接口调用失败：" + message);
                            NetworkClient.getInstance().reportEvent("SDK_INIT_ERROR", object, null, null);
                        } catch (Exception e) {
                        }
                        // Queued callbacks receive the exception message as the failure text.
                        notifyInitResult(AdSdkManager.this, false, error.getMessage());
                    }
                });
    }

    /**
     * On API level 25 or below, on a device SystemUtils identifies as vivo, and with turn 0 in the
     * loaded config, success is reported without starting any ad platform; every other case goes
     * on to initAdPlatforms.
     */
    private void checkTurnAndInit() {
        if (SystemUtils.getSdkVersion() <= 25
                && SystemUtils.isVivoOs()
                && getInstance().getAdConfigModel() != null
                && getInstance().getAdConfigModel().getTurn() == 0) {
            dispatchInitResult(true, null);
        } else {
            initAdPlatforms();
        }
    }

    /**
     * Chooses the init path from the server model: no model fails, and an empty platform list
     * succeeds at once. A platform whose channel is backup starts AnyThink first, and then the
     * csj_un id decides between mediation and the direct SDKs.
     */
    private void initAdPlatforms() {
        AdConfig.AdConfigModel adConfigModel = getAdConfigModel();
        if (adConfigModel == null) {
            dispatchInitResult(false, "无法获取配置");
            return;
        }
        List<AdConfig.PlatformBean> platformList = adConfigModel.getPlatform();
        if (platformList == null || platformList.isEmpty()) {
            dispatchInitResult(true, null);
            return;
        }
        // Only the first backup entry is used; the loop breaks after it.
        for (AdConfig.PlatformBean bean : platformList) {
            if ("backup".equals(bean.getChannel())) {
                initAnythink(adConfigModel, bean.getId(), bean.getAppKey());
                break;
            }
        }

        String csjUnId = AdRouter.getPlatformId("csj_un");
        // Without a csj_un id the direct SDKs start, and only the CSJ step reports the init
        // result; GDT and KS start without reporting.
        if (TextUtils.isEmpty(csjUnId)) {
            initTtSdkSafely();
            initGdtSdk();
            initKsSdk();
        } else {
            // With a csj_un id the result comes from the mediation config-loaded callback, which
            // unregisters itself after reporting success.
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // 结果回调给调用者
                    dispatchInitResult(true, null);
                    // 卸载回调
                    GMMediationAdSdk.unregisterConfigCallback(this);

                }
            });
            AdSdkInitializer.init(application.getApplicationContext(), adConfig.getAppKey(),csjUnId, true);
        }
    }

    /**
     * Copies only the dimension entries with non-empty values into the map passed to ATSDK, and
     * skips that call when none remain. Any exception while copying is ignored, and the SDK is
     * still initialized afterwards.
     */
    private void initAnythink(AdConfig.AdConfigModel adConfigModel, String atId, String atKey) {
        try {
            // 设置一些维度信息
            Map<String, String> adCustomMap = adConfigModel.getDimension();
            if (adCustomMap != null && !adCustomMap.isEmpty()) {
                Map<String, String> map = new HashMap<>();
                for (Map.Entry<String, String> entry : adCustomMap.entrySet()) {
                    if (!TextUtils.isEmpty(entry.getValue())) {
                        map.put(entry.getKey(), entry.getValue());
                    }
                }
                if (map.size() > 0) {
                    ATSDK.initCustomMap(map);
                }
            }
        } catch (Exception e) {

        }
        ATSDK.integrationChecking(application);
        ATSDK.init(application, atId, atKey);
    }

    /**
     * CSJ init always runs on the main thread: directly when the caller is already there,
     * otherwise posted to the main looper.
     */
    private void initTtSdkSafely() {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            initCsjSdk();
        } else {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    runTtInit(AdSdkManager.this);
                }
            });
        }
    }

    private void initCsjSdk() {
        // Reports success and returns when no "csj" id is configured.
        String appId = AdRouter.getPlatformId("csj");
        if (SystemUtils.isNullOrEmpty(appId)) {
            dispatchInitResult(true, null);
            return;
        }
        TTAdConfig config = new TTAdConfig.Builder()
                .appId(appId)
                .useTextureView(true) //使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
                .appName(adConfig.getAppKey())
                .titleBarTheme(1)
                .allowShowNotify(true) //是否允许sdk展示通知栏提示
                .debug(adConfig.isTestMode()) //测试阶段打开，可以通过日志排查问题，上线时去除该调用
                .directDownloadNetworkType(4, 3) //允许直接下载的网络状态集合
                .supportMultiProcess(true) //是否支持多进程
                .build();
        // The controller returns false for phone state, Wi-Fi state, Android ID and location,
        // telling the CSJ SDK not to use any of them.
        config.setCustomController(new TTCustomController() {
            @Override
            public boolean isCanUsePhoneState() {
                return false;
            }
            @Override
            public boolean isCanUseWifiState() {
                return false;
            }
            @Override
            public boolean isCanUseAndroidId() {
                return false;
            }
            @Override
            public boolean isCanUseLocation() {
                return false;
            }
        });
        // On this path the CSJ callback decides the outcome for the queued callbacks, passing the
        // SDK's failure message through on failure.
        TTAdSdk.init(application, config,new TTAdSdk.InitCallback() {
            @Override
            public void success() {
                dispatchInitResult(true, null);
            }

            @Override
            public void fail(int i, String s) {
                dispatchInitResult(false, s);
            }
        });
    }


    /**
     * Starts GDT only when AdRouter has a non-blank gdt id; nothing is reported either way.
     */
    private void initGdtSdk() {
        String gdtId = AdRouter.getPlatformId("gdt");
        if (!JsonUtil.isBlank(gdtId)) {
            GDTAdSdk.init(application.getApplicationContext(), gdtId);
        }
    }

    /**
     * Starts KS only when AdRouter has a non-blank ks id, with notifications enabled; nothing is
     * reported either way.
     */
    private void initKsSdk() {
        String appId = AdRouter.getPlatformId("ks");
        if (!JsonUtil.isBlank(appId)) {
            KsAdSDK.init(application.getApplicationContext(), new SdkConfig.Builder()
                    .appId(appId)
                    .showNotification(true)
                    .build());
        }
    }

    public TTAdManager getTtAdManager() {
        return TTAdSdk.getAdManager();
    }

    /**
     * Stores the inverse of the adPopConfirm value under dd: any positive value stores 0, and 0 or
     * a negative value stores 1. For example, 2 gives 0 and 0 gives 1.
     */
    private void writeDeviceFlag(int response) {
        int value = response > 0 ? 0 : 1;
        MMKV.defaultMMKV().encode("dd", value);
    }

    /**
     * Scheduled refetch: it skips its first invocation. On each later one it stores an accepted
     * config the same way requestInitConfig does, but starts no platform init, writes no dd flag
     * and ignores errors.
     */
    private void requestAdConfig() {
        if (firstLaunch) {
            firstLaunch = false;
            return;
        }
        DeviceIdReport request = new DeviceIdReport();
        if (!SystemUtils.isNullOrEmpty(oaid)) {
            request.setOaid(oaid);
        }

        NetworkClient.getInstance().post(request,
                new Result.SuccessListener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Gson gson = new Gson();
                        AdConfig adConfig = gson.fromJson(response.toString(), AdConfig.class);
                        if (adConfig == null
                                || adConfig.getModel() == null
                                || adConfig.getStatus() != 0) return;
                        storeConfigJson(AdSdkManager.this, response.toString());
                        storeAdConfigModel(AdSdkManager.this, adConfig.getModel());
                        ConfigPrefs.putInt(getApplication(AdSdkManager.this), "qfq_turn", adConfig.getModel().getTurn());
                        ConfigPrefs.putInt(getApplication(AdSdkManager.this), "qfq_ad_turn", adConfig.getModel().getAdTurn());
                        MMKV.defaultMMKV().encode("QFQ_AD_INFO_367", response.toString());
                        AdConfigCache.applyConfig(adConfig.getModel());
                    }
                },
                new Result.ErrorListener() {
                    @Override
                    public void onError(NetworkException error) {
                    }
                });
    }

    public String getVersionName() {
        return "3.8.5.1";
    }
}
