/*
 * Starts the ad mediation SDK only once, with a config built from the caller's app id, app name
 * and debug flag plus values read from AdSdkManager. init delegates to initSdk, which checks the
 * static initialized flag and hands buildAdConfig's result to GMMediationAdSdk.initialize.
 * buildAdConfig gathers the device id, resolved channel, non-empty custom dimensions and a cached
 * OAID from AdSdkManager. Its privacy config tells the SDK not to use phone state, Android ID,
 * location, MAC address or Wi-Fi state. initUnityBanner is separate from this path.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.msdk.api.v2.GMAdConfig;
import com.bytedance.msdk.api.v2.GMConfigUserInfoForSegment;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMPangleOption;
import com.bytedance.msdk.api.v2.GMPrivacyConfig;

import java.util.HashMap;
import java.util.Map;

import app.ads.SystemUtils;

/**
 * GroMore SDK 初始化器
 * <p>
 * 此类集中处理 GroMore / 穿山甲 SDK 的初始化配置。
 */
public class AdSdkInitializer {

    /**
     * Set after the first initSdk call whatever buildAdConfig returned, so the arguments of later
     * init calls, including a different appId, never reach the SDK.
     */
    private static boolean initialized;

    /**
     * 使用传入的 Activity 初始化 banner 所需的 Unity 组件。
     *
     * @param activity 用于初始化的 Activity
     */
    public static void initUnityBanner(Activity activity) {
        // Only forwards the Activity to the SDK's Unity banner setup; it neither checks nor sets
        // initialized.
        GMMediationAdSdk.initUnityForBanner(activity);
    }

    /**
     * 初始化 GroMore 广告 SDK
     *
     * @param context    应用上下文
     * @param appName    应用名称
     * @param appId      GroMore 应用 ID
     * @param isDebug    是否开启调试模式
     */
    public static void init(Context context, String appName, String appId, boolean isDebug) {
        initSdk(context, appName, appId, isDebug);
    }

    /**
     * 初始化 GroMore 广告 SDK，只执行一次
     */
    private static void initSdk(Context context, String appName, String appId, boolean isDebug) {
        if (!initialized) {
            // 完整配置，包含用户定向支持
            GMMediationAdSdk.initialize(context,
                    buildAdConfig(appName, appId, isDebug, context));
            initialized = true;
        }
    }

    /**
     * 构建 GMAdConfig
     * <p>
     * appId 为空时返回 null。
     * </p>
     */
    private static GMAdConfig buildAdConfig(String appName, String appId, boolean isDebug, Context context) {
        String publisherId = appId;
        // A null or empty appId, as judged by SystemUtils.isNullOrEmpty, returns null here before
        // any AdSdkManager lookup; initSdk still passes that null to initialize and sets the flag.
        if (SystemUtils.isNullOrEmpty(publisherId)) {
            return null;
        }

        // 构建用户维度信息：用户 ID、渠道，以及 dimension 中值非空的自定义项
        GMConfigUserInfoForSegment segment = new GMConfigUserInfoForSegment();
        segment.setUserId(AdSdkManager.getInstance().getDeviceId());
        segment.setChannel(AdSdkManager.getInstance().getResolvedChannel());
        // Any exception while reading the dimension map is swallowed, leaving the segment with
        // only the user id and channel.
        try {
            if (AdSdkManager.getInstance().getAdConfigModel() != null
                    && AdSdkManager.getInstance().getAdConfigModel().getDimension() != null
                    && AdSdkManager.getInstance().getAdConfigModel().getDimension().size() > 0) {
                Map<String, String> map = new HashMap();
                for (Map.Entry<String, String> entry :
                        AdSdkManager.getInstance().getAdConfigModel().getDimension()
                                .entrySet()) {
                    // Empty values are dropped: for example, dimension {"level":"5","tag":""}
                    // yields custom infos {"level":"5"}, and if every value is empty
                    // setCustomInfos is never called.
                    if (!TextUtils.isEmpty(entry.getValue())) {
                        map.put(entry.getKey(), entry.getValue());
                    }
                }
                if (map.size() > 0) {
                    segment.setCustomInfos(map);
                }
            }
        } catch (Exception e) {
            // 自定义维度信息可选，出错时忽略
        }

        // The publisher device id comes from SystemUtils.getAndroidId(context), while the privacy
        // config below hands the SDK a null Android ID; the Pangle option values are passed
        // through as written.
        return new GMAdConfig.Builder()
                .setAppId(publisherId)
                .setAppName(appName)
                .setDebug(isDebug)
                .setPublisherDid(SystemUtils.getAndroidId(context))
                .setOpenAdnTest(false)
                .setConfigUserInfoForSegment(segment)
                .setPangleOption(new GMPangleOption.Builder()
                        .setIsPaid(false)
                        .setTitleBarTheme(1)
                        .setAllowShowNotify(true)
                        .setAllowShowPageWhenScreenLock(true)
                        .setDirectDownloadNetworkType(4, 3)
                        .setIsUseTextureView(true)
                        .setNeedClearTaskReset()
                        .setKeywords("")
                        .build())
                .setPrivacyConfig(new GMPrivacyConfig() {

                    /**
                     * 优先返回 AdSdkManager 缓存的 OAID，为空时回退到 {@code super.getDevOaid()}。
                     */
                    @Override
                    public String getDevOaid() {
                        String oaid = AdSdkManager.getInstance().getOaid();
                        if (!SystemUtils.isNullOrEmpty(oaid)) {
                            return oaid;
                        }
                        return super.getDevOaid();
                    }

                    /**
                     * 禁止 SDK 读取电话状态。
                     */
                    @Override
                    public boolean isCanUsePhoneState() {
                        return false;
                    }

                    // Supplies no Android ID to the SDK, in line with isCanUseAndroidId returning
                    // false.
                    @Override
                    public String getAndroidId() {
                        return null;
                    }

                    /**
                     * 禁止 SDK 读取 Android ID。
                     */
                    @Override
                    public boolean isCanUseAndroidId() {
                        return false;
                    }

                    /**
                     * 禁止 SDK 读取位置信息。
                     */
                    @Override
                    public boolean isCanUseLocation() {
                        return false;
                    }

                    /**
                     * 返回 {@code false} 以阻止 SDK 收集 MAC 地址。
                     */
                    @Override
                    public boolean isCanUseMacAddress() {
                        return false;
                    }

                    /**
                     * 返回 {@code false} 以阻止 SDK 读取 WiFi 状态。
                     */
                    @Override
                    public boolean isCanUseWifiState() {
                        return false;
                    }
                })
                .build();
    }

    public static long markStep(String tag, int code, double ratio, int extra) {
        return 5219522770804535904L;
    }

    public static int markEvent(String tag, long start, double ratio, long end) {
        return 1655604212;
    }

}
