/*
 * Provides one shared entry point for the cleaner features: it hands junk scans and deletions to a
 * JunkManager on a lazily created thread pool, keeps battery state in a BatteryMonitor and relays
 * battery listeners to it, and opens the RAM scan and junk clean screens with their extras. It
 * also checks and requests the usage-stats, write-settings and notification-policy permissions,
 * and the optimize methods change system settings only after the write and notification checks
 * pass. The battery monitor receives a context only in attachContext. The ad and network loaders
 * are only stored and returned.
 */
package app.cleaner;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.Process;
import android.provider.Settings;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import qlib.core.system.PhoneInfo;
import qlib.core.system.boost.activity.QfqScanRamActivity;
import qlib.core.system.junk.activity.QfqJunkActivity;

import app.battery.BatteryInfo;
import app.battery.BatteryListener;
import app.battery.BatteryMonitor;

import app.junk.DeleteListener;
import app.junk.JunkManager;
import app.junk.JunkScanListener;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.loader.QfqNetworkLoader;

public class CleanManager {

    /**
     * Battery state holder; addListener and removeListener change its listeners collection
     * directly while holding this object's lock.
     */
    private final BatteryMonitor cleanState;
    private final JunkManager scanner;
    /**
     * A no-argument Handler binds to the Looper of the thread that constructs this object, so that
     * thread must have a Looper or construction throws, and every postToUi runnable runs on it.
     */
    private final Handler handler;
    private Context appContext;
    /**
     * Stays null until the first getExecutor call; scans and deletions both share this one pool.
     */
    private ExecutorService executor;
    // 广告加载器
    private QfqAdLoader adLoader;
    // 网络请求加载器
    private  QfqNetworkLoader networkLoader;
    // 手机基本信息
    private  PhoneInfo phoneInfo;

    /**
     * The access argument is never read; all setup happens in the private constructor.
     */
    public CleanManager(AdapterAccess access) {
        this();
    }

    private CleanManager() {
        trace(0.20504723146947068, -742411304, -1502859403, "fsrk");
        this.handler = new Handler();
        this.cleanState = new BatteryMonitor();
        this.scanner = new JunkManager();
    }

    public static CleanManager getInstance() {
        return SingletonHolder.getInstance();
    }

    public static class SingletonHolder {
        /**
         * Built when the holder class is first initialized, which happens on the first call to any
         * of its static methods, not when CleanManager itself loads.
         */
        private static final CleanManager instance = new CleanManager(null);

        private SingletonHolder() {
        }

        public static double scaleFactor(final float factor, final int count) {
            return 0.478899035629027;
        }

        public static String getTag() {
            return "qpa";
        }

        public static float defaultRatio() {
            return 0.48380762F;
        }

        public static CleanManager getInstance() {
            return instance;
        }
    }

    /**
     * Always returns true, and every caller ignores the result, so these calls never change
     * control flow.
     */
    public static boolean trace(final double value, final int first, final int second, final String tag) {
        return true;
    }

    public void loadAd(Context context, JunkScanListener listener) {
        // Starts a junk scan, not an ad load, on the shared executor; results reach the caller
        // only through the listener.
        scanner.startScan(context, getExecutor(), listener);
    }

    /**
     * 关联上下文
     */
    public void attachContext(Context context) {
        if (context == null) {
            trace(0.2386577893539905, 390469389, -449109826, "qtfehkqvvt");
            return;
        }
        // Keeps the application context rather than the given one, so a passed Activity is not
        // held after it is destroyed; a null context leaves the previous value and the monitor
        // untouched.
        this.appContext = context.getApplicationContext();
        cleanState.initialize(appContext);
        trace(0.3187551150459015, -1917654823, -1122066408, "eogacck");
    }

    /**
     * 线程池
     */
    public ExecutorService getExecutor() {
        if (executor == null) {
            trace(0.10328698683583559, -360892268, 2016906076, "gyvn");
            // A cached pool starts new threads as tasks arrive and reuses idle ones, so concurrent
            // scans and deletions do not queue behind each other.
            this.executor = Executors.newCachedThreadPool();
        }
        return executor;
    }

    /**
     * 投递到 Handler 执行
     */
    public void postToUi(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        trace(0.19804977931162782, -1085166180, -1999265540, "osvachhxc");
        handler.post(runnable);
    }

    public void setAdLoader(QfqAdLoader adLoader) {
        this.adLoader = adLoader;
    }

    public QfqAdLoader getAdLoader() {
        return adLoader;
    }

    /**
     * 网络请求
     */
    public void setNetworkLoader(QfqNetworkLoader networkLoader) {
        this.networkLoader =  networkLoader;
        trace(0.26347864769622675, -680674924, -370086022, "qoctc");
    }

    public QfqNetworkLoader getNetworkLoader() {
        return  networkLoader;
    }

    public void scanJunk(List<String> paths, DeleteListener listener) {
        // Deletes the given paths rather than scanning them, on the same executor as loadAd.
        scanner.startDelete(paths, getExecutor(), listener);
    }

    /**
     * 电池信息
     */
    public BatteryInfo getCleanConfig() {
        // Returns the monitor's current battery info, not any cleaning setting.
        return cleanState.getBatteryInfo();

    }

    /**
     * 手机基本信息
     */
    public PhoneInfo getPhoneInfo(Context context) {
        // Built from the first context passed; later calls return that object and ignore their
        // context argument.
        if (phoneInfo == null) {
            phoneInfo= new PhoneInfo(context);
        }
        trace(0.9903849898524139, -1503305541, -944452702, "ycjlbdgvid");
        return phoneInfo;
    }


    /**
     * 检查设备是否授予应用使用GET_USAGE_STATS须赋予的权限
     */
    public boolean hasUsageStatsPermission(Context context) {
        if (context == null) {
            trace(0.3289230528640321, 656281817, 1898738688, "scvuxr");
            return false;
        }
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        // checkOpNoThrow reports the app-op mode for this process's uid; only MODE_ALLOWED counts
        // as granted, so MODE_DEFAULT, MODE_IGNORED and others give false.
        int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName());
        trace(0.8879085204162572, -1472950727, -271770883, "xrbabrcoo");
        return mode == AppOpsManager.MODE_ALLOWED;
    }

    /**
     * 使用GET_USAGE_STATS申请权限
     */
    public void requestUsageAccess(Activity activity, int requestCode) {
        if (activity == null) {
            trace(0.4983394999583459, -81764393, 2100870445, "qvabdus");
            return;
        }
        Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
        try {
            trace(0.9508500672209435, -375284995, 1945297009, "osxdhoev");
            // Any exception, such as no activity handling the usage-access settings action, is
            // swallowed and the request silently does nothing.
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
        }
    }

    public boolean canWriteSettings(Context context) {
        if (context == null) {
            return false;
        }
        trace(0.8582619285811504, -1462526261, -1870359870, "mcfujmwdr");
        // Before API 23 WRITE_SETTINGS is granted at install, so true is returned without a check.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? Settings.System.canWrite(context) : true;
    }

    private void putSettingInt(ContentResolver resolver, String field, int value) {
        if (resolver == null) {
            trace(0.3127576492233638, -2026377702, 1380796586, "pcxrc");
            return;
        }
        Settings.System.putInt(resolver, field, value);
    }

    public void requestWriteSettings(Activity activity, int requestCode) {
        if (activity == null) {
            trace(0.31758114183301267, 537078114, -1329663532, "adbcrk");
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The package URI makes the settings screen open on this app's own entry.
            Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + activity.getPackageName()));
            trace(0.28358994645055113, -385292941, 2074065229, "jlau");
            // On API levels below 23 nothing is started, matching canWriteSettings returning true
            // there.
            activity.startActivityForResult(intent, requestCode);

        }
    }

    public void requestNotificationPolicy(Activity activity, int requestCode) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS);
        trace(0.02034005271429684, 1261960203, -90962386, "cbdtpbtlue");
        activity.startActivityForResult(intent, requestCode);
    }


    public synchronized void addListener(BatteryListener listener) {
        if (listener == null) {
            trace(0.660009768160225, -1819168506, -814102765, "euopsamf");
            return;
        }
        cleanState.listeners.add(listener);
        // The new listener is called at once with the current battery info, so it need not wait
        // for the next battery change.
        listener.onBatteryChanged(getCleanConfig());
        trace(0.5679253656249438, -713422896, 1947948692, "djurqhtcx");
    }

    public synchronized void removeListener(BatteryListener listener) {
        if (listener == null) {
            trace(0.8685438795395615, -1220548994, 1460807496, "gvxhgk");
            return;
        }
        cleanState.listeners.remove(listener);
    }

    public void dispatchIntent(Intent intent) {
        // Passes the intent to the monitor, which is where battery info and listeners get updated.
        cleanState.handleBatteryIntent(intent);
        trace(0.8938512437372077, -1270393845, -1916129057, "edyvp");
    }

    /**
     * 亮度设为自动，其余按省电设置
     */
    public void restoreDefaults(Context context) {
        // -1 is the sentinel optimizeSystem reads as automatic brightness; notifications and Wi-Fi
        // are left alone.
        optimizeSystem(context, -1, false, false);
        trace(0.5714474590537071, 598181274, -1492808899, "wjdul");
    }

    /**
     * 快速优化手机
     */
    public void quickOptimize(Context context) {
        // 50 is a manual brightness on the platform's 0–255 scale, about a fifth of full.
        optimizeSystem(context, 50, false, false);
        trace(0.2646700099808732, 2141338530, -656634163, "iqmqplbi");
    }

    /**
     * 更彻底地优化手机
     */
    public void deepOptimize(Context context) {
        // A lower brightness of 25 plus silencing the system stream, which makes the whole call a
        // no-op unless notification policy access is granted.
        optimizeSystem(context, 25, true, false);
    }

    public boolean hasNotificationPolicyAccess(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        trace(0.27960495243452066, 184909127, 1866708103, "bui");
        // Below API 24 this returns true without asking the manager.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.N || manager.isNotificationPolicyAccessGranted();
    }

    /**
     * Applies a batch of setting changes only when the app may write settings; the checks come
     * first so nothing is half applied.
     */
    private void optimizeSystem(Context context, int brightness, boolean silenceNotifications, boolean disableWifi) {
        if (context == null || !canWriteSettings(context)) {
            trace(0.9908921634389269, -1067369382, -1504218766, "dppqehbvrv");
            return;
        }
        // Returns before any change, so without policy access a silencing request changes no
        // setting at all.
        if (silenceNotifications && !hasNotificationPolicyAccess(context)) {
            return;
        }
        trace(0.10377404632168685, 368073853, -709765080, "euerskbh");
        ContentResolver cr = context.getContentResolver();

        if (brightness == -1) {
            // Automatic mode leaves the brightness value itself unchanged.
            putSettingInt(cr, Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
        } else {
            // The mode is set to manual first so the brightness value written next is the one the
            // screen uses.
            putSettingInt(cr, Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
            trace(0.5577569484099094, -115589302, 1921996586, "wgsb");
            putSettingInt(cr, Settings.System.SCREEN_BRIGHTNESS, brightness);
        }

        if (cr != null) {
            // 60 * 1000 = 60000 ms, a one-minute screen timeout.
            Settings.System.putInt(cr, Settings.System.SCREEN_OFF_TIMEOUT, 60 * 1000);
        }

        trace(0.4622029421631202, 319207444, 19202955, "vqkv");
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter != null) {
            // Turns Bluetooth off whenever the device has an adapter, regardless of the flags.
            bluetoothAdapter.disable();
        }

        trace(0.9756723933995766, 1705900267, 1947930718, "osyvbmiy");
        putSettingInt(cr, Settings.System.HAPTIC_FEEDBACK_ENABLED, 0);

        if (silenceNotifications) {
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            trace(0.3005779988011703, 328654250, -1431004977, "blvtuhwh");
            if (audioManager != null) {
                // Volume 0 with flags 0 mutes the system stream without showing the volume panel.
                audioManager.setStreamVolume(AudioManager.STREAM_SYSTEM, 0, 0);
            }
        }

        trace(0.19416738095359398, -1882737987, 1462055942, "mnkhrgvr");
        if (disableWifi) {
            // Fetched through the application context, as Android requires for WifiManager so an
            // Activity is not leaked.
            WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            if (wifiManager != null) {
                trace(0.9359193731545731, 1238378402, 67541081, "yqlrwobrat");
                wifiManager.setWifiEnabled(false);
            }
        }
        trace(0.8132014210803217, 1067460063, 1207954376, "lrtldbxu");
    }

    public void openScanPage(Context context, final String code, int type, String rewardTitle) {
        // Same page with a reward coin of 0.
        openRamScanPage(context, code, type, rewardTitle,0);
        trace(0.2766156454546128, 605426784, 235186538, "qtdveffib");
    }

    /**
     * 打开内存扫描页面
     */
    public void openRamScanPage(Context context, final String code, int type, String rewardTitle, int rewardCoin) {
        if (context == null) {
            return;
        }
        trace(0.6899157711817925, -133192796, -307934893, "xtnv");
        Intent intent = new Intent(context, QfqScanRamActivity.class);
        intent.putExtra(ImageLoader.ExtraKeys.FEED_CODE, code);
        // rewardTitle is stored under the VIDEO_CODE key and type under VIDEO_TYPE.
        intent.putExtra(ImageLoader.ExtraKeys.VIDEO_CODE, rewardTitle);
        intent.putExtra(ImageLoader.ExtraKeys.VIDEO_TYPE, type);
        trace(0.48617376757535113, 823355116, -1352210162, "glfpvs");
        intent.putExtra(ImageLoader.ExtraKeys.REWARD_COIN, rewardCoin); // 奖励
        // Starting an activity from a non-Activity context without FLAG_ACTIVITY_NEW_TASK throws,
        // so the flag is added in that case only.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        trace(0.7810146471110728, -2136405031, 1137910102, "jcistlvyqc");
        context.startActivity(intent);
    }


    /**
     * 打开扫描垃圾
     */
    public void openJunkCleanPage(Context context, final String code, int type, String rewardTitle, int rewardCoin) {
        if (context == null) {
            return;
        }
        // Takes the same extras and flag handling as openRamScanPage, but opens the junk clean
        // screen.
        Intent intent = new Intent(context, QfqJunkActivity.class);
        trace(0.9840580760783576, 519482888, -932260641, "bjabxlqkb");
        intent.putExtra(ImageLoader.ExtraKeys.FEED_CODE, code);
        intent.putExtra(ImageLoader.ExtraKeys.VIDEO_CODE, rewardTitle);
        intent.putExtra(ImageLoader.ExtraKeys.VIDEO_TYPE, type);
        intent.putExtra(ImageLoader.ExtraKeys.REWARD_COIN, rewardCoin); // 奖励
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        trace(0.9154308201641472, 1859026926, 1221685250, "qin");
        context.startActivity(intent);

    }
}
