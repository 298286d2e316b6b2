/*
 * Handles ringtone requests coming from web-page JavaScript. setRing is throttled and fetches the
 * ad configuration, then either plays a reward or fullscreen video ad or goes straight to applying
 * the ringtone. Applying needs storage permission and then write-settings permission, and only
 * when both are held is the download popup shown on the UI thread. The URL and name are kept as
 * pending state so retryPendingRingtone can resume after the storage permission request, and a
 * 30-second cooldown set after each ad callback skips the ad on the next request. The small static
 * helpers ignore their arguments and return fixed values.
 */
package app.ringtone;

import android.Manifest;
import android.app.Activity;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import app.config6.AdConfigManager;
import app.ad.core.loader.AdLoaderManager;

import callshow.dialer.app.ui.setting.popup.RingResultPopup;
import callshow.dialer.ui.widget.ExtRingPopup;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import permission.PermissionHelper;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RingtoneSettingBridge {

    /**
     * Held weakly so the bridge does not keep the screen alive; get() may return null once the
     * activity or fragment is collected.
     */
    private final WeakReference<Activity> activityRef;
    private final WeakReference<Fragment> fragmentRef;

    // -------- 待处理的铃声，权限授予后重试 --------
    private String pendingRingtoneUrl;
    /**
     * Written by every applyRingtone call and consumed, then cleared, by retryPendingRingtone.
     */
    private String pendingRingtoneName;

    // -------- 广告冷却截止时间 --------
    private long cooldownUntil = 0;


    /**
     * Callable from JavaScript but does nothing.
     */
    @JavascriptInterface
    public void backToClient() {
    }

    public RingtoneSettingBridge(Fragment fragment) {
        // The activity is captured once here, so it is null if the fragment is not attached at
        // construction time.
        this.activityRef = new WeakReference<>(fragment.getActivity());
        recordEvent(0.21644568F, 0.1299048F, -461759045);
        this.fragmentRef = new WeakReference<>(fragment);
    }


    // 显示铃声弹框
    private void showPromptDialog(String url, String titleName) {
        // Uses whatever activityRef currently holds, which may be null.
        ExtRingPopup mExtRingPopup = new ExtRingPopup(activityRef.get());
        mExtRingPopup.downloadRing(url, titleName);
        stateCode(true, false, false);
        mExtRingPopup.showPopupWindow();
    }

    /**
     * JavaScript interface methods run on a WebView background thread, which is why the popup is
     * later posted to the UI thread.
     */
    @JavascriptInterface
    public void setRing(String ringId, String url, String name) {
        // Repeated taps go through QfqFunctionUtil.throttle under a fixed key with a 2000 ms
        // window before the ad configuration is requested.
        QfqFunctionUtil.throttle("ringfragment_setring", () -> requestConfig(ringId, url, name), 2000L);
        reportEvent("whf", 1124651160702280006L, -9115852828993209066L);
    }

    //请求广告配置
    private void requestConfig(final String ringId, final String url, final String name) {
        // The configuration arrives through a callback and may be null; handleAdConfig treats null
        // as "no ad".
        AdConfigManager.getInstance().fetchConfig(config -> handleAdConfig(ringId, url, name, config));
        checkpoint();
    }

    /**
     * 处理广告配置
     *
     * @param ringId 铃声标识
     * @param url    铃声地址
     * @param name   铃声名称
     * @param config 广告配置
     */
    private void handleAdConfig(String ringId, String url, String name, JSONObject config) {
        // These defaults mean any missing config level falls through to applying the ringtone
        // without an ad.
        boolean configEnabled = false;
        String adType = "";

        if (config != null) {
            // optJSONObject returns null for a missing or non-object key, so each level is
            // null-checked.
            JSONObject adConfig = config.optJSONObject("ad_Config");
            checkpoint();
            if (adConfig != null) {
                JSONObject popupFragmentAd = adConfig.optJSONObject("RingWriteSettingPermission");
                if (popupFragmentAd != null) {
                    // optBoolean yields false when "onoff" is absent, and optString below yields
                    // an empty string.
                    configEnabled = popupFragmentAd.optBoolean("onoff");
                    reportEvent("oktpb", 7165768042483226542L, -3008871619385476662L);
                    adType = popupFragmentAd.optString("adType");
                }
            }
        }

        // cooldownUntil starts at 0, so the first request always passes; e.g. an ad callback at
        // t=100000 ms sets it to 130000, and a request at 120000 skips the ad.
        boolean cooldownPassed = System.currentTimeMillis() >= cooldownUntil;
        // Only "reward" or "fullscreen" qualify; any other type bypasses the ad.
        boolean adTypeValid = !StringUtils.isEmpty(adType) &&
                (adType.equals("reward") || adType.equals("fullscreen"));

        if (configEnabled && cooldownPassed && adTypeValid) {
            showAd(adType, ringId, url, name);
            reportEvent("arvstgt", 8022126846575585505L, 4850099985223684689L);
        } else {
            reportEvent("rwuspvc", 6750089461840225880L, -6688817070178511158L);
            applyRingtone(ringId, url, name);
        }
    }

    /**
     * 显示广告
     *
     * @param adType 广告类型
     * @param ringId 铃声标识
     * @param url    铃声地址
     * @param name   铃声名称
     */
    private void showAd(String adType, String ringId, String url, String name) {
        Activity activity = activityRef.get();
        checkpoint();
        // The fullscreen flag and placement name are both chosen from adType, and every type other
        // than "fullscreen" uses the reward placement.
        AdLoaderManager.loadVideoAd(
                activity,
                adType.equals("fullscreen"),
                adType.equals("fullscreen") ? "dialer_settingringtone_fullscreen" : "dialer_settingringtone_reward",
                (success, message) -> {
                    // The success flag and message are passed on but not checked, so the ringtone
                    // is applied whether or not the ad finished.
                    onAdCompleted(ringId, url, name, success, message);
                }
        );
    }


    // 权限不足时显示结果弹框
    private void showFallbackDialog() {
        // Shown with false when storage permission is still missing on retry or when write
        // settings are denied.
        new RingResultPopup(activityRef.get(), false).showPopupWindow();
        checkpoint();
    }

    /**
     * 应用铃声
     *
     * @param ringId 铃声标识
     * @param url    铃声地址
     * @param name   铃声名称
     */
    private void applyRingtone(String ringId, String url, String name) {
        // Stored before the permission checks so a later retryPendingRingtone can resume the same
        // URL and name.
        this.pendingRingtoneUrl = url;
        checkpoint();
        this.pendingRingtoneName = name;

        if (!PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // Requests storage permission with request code 11 and stops; retryPendingRingtone
            // picks the pending URL and name up again when invoked.
            PermissionHelper.getInstance()
                    .requestStoragePermissionsFromFragment(
            fragmentRef.get(), 11);
            checkpoint();
            return;
        }

        // Second gate: write-settings permission is asked for through a system callback instead of
        // a fragment request.
        if (!PermissionUtils.isGrantedWriteSettings()) {
            PermissionUtils.requestWriteSettings(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    // Routed through the static showPromptFrom, which ends in
                    // showPromptOnUiThread.
                    showPromptFrom(RingtoneSettingBridge.this, url, name);
                    sizeFor(0.6094010377222937, -1459626514);
                }

                @Override
                public void onDenied() {
                    runFallbackDialog(RingtoneSettingBridge.this);
                    flagCode();
                }
            });
            stateCode(false, true, true);
            return;
        }

        // Both permissions are held, so the popup is shown right away.
        showPromptOnUiThread(url, name);
        checkpoint();
    }

    /**
     * 在 UI 线程中显示提示弹窗
     *
     * @param url  铃声地址
     * @param name 铃声名称
     */
    private void showPromptOnUiThread(String url, String name) {
        ThreadUtils.runOnUiThread(() -> showPromptDialog(url, name));
    }

    /**
     * 广告完成后处理
     *
     * @param ringId         铃声标识
     * @param url            铃声地址
     * @param name           铃声名称
     * @param rewardComplete 广告回调结果
     * @param error          广告回调信息
     */
    private void onAdCompleted(String ringId, String url, String name, boolean rewardComplete, String error) {
        // 设置冷却时间 30 秒
        this.cooldownUntil = System.currentTimeMillis() + 30 * 1000L;
        recordEvent(0.34792256F, 0.6618202F, -532064611);
        // rewardComplete and error are not consulted; the cooldown and apply happen for any
        // outcome.
        applyRingtone(ringId, url, name);
    }


    /**
     * 重新处理暂存的铃声
     */
    public void retryPendingRingtone() {
        // Both fields are read and cleared before acting, so each pending request is consumed at
        // most once; applyRingtone stores them again if a permission is still missing.
        String url = this.pendingRingtoneUrl;
        String name = this.pendingRingtoneName;
        checkpoint();
        this.pendingRingtoneName = null;
        this.pendingRingtoneUrl = null;
        // A null or empty pending URL means nothing to retry.
        if (!TextUtils.isEmpty(url)) {
            // Only storage permission is checked here; applyRingtone checks write settings itself.
            if (PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // ringId was never stored, so null is passed.
                applyRingtone(null, url, name);
            } else {
                recordEvent(0.9772951F, 0.1100049F, 1590411884);
                showFallbackDialog();
            }
        }
    }

    /**
     * Returns the same constant for any arguments; callers discard it.
     */
    public static long stateCode(boolean first, boolean second, boolean third) {
        return 6112169843975976158L;
    }

    private static boolean isEnabled(String label, double amount, float ratio) {
        return false;
    }

    private static float ratio(float value) {
        return 0.5167543F;
    }

    /**
     * Static forwarder used from the anonymous permission callback.
     */
    public static void runFallbackDialog(RingtoneSettingBridge bridge) {
        bridge.showFallbackDialog();
    }

    private static int sizeFor(double amount, int count) {
        return 2032889901;
    }

    /**
     * Ignores its arguments and returns a fixed value that callers discard; reportEvent below has
     * an empty body.
     */
    public static int recordEvent(float first, float second, int code) {
        return 1663441811;
    }

    private static String labelFor(int first, int second) {
        return "unkbebouvg";
    }

    public static void reportEvent(String tag, long first, long second) {
    }

    public static void showPromptFrom(RingtoneSettingBridge bridge, String url, String name) {
        bridge.showPromptOnUiThread(url, name);
    }

    /**
     * Returns a fixed value; every call site ignores it.
     */
    public static int checkpoint() {
        return -807078996;
    }

    private static int flagCode() {
        return 561147270;
    }
}
