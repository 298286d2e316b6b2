/*
 * A single shared instance manages the start-up of the ad and reward SDK and the user login. init
 * must run first: it fills in the ConverterSettings and builds the InitCallback, and initSdk,
 * initLogin and getWeChatAppId all depend on them. initSdk or initLogin then starts AdManager2
 * with that callback. On success it logs in either anonymously or with a saved WeChat openId. A
 * successful login loads the user profile, may bind stored WeChat details, publishes a QfqSdkInfo
 * and reports the result to the registered Callbacks through the shared initSuccess and state
 * fields. A process-wide LiveData separately tracks whether the app is in the foreground or the
 * background.
 */
package app.settings;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.bytedance.hume.readapk.HumeSDK;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;

import sdk.ads.core.net.model.AppConfig;
import sdk.ads.core.net.model.UserInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import ixnovel.xicqottdoo8.upttioqyet2.network.AdLoaderAdapter;
import ixnovel.xicqottdoo8.upttioqyet2.network.ReportEventAdapter;
import ixnovel.xicqottdoo8.upttioqyet2.network.StatisticsAdapter;
import ixnovel.xicqottdoo8.upttioqyet2.network.DataLoaderAdapter;
import ixnovel.xicqottdoo8.upttioqyet2.network.ConfigLoaderAdapter;
import app.network.NetworkLoaderAdapter;
import app.splash.PrivacyActivity;
import app.splash.SplashManager;
import app.reward.model.Response;
import app.home.AppResources;
import app.http.HttpRequest;

import service.intent.IntentHandler;

import app.context.ApiUrls;
import app.context.UserProfile;
import app.context.UserCenterManager;

import app.converter.Callback;
import app.converter.ConverterSettings;

import wechat.WechatBindManager;

import app.util.AppInfo;
import app.util.ToastUtils2;

import app.ads3.AdHelper;
import app.ads3.ApiHolder;
import app.ads3.SensorsAnalytics;

import app.ads4.AdConfig;
import app.ads4.AdListener;
import app.ads4.AdListener.ErrorCallback;
import app.ads4.AdManager2;
import app.ads4.InitCallback;

import event.AdListenerManager;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.report.QfqReportEvent;
import vch.qqf.common.service.QfqService;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 登录SDK管理类：负责SDK初始化、用户登录、微信登录等功能封装
 * 核心功能：SDK初始化、用户登录态管理、微信信息绑定、权限控制
 */
public class LoginSdkManager {
    // 日志标签
    private static final String TAG = "iinmhg3";
    // 单例实例
    private static final LoginSdkManager instance = new LoginSdkManager();
    // 应用前后台状态LiveData（true-前台，false-后台）
    private static final MutableLiveData<Boolean> loginLiveData = new MutableLiveData<>();

    // SDK配置对象（包含appId、应用名称、渠道等配置）
    private ConverterSettings config;
    // SDK初始化回调
    private InitCallback initCallback;
    // 权限授权标识（隐私协议是否同意）
    private boolean permissionGranted;
    // SDK初始化结果回调列表
    private final List<Callback> callbacks = new ArrayList<>();

    /**
     * 添加SDK初始化结果回调
     * @param callback 初始化结果回调
     */
    public void addCallback(Callback callback) {
        // A callback added after a result is known is told that result at once. After a success it
        // is not stored. After a failure it is still queued, so it also hears the next attempt.
        if (initSuccess != null) {
            callback.onChanged(isInitialized());
            if (isInitialized()) {
                return;
            }
        }

        // The contains check stops one callback from being registered twice, so it is notified at
        // most once per result.
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    /**
     * 通知SDK初始化结果
     * @param success true-成功，false-失败
     */
    private void notifyInitResult(boolean success) {
        // Storing the result first means addCallback calls made during this loop already see the
        // new value.
        initSuccess = success;
        for (Callback callback : callbacks) {
            callback.onChanged(success);
        }
        // The list is cleared only on success. After a failure the listeners stay queued, so a
        // later initSdk or initLogin retry can still reach them.
        if (success) {
            callbacks.clear();
        }
    }

    /**
     * SDK初始化核心方法（仅主进程生效）
     * @param application 全局Application实例
     */
    public void initSdk(Application application) {
        // This does nothing outside the main process or once a login has already succeeded. A
        // failed earlier attempt can still be retried.
        if (!AppInfo.isMainProcess(application) || isInitialized()) {
            return;
        }

        // init must have run before this, because it supplies both config and initCallback.
        if (config == null || initCallback == null) {
            throw new IllegalArgumentException();
        }

        // The placement id comes from config.getUrl(), which init overwrites with the QFQ_APP_MD5
        // meta-data when that entry is present.
        AdConfig adConfig = new AdConfig.AdConfigBuilder().setPackageName(config.resolveName())
                .setAppKey(config.getLabel()).setRequestTimeout(config.getValue())
                .setChannel("5.0.8").setAppId(application.getPackageName())
                .setPlacementId(config.getUrl())
                .setTestMode(config.isAutoDismiss()).setEnabled(config.isCloseable()).setTags(TAG_SET).build();

        // The result is cleared so that callbacks added while this attempt is running are queued,
        // instead of being told about an earlier failure.
        initSuccess = null;
        // The boolean passed to AdManager2 is just permissionGranted. It is true when the privacy
        // screen has been shown or when initLogin has already run.
        if (!permissionGranted) {
            AdManager2.initWithConfig(application, adConfig, false, initCallback);
        } else {
            AdManager2.initWithConfig(application, adConfig, true, initCallback);
        }
    }

    /**
     * This single-entry set is passed to setTags on every initSdk call.
     */
    private static final Set<String> TAG_SET = new HashSet<String>() {
        {
            add("20002");
        }
    };

    /**
     * 获取前后台状态LiveData（只读）
     * @return 前后台状态LiveData
     */
    public static LiveData<Boolean> observeLogin() {
        // This returns the same object as getLoginLiveData, exposed only through the read-only
        // LiveData type.
        return loginLiveData;
    }

    /**
     * 获取可修改的前后台状态LiveData
     * @return 原始LiveData
     */
    public static MutableLiveData getLoginLiveData() {
        return loginLiveData;
    }

    /**
     * 判断应用是否处于前台
     * @return true-前台，false-后台或未知
     */
    public static boolean isLoggedIn() {
        // The value stays null until the first ON_START, so this returns false before the observer
        // has fired.
        Boolean value = loginLiveData.getValue();
        return value != null && value;
    }

    /**
     * 检查隐私协议授权状态
     * @param context 上下文
     * @return true-已授权，false-未授权
     */
    private static boolean hasPermission(Context context) {
        return PrivacyActivity.isPrivacyShown(context);
    }

    /**
     * 初始化登录SDK（检查授权和初始化状态）
     * @param context 上下文
     */
    public void initLogin(Context context) {
        // This only takes effect in the main process.
        if (!AppInfo.isMainProcess(context)) {
            return;
        }

        // If permission is already granted, initSdk already covered it or this method already ran,
        // so there is nothing to do.
        if (permissionGranted) {
            return;
        }

        if (initCallback == null) {
            throw new IllegalArgumentException();
        }

        // When the reward API already holds a config, this returns without changing
        // permissionGranted or starting the network.
        if (ApiHolder.getRewardApi().hasConfig()) {
            return;
        }

        // The flag is set before starting so that a repeat call returns early. The result is also
        // cleared so that new callbacks wait for this attempt.
        permissionGranted = true;
        initSuccess = null;
        AdManager2.configureNetwork(true, initCallback);
    }

    /**
     * 获取微信AppID（优先从配置获取，兜底从应用配置获取）
     * @param context 上下文
     * @return 微信AppID
     */
    public String getWeChatAppId(Context context) {
        // Reads the id from config first. If it is empty, it takes the id from the reward API's
        // AppConfig and writes it back into config, so later calls skip the lookup. The result can
        // still be empty if neither source has an id.
        String weChatAppId = config.getSummary();
        if (TextUtils.isEmpty(weChatAppId)) {
            AppConfig appConfig = ApiHolder.getRewardApi().getTemplate2();
            if (appConfig != null) {
                weChatAppId = appConfig.getWeChatAppID();
                config.setSummary(weChatAppId);
            }
        }
        return weChatAppId;
    }

    /**
     * 私有构造，初始化状态
     */
    private LoginSdkManager() {
        // The instance starts out not initialized and with no login-bind retry used.
        initSuccess = null;
        state = STATE_INIT_IN_PROGRESS;
        retryCount = 0;
    }

    /**
     * 重置SDK状态（清空回调、标识）
     */
    private void resetState() {
        // init calls this so that a repeated init starts again from a blank state. It drops queued
        // callbacks, the permission flag and the login listener.
        callbacks.clear();
        initSuccess = null;
        state = STATE_INIT_IN_PROGRESS;
        retryCount = 0;
        permissionGranted = false;
        loginListener = null;
    }

    /**
     * 监听应用前后台切换（更新前后台状态LiveData）
     */
    private void registerLifecycleObserver() {
        // ON_START and ON_STOP of the whole process set the LiveData to true or false. Each call
        // adds another observer.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleObserver() {
            // 应用进入后台
            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                getLoginLiveData().setValue(false);
            }

            // 应用前台可见
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                getLoginLiveData().setValue(true);
            }
        });
    }

    /**
     * 从Manifest的UMENG_CHANNEL元数据获取渠道
     * @param context 上下文
     * @return 渠道，获取失败返回null
     */
    private static String getUmengChannel(Context context) {
        String channel;

        // Any exception, including a missing meta-data bundle, makes this return null.
        try {
            // 获取包管理器
            PackageManager pm = context.getPackageManager();
            // 获取应用信息
            ApplicationInfo appInfo = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // 获取友盟渠道信息
            Object umengChannelObj = appInfo.metaData.get("UMENG_CHANNEL");
            // String.valueOf on a missing key gives the four-character string "null", not a null
            // reference.
            channel = String.valueOf(umengChannelObj);
        } catch (Exception e) {
            return null;
        }

        return channel;
    }

    /**
     * 获取渠道号
     * @param context 上下文
     * @return 渠道号
     */
    private static String getChannel(Context context) {
        // 1:友盟渠道
        String channel = getUmengChannel(context);
        // HumeSDK is consulted only when the manifest channel is exactly "0". For example, "0"
        // with a HumeSDK channel of "abc" gives "abc", while "xyz" is returned unchanged. An empty
        // HumeSDK channel keeps "0".
        if ("0".equals(channel)) {
            // 2:HumeSdk渠道
            String humeChannel = HumeSDK.getChannel(context);
            if (!TextUtils.isEmpty(humeChannel)) {
                channel = humeChannel;
            }
        }

        return channel;
    }

    /**
     * 初始化SDK核心配置（渠道号、应用MD5等）
     * @param application 全局Application实例
     * @param sdkConfig 自定义SDK配置
     */
    public void init(Application application, ConverterSettings sdkConfig) {
        // The statistics and report adapters are installed in every process, before the
        // main-process check.
        QfqStatistics.init(new StatisticsAdapter());
        QfqReportEvent.init(new ReportEventAdapter());

        if (!AppInfo.isMainProcess(application)) {
            return;
        }

        if (sdkConfig == null) {
            throw new IllegalArgumentException();
        }

        // The previous state is reset before the new config takes effect, so nothing from an
        // earlier init remains.
        resetState();
        registerLifecycleObserver();
        config = sdkConfig;

        // 1/2:默认应用名称
        if (TextUtils.isEmpty(config.getLabel())) {
            config.setLabel(application.getString(AppResources.string.app_name));
        }

        // 3/4:默认渠道号
        String channel = getChannel(application);
        // The channel can be null or "null" when the manifest entry is missing.
        config.setDefaultValue(channel);

        // 5:fallbackName兜底
        String fallbackName = AppInfo.getMetaDataString(application, "QFQ_APP_ID");
        if (!TextUtils.isEmpty(fallbackName)) {
            config.setFallbackName(fallbackName);
        }

        // 6:应用MD5
        String appMd5 = AppInfo.getMetaDataString(application, "QFQ_APP_MD5");
        if (!TextUtils.isEmpty(appMd5)) {
            config.setUrl(appMd5);
        }

        initCallback = new InitCallback() {
            @Override
            public void onSuccess() {
                // A saved-openId login is used only when config is enabled and the reward API has
                // turns or config is not focusable. Otherwise the user logs in anonymously with a
                // null openId.
                if (config.isEnabled() && (ApiHolder.getRewardApi().hasTurns() || !config.isFocusable())) {
                    // 使用已保存的微信openId登录
                    loginWithSavedOpenId(application);
                } else {
                    state = STATE_READY;
                    requestLogin(application, null);
                }

                // 注册微信小程序跳转
                registerToWx(application);
            }

            @Override
            public void onFailure(String errorMsg) {
                // An init failure moves state back to in-progress and reports false to the queued
                // callbacks, which remain queued.
                state = STATE_INIT_IN_PROGRESS;
                notifyInitResult(false);
            }
        };

        // The privacy-screen state read here decides which flag the next initSdk passes to
        // AdManager2.
        permissionGranted = hasPermission(application);
    }

    /**
     * These states are bytes stored in state. isStateActive treats values 1 to 3 as active.
     */
    public static final byte STATE_INIT_IN_PROGRESS = 0;
    public static final byte STATE_INIT_IN_DONE = 1;
    public static final byte STATE_LOGIN_IN_PROGRESS = 2;
    public static final byte STATE_LOGIN_IN_FAIL = 3;
    public static final byte STATE_READY = 4;
    private byte state;
    private int retryCount;
    private Boolean initSuccess;

    public byte getState() {
        return state;
    }

    public void setState(byte state) {
        this.state = state;
    }

    /**
     * Returns true for init done, login in progress and login failed. It returns false for 0 and
     * 4.
     */
    public boolean isStateActive() {
        return state == STATE_INIT_IN_DONE || state == STATE_LOGIN_IN_PROGRESS || state == STATE_LOGIN_IN_FAIL;
    }

    /**
     * This lets other code mark the login as failed. Queued callbacks receive false and stay
     * registered.
     */
    public void failInit() {
        state = STATE_LOGIN_IN_FAIL;
        notifyInitResult(false);
    }

    public boolean isInitialized() {
        // initSuccess has three values: null means unknown or pending, while false and true are
        // results. Only true counts here.
        return initSuccess != null && initSuccess;
    }

    /**
     * 退出登录：清除openId，按需标记注销账号，并重置登录状态
     * @param context 上下文
     * @param closeAccount 是否为注销账号
     */
    public void logout(Context context, boolean closeAccount) {
        // The openId is set to an empty string rather than removed. loginWithSavedOpenId treats an
        // empty value as no saved login.
        QfqPreferencesUtil.putString(context, WX_LOGIN_OPEN_ID_KEY, "");
        // The close-account flag is only ever set to true here. Neither this method nor
        // clearWechatInfo clears it.
        if (closeAccount) {
            QfqPreferencesUtil.putBoolean(context, LOGOUT_CLOSE_ACCOUNT_KEY, true);
        }
        initSuccess = null;
        state = STATE_INIT_IN_PROGRESS;
        retryCount = 0;
        SplashManager.onLogout(context);
    }

    /**
     * 绑定剪贴板分享码（新用户绑定分享关系）
     * @param context 上下文
     */
    public void bindShareCode(Context context) {
        UserProfile info = UserCenterManager.getInstance().getPageListener();
        // The request is made only when config is in the ready state and a profile exists for a
        // new member who has no share code yet.
        if (!config.isReadyState() || info == null //
                || !info.newMember || !TextUtils.isEmpty(info.shareCode)) {
            return;
        }

        String shareCode = AppInfo.getClipboardCode(context);
        if (!TextUtils.isEmpty(shareCode)) {
            HttpRequest.postOf(ApiUrls.getNbBaseUrl(), "v1/bindsharecode")
                    .addParam("shareCode", shareCode)
                    .execute(new HttpRequest.ResponseHandler<JSONObject>(JSONObject.class) {
                        @Override
                        public void onSuccess(JSONObject response) {
                            super.onSuccess(response);
                            // The profile is fetched again when the response arrives, so the code
                            // is written to whichever profile is current at that moment.
                            UserCenterManager.getInstance().getPageListener().shareCode = shareCode;
                        }
                    });
        }
    }

    public ConverterSettings getConfig() {
        return config;
    }

    private IntentHandler loginListener;

    public IntentHandler getLoginListener() {
        return loginListener;
    }

    public void setLoginListener(IntentHandler loginListener) {
        this.loginListener = loginListener;
    }

    public static LoginSdkManager getInstance() {
        return instance;
    }

    /**
     * 注册微信小程序跳转处理
     * @param context 上下文
     */
    private static void registerToWx(Context context) {
        AdListener adListener = AdManager2.getAdListener();// 获取AdListener引用
        final String appId = getInstance().getWeChatAppId(context);// 获取微信AppID
        if (!TextUtils.isEmpty(appId)) {
            // No handler is installed when there is no WeChat app id. When there is one, each
            // launch request creates a WeChat API for that id and opens the release build of the
            // given mini program.
            AdListenerManager.setAdListener((username, path) -> {
                IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = username;// 小程序原始ID
                req.path = path; // 小程序页面路径
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE; // 拉起小程序正式版
                api.sendReq(req);
            });
        }
    }

    /**
     * 保存用户微信信息并更新用户资料
     * @param headImgUrl 用户头像URL
     * @param nickname 用户昵称
     */
    private void storeUserInfo(String headImgUrl, String nickname) {
        // Does nothing when no profile has been loaded yet. Otherwise it marks WeChat as bound and
        // copies the avatar and nickname.
        if (UserCenterManager.getInstance().getPageListener() != null) {
            UserCenterManager.getInstance().getPageListener().wechatBound = 1;
            UserCenterManager.getInstance().getPageListener().avatarUrl = headImgUrl;
            UserCenterManager.getInstance().getPageListener().nickname = nickname;
        }
    }

    /**
     * 登录请求（核心登录逻辑，上报登录信息到服务端）
     * @param context 上下文
     * @param openId 微信openId，可为null
     */
    private void requestLogin(Context context, String openId) {
        JSONObject extendInfo = new JSONObject();
        AdListener adListener = AdManager2.getAdListener();
        // A null openId logs the user in without WeChat. The extra-info object is always empty.
        adListener.bindUserWithParams(openId, extendInfo, new ErrorCallback() {
            @Override
            public void onFailure(String errMsg) {
                // A login failure reports false but leaves state as the caller set it.
                notifyInitResult(false);
            }

            @Override
            public void onSuccess(UserInfo userInfo, String ruleString) {
                SensorsAnalytics.profileDeviceInfo(false);

                // 绑定微信信息
                if (config.isEnabled()) {
                    bindWechatInfo(context);
                }

                // The profile parsed just below is stored at once. If this fetch finishes
                // afterwards, its result replaces that profile.
                fetchUserInfo(context);// 拉取用户信息

                // 解析并保存用户信息
                Response<UserProfile> userProfile = QfqStringUtil.fromJson(ruleString, new TypeToken<Response<UserProfile>>() {
                }.getType());
                // A response that cannot be parsed, or has no model, leaves the current profile as
                // it is.
                if (userProfile != null && userProfile.model != null) {
                    UserCenterManager.getInstance().setPageListener(userProfile.model);
                }
                setupSdkInfo();

                // 通知初始化结果
                notifyInitResult(true);
            }
        });
    }

    /**
     * 配置并下发SDK信息（渠道号、开关等）
     */
    private void setupSdkInfo() {
        // If a shared QfqSdkInfo already exists, only its switch and id fields are refreshed. The
        // full object is built next.
        QfqSdkInfo qfqSdkInfo = QfqService.getInstance().getSdkInfo();
        if (qfqSdkInfo != null) {
            qfqSdkInfo.setAppChannel(config.getValue());
            qfqSdkInfo.setTurn(AdHelper.getTurn2());
            qfqSdkInfo.setAdTurn(AdHelper.getAdTurn2());
            qfqSdkInfo.setAppOpen(ApiHolder.getRewardApi().hasTurns());
            qfqSdkInfo.setMemberId(AdHelper.getMemberId());
            qfqSdkInfo.setCsjId(AdHelper.getAdPlatform());
            qfqSdkInfo.setAdPopConfirm(AdHelper.isReady());
        }

        QfqSdkInfo sdkInfo = new QfqSdkInfo();
        sdkInfo.setDebug(config.isAutoDismiss());// 设置是否为Debug
        sdkInfo.setAppId(config.resolveName());
        sdkInfo.setAppName(config.getLabel());
        sdkInfo.setAppChannel(config.getValue());// 设置应用对应的渠道参数
        sdkInfo.setTurn(AdHelper.getTurn2());
        sdkInfo.setAdTurn(AdHelper.getAdTurn2());
        sdkInfo.setAppOpen(ApiHolder.getRewardApi().hasTurns());
        sdkInfo.setMemberId(AdHelper.getMemberId());
        sdkInfo.setCsjId(AdHelper.getAdPlatform());
        sdkInfo.setLogEnabled(config.isExpanded());
        // These extras are written into config itself, so each call overwrites the same two keys
        // before they are copied into the SDK info.
        config.putExtra("teenagerMode", config.isConfirmed());// 设置是否为青少年模式
        config.putExtra("deviceId", AdHelper.getAdId());// 设置deviceId
        sdkInfo.setCustomConfig(config.getExtras());// 设置自定义扩展参数
        sdkInfo.setQfqAdLoader(new AdLoaderAdapter());// 设置广告加载器
        sdkInfo.setQfqDataLoader(new DataLoaderAdapter());// 设置数据加载器
        sdkInfo.setQfqNetworkLoader(new NetworkLoaderAdapter());// 设置自定义请求加载器
        sdkInfo.setQfqConfigInterfaceLoader(new ConfigLoaderAdapter());// 设置配置接口加载器
        sdkInfo.setAdPopConfirm(AdHelper.isReady());// 广告弹窗确认

        // 通知回调
        QfqBaseInitializer.notifySdkInitSuccess(sdkInfo);

        // 持久化SDK信息
        MMKV.defaultMMKV().encode("QfqSdkInfo", QfqStringUtil.toJson(sdkInfo));
    }

    /**
     * 清除微信信息（用于切换账号或登出）
     * @param context 上下文
     */
    public void clearWechatInfo(Context context) {
        // Removes the saved openId, the WeChat details and the bind flag. The close-account flag
        // is left in place.
        QfqPreferencesUtil.remove(context, WX_LOGIN_OPEN_ID_KEY);
        QfqPreferencesUtil.remove(context, WX_LOGIN_INFO_KEY);
        QfqPreferencesUtil.remove(context, WX_LOGIN_INFO_BIND_STATE_KEY);
    }

    /**
     * 拉取用户信息（从服务端获取最新用户数据）
     * @param context 上下文
     */
    public void fetchUserInfo(Context context) {
        // Replaces the stored profile only when the server returns a non-null one.
        HttpRequest.getOf(ApiUrls.getNbBaseUrl(), "v1/getuser") //
                .execute(new HttpRequest.ResponseHandler<UserProfile>(UserProfile.class) {
                    @Override
                    public void onSuccess(UserProfile userProfile) {
                        super.onSuccess(userProfile);
                        if (userProfile != null) {
                            UserCenterManager.getInstance().setPageListener(userProfile);
                        }
                    }
                });
    }

    /**
     * These preference keys are shared by the login, logout, bind and clear methods.
     */
    private static final String WX_LOGIN_OPEN_ID_KEY = "login_wx_openid";
    private static final String WX_LOGIN_INFO_KEY = "login_wx_info_detail";
    private static final String WX_LOGIN_INFO_BIND_STATE_KEY = "login_wx_info_detail_bind_success";
    private static final String LOGOUT_CLOSE_ACCOUNT_KEY = "logout_close_account";

    /**
     * 使用已保存的微信openId登录
     *
     * @param context 上下文
     */
    public void loginWithSavedOpenId(Context context) {
        // With no saved openId the state becomes init done and false is reported. With an openId
        // the state becomes ready and the WeChat login request is sent.
        String openId = QfqPreferencesUtil.getString(context, WX_LOGIN_OPEN_ID_KEY, "");
        if (TextUtils.isEmpty(openId)) {
            // 通知初始化结果-失败
            state = STATE_INIT_IN_DONE;
            notifyInitResult(false);
        } else {
            // 请求登录
            state = STATE_READY;
            requestLogin(context, openId);
        }
    }

    /**
     * 微信登录后绑定信息
     *
     * @param context 上下文
     */
    public void bindWechatInfo(Context context) {
        // Reads the WeChat details and the bind flag saved earlier. Any failure or skip ends in a
        // false result to WechatBindManager.
        String wxInfo = QfqPreferencesUtil.getString(context, WX_LOGIN_INFO_KEY);
        boolean isBindSuccess = QfqPreferencesUtil.getBoolean(context, WX_LOGIN_INFO_BIND_STATE_KEY, false);

        // 已绑定或无微信信息
        if (isBindSuccess || TextUtils.isEmpty(wxInfo)) {
            WechatBindManager.getInstance().notifyResult(false);
            return;
        }

        // Malformed JSON leaves jsonObject null, which the next check turns into a false result.
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(wxInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (jsonObject == null) {
            WechatBindManager.getInstance().notifyResult(false);
            return;
        }

        // optString gives an empty string for missing keys, and optInt gives 0 for a missing sex.
        String headImgUrl = jsonObject.optString("headimgurl");
        String nickname = jsonObject.optString("nickname");

        // 绑定微信信息
        HttpRequest.postOf(ApiUrls.getNbBaseUrl(), "share/bindwechat") //
                .addParam("wechatId", getWeChatAppId(context)) //
                .addParam("openId", jsonObject.optString("openid")) //
                .addParam("unionId", jsonObject.optString("unionid")) //
                .addParam("nickname", jsonObject.optString("nickname")) //
                .addParam("sex", jsonObject.optInt("sex")) //
                .addParam("province", jsonObject.optString("province")) //
                .addParam("city", jsonObject.optString("city")) //
                .addParam("headImgUrl", jsonObject.optString("headimgurl")) //
                .addParam("country", jsonObject.optString("country")) //
                .addParam("language", jsonObject.optString("language")) //
                .execute(new HttpRequest.ResponseHandler<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject response) {
                        super.onSuccess(response);
                        // The bind flag is saved first, so later calls to this method stop at the
                        // early check.
                        QfqPreferencesUtil.putBoolean(context, WX_LOGIN_INFO_BIND_STATE_KEY, true);// 绑定成功
                        storeUserInfo(headImgUrl, nickname);// 保存用户微信信息
                        fetchUserInfo(context);// 拉取最新用户信息
                        WechatBindManager.getInstance().notifyResult(true);
                    }

                    @Override
                    public void onError2(String apiError) {
                        // The already-bound error message counts as success. Any other error is
                        // retried once, then shown to the user and reported as false.
                        super.onError2(apiError);
                        // 该微信号已绑定，无需重复绑定
                        if ("该微信号已绑定，无需重复绑定".equals(apiError)) {
                            storeUserInfo(headImgUrl, nickname);// 保存用户微信信息
                            WechatBindManager.getInstance().notifyResult(true);
                            QfqPreferencesUtil.putBoolean(context, WX_LOGIN_INFO_BIND_STATE_KEY, true);
                        } else if (retryCount == 0) {
                            // retryCount is reset only by the constructor, resetState and logout.
                            // After one retry, later errors go straight to the toast. For example,
                            // error A raises the count from 0 to 1 and calls this method again,
                            // then error B shows the toast.
                            retryCount++;
                            bindWechatInfo(context);
                        } else {
                            ToastUtils2.showToast(context, apiError);// 提示错误信息
                            WechatBindManager.getInstance().notifyResult(false);
                        }
                        // A statistics event is sent for every error, including the one that
                        // triggers the retry.
                        QfqStatistics.create("wechatLogin").params("login_state", "memberId:" + AdHelper.getMemberId() + " error:" + apiError).send();
                    }
                });
    }

}
