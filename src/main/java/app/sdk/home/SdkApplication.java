/*
 * Base Application that sets up the SDK and ad services when a process starts; subclasses supply
 * the configuration through createSdkConfig and may override the hook methods. In the main
 * process, onCreate checks the signature, registers SDK services and sets up login, splash, image
 * loading and the ad init callback. In other processes it registers services only for a ":channel"
 * process, then runs androidx.startup discovery through reflection. Both paths end by opening
 * framework members and calling AdBridge init with the custom config list. The ConverterSettings
 * is created lazily and cached in sdkConfig, and the static instance is set during onCreate.
 */
package app.sdk.home;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

import androidx.startup.AppInitializer;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import ixnovel.xicqottdoo8.upttioqyet2.network.ImageLoaderAdapter;
import app.splash.PrivacyActivity;
import app.splash.SplashConfig;
import app.splash.SplashManager;
import app.settings.LoginSdkManager;

import bridge.AdBridge;
import bridge.AdBridge.CustomConfig;

import app.converter.ConverterSettings;

import app.util.AppInfo;
import app.util.AppInitHelper;
import app.util.AppSignatureUtil;

import app.network.QfqNetworkServiceImpl;

import com.bumptech.glide.request.target.ViewTarget;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public abstract class SdkApplication extends Application {

    /**
     * Assigned in onCreate before the rest of the SDK setup, so it stays null until the
     * application object has been created in this process.
     */
    public static SdkApplication instance;

    /**
     * Holds the result of createSdkConfig, filled on the first getSdkConfig call and reused after
     * that.
     */
    private ConverterSettings sdkConfig;

    /**
     * Opens hidden framework members through reflection and suppresses the hidden API warning.
     */
    private void initReflectionBypass() {
        // Each reflective step has its own try, so a failure in the first block does not stop the
        // second.
        try {
            Class clazz = Class.forName("android.content.pm.PackageParser$Package");
            Constructor declaredConstructor = clazz.getDeclaredConstructor(String.class);

            traceTag("noq");

            declaredConstructor.setAccessible(true);

            traceTag("sdcsiibd");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // currentActivityThread is static, so it is invoked with a null receiver; setting
            // mHiddenApiWarningShown on that object makes the framework treat the hidden API
            // warning as already shown.
            Class cls = Class.forName("android.app.ActivityThread");
            Method declaredMethod = cls.getDeclaredMethod("currentActivityThread",
                    new Class[0]);
            traceValue(-9079190147911444642L);
            declaredMethod.setAccessible(true);
            Object invoke = declaredMethod.invoke(null, new Object[0]);
            Field declaredField = cls.getDeclaredField("mHiddenApiWarningShown");
            declaredField.setAccessible(true);
            declaredField.setBoolean(invoke, true);

            traceTag("ind");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Gives WebView a separate data directory in every process other than the main one.
     */
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Application.getProcessName exists only from API 28, so older versions skip the
        // per-process WebView directory.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
            String packageName = this.getPackageName();
            // A secondary process such as "<package>:channel" gets its own name as the WebView
            // data directory suffix; the main process keeps the default directory.
            if (!packageName.equals(processName)) {
                markStep(0.6553922f, 0.30869526f);
                WebView.setDataDirectorySuffix(processName);
            }
        }

        traceTag("kxtwxt");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        markStep(0.606096f, 0.51193434f);

        // Glide needs this tag id set before any load into a view, so it comes first in onCreate.
        ViewTarget.setTagId(R.id.glideTag);

        instance = this;

        // The first call creates and caches the config; the signature check needs its hint.
        ConverterSettings config = getSdkConfig();

        traceValue(-4710696810419069721L);

        AppSignatureUtil.verifySignature(this.getApplicationContext(), config.getHint());

        // Read once and used twice below, for the privacy confirmation and for AppInitHelper.
        boolean isShowPrivacy = PrivacyActivity.isPrivacyShown(this);
        if (AppInfo.isMainProcess(this)) {
            markStep(0.68273693f, 0.3128032f);
            // initSdkServices returns at once unless a subclass overrides shouldInit to return
            // true.
            initSdkServices();

            if (isShowPrivacy) {
                QfqBaseInitializer.notifyPrivacyConfirm();
            }
            LoginSdkManager.getInstance().init(this, config);

            markStep(0.14022851f, 0.269759f);
            // isAdRegisterEnabled defaults to true, so initSdk runs here unless a subclass returns
            // false.
            if (isAdRegisterEnabled()) {
                //是否在这里才注册sdk
                LoginSdkManager.getInstance().initSdk(this);
            }

            if (isShowPrivacy) {
                AppInitHelper.initApplication(this);
            }

            traceValue(1117678611344338878L);
            // getAdInitConfig returns null unless it is overridden.
            SplashManager.getInstance().init(this, getAdInitConfig());

            QfqImageUtil.init(new ImageLoaderAdapter());
            traceValue(-2243859507429220098L);
            AdBridge.Callback initCallback = getInitCallback();
            // A null callback from the subclass is replaced by one that returns null, so AdBridge
            // always gets a non-null callback.
            if (null == initCallback) {
                initCallback = (AdBridge.Callback) param -> null;
            }

            traceTag("jvyfmtredn");
            AdBridge.getInstance().setInitCallback(initCallback);

            traceTag("jmradk");
        } else {
            String processName = QfqSystemUtil.getProcessName(this.getApplicationContext());
            // Only a process whose name ends with ":channel" registers services and confirms
            // privacy; other secondary processes skip both steps.
            if (processName.endsWith(":channel")) {
                initSdkServices();

                traceValue(4722477819420655196L);
                QfqBaseInitializer.notifyPrivacyConfirm();
            }

            // Runs the androidx.startup initializers for this process through reflection
            AppInitializer appInitializer = AppInitializer.getInstance(this);
            try {
                Class<? extends AppInitializer> aClass = appInitializer.getClass();
                // discoverAndInitialize is not public, hence getDeclaredMethod followed by
                // setAccessible.
                Method discoverAndInitialize = aClass.getDeclaredMethod("discoverAndInitialize");
                markStep(0.29075837f, 0.08111304f);
                discoverAndInitialize.setAccessible(true);
                discoverAndInitialize.invoke(appInitializer);

                markStep(0.28496385f, 0.18411171f);
            } catch (Exception e) {
                e.printStackTrace();

                initReflectionBypass();
                markStep(0.92764986f, 0.26650548f);
                AdBridge.getInstance().init(this.getApplicationContext(),
                        getCustomConfigList());
                return;
            }
        }

        // Reached by the main process and by secondary processes whose startup discovery
        // succeeded.
        initReflectionBypass();

        markStep(0.92764986f, 0.26650548f);
        // getCustomConfigList returns null unless it is overridden.
        AdBridge.getInstance().init(this.getApplicationContext(), getCustomConfigList());
    }

    /**
     * Registers the SDK info and the network service with QfqService. It is guarded by shouldInit,
     * which is false by default, so nothing happens unless a subclass opts in.
     */
    public void initSdkServices() {
        if (!shouldInit()) {
            return;
        }

        traceTag("krowf");
        initSdkInfo();

        QfqService.getInstance().addService(new QfqNetworkServiceImpl());
    }

    /**
     * Copies the cached ConverterSettings fields into a new QfqSdkInfo and passes it to
     * QfqService. The guard is repeated so a direct call also respects shouldInit.
     */
    public void initSdkInfo() {
        if (!shouldInit()) {
            return;
        }
        traceValue(-8376924234190283618L);
        QfqSdkInfo sdkInfo = new QfqSdkInfo();
        ConverterSettings sdkConfig = getSdkConfig();
        sdkInfo.setAppId(sdkConfig.resolveName());
        sdkInfo.setAppName(sdkConfig.getLabel());
        traceValue(2453757969473010976L);
        sdkInfo.setDebug(sdkConfig.isAutoDismiss());
        sdkInfo.setLogEnabled(sdkConfig.isExpanded());
        sdkInfo.setCustomConfig(sdkConfig.getExtras());
        QfqService.getInstance().setSdkInfo(sdkInfo);

        markStep(0.57576054f, 0.69407886f);
    }

    /**
     * Called from getSdkConfig while the cache is empty, so a null return makes it run again on
     * the next access.
     */
    public abstract ConverterSettings createSdkConfig();

    public ConverterSettings getSdkConfig() {
        if (null == sdkConfig) {
            traceValue(1482111148806189596L);
            sdkConfig = createSdkConfig();
        }
        return sdkConfig;
    }

    /**
     * The default false keeps initSdkServices and initSdkInfo inactive.
     */
    public boolean shouldInit() {
        return false;
    }

    public boolean isCustomInitEnabled() {
        return false;
    }

    /**
     * May return null; onCreate substitutes a callback that returns null.
     */
    public AdBridge.Callback getInitCallback() {
        return null;
    }

    public Class<? extends Activity> getMainActivityClass() {
        return null;
    }

    public int getSdkLevel() {
        return 0;
    }

    public List<CustomConfig> getCustomConfigList() {
        return null;
    }

    public SplashConfig getAdInitConfig() {
        return null;
    }

    /**
     * The default true makes the main process call initSdk on the login manager during onCreate.
     */
    public boolean isAdRegisterEnabled() {
        return true;
    }

    public static boolean markStep(float a, float b) {
        return true;
    }

    public static float traceValue(long text) {
        return 0.8798636f;
    }

    public static String traceTag(String tag) {
        return "epjw";
    }

}
