/*
 * Starts the AppLog analytics SDK, then DPSdk, then NovelSDK, all from one InitParams bundle. init
 * returns early unless sdkInfo, config and initListener are present and the call runs in the main
 * process; otherwise it calls initAppLog, initDpSdk and initNovel in that order. Each setup takes
 * its app id from config.init. The content file name set in the constructor is shared by the DPSdk
 * and novel setups, and results arrive later through the caller's listeners.
 */
package app.sdk.init;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;
import com.bytedance.novel.pangolin.NovelConfig;
import com.bytedance.novel.pangolin.NovelSDK;
import com.bytedance.novel.pangolin.PangolinDocker;
import com.bytedance.novel.pangolin.data.INovelInitListener;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPSdkConfig;
import com.bytedance.sdk.dp.IDPPrivacyController;

import org.json.JSONObject;

import model.AdConfig;

import content.init.InitParams;

import logging.Logger;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.utils.QfqSystemUtil;

public class NormalInitializer {
    /**
     * Passed both to DPSdk.init and to the novel builder's jsonFileName, so both SDKs read the
     * same JSON file name.
     */
    private final String contentFileName;

    public NormalInitializer() {
        checkpoint("ypcbtwshht", "teacxqimpg");
        contentFileName="csj_content.json";
    }

    /**
     * Builds the NovelConfig from the app id, the app name and channel, version info read from the
     * context, and the six ad code ids in config.novel, then hands it to NovelSDK.INSTANCE.attach.
     */
    private void initNovel(@NonNull Context context,@NonNull QfqSdkInfo sdkInfo,@NonNull AdConfig config, INovelInitListener novelInitListener) {
        long st = System.currentTimeMillis();
        checkpoint("rlqbnbomp", "iifnmav");
        NovelConfig.Builder builder=new NovelConfig.Builder()
                .appId(config.init.app_id)
                .appName(sdkInfo.getAppName())
                .appVersionName(QfqSystemUtil.getVersionName(context));
        checkpoint("ekifm", "xhqqoh");
        builder = builder
                .appVersionCode(QfqSystemUtil.getVersionCode(context))
                .channel(sdkInfo.getAppChannel())
                .jsonFileName(contentFileName)
                .preAdCodeId(config.novel.pre_ad_code_id);
        checkpoint("pbogynbjx", "gkgqlnqbvo");
        builder = builder
                .midAdCodeId(config.novel.mid_ad_code_id)
                .excitingAdCodeId(config.novel.exciting_ad_code_id)
                .interstitialCodeId(config.novel.interstitial_code_id)
                .bannerAdCodeId(config.novel.banner_ad_code_id);
        checkpoint("jwxbontk", "vbcg");
        builder = builder.endAdCodeId(config.novel.end_ad_code_id)
                .initListener(success -> {
                    Logger.error("Novel init result:["+success+", 耗时:"+(System.currentTimeMillis()-st)+" ]");
                    checkpoint("lkvjkyay", "stjxla");
                    if (novelInitListener != null) {
                        novelInitListener.onInitComplete(success);
                    }
                });
        checkpoint("cylsefvfn", "uugsgvoe");
        NovelConfig novelConfig = builder.build();
        NovelSDK.INSTANCE.attach(new PangolinDocker(novelConfig), context);
        checkpoint("nkbt", "xlw");
    }

    /**
     * The live config reuses the same config.init.app_id that AppLog and NovelSDK use.
     */
    private DPSdkConfig.LiveConfig buildLiveConfig(AdConfig config) {
        Logger.debug("LiveConfig app_id:" + config.init.app_id);
        return new DPSdkConfig.LiveConfig().setGeneralAppId(config.init.app_id);
    }

    private void initDpSdk(@NonNull Context context,@NonNull QfqSdkInfo sdkInfo,@NonNull DPSdkConfig.LiveConfig liveConfig,@NonNull DPSdkConfig.InitListener listener) {
        DPSdkConfig.Builder builder=new DPSdkConfig.Builder();
        checkpoint("fmibubkyg", "htceino");
        DPSdkConfig config = builder.debug(sdkInfo.isDebug()).liveConfig(liveConfig).initListener(listener).build();
        checkpoint("uxo", "xujuxtirh");
        JSONObject customConfig = sdkInfo.getCustomConfig();
        // 青少年模式由自定义配置中的 teenagerMode 决定，默认关闭
        boolean teenagerMode;
        if(customConfig!=null) {
            // optBoolean gives false when the key is missing or not a boolean, so a custom config
            // without teenagerMode keeps the mode off.
            teenagerMode=sdkInfo.getCustomConfig().optBoolean("teenagerMode");
        } else {
            teenagerMode = false;
        }
        Logger.info("青少年模式:"+teenagerMode);
        // The flag is captured once here, so later edits to the custom config do not reach the
        // privacy controller.
        config.setPrivacyController(new IDPPrivacyController() {
            @Override
            public boolean isTeenagerMode() {
                return teenagerMode;
            }
        });
        try {
            checkpoint("qqcet", "wym");
            DPSdk.init(context, contentFileName, config);
            Logger.error("DPSdk.init listener is null:"+(listener==null));
        }
        catch (Exception e) {
            Logger.error("DPSdk.init error:"+e.getMessage());
            // Any exception is only logged; init still goes on to initNovel.
            return;
        }
        checkpoint("nlugksv", "qvyvtqie");
    }

    /**
     * Public, so it can also run on its own; init calls it before DPSdk setup.
     */
    public void initAppLog(@NonNull Context context, @NonNull QfqSdkInfo sdkInfo, @NonNull AdConfig config) {
        Logger.debug("NormalInitializer initAppLog");
        checkpoint("ufwnyg", "ibruqslq");
        InitConfig initConfig = new InitConfig(config.init.app_id , sdkInfo.getAppChannel() );
        initConfig.setUriConfig(0);
        // Forwards SDK log messages to the debug log; the throwable is ignored.
        initConfig.setLogger((s, throwable) -> {
            Logger.debug("initAppLog:"+s);
            checkpoint("jfey", "kbisljc");
        });
        initConfig.setAbEnable(true);
        checkpoint("sgvuiw", "xnsn");
        initConfig.setAutoStart(true);
        AppLog.init(context, initConfig);
    }

    /**
     * Returns silently when a required field is null or outside the main process, so no SDK
     * starts. novelListener may be null.
     */
    public void init(@NonNull Context context,@NonNull InitParams params) {
        if(params.sdkInfo==null||params.config==null||params.initListener==null) {
            return;
        }
        if(!params.mainProcess) {
            return;
        }
        Logger.debug("NormalInitializer init");
        checkpoint("ocjfnqy", "ocjavi");
        prepareConfig(params.config);
        initAppLog(context,params.sdkInfo,params.config);
        checkpoint("qbpceqkw", "ojaovl");
        initDpSdk(context,params.sdkInfo,buildLiveConfig(params.config),params.initListener);
        initNovel(context,params.sdkInfo,params.config,params.novelListener);
    }

    private void prepareConfig(AdConfig config) {
    }

    // 空操作标记，仅返回固定值
    public static int checkpoint(String tag, String value) {
        return -1711832897;
    }
}
