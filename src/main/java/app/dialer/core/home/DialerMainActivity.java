/*
 * Hosts the dialer's tabbed home screen and coordinates what happens around it: optional A/B tab
 * layouts read from bundled assets, media player and contact setup, ad preloading, the phone-state
 * service, calendar reminders and push-notification intents. Interstitial ads, calendar reminder
 * writes and a timer follow-up all share one main-thread queue. enqueueTask appends,
 * drainPendingTasks posts the head task after 300 ms, and each task must end by calling
 * scheduleNextTask so the head is removed and the next one runs. The queue stops while the
 * activity is paused and is restarted in onResume only after onDismiss has set tabReady. Ad
 * probabilities and ad types come from JSON config fetched asynchronously, and an application-wide
 * lifecycle callback watches other activities to queue a back interstitial.
 */
package app.dialer.core.home;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dravotia.fiks7.pikuix1.qlpqsc1.wechatbell.ShowDetailActivity;
import dialer.client.main.ring.RingFragment;
import client.module.feature.service.PhoneStateService;
import client.module.feature.web.WebRedpacketSpeedupActivity;

import abtest.AbTestConfig;

import app.config6.AdConfigManager;
import app.config6.AppConfig;

import dialer.core.CallController;

import clib.core.common.ui.setting.UserSettingActivity;

import com.blankj.utilcode.util.StringUtils;
import com.qq.e.R;
import com.tencent.mmkv.MMKV;

import event.EventMessage;

import feature.FeatureSwitch;

import sdk.ads.core.net.model.AppConfig.BottomNavigationList;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.home.BaseHomeActivity;
import app.ad.core.loader.AdLoaderManager;
import app.settings.LoginSdkManager;
import app.permission.settings.model.PermissionItem;
import app.permission.settings.PermissionActivity;
import app.ui.widget.ModulePagerView;

import app.splash.PrivacyActivity;

import reward.RewardSwitch;

import tab.TabConfigManager;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

import lifecycle.LifecycleAdapter;

import app.context.ApiUrls;

import app.converter.Callback;

import app.ui.withdraw.WithdrawDialog;

import helper.CalendarHelper;
import app.ads.StatusBarUtil;
import app.util.AdCacheUtil;
import app.util.PageRouter;

import app.ads3.ApiHolder;

import app.ads.ConfigPrefs;
import app.dialer.core.ContactUtils;
import app.dialer.core.ExpiryStore;
import com.blankj.utilcode.util.ResourceUtils;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqStringUtil;

import app.webview2.WebPageConfig;

import app.withdraw2.WithdrawConfig;

public class DialerMainActivity extends BaseHomeActivity {

    /**
     * Weak reference to this activity, handed to ad loaders and page routing from callbacks that
     * may run late; get() can return null once the activity is collected.
     */
    private WeakReference<Activity> activityRef;
    /**
     * Assigned in initView and registered with the login SDK manager in initPlayerAndCleanup; the
     * boolean it receives is passed to initAdsAndService.
     */
    private Callback permissionCallback;
    /**
     * Set by onDismiss; until then onResume does not drain the task queue.
     */
    private boolean tabReady ;
    private String currentClassName;//记住当前的activity
    /**
     * Request code shared by requestCalendarWritePermission and onRequestPermissionsResult.
     */
    private final int REQUEST_CODE_PERMISSION_CALENDAR = 10012;
    // 为true时销毁页面会清理队列并结束进程
    private boolean exitOnDestroy;

    /**
     * Created in initView; drawn from by shouldShowBackAd and shouldShowTabInteractAd.
     */
    private Random random;
    /**
     * Both stay 0 until applyDialerConfig runs, and 0 turns the matching ad off.
     */
    public int backProbability;//返回完整广告的概率
    public int tabProbability;//切换tab完整广告的概率
    /**
     * Main-looper handler created in initView; every queue step is posted on it, so
     * drainPendingTasks must not run before initView.
     */
    private Handler handler;
    /**
     * Read by hasPendingTask so a queued task never starts while the activity is in the
     * background.
     */
    public boolean paused;//是否隐藏
    /**
     * True while a full-screen interstitial is loading or visible, cleared by onInteractAdClosed;
     * an ad task reaching the head meanwhile is dropped, not delayed.
     */
    public boolean interactAdShowing;
    /**
     * Created on the first withdraw event and then reused, so later shows keep the amount text
     * from the first one.
     */
    private WithdrawDialog guideWindow;


    //广告队列
    public List<Runnable> pendingTasks = new ArrayList<>();

    //广告队列存放状态
    private int queueState;//是否可以放置广告
    /**
     * Set by markCalendarTaskQueued; onTabSelected checks it so returning to the calendar tab does
     * not queue the reminder tasks again.
     */
    public boolean calendarTaskQueued=false;

    /**
     * Registered on the application in onDismiss, so it sees every activity of the app, not only
     * this one.
     */
    private final LifecycleAdapter lifecycleCallbacks = new LifecycleAdapter() {

        @Override
        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
            super.onActivityCreated(activity, savedInstanceState);
            // Compares a local class name with PermissionAuthActivity's class name; on a match the
            // ad config is fetched only if the reward API reports that it has a config.
            if (PermissionAuthActivity.class.getName().equals(activity.getLocalClassName())) {
                if (ApiHolder.getRewardApi().hasConfig()) {
                    AdConfigManager.getInstance().fetchConfig(this::parseAdConfig);
                }

            }
        }


        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
            super.onActivityDestroyed(activity);

            // The activity returned to is normally resumed before the one left is destroyed, so
            // currentClassName names this activity when a ShowDetailActivity closes back onto it.
            if (DialerMainActivity.class.getName().equals(currentClassName)) {//如果切换前台的话需要展示插屏广告
                if (activity instanceof ShowDetailActivity) {//如果是从拨号页面切到后台（这个配置是仅供ShowDetailActivity）
                    if (shouldShowBackAd()) {
                        queueInteractAd("dialer_back_newinteraction");
                    }
                }
            }
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
            super.onActivityResumed(activity);
            currentClassName=activity.getLocalClassName();
        }

        //可以解析广告配置
        private void parseAdConfig(JSONObject adConfigJson) {
            // Expects ad_Config.PermissionBack with onoff and adType; "reward" preloads a rewarded
            // video, "fullscreen" preloads a full-screen ad, and a missing object, false onoff or
            // any other type preloads nothing.
            if (adConfigJson != null) {
                JSONObject adConfig = adConfigJson.optJSONObject("ad_Config");
                if (adConfig != null) {
                    JSONObject obj = adConfig.optJSONObject("PermissionBack");
                    if (obj != null) {
                        boolean onoff = obj.optBoolean("onoff");
                        if (onoff) {
                            String type = obj.optString("adType");
                            if (StringUtils.isEmpty(type)) {
                                return;
                            }
                            if (type.equals("reward")) {
                                // activityRef is set in initView, before onDismiss registers these
                                // callbacks, but get() can still be null.
                                AdCacheUtil.loadVideo(activityRef.get(),"dialer_permissionback_reward");
                            } else if (type.equals("fullscreen")) {
                                AdCacheUtil.loadFullscreen(activityRef.get(),"dialer_permissback_newinteraction");
                            }
                        }
                    }
                }
            }
        }
    };




    @Override
    public int getLayoutId() {
        return cn.app.dialer.R.layout.layout_main_activity;
    }


    @Override
    public boolean canSetMemberFlag() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // When this activity is not the task root, the notification payload is handled before
        // super.onCreate. onDismiss also handles getIntent(), so the same intent can be
        // processed twice.
        if (!isTaskRoot()) {
            handleIntentPayload(getIntent());
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Once initView has run, onDestroy always takes the exit branch.
        exitOnDestroy = true;
        StatusBarUtil.setTranslucentStatusBar(this, 0);
        setTimerEnabled(false);
        // The check keeps a repeated initView from registering twice, which EventBus rejects with
        // an exception.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        super.initView(savedInstanceState);

        random=new Random();

        activityRef = new WeakReference<>(this);
        handler=new Handler(getMainLooper());
        // Bound here but only registered later, in initPlayerAndCleanup.
        permissionCallback = this::initAdsAndService;

        // Values put into BottomTabManager, such as the actionValue of a switchTab push payload,
        // arrive in onTabValue and open that page.
        BottomTabManager.getInstance().observer(this::onTabValue);
    }




    private void onTabValue(String value) {
        // Null or empty values are ignored.
        if(!TextUtils.isEmpty(value)){
            openPage(value);
        }
    }




    @Override
    public boolean openPage(String name) {
        // super.openPage gets the first chance; the cases below run only when it returns false,
        // and that false is still returned even when a fallback page opened.
        boolean result=super.openPage(name);
        if(!result){
            switch (name) {
                case "QFQ_SETTING"://系统设置
                    startActivity(new Intent(this, UserSettingActivity.class));
                    break;
                case "QFQ_PUNCH_CARD":
                    // %s is replaced by ApiUrls.getWeb3Url(), so the path is appended straight to
                    // that prefix with no separator added; the page opens in
                    // WebRedpacketSpeedupActivity.
                    PageRouter.startWebPage(activityRef.get(), new WebPageConfig().setTextColor(String.format("%sluckybrush/clockcard/card", ApiUrls.getWeb3Url()))
                            .setTargetClass(WebRedpacketSpeedupActivity.class));
                    break;
                case "qfq_video_withdraw"://提现页面
                    PageRouter.startWebPage(activityRef.get(), new WebPageConfig().setTextColor(String.format("%sluckybrush/account/withdraw", ApiUrls.getWeb3Url()))
                            .setTargetClass(WebRedpacketSpeedupActivity.class));
                    break;
            }
        }
        return result;
    }

    @Override
    public void showMainContent() {
        // With the feature switch on, showing content waits for the dialer config callback so the
        // A/B tab list can be installed first; otherwise it happens at once.
        if (FeatureSwitch.getInstance().isEnabled()) {
            AdConfigManager.getInstance().addDialerListener(this::loadBottomTabConfig);
        }else {
            initPlayerAndCleanup();
        }
    }


    /**
     * Four rows in fixed order (file storage, phone, location, calendar) with empty descriptions;
     * onDismiss passes them to PermissionActivity.
     */
    public List<PermissionItem> buildPermissionList() {
        List<PermissionItem> list = new ArrayList<>();
        list.add(new PermissionItem("管理文件存储授权", ""));
        list.add(new PermissionItem("手机电话权限", ""));
        list.add(new PermissionItem("地理位置权限", ""));
        list.add(new PermissionItem("日历权限", ""));
        return list;
    }



    private void loadBottomTabConfig(@Nullable JSONObject json) {
        try {
            if (json != null) {
                //Ab测试是否开启
                boolean isExpEnabled = json.optBoolean("tabAbTestSwitch", false);
                if (isExpEnabled) {
                    //ab测试的具体行为
                    int index = new Random().nextInt(2);
                    String abTestGroup = "领红包";
                    String content;
                    if (index == 1) {
                        abTestGroup = "来电秀";
                        content = ResourceUtils.readAssets2String("local_tab/tab2.json");
                    } else {
                        content = ResourceUtils.readAssets2String("local_tab/tab1.json");
                    }
                    if (!QfqStringUtil.isStringEmpty(content)) {
                        // Removes every space in the asset text, including any inside JSON string
                        // values, before parsing.
                        content = content.replaceAll(" ", "");
                        BottomNavigationList tabList = QfqStringUtil.fromJson(content, BottomNavigationList.class);
                        if (tabList != null) {
                            TabConfigManager.getInstance().setTabList(tabList);
                            // abTestGroup is always one of two non-empty labels here, so the event
                            // is sent whenever the tab list parses.
                            if (!QfqStringUtil.isStringEmpty(abTestGroup)) {
                                QfqStatistics.create("dialerTabABTest").params("dialer_ab_group", abTestGroup + "").send();
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            // Runs on every path (null json, test off, empty asset, parse failure), so the main
            // content is always shown.
            initPlayerAndCleanup();
        }
    }

    /**
     * Calls the base showMainContent directly, skipping this class's override, then loads the
     * player libraries and contacts and registers permissionCallback so initAdsAndService later
     * runs with the login result.
     */
    private void initPlayerAndCleanup(){
        super.showMainContent();
        IjkMediaPlayer.loadLibrariesOnce(null);
        IjkMediaPlayer.native_profileBegin("libijkplayer.so");
        ContactUtils.loadContacts(this);
        LoginSdkManager.getInstance().addCallback(permissionCallback);
    }



    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration config = res.getConfiguration();
        // 防止用户去更改字号大小影响到app界面
        if (config.fontScale != 1) {
            // setToDefaults resets every configuration field, not just fontScale, so a user scale
            // of 1.3 yields resources built at 1.0 with default values for the rest.
            final Configuration newConfig = new Configuration();
            newConfig.setToDefaults();
            //设置默认
            final Context configurationContext = createConfigurationContext(newConfig);
            return configurationContext.getResources();
        } else {
            return res;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
        // Restarts a queue that hasPendingTask stopped while paused; before onDismiss sets
        // tabReady nothing is drained here.
        if(tabReady){
            drainPendingTasks();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
        // The queue, posted callbacks and tab observer are released before System.exit(0) ends the
        // process right after super.onDestroy.
        if (exitOnDestroy) {
            //清理队列
            if(null!=pendingTasks){
                pendingTasks.clear();
            }
            if(null!=handler){
                handler.removeCallbacksAndMessages(null);
            }
            BottomTabManager.getInstance().removeObserver();
            //结束进程
            System.exit(0);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull @NotNull String[] permissions, @NonNull @NotNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_PERMISSION_CALENDAR) {
            //日历读写权限都已授予时才写入提醒
            boolean granted = true;
            for (int i = 0; i < permissions.length; i++) {
                if ((Manifest.permission.WRITE_CALENDAR.equals(permissions[i])
                        || Manifest.permission.READ_CALENDAR.equals(permissions[i]))
                        && grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    break;
                }
            }
            if (granted) {
                addCalendarReminders(false);
            }
        }
    }

    //返回事件，但是具体逻辑放在自己的实现中
    @Override
    public void onBackPressed() {
        // A false result consumes the back press and leaves the activity open.
        if (canNavigateBack()) {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true swallows the key when the ring tab keeps the back press; onBackPressed
        // applies the same check for presses that arrive that way.
        if (KeyEvent.KEYCODE_BACK == keyCode && !canNavigateBack()) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private boolean canNavigateBack() {//是否能够返回
        ModulePagerView tabBar = tabPager;//tab的信息
        IQfqModule currentModule = tabBar != null ? tabBar.getModule(tabBar.getCurPageIndex()) : null;//根据位置信息获取专属的那个页面
        // Only a RINGTONE module whose fragment is a RingFragment may keep the back press; every
        // other tab returns true.
        if (currentModule != null && itsRingModule(currentModule)
                && currentModule.getFragment() instanceof RingFragment) {
            return ((RingFragment) currentModule.getFragment()).handleBack();
        }
        return true;
    }

    private boolean itsRingModule(IQfqModule module) {
        final String name = module.getConfig().getName();
        return "RINGTONE".equals(name);
    }




    //添加到队列，等待执行
    public void enqueueTask(Runnable task) {
        // Tasks run strictly in insertion order, one at a time; a running task stays at index 0
        // and must call scheduleNextTask when done, or the queue stalls.
        pendingTasks.add(task);
        drainPendingTasks();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWithdrawWindowEvent(EventMessage eventMessage) {
        if (eventMessage != null && !QfqStringUtil.isStringEmpty(eventMessage.type)) {
            // Only WITHDRAW_WINDOW_SHOW with a native_cjs_show module in the pager leads to the
            // guide, which then waits for the app config listener.
            if (eventMessage.type.equals("WITHDRAW_WINDOW_SHOW")) {
                if (tabPager == null) {
                    return;
                }
                if (tabPager.findModule("native_cjs_show") != null) {
                    AppConfig.getInstance().addListener(this::showWithdrawGuide);
                }
            }
        }
    }

    //展示提现的弹窗
    private void showWithdrawGuide(@Nullable JSONObject json) {
        if (json != null) {
            JSONArray option = json.optJSONArray("options");
            if (option != null) {
                String withdrawString = null;
                try {
                    // Takes the third entry from the end, so five options give index 2; fewer than
                    // three leave withdrawString null.
                    if (option.length() >= 3) {
                        withdrawString = option.getString(option.length() - 3);
                    }
                } catch (JSONException jException) {
                    jException.printStackTrace();
                }
                if (guideWindow == null) {
                    guideWindow = new WithdrawDialog(this, withdrawString);
                    guideWindow.setListener(new WithdrawDialog.Listener() {
                        @Override
                        public void onCancel() {
                            QfqStatistics.create("dialerGuideWindowToOtherTab").params("dialer_guide_event", getResources().getString(cn.app.dialer.R.string.no_need)).send();
                        }

                        @Override
                        public void onConfirm(Object data) {
                            QfqStatistics.create("dialerGuideWindowToOtherTab").params("dialer_guide_event", getResources().getString(cn.app.dialer.R.string.to_withdraw)).send();
                            int pos = tabPager.getModuleTmpPos("native_cjs_show");
                            // -1 means the module is absent, and the current tab stays.
                            if (pos != -1) {
                                tabPager.setCurPage(pos);
                            }
                        }
                    });
                }
                guideWindow.show();
                QfqStatistics.create("dialerGuideWindowToOtherTab").params("dialer_guide_event", "弹窗展示").send();
                // Stores in MMKV that the guide has been shown.
                MMKV.defaultMMKV().encode(WithdrawConfig.windowShownKey, true);
            }
        }
    }


    /**
     * queueState is 0 when idle and 1 once a run is posted or the head task is in progress, so
     * three quick enqueues post a single runPendingTask after 300 ms and the rest wait their turn;
     * an empty queue resets the state to 0.
     */
    public void drainPendingTasks() {
        if (pendingTasks.size() > 0) {
            if (queueState == 0) {
                queueState = 1;
                handler.postDelayed(this::runPendingTask, 300);
            }
        } else {
            queueState = 0;
        }
    }


    //放置广告,当前放置的是广告1(处理逻辑)
    private void queueInteractAd(String adCode) {
        // Wrapping the ad in a queued task keeps it from overlapping calendar work or another ad.
        enqueueTask(() -> showInteractAdNow(adCode));
    }


    //立即放置广告,当前放置的是广告2(具体执行)
    private void showInteractAdNow(String code) {
        if (!interactAdShowing) {//一次只展示一个广告
            interactAdShowing = true;
            // onInteractAdClosed is the completion callback and must fire for the queue to move
            // on; the 60000 ms expiry set next blocks shouldShowBackAd and shouldShowTabInteractAd
            // for a minute after an ad starts loading.
            AdLoaderManager.loadFullScreenVideoByCode(this, code, this::onInteractAdClosed);
            //设置过期时间
            ExpiryStore.putExpiry(getApplicationContext(), "bottom_tab_switch_show_interactad", 60000L);
        } else {
            scheduleNextTask();
        }
    }

    /**
     * The close or error values are ignored; the ad slot is freed and the queue advances either
     * way.
     */
    private void onInteractAdClosed(boolean isReward, String errorMsg) {
        interactAdShowing = false;
        scheduleNextTask();
    }

    public void scheduleNextTask() {
        // Posts removal of the finished head after 100 ms; runNextPendingTask acts only while
        // queueState is 1.
        handler.postDelayed(this::runNextPendingTask, 100);
    }

    private void requestCalendarWritePermission(){
            requestPermissions(
                    new String[]{
                            Manifest.permission.WRITE_CALENDAR,
                            Manifest.permission.READ_CALENDAR
                    },
                    REQUEST_CODE_PERMISSION_CALENDAR
            );
    }
    private void writeCalendarEvents() {
        String title = getResources().getString(R.string.app_name);
        final int HOUR_11 = 17;
        final int MINUTES_30 = 30;
        // 3600 / 20 = 180, so each reminder starts at 17:30 plus 0 to 180 random minutes,
        // somewhere between 17:30 and 20:30.
        final int RANDOM_MINUTE = 3600 / 20;//随机延后的最大分钟数
        //来电秀
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        Random random = new Random();
        for (int day = 0; day < 14; day++) {
            int minutes = random.nextInt(RANDOM_MINUTE + 1);
            // Hour and minute are reset on every pass so random offsets never pile up; only the
            // date carries over to the next pass.
            calendar.set(Calendar.HOUR_OF_DAY, HOUR_11);
            calendar.set(Calendar.MINUTE, MINUTES_30);
            calendar.add(Calendar.MINUTE, minutes);

            // Only the first pass can stay on today, when today's slot is still ahead; at 19:00
            // with a 17:50 slot the first reminder goes to tomorrow, and every later pass moves
            // one day on, giving 14 consecutive days.
            long addDays =  day == 0 && calendar.getTimeInMillis() > System.currentTimeMillis() ? 0 : 1;
            calendar.add(Calendar.DATE, (int) addDays);
            String eventTitle = String.format(Locale.getDefault(), "为确保来电秀展示成功，请今日开启1次！【%s】", title);
            // Each event lasts 3,540,000 ms, which is 59 minutes.
            long endTime = calendar.getTimeInMillis() + 3540000L;
            CalendarHelper.addCalendarReminder(DialerMainActivity.this, eventTitle, eventTitle, calendar.getTimeInMillis(), endTime, title);
        }
        // Storing 1 makes addCalendarReminders skip writing on later calls; this runs on the
        // background thread started there.
        ConfigPrefs.putInt(getApplicationContext(), "new_write_calendar", 1);
    }



    private void initAdsAndService(boolean success) {
        if (success) {
            // A positive A/B value waits for RewardSwitch to load and lets showSettingAd choose;
            // otherwise the choice comes from the DialerSettingDialer config in applySettingAd.
            if(AbTestConfig.getInstance().getInt("ABTEST_4_SHOW_VIDEO_TYPE_ON_SET_DIALER")>0){
                RewardSwitch.getInstance().runWhenLoaded(()->{showSettingAd();});
            }else {
                AdConfigManager.getInstance().fetchConfig(this::applySettingAd);
            }
            //启动来电状态服务
            startRingtoneService();
            //获取插屏广告的概率配置
            AdConfigManager.getInstance().fetchConfig(this::applyDialerConfig);
        }
    }

    private void startRingtoneService() {
        try {
            // Exceptions from either step are swallowed so initAdsAndService still goes on to
            // fetch the ad probabilities.
            CallController.getInstance().attachContext(this);
            if (!ContactUtils.isServiceRunningExact(this, PhoneStateService.class.getName())) {
                startService(new Intent(getApplicationContext(), PhoneStateService.class));
            }
        } catch (Exception ignored) {
        }
    }



    /**
     * fromResume is true from the queued task, which may ask for permission, and false from the
     * permission result, which only writes; the writing itself runs on a new thread.
     */
    private void addCalendarReminders(boolean fromResume) {
        if (FeatureSwitch.getInstance().isEnabled()) {
            if (ConfigPrefs.getInt(getApplicationContext(), "new_write_calendar", 0) != 1) {
                if (CalendarHelper.hasCalendarPermission(this)) {
                    Thread calendarThread = new Thread(() -> {
                        writeCalendarEvents();
                    });
                    calendarThread.start();
                } else if (fromResume) {
                    QfqStatistics.create("calendar").params("calendar_per", "请求").send();
                    requestCalendarWritePermission();
                }
            }
        }
        // Reached on every path, feature off included, so the queued calendar task always releases
        // the head while the background write finishes on its own.
        scheduleNextTask();
    }



    private void enqueueRunnableTask() {
        // The reminders step is queued before runCalendarFollowUp, so the timer is turned on only
        // after that step and any ad ahead of it have released the queue.
        enqueueTask(this::queueCalendarReminders);
    }

    private void queueCalendarReminders() {
        addCalendarReminders(true);
    }

    private void queueCalendarReminderTask() {
        enqueueTask(this::runCalendarFollowUp);
    }

    private void runCalendarFollowUp() {
        // Turns back on the timer that initView turned off.
        setTimerEnabled(true);
        scheduleNextTask();
    }



    private boolean hasPendingTask() {
        if (paused) {
            // Returning false also resets queueState to 0 so a later drainPendingTasks, such as
            // from onResume, can post again; the head task stays in the list.
            queueState = 0;
            return false;
        }

        boolean hasTask = pendingTasks.size() > 0;

        if (!hasTask) {
            queueState = 0;
            return false;
        }
        return true;
    }


    //拿开始执行的首个广告

    private void runPendingTask() {
        if (hasPendingTask()) {
            // The head runs without being removed; removal waits for runNextPendingTask.
            pendingTasks.get(0).run();
        }
    }


    private void runNextPendingTask() {
        if (queueState == 1) {
            if (pendingTasks.size() > 0) {
                // Removes the finished head, then the drain either posts the next task after 300
                // ms or leaves the queue idle.
                pendingTasks.remove(0);
            }
            queueState = 0;
            drainPendingTasks();
        }

    }



    private boolean shouldShowBackAd() {
        if (backProbability == 0) {
            return false;
        }

        // nextInt(101) yields 0 to 100, so a probability of 30 matches 31 of 101 values, 100 or
        // more always matches and a negative value never does.
        boolean match = random.nextInt(101) <= backProbability;
        return match && ExpiryStore.isExpired(getApplicationContext(), "bottom_tab_switch_show_interactad");
    }

    private boolean shouldShowTabInteractAd() {
        if (tabProbability == 0) {
            return false;
        }

        boolean match = random.nextInt(101) <= tabProbability;
        // Shares the expiry key with the back ad, so any recent interstitial blocks both.
        return match && ExpiryStore.isExpired(getApplicationContext(), "bottom_tab_switch_show_interactad");
    }


    private void onTabSelected(int interactPos,int pos) {
        // Queues the calendar reminders and their follow-up at most once, on the first selection of
        // that tab.
        if(pos==interactPos&&!calendarTaskQueued){
            markCalendarTaskQueued();
        }
        if (shouldShowTabInteractAd()) {
            queueInteractAd("dialer_tab_newinteraction");
        }
    }

    public void markCalendarTaskQueued(){
        // The flag is set before the two tasks are queued.
        calendarTaskQueued=true;
        enqueueRunnableTask();
        queueCalendarReminderTask();
    }


    @Override
    public void onDismiss(int count) {
        // Set first, so an onResume after this point drains the queue.
        tabReady=true;
        super.onDismiss(count);
        //设置全局的lifecycle,这个地方是被观察者
        getApplication().registerActivityLifecycleCallbacks(lifecycleCallbacks);
        //设置tab选中处理
        if (tabPager != null) {
            int currentTabPos = TabConfigManager.getInstance().getSelectedIndex();
            final int calendarPos = tabPager.getModuleTmpPos("native_cjs_show");
            // If the app opens directly on the module at this position, the calendar reminders and
            // their follow-up are queued now. Otherwise onTabSelected queues them on the first
            // visit, guarded by calendarTaskQueued.
            if (calendarPos != -1&&calendarPos==currentTabPos) {
                markCalendarTaskQueued();
            }
            //tab切换的时候处理对应的逻辑
            tabPager.setOnTabSelectedListener(pos -> onTabSelected(calendarPos,pos));
        }
        //设置权限内容
        PermissionActivity.setItems(buildPermissionList());
        //处理下拉通知打开
        handleIntentPayload(getIntent());
    }

    private void applyDialerConfig(JSONObject json) {
        if (json != null) {
            JSONObject adConfig = json.optJSONObject("ad_Config");
            if (adConfig != null) {
                JSONObject obj = adConfig.optJSONObject("DialerNewinteraction");
                if (obj != null) {
                    // optInt gives 0 for a missing key, turning that ad off, while a missing
                    // object leaves the earlier values as they were.
                    backProbability = obj.optInt("backProbability");//返回的概率
                    tabProbability = obj.optInt("tabProbability");//切换tab概率
                }
            }
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntentPayload(intent);
    }

    /**
     * 处理推送通知带来的payload和个推点击回执
     */
    private void handleIntentPayload(Intent intent) {
        if (intent == null) {
            return;
        }
        String payload = intent.getStringExtra("payload");

        if (!TextUtils.isEmpty(payload)) {
            // Base64.decode throws IllegalArgumentException on malformed input, and only
            // JSONException is caught below, so that case goes up to the caller.
            byte[] decodeValue = Base64.decode(payload, Base64.DEFAULT);
            // new String without a charset uses the platform default.
            payload = new String(decodeValue);


            try {
                JSONObject jsonObject = new JSONObject(payload);
                String actionType = jsonObject.optString("actionType");
                String actionValue = jsonObject.optString("actionValue");
                if ("switchTab".equals(actionType)) {
                    // BottomTabManager passes the value to onTabValue, which opens that page.
                    BottomTabManager.getInstance().putValue(actionValue);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        //通过反射向个推上报通知点击
        try {
            // The push SDK is reached only by reflection; a missing class or method, or a gtaction
            // that Integer.parseInt rejects, ends in the catch, which returns quietly.
            String gtaction = intent.getStringExtra("gtaction");
            String actionlog = "sendFeedbackMessage onclick actionId:" + gtaction;
            if (!TextUtils.isEmpty(gtaction)) {
                Class<?> pushManagerClz = Class.forName("com.igexin.sdk.PushManager");
                Method getInstanceMethod = pushManagerClz.getDeclaredMethod("getInstance");
                Object instance = getInstanceMethod.invoke(null);
                String task = intent.getStringExtra("gttask");
                String messageid = intent.getStringExtra("gtmessageid");
                if (TextUtils.isEmpty(messageid)) {
                    // With no message id, one is built as the MD5 of task, client id and a
                    // dash-free random UUID, read as a positive BigInteger in hex; leading zero
                    // digits drop, so it can be shorter than 32 characters.
                    Method getClientIdMethod = pushManagerClz.getMethod("getClientid", Context.class);
                    String clientId = (String) getClientIdMethod.invoke(instance, getApplicationContext());
                    String id = task + clientId + UUID.randomUUID().toString().replaceAll("-", "");
                    MessageDigest messageDigest = MessageDigest.getInstance("MD5");
                    byte[] input = messageDigest.digest(id.getBytes(StandardCharsets.UTF_8));
                    BigInteger bigInteger = new BigInteger(1, input);
                    messageid = bigInteger.toString(16);
                } else {
                    // The click event is recorded only when a message id arrived with the intent.
                    QfqStatistics.create("getuiEvent").params("getui_event", "点击").params("messageid", messageid).send();
                }
                String msglog = String.format("[taskid:%s, gtaction:%s, msgId:%s]", task, gtaction, messageid);
                if (gtaction != null) {
                    Method sendFeedbackMessageMethod = pushManagerClz.getDeclaredMethod("sendFeedbackMessage", Context.class, String.class, String.class, int.class);
                    Boolean result = (Boolean) sendFeedbackMessageMethod.invoke(instance, getApplicationContext(), task, messageid, Integer.parseInt(gtaction));
                    String resultlog = "sendFeedbackMessage onclick result:" + result;
                }
            }
        } catch (Exception e) {
            return;
        }
    }

    private void applySettingAd(JSONObject json){
        if (json != null) {
            JSONObject adConfig = json.optJSONObject("ad_Config");
            if (adConfig != null) {
                JSONObject obj = adConfig.optJSONObject("DialerSettingDialer");
                if (obj != null) {
                    String adType=obj.optString("adType");
                    if(StringUtils.isEmpty(adType)){
                        return;
                    }
                    // Full-screen is preloaded when adType is fullscreen or isPrivacyShown is
                    // true; rewarded video only for reward with isPrivacyShown false; any other
                    // type preloads nothing.
                    if (adType.equals("fullscreen")||PrivacyActivity.isPrivacyShown(activityRef.get())) {
                        AdCacheUtil.loadFullscreen(activityRef.get(),"dialer_settingdialer_fullscreen");
                    }else {
                        if (adType.equals("reward")) {
                            AdCacheUtil.loadVideo(activityRef.get(),"dialer_settingdialer_reward");
                        }
                    }
                }
            }
        }

    }

    private void showSettingAd(){
        // Rewarded video only when reward is off and isPrivacyShown is false; every other
        // combination preloads the full-screen ad.
        if (!RewardSwitch.getInstance().isRewardEnabled() && !PrivacyActivity.isPrivacyShown(activityRef.get())) {
            AdCacheUtil.loadVideo(activityRef.get(),"dialer_settingdialer_reward");
        }else {
            AdCacheUtil.loadFullscreen(activityRef.get(),"dialer_settingdialer_fullscreen");
        }
    }


}
