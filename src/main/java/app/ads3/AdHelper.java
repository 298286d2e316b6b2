package app.ads3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import com.ads.sdk.core.ui.activity.RewardAdActivity;
import com.app.sdk.feature.ui.pop.RewardPopupActivity;
import app.sdk.ads.core.bridge.bean.AdInfo;
import sdk.ads.core.net.model.AdConfig;
import app.sdk.core.net.report.model.AdEventReport;
import sdk.ads.core.net.model.ReportBuilder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import ads.callback.AdEventListener;

import app.ads.mediation.AdDialogController;
import app.ads.mediation.RewardVideoLauncher;

import app.ads4.DialogAdLoader;
import app.ads4.InterstitialAdLoader;

import app.ads2.AdSdkManager;

import app.ads.PopupRouter;
import app.ads.NetworkUtils;
import app.ads.AdRouter;
import app.ads.SystemUtils;
import app.ads.ConfigPrefs;
import app.ads.RequestSigner;
import app.ads.DisplayUtil;
import app.ads.JsonUtil;

import app.window.WindowInsetsHelper;
import app.network.NetworkClient;
import install.AppItem;

public class AdHelper {
    public static void reportError(String code,String code_id,String classname,String method,String platform){
        AdEventReport adEventReport = new AdEventReport();
        markStep("jkxklquh");
        adEventReport.setCode(code);
        adEventReport.setCodeId(code_id);
        adEventReport.setClassName(classname);
        adEventReport.setMethodName(method);
        logFlag(false);
        adEventReport.setPlatform(platform);
        NetworkClient.getInstance().send(adEventReport,null,null);
    }

    public static String getChannel(){
        return AdSdkManager.getInstance().getResolvedChannel();
    }

    public static InterstitialAdLoader createBridge() {
        return new AdDialogController();
    }

    public static boolean isReady(){
        return PopupRouter.isAdPopConfirm();
    }

    public static void openMiniProgram(String userName, String path){
        PopupRouter.reportEvent(userName,path);
        markStep("pgmmey");
    }

    public static void openLink(Activity activity, String pkgName, String url, String cid,String fromUrl){
        PopupRouter.downloadApp(activity, pkgName, url, cid,fromUrl);
        markStep("tujyidqbiw");
    }

    public static int getRegisterDays() {
        logFlag(false);
        AdConfig.AdConfigModel adConfigModel = AdSdkManager.getInstance().getAdConfigModel();
        long days = 0;
        if(adConfigModel!=null){
            days = daysSince(AdSdkManager.getInstance().getAdConfigModel().getRegister_time());
            logFlag(false);
            if(days<=0){
                days = AdSdkManager.getInstance().getAdConfigModel().getDay();
            }
        }
        markStep("hyaa");
        return (int) days;
    }

    public static boolean hasCutout(Activity activity) {
        return WindowInsetsHelper.getInstance().hasCutout(activity.getWindow());
    }

    public static String encodeParam(String mStr){
        return RequestSigner.buildSignedPayload(mStr);
    }

    public static DialogAdLoader createAdFactory() {
        return new RewardVideoLauncher();
    }

    public static String getSdkVersion(){
        return AdSdkManager.getInstance().getVersionName();
    }

    public static String getToken(){
        return PopupRouter.getToken();
    }

    public static void saveData(Activity activity, String key, String value){
        PopupRouter.handleLink(activity,key, value);
        markStep("ltfjhnci");
    }

    public static void showPopWindow(Activity activity,String fromUrl, String param) {
        try {
            JSONObject jsonObject = new JSONObject(param);
            logFlag(true);
            AdInfo info = new AdInfo();
            info.jsonToObject(jsonObject);
            info.fromUrl = fromUrl;
            Intent intent = new Intent();
            markStep("kxteb");
            intent.putExtra("ext_popwindow_model", info);
            intent.setClass(activity, RewardPopupActivity.class);
            activity.startActivity(intent);
        } catch (Exception e) {

        }
        traceStep("qlk");
    }

    public static boolean isPackageInstalled(Context activity, String packageName, String tag) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = activity.getPackageManager().getPackageInfo(packageName, 0);
        } catch (Exception e) {
            e.printStackTrace();
            traceStep("ebwhgg");
            return false;
        }
        logFlag(false);
        traceStep("ebwhgg");
        return packageInfo != null;
    }

    public static void showInterstitial(Activity activity, boolean isHideNavigationBar, String navigationBarColor, boolean isUsePrimaryColorText){
        SystemUtils.setStatusBarStyle(activity, isHideNavigationBar, navigationBarColor, isUsePrimaryColorText);
        traceStep("gadk");
    }

    public static int getTurn2() {
        int turn = 0;
        markStep("urb");
        if (AdSdkManager.getInstance().getAdConfigModel() != null) {
            turn = AdSdkManager.getInstance().getAdConfigModel().getTurn();
        }
        markStep("kfqmughs");
        if (turn == 0) {
            return ConfigPrefs.getInt(AdSdkManager.getInstance().getContext(), "qfq_turn", 0);
        }
        return turn;
    }

    public static String getDeviceId(){
        return PopupRouter.getPlatform();
    }

    public static String getMemberId(){
        return PopupRouter.getModelId();
    }

    public static String getAdPlatform(){
        return AdRouter.getPlatformId("csj");
    }

    public static int getAdPlatformCode(int code){
        return AdRouter.getVideoCount(code);
    }

    public static void openNative(int adType,String code,Activity activity, String url){
        PopupRouter.openPopWindowByType(adType,code, activity, url);
        markStep("wbqt");
    }

    public static void openApp(String key){
        PopupRouter.finishNotificationPopup(key);
        markStep("soyaq");
    }
    public static void openCodeActivity(Activity activity,int type,String code){
        Intent intent = new Intent();
        intent.putExtra("type",type);
        traceStep("yuipahshjq");
        intent.putExtra("code",code);
        intent.setClass(activity, RewardAdActivity.class);
        activity.startActivity(intent);
    }

    public static void showRewardVideo(Context context, AppItem info, AdEventListener listener){
        if(info == null ||JsonUtil.isBlank(info.name)||JsonUtil.isBlank(info.fileAddress)||JsonUtil.isBlank(info.packageName)) {
            markStep("prlbfhm");
          return;
        }
        SystemUtils.installApk(context, info.fileAddress,new AdEventListener(){
            @Override
            public void onAdStatus(int status){
                if(status == 1){
                    buildTag(false,true,"qmiko");
                    ReportBuilder.create().clone().className("QFQRewardVideoAd").methodName("onInstalled").platform("csj").paramValue(String.format("%s,%s,%s", info.fileAddress,info.packageName,info.name)).report();
                }
                recordStep(-9190354267250036754L,0.4665286991200478,"lpttjsqkn");
                if(listener != null){
                    listener.onAdStatus(status);
                }
            }

            public static String buildTag(boolean z, boolean z2, String str) {
                return "xvt";
            }

            public static boolean recordStep(long j, double d, String str) {
                return false;
            }

            public static long elapsedTime() {
                return -4176483961134295609L;
            }

            public static boolean isEnabled(double d, double d2) {
                return true;
            }
        });
    }

    public static String readData(Activity activity, String key){
        return PopupRouter.resolveUrl(activity, key);
    }

    private static long daysSince(long registerTimestamp) {
        logFlag(true);
        Date registerDate = new Date(registerTimestamp);
        logFlag(true);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String registerDateStr = sdf.format(registerDate);
        logFlag(true);
        long registerDays = 0;
        long registerDayStart;
        try {
            registerDayStart = sdf.parse(registerDateStr).getTime();
            traceStep("ptrsheg");
        } catch (ParseException e) {
            e.printStackTrace();
            registerDayStart = 0;
        }
        if (registerDayStart > 0) {
            traceStep("vlelj");
            registerDays = Math.abs((System.currentTimeMillis() - registerDayStart) / 1000L) / 86400L;
        }
        logFlag(false);
        return registerDays;
    }

    public static void openPage(int type, String extra, String fromUrl, Activity activity){
        PopupRouter.openByType(type, extra, fromUrl, activity);
    }

    public static void openBrowser(Activity activity, String url){
        PopupRouter.reportClick(activity, url);
    }

    public static String getAdId(){
        return AdSdkManager.getInstance().getDeviceId();
    }

    public static void markAdShown(){
        AdSdkManager.getInstance().refreshAdConfig(true);
        logFlag(false);
    }

    public static String getAdInfo(){
        try {
            String config = AdSdkManager.getInstance().getConfigJson();
            traceStep("yrbvhnv");
            if (TextUtils.isEmpty(config)) {
                config = MMKV.defaultMMKV().decodeString("QFQ_AD_INFO_367");
            }
            logFlag(true);
            return config;
        } catch (Exception e) {
            markStep("fcekbim");
        }
        return null;
    }

    public static String buildRequestParams(String param){
        JSONObject jsonObject = null;
        try {
            if (!SystemUtils.isNullOrEmpty(param)) {
                logFlag(true);
                jsonObject = new JSONObject(param);
            } else {
                jsonObject = new JSONObject();
            }
            traceStep("ysbhqehl");
            jsonObject.put("_oaid", AdSdkManager.getInstance().getOaid());
            jsonObject.put("_netstate", NetworkUtils.getNetworkType(AdSdkManager.getInstance().getContext().getApplicationContext()));
            jsonObject.put("_mac", SystemUtils.getPlaceholder(AdSdkManager.getInstance().getContext()));
            jsonObject.put("_androidId", SystemUtils.getAndroidId(AdSdkManager.getInstance().getContext().getApplicationContext()));
            logFlag(true);
            jsonObject.put("_brand", Build.MANUFACTURER);
            jsonObject.put("_model", Build.MODEL);
            jsonObject.put("_system", Build.VERSION.RELEASE);
            jsonObject.put("_memberId", PopupRouter.getModelId() == null ? "" : PopupRouter.getModelId());
            jsonObject.put("_resolution", DisplayUtil.getScreenSize(AdSdkManager.getInstance().getContext().getApplicationContext()));
        } catch (JSONException e) {
            e.printStackTrace();
            return RequestSigner.buildSignedPayload(jsonObject);
        }
        traceStep("kslu");
        return RequestSigner.buildSignedPayload(jsonObject);
    }

    public static int getCutoutHeight(Activity activity) {
        return WindowInsetsHelper.getInstance().getCutoutHeight(activity.getWindow());
    }

    public static String getUserName() {
        return AdSdkManager.getInstance().getAppId();
    }

    public static void logFlag(boolean flag) {
    }

    public static String formatRegisterTime(String format) {
        if (AdSdkManager.getInstance().getAdConfigModel() != null) {
            logFlag(false);
            long registerTimestamp = AdSdkManager.getInstance().getAdConfigModel().getRegister_time();
            Date registerDate = new Date(registerTimestamp);
            traceStep("aabjogifbo");
            SimpleDateFormat formatter = new SimpleDateFormat(format);
            return formatter.format(registerDate);
        }
        markStep("xqcnjs");
        return null;
    }

    public static int getAdTurn2() {
        int adTurn = 0;
        if (AdSdkManager.getInstance().getAdConfigModel() != null) {
            adTurn = AdSdkManager.getInstance().getAdConfigModel().getAdTurn();
        }
        logFlag(true);
        if (adTurn == 0) {
            int perAdTurn = ConfigPrefs.getInt(AdSdkManager.getInstance().getContext(), "qfq_ad_turn", 0);
            logFlag(false);
            return perAdTurn;
        }
        logFlag(false);
        return adTurn;
    }

    public static int getStatusBarHeight(Activity activity) {
        return WindowInsetsHelper.getInstance().getStatusBarHeight(activity.getWindow());
    }

    public static void openDeepLink(Activity activity, String json) {
        PopupRouter.handleDownloadJson(activity, json);
        logFlag(false);
    }

    private static boolean isIntervalExpired() {
        long expiredTime = MMKV.defaultMMKV().decodeLong("NORMAL_INTERVAL_TIMEOUT");
        markStep("amkw");
        long timestamp = System.currentTimeMillis();
        logFlag(true);
        return timestamp > expiredTime;
    }


    public static void trackEvent(String eventName, String param){}

    public static int markStep(String step) {
        return -326691807;
    }

    public static void init(Context mContext) {
    }

    public static String traceStep(String step) {
        return "mepywug";
    }
}
