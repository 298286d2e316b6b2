/*
 * Process-wide singleton that decides when a splash ad is shown and reports how it ended. init
 * loads the SplashConfig in the main process and records when the app goes to the background. If
 * the app returns after more than maxTimeout ms, it starts the splash again, alternating between
 * the splash2 and splash2_backup codes. startSplash first checks the top-activity whitelist and
 * the interceptor, then opens the splash activity. That activity calls showSplash, which starts a
 * load timer, loads the ad, tries one backup channel on error and passes results to the registered
 * listeners. SplashState.showing is shared with the foreground check so that two splashes do not
 * stack.
 */
package app.splash;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import sdk.ads.core.net.model.AdParams;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Set;

import app.core.home.splash.state.SplashState;
import app.settings.LoginSdkManager;

import listener.ToastUtil;
import listener.BaseAdAdapter;

import app.util.AppInfo;
import app.dialer.core.ActivityNavigator2;

import app.ads3.AdHelper;

import app.ads4.AdManager2;
import app.ads4.SplashAdContract;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class SplashManager {
    /**
     * Preferences key whose JSON value loadConfig parses into a SplashConfig.
     */
    private static final String CONFIG_KEY = "qfq_splash_config";
    public static final String SPLASH_CODE = "splash";
    public static final String SPLASH2_CODE = "splash2";
    public static final String SPLASH2_BACKUP_CODE = "splash2_backup";
    /**
     * Message id for the load timer; when it fires, handleMessage dismisses with reason 4.
     */
    private static final int MSG_LOAD_TIMEOUT = 46;
    private static final SplashManager INSTANCE = new SplashManager();
    /**
     * Listeners registered through addListener; dismiss removes each one after notifying it, so
     * they must register again for the next splash.
     */
    private final List<BaseAdAdapter> callbacks = new ArrayList<>();
    /**
     * Bound to the main looper, so the timeout dismissal runs on the main thread.
     */
    private final Handler timeoutHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_LOAD_TIMEOUT) {
                // 4：开屏加载超时
                dismiss(4);
            }
        }
    };
    private SplashConfig config;
    private ToastUtil interceptor;
    /**
     * Updated only when a splash2 or splash2_backup ad actually shows; backgroundSplashCode uses
     * it to alternate codes.
     */
    private String lastLoadCode;
    /**
     * System.nanoTime() at the last ON_STOP; 0 means no background period is pending.
     */
    private long backgroundTime;

    private SplashManager() {
    }

    public static SplashManager getInstance() {
        return INSTANCE;
    }

    public static Set<String> getSplashWhiteList() {
        return IQfqModule.splashWhiteList;
    }

    public void addListener(BaseAdAdapter listener) {
        if (listener == null) return;
        if (callbacks.contains(listener)) return;
        callbacks.add(listener);
    }

    private void cancelTimeout() {
        // removeCallbacksAndMessages(null) clears everything queued on this handler; the guard
        // skips the call when no timeout is pending.
        if (!timeoutHandler.hasMessages(MSG_LOAD_TIMEOUT)) return;
        timeoutHandler.removeCallbacksAndMessages(null);
    }

    private void dismiss(int reason) {
        // Cleared first so the next foreground check may start a new splash.
        SplashState.showing = false;
        // 加载超时消息已触发，无需再取消
        if (reason != 4) {
            cancelTimeout();
        }
        // Each listener receives onDismiss once and is then removed, which leaves the list empty
        // afterwards.
        Iterator<BaseAdAdapter> iterator = callbacks.iterator();
        while (iterator.hasNext()) {
            BaseAdAdapter item = iterator.next();
            item.onDismiss(reason);
            iterator.remove();
        }
    }

    private void loadConfig(Context context, SplashConfig defaultConfig) {
        // If no usable stored JSON yields a SplashConfig, the default or a new instance is used,
        // so config is non-null after this method.
        String splashConfig = QfqPreferencesUtil.getString(context, CONFIG_KEY);
        config = QfqStringUtil.fromJson(splashConfig, SplashConfig.class);
        if (config == null) {
            config = defaultConfig != null ? defaultConfig : new SplashConfig();
        }
    }

    public static void launchSplash(Context context) {
        startSplash(context, null);
    }

    @SuppressLint("AllowAllHostnameVerifier")
    private void loadSplash(Activity activity, ViewGroup activitySplashContainer, String code, String backupChannel, boolean isOtherSplash) {
        // Available height is screen height plus the status bar's height, minus the container's
        // bottom padding, so the ad does not cover that padded area.
        int screenHeight = QfqDensityUtil.getScreenHeight(activity.getApplicationContext()) + AdHelper.getStatusBarHeight(activity) - activitySplashContainer.getPaddingBottom();
        // The ad may fill the full screen width and the height computed above.
        AdParams adParams = new AdParams.Builder().adCode(code)
                .adViewAcceptedSize(QfqDensityUtil.getScreenWidth(activity.getApplicationContext()), screenHeight)
                .isOtherSplash(isOtherSplash)
                .build();
        SplashAdContract loader = null;
        // Only the primary load, which has no backup channel, starts the timer; a backup load runs
        // under the timer the primary already started.
        if (TextUtils.isEmpty(backupChannel)) {
            // A pending timer means a primary load is already in progress, so a repeated
            // showSplash call does nothing.
            if (timeoutHandler.hasMessages(MSG_LOAD_TIMEOUT)) {
                return;
            }
            // For example, a configured timeout of 0 gives 15000 ms, and 8000 gives 8000 ms.
            long timeout = (config != null && config.getLoadSplashTimeout() > 0) ? config.getLoadSplashTimeout() : 15000;
            timeoutHandler.sendEmptyMessageDelayed(MSG_LOAD_TIMEOUT, timeout);
            loader = AdManager2.getLoaderFactory().createPopupAd(adParams, activity);
        } else {
            loader = AdManager2.getLoaderFactory().createDownloadAd(adParams, backupChannel, activity);
        }
        // Reason 2 also cancels the timer and empties the listener list.
        if (loader == null) {
            // 2：广告加载出错
            dismiss(2);
            return;
        }

        QfqStatistics.create("appSenseVisitor").send();

        boolean shouldCache = config != null ? config.isShouldCache() : true;
        // Set before show so the ON_START observer will not launch a second splash meanwhile.
        SplashState.showing = true;
        loader.show(activitySplashContainer, new SplashAdContract.SplashAdListener() {
            @Override
            public void onTimeout() {
                // 1：广告回调超时
                dismiss(1);
            }

            @Override
            public void onAdClosed() {
                // 0：广告关闭
                dismiss(0);
            }

            @Override
            public void onAdShow(String logId, String channel) {
                // A plain "splash" ad leaves lastLoadCode unchanged, so the alternation for
                // background returns ignores it.
                if (code.equals(SPLASH2_CODE) || code.equals(SPLASH2_BACKUP_CODE)) {
                    // 最后一次启动的是广告
                    lastLoadCode = code;
                }
                dispatchAdCallback(code, logId, channel);
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onError(int errorCode, String msg, String nextChannel) {
                // Only one fallback is tried. For example, a primary error with nextChannel "b"
                // reloads on "b"; because backupChannel is then set, a second error dismisses with
                // 2.
                if (TextUtils.isEmpty(backupChannel) && !TextUtils.isEmpty(nextChannel)) {
                    loadSplash(activity, activitySplashContainer, code, nextChannel, isOtherSplash);
                } else {
                    dismiss(2);
                }
            }
        }, shouldCache);
    }

    private void dispatchAdCallback(String code, String logId, String channel) {
        // Once an ad has shown, the load timer no longer applies; listeners stay registered until
        // dismiss.
        cancelTimeout();
        for (BaseAdAdapter callback : callbacks) {
            callback.onCallback(code, logId, channel);
        }
    }

    private static void sendSplashIntent(Context context, String code) {
        // The app's own launcher intent; if there is none, nothing is started and no listener is
        // notified.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) return;
        intent.putExtra("code", code);
        // A random request code prevents reuse of an earlier PendingIntent with an equal intent,
        // which would keep that intent's older extras.
        PendingIntent contentIntent = PendingIntent.getActivity(context, new Random(System.nanoTime()).nextInt(), intent, 0);
        try {
            contentIntent.send();
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
        }
    }

    public static void startSplash(Context context, String code) {
        // The whitelist applies only to the splash2 codes; if the top activity is whitelisted, the
        // method returns without notifying listeners.
        if (SPLASH2_CODE.equals(code) || SPLASH2_BACKUP_CODE.equals(code)) {
            // 获取最顶层的Activity
            ComponentName baseComponentName = ActivityNavigator2.getTopComponent(context);
            if (baseComponentName != null) {
                String className = baseComponentName.getClassName();
                for (String item : IQfqModule.splashWhiteList) {
                    if (item.equals(className)) return;
                }
            }
        }

        ToastUtil interceptor = SplashManager.getInstance().getInterceptor();
        if (interceptor != null) {
            // A veto dismisses with reason 3, so the listeners still receive a result.
            if (!interceptor.allowSplash(code)) {
                // 3：开屏被拦截
                SplashManager.getInstance().dismiss(3);
                return;
            }
        }
        if (AppInfo.hasRunningTask(context)) {
            //处于后台run
            Bundle bundle = new Bundle();
            bundle.putString("code", code);
            // getConfig is set only by init, so this branch depends on init having run in this
            // process.
            Intent intent = new Intent(context, SplashManager.getInstance().getConfig().getSplashActivity());
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtras(bundle);
            ActivityNavigator2.startActivity(context, intent);
        } else {
            //没有在运行（包含了杀死)
            sendSplashIntent(context, code);
        }
        // Turns off the caller's exit transition so the splash appears without animation.
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(0, 0);
        }
    }

    /**
     * After a logout the app starts over at the splash, whose login flow signs in again.
     */
    public static void onLogout(Context context) {
        startSplash(context, SPLASH_CODE);
    }

    public void showSplash(Activity activity, ViewGroup activitySplashContainer, String code, boolean isOtherSplash) {
        // A null backup channel makes this a primary load, which starts the timeout.
        loadSplash(activity, activitySplashContainer, code, null, isOtherSplash);
    }

    public void showSplashDefault(Activity activity, ViewGroup activitySplashContainer, String code) {
        // Passes isOtherSplash as true.
        showSplash(activity, activitySplashContainer, code, true);
    }

    public void setInterceptor(ToastUtil interceptor) {
        this.interceptor = interceptor;
    }

    public SplashConfig getConfig() {
        return config;
    }

    public ToastUtil getInterceptor() {
        return interceptor;
    }

    public void init(Application application, SplashConfig defaultConfig) {
        //多进程只有主进程初始化开屏
        if (!AppInfo.isMainProcess(application)) return;
        // Loaded before the observer is registered, so isTimeoutExceeded already has a config at
        // the first ON_START.
        loadConfig(application, defaultConfig);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                // Starts a splash only after the login SDK is initialized, the background period
                // has exceeded the limit, and no splash is already showing.
                if (LoginSdkManager.getInstance().isInitialized() && isTimeoutExceeded() && !SplashState.showing) {
                    startSplash(application, backgroundSplashCode());
                }
                // Reset on every return so that a later ON_START does not count an old background
                // period.
                backgroundTime = 0;
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                // nanoTime is monotonic, so changes to the wall clock do not affect the measured
                // duration.
                backgroundTime = System.nanoTime();
            }
        });
    }

    public void initDefault(Application application) {
        init(application, null);
    }

    /**
     * 是否超时，开启后台时间记录方式 {@link SplashConfig#isSupportTimeoutStarted()}
     *
     * @return true超时
     */
    public boolean isTimeoutExceeded() {
        if (config == null || !config.isSupportTimeoutStarted()) return false;
        // 0 means the app has not been to the background since the last ON_START.
        if (backgroundTime == 0) return false;
        // For example, 45_000_000_000 ns becomes 45000 ms, which exceeds the default 30000 and
        // returns true; 20 s returns false.
        long backgroundTimeout = (System.nanoTime() - backgroundTime) / 1_000_000;
        return backgroundTimeout > (long) config.getMaxTimeout();
    }

    private String backgroundSplashCode() {
        String code = "getBackgroundSplashCode: lastLoadBackgroundSplashCode =" + lastLoadCode;
        // Alternates the codes: nothing shown yet or splash2_backup gives splash2, and splash2
        // gives splash2_backup.
        if (lastLoadCode == null) {
            return SPLASH2_CODE;
        }
        if (lastLoadCode.equals(SPLASH2_CODE)) {
            return SPLASH2_BACKUP_CODE;
        } else {
            return SPLASH2_CODE;
        }
    }
}
