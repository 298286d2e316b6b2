/*
 * Keeps one shared manager that starts the content SDK in the main process or a process whose name
 * contains "miniapp", and tells listeners the outcome. init resolves the SDK info, reads the
 * bundled asset config and passes it with a ConfigInitCallback to a NormalInitializer. The
 * callback either records success or retries init, and after ten retries records failure.
 * initResult holds the outcome: null while pending, then true or false. Listeners added while it
 * is null wait in a queue; later ones are answered at once.
 */
package content.init;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bytedance.sdk.dp.DPSdkConfig;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import callback.ConfigLoadCallback;
import callback.InitListener;
import callback.LoadCallback;

import app.sdk.init.NormalInitializer;

import logging.Logger;

import model.AdConfig;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * 穿山甲内容SDK初始化管理器
 */
public class ContentConfigManager {
    private static final String CONFIG_KEY = "CSJ_CONTENT_CONFIG_JSON";
    private static final String SDK_INFO_KEY = "TEMP_QFQ_SDK_INFO";
    private static final String CONFIG_FILE_NAME = "csj_content.json";

    /**
     * Count of failed SDK init attempts retried by ConfigInitCallback; reset to 0 only by reload.
     */
    private int retryCount;
    private boolean loadingConfig;

    private QfqSdkInfo sdkInfo;
    private Context appContext;
    /**
     * Null means no outcome yet; true or false is the last recorded result, and addListener
     * answers from it directly.
     */
    private Boolean initResult;
    /**
     * Kept with failureMessage so listeners added after a failure receive the same code and
     * message.
     */
    private int failureCode;
    private String failureMessage;
    private String liveAdCodeId;
    private final List<InitListener> pendingListeners;
    private final List<LoadCallback> pendingLoadCallbacks;

    private NormalInitializer contentLoader;

    private static final ContentConfigManager INSTANCE = new ContentConfigManager();

    private ContentConfigManager() {
        pendingListeners = new ArrayList<>();
        pendingLoadCallbacks = new ArrayList<>();
    }

    public static ContentConfigManager getInstance() {
        return INSTANCE;
    }

    public void init(@NonNull Context context, QfqSdkInfo qfqSdkInfo) {
        Logger.info("CsjInitManager init");
        boolean isMainProcess = QfqSystemUtil.isMainProcess(context);
        if (isMainProcess) {
            if (qfqSdkInfo == null) {
                return;
            }
            // The main process saves the info as JSON so a miniapp process, called with null info,
            // can read it back below.
            QfqPreferencesUtil.putString(context, SDK_INFO_KEY, QfqStringUtil.toJson(qfqSdkInfo));
        }
        String processName = QfqSystemUtil.getProcessName(context);
        // A null or empty process name counts as not a miniapp process.
        boolean isMiniProcess = !TextUtils.isEmpty(processName) && processName.contains("miniapp");
        if (!isMainProcess && !isMiniProcess) {
            return;//不是主进程，也不是小程序进程
        }

        appContext = context;
        Logger.info("CsjInitManager init[processName=" + processName + "]");

        sdkInfo = qfqSdkInfo;
        if (sdkInfo == null) {
            String json = QfqPreferencesUtil.getString(context, SDK_INFO_KEY);
            sdkInfo = QfqStringUtil.fromJson(json, QfqSdkInfo.class);
        }
        if (sdkInfo == null) {
            Logger.error("CsjInitManager init failed: qfqSdkInfo is null");
            return;
        }

        loadContentConfig(isMainProcess);
    }

    public void reload() {
        // Only acts once an outcome has been recorded, so a pending init is not started twice.
        if (initResult != null){
            synchronized (initResult){
                if (initResult != null){
                    // Clearing the result makes new listeners queue until the reloaded init
                    // reports back.
                    initResult = null;
                    retryCount = 0;
                    // Reload always runs as the main process, whatever process calls it.
                    loadContentConfig(true);
                }
            }
        }
    }

    //对外初始化监听,在初始化结束后会进行回调
    public void addListener(InitListener listener) {
        if (listener == null) {
            return;
        }
        // Answers at once if an outcome exists, otherwise queues until notifyInitSuccess or
        // notifyInitFailure drains the queue.
        if (initResult != null) {
            if (initResult) {
                listener.onInitSuccess();
            } else {
                listener.onInitFailed(failureCode, failureMessage);
            }
        } else {
            pendingListeners.add(listener);
        }
    }

    /**
     * Receives the SDK's init outcome and drives the retry policy, calling back into the singleton
     * through the static accessors at the end of the class.
     */
    public class ConfigInitCallback implements DPSdkConfig.InitListener {

        private final Context context;

        public ConfigInitCallback(Context context) {
            this.context = context;
        }

        @Override
        public void onInitComplete(boolean success, String msg) {
            Logger.error(String.format("DPSdk onInitComplete [%b, %s, %d]", success, msg, ContentConfigManager.getRetryCount(ContentConfigManager.getInstance())));
            if (success) {
                ContentConfigManager.notifySuccess(ContentConfigManager.getInstance());
            } else {
                // Counter before increment: from 0 to 2 the retry runs at once; from 3 to 9 it is
                // delayed count times 200 ms, so 800 ms up to 2000 ms. When a failure arrives with
                // the count at 10, code 400 is recorded.
                if (ContentConfigManager.getRetryCount(ContentConfigManager.getInstance()) < 10) {
                    ContentConfigManager.incrementRetryCount(ContentConfigManager.getInstance());
                    if (ContentConfigManager.getRetryCount(ContentConfigManager.getInstance()) > 3) {
                        // The no-argument Handler posts to the calling thread's Looper, so this
                        // callback must arrive on a thread that has one.
                        new Handler().postDelayed(this::reinit,
                                ContentConfigManager.getRetryCount(ContentConfigManager.getInstance()) * 200);
                    } else {
                        // Re-running init repeats the whole path, including reading the asset
                        // config again.
                        ContentConfigManager.getInstance().init(context, ContentConfigManager.getSdkInfo(ContentConfigManager.getInstance()));
                    }

                } else {
                    ContentConfigManager.failInit(ContentConfigManager.getInstance(), 400, msg);
                }
            }
        }

        private void reinit() {
            ContentConfigManager.getInstance().init(context, ContentConfigManager.getSdkInfo(ContentConfigManager.getInstance()));
        }
    }

    //加载穿山甲配置
    private void loadContentConfig(boolean isMainProcess) {
        //读取广告配置
        fetchContentConfig(appContext, isMainProcess, config -> onConfigFetched(isMainProcess, config));
    }

    //获取穿山甲配置
    private void fetchContentConfig(@NonNull Context context, boolean isMainProcess, @NonNull ConfigLoadCallback callback) {
        Logger.info("fetchCsjContentConfig");
        // Only the bundled asset file is read here; the cached preference copy is not consulted.
        callback.onLoad(readAssetConfig(context));
    }

    private void onConfigFetched(boolean isMainProcess, AdConfig config) {
        if (config == null) {
            Logger.error("获取穿山甲配置失败");
            // A missing or unparsable config is reported as failure code 404 and no SDK init is
            // attempted.
            notifyInitFailure(404, "获取穿山甲配置失败");
            return;
        }
        Logger.debug("获取穿山甲配置成功");
        InitParams params = new InitParams();
        params.mainProcess = isMainProcess;
        params.sdkInfo = sdkInfo;
        params.config = config;
        // Each attempt gets a new callback bound to the stored application context, which retries
        // use.
        params.initListener = new ConfigInitCallback(appContext);
        AdConfig.LiveConfig live = config.live;
        if (live != null) {
            // The live ad code id changes only when the config has a live section; otherwise the
            // previous value stays.
            liveAdCodeId = live.live_card_ad_code_id;
        }

        // The initializer is created once and reused across retries and reloads.
        if (contentLoader == null) {
            contentLoader = new NormalInitializer();
        }
        contentLoader.init(appContext, params);
    }

    private void notifyInitSuccess() {
        Logger.debug("notifyInitSuccess");
        initResult = true;
        for (InitListener listener : pendingListeners) {
            listener.onInitSuccess();
        }
        // Clearing the queue after draining means each queued listener is called once per outcome.
        pendingListeners.clear();
    }

    private void notifyInitFailure(int code, String message) {
        Logger.debug("notifyInitFailure");
        failureCode = code;
        failureMessage = message;
        initResult = false;
        for (InitListener listener : pendingListeners) {
            listener.onInitFailed(code, message);
        }
        pendingListeners.clear();
    }

    public String getLiveAdCodeId() {
        return liveAdCodeId;
    }

    /**
     * 读取缓存的穿山甲配置
     *
     * @param context       context
     * @param checkInvalid  true：只读取有效期内的配置
     * @return      穿山甲配置
     */
    private AdConfig readCachedConfig(@NonNull Context context, boolean checkInvalid) {
        Logger.info("从缓存获取穿山甲配置");
        String json = QfqPreferencesUtil.getString(context, CONFIG_KEY);
        AdConfig config = QfqStringUtil.fromJson(json, AdConfig.class);
        if (!checkInvalid) {
            return config;
        }
        if (config != null) {
            long currentTime = System.currentTimeMillis();
            return currentTime <= config.expiredAt ? config : null;
        }
        return null;
    }

    private AdConfig readAssetConfig(@NonNull Context context) {
        Logger.info("从assets目录获取穿山甲配置");
        String jsonContent = null;
        try {
            StringBuilder stringBuilder = new StringBuilder();
            // Only the root of the assets directory is searched for the file name.
            String[] files = context.getAssets().list("");
            for (String fileName : files) {
                if (CONFIG_FILE_NAME.equals(fileName)) {
                    InputStream inputStream = context.getAssets().open(fileName);
                    InputStreamReader isr = new InputStreamReader(inputStream);
                    BufferedReader bufferedReader = new BufferedReader(isr);
                    String line;
                    while ((line = bufferedReader.readLine()) != null) {
                        // Lines are trimmed and joined without separators, so the JSON must not
                        // depend on newlines or surrounding whitespace.
                        stringBuilder.append(line.trim());
                    }
                    bufferedReader.close();
                    isr.close();
                    inputStream.close();
                    jsonContent = stringBuilder.toString();
                    break;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            // If reading fails before the file's content is complete, jsonContent is still null
            // when it is parsed here.
            return QfqStringUtil.fromJson(jsonContent, AdConfig.class);
        }
        return QfqStringUtil.fromJson(jsonContent, AdConfig.class);
    }

    /**
     * These static helpers give ConfigInitCallback access to the singleton's private state and
     * notify methods.
     */
    private static void incrementRetryCount(ContentConfigManager m) { m.retryCount = m.retryCount + 1; }
    private static QfqSdkInfo getSdkInfo(ContentConfigManager m) { return m.sdkInfo; }
    private static void notifySuccess(ContentConfigManager m) { m.notifyInitSuccess(); }
    private static void failInit(ContentConfigManager m, int code, String message) { m.notifyInitFailure(code, message); }
    private static int getRetryCount(ContentConfigManager m) { return m.retryCount; }
}
