/*
 * Runs the app's home screen. On creation it keeps only a task-root instance, inflates the
 * subclass layout hidden, and starts the splash flow through SplashManager. When the splash
 * reports back through onCallback or onDismiss, it shows the content and builds a ModulePagerView
 * of tabs. After dismissal it wires tab selection, can poll a server list of apps that are not
 * installed and prompt for each one, schedules library setup, and keeps FLAG_SECURE on the window
 * until capture is allowed. A foreground timer, fed by resumeTime and accumulatedMillis across
 * onResume and onPause, opens a page for result code 70 after 60 seconds of accumulated foreground
 * time. That result then leads to a reward screen and either a video ad or a direct
 * newcomer-reward claim.
 */
package app.home;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.KeyboardUtils;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import app.splash.SplashManager;
import app.core.home.splash.state.SplashState;
import app.reward.model.CheckinConfig;
import app.reward.model.Response;
import app.stats.model.AppRecord;
import app.stats.model.AwakeInfo;
import ixnovel.xicqottdoo8.upttioqyet2.dialog.RewardResultDialog;
import app.checkin.CheckInActivity;
import app.checkin.VideoRewardActivity;
import app.settings.LoginSdkManager;
import app.home.model.Splash2Config;
import app.http.HttpRequest;
import app.ad.core.loader.AdLoaderManager;
import app.ui.widget.ModulePagerView;

import app.splash2.SplashConfigManager;

import app.context.ApiUrls;
import app.context.UserCenterManager;

import listener.BaseAdAdapter;

import app.ad.listener.AdPopupInfo;
import app.ad.listener.AdViewSettings;
import app.ad.listener.StatusCallback;

import app.util.AppInfo;
import app.util.ScreenStatusHelper;
import app.util.AdCacheUtil;
import app.util.PageRouter;
import app.util.ToastUtils2;

import app.webview2.WebPageConfig;

import app.ads3.RewardApi;
import app.ads3.ApiHolder;
import app.ads3.AdHelper;

import install.AppItem;

import statusbar.StatusBarManager;

import app.ads4.AdManager2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Abstract base that implements BaseAdAdapter so SplashManager can call onCallback and onDismiss
 * on it. Subclasses supply getLayoutId and switch features through the boolean hooks
 * needsAdSdkInit, shouldShowAds, shouldLoadNotInstalled, canSetMemberFlag and isSecureWindow, plus
 * the onTabIntervalReached callback.
 */
public abstract class BaseHomeActivity extends FragmentActivity implements BaseAdAdapter {

    private static final String TAG = BaseHomeActivity.class.getSimpleName();
    /**
     * Same value that onTimerTick passes to navigateForResult and that onActivityResult matches,
     * where it appears as the literal 70.
     */
    public static final int REQUEST_CODE = 70;

    /**
     * Stays null until showMainContent runs initTabView, so openPage, selectPage, getCurrentModule
     * and onDismiss all check it first.
     */
    public ModulePagerView tabPager;

    /**
     * Wall-clock milliseconds of the last timer restart. claimNewcomerReward sets it to 0, and
     * startTimer then schedules its tick with no delay.
     */
    public long resumeTime;
    /**
     * Either the layout's root ViewGroup or the android content frame itself. It is still null if
     * onCreate finished early, which is why onResume checks it.
     */
    private ViewGroup container;
    /**
     * Foreground time added on each onPause. startTimer subtracts it from the 60-second wait, and
     * onTimerTick resets it to zero.
     */
    private long accumulatedMillis;
    private boolean pendingShow;
    private long lastBackPressTime;
    //tab点击计数，达到TabConfig.getTabClickInterval时触发onTabIntervalReached
    private int tabClickCount = 0;

    /**
     * Set once by sendFirstShowStats. onResume restarts the timer and refreshes user data only
     * after this is true.
     */
    public boolean statsSent;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A second instance launched into an existing task closes at once and skips initView, so
        // it never registers the exit receiver or splash listener.
        if (!isTaskRoot()) {
            finish();
            return;
        }
        initView(savedInstanceState);
    }

    public abstract int getLayoutId();

    /**
     * setContentView must come first so the content frame has the inflated root to pick up. The
     * container is hidden only after initAdSdk has started the splash, and stays hidden until
     * showMainContent.
     */
    public void initView(@Nullable Bundle savedInstanceState) {
        setContentView(getLayoutId());
        ViewGroup androidContent = findViewById(android.R.id.content);
        // Example: a layout whose root is a FrameLayout makes that FrameLayout the container; a
        // root that is a plain View falls back to the content frame.
        if (androidContent.getChildCount() > 0 && androidContent.getChildAt(0) instanceof ViewGroup) {
            container = (ViewGroup) androidContent.getChildAt(0);
        }
        if (container == null) {
            container = androidContent;
        }
        initAdSdk();
        container.setVisibility(View.INVISIBLE);
        registerExitReceiver();
    }

    /**
     * The listener is added before launchSplash so the splash callbacks can reach this activity.
     * onResume calls this again to replay the splash when the content never became visible.
     */
    public void initAdSdk() {
        //注册开屏广告回调
        SplashManager.getInstance().addListener(this);
        SplashManager.launchSplash(this);
    }

    @Override
    public void onCallback(String result, String local, String useless) {
        // Lets the next onDismiss skip a second showMainContent. That call clears the flag
        // again.
        pendingShow = true;
        // Only for the "splash" user label are the local and useless values forwarded;
        // setMemberFlag still drops them unless canSetMemberFlag returns true.
        if ("splash".equals(SplashConfigManager.getUserLabel())) {
            setMemberFlag(local, useless);
        }
        showMainContent();
    }

    public boolean needsAdSdkInit() {
        return false;
    }

    /**
     * Each call builds a fresh tab pager. Posting clearWindowBackground defers it until the
     * container's message queue runs, after the visibility change.
     */
    public void showMainContent() {
        initTabView();
        container.setVisibility(View.VISIBLE);
        container.post(this::clearWindowBackground);
        if (shouldShowAds()) {
            UserCenterManager.getInstance().detachActivity(this);
        }
        StatusBarManager.getInstance().apply(this, false);
    }

    public boolean shouldShowAds() {
        return true;
    }

    /**
     * Replaces the window background with a transparent drawable; getWindow can return null, hence
     * the check.
     */
    private void clearWindowBackground() {
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onDismiss(int position) {
        // pendingShow is true only when onCallback already showed the content; either way it is
        // cleared here, so the next onDismiss shows the content again.
        if (!pendingShow) {
            showMainContent();
        }
        pendingShow = false;
        // ready gates sendFirstShowStats, so first-show stats are never sent before
        // onDismiss.
        ready = true;
        // Stats go out here only if the pager already has pages; otherwise onPrivacyAccepted sends
        // them after tabPager.init, since ready is now true.
        if (tabPager != null) {
            if (tabPager.getPageSize() > 0) {
                sendFirstShowStats();
            }
            //监听tab栏切换
            tabPager.setOnTabSelectedListener(this::onTabSelected);
        }
        if (shouldLoadNotInstalled()) {
            loadNotInstalledApps();
        }
        // initLibraries runs 200 ms later on the main looper, after the dismissal work above has
        // finished.
        mainHandler.postDelayed(this::initLibraries, 200L);
        if (needsAdSdkInit()) {
            AdManager2.getPreloader()
                      .handleAdRisk(getApplicationContext(), "YOUR_APP_KEY");
        }
        // The screen-status answer only updates allowScreenCapture; the flag itself changes on the
        // next onWindowAttributesChanged.
        if (isSecureWindow()) {
            ScreenStatusHelper.queryScreenStatus(getWindow().getAttributes(),
                    this::setAllowScreenCapture);
        }
    }

    /**
     * Read by onWindowAttributesChanged; it starts true, so FLAG_SECURE is forced only after the
     * query reports false.
     */
    private void setAllowScreenCapture(boolean allow) {
        allowScreenCapture = allow;
    }

    public boolean shouldLoadNotInstalled() {
        return false;
    }

    public boolean canSetMemberFlag() {
        return false;
    }

    public boolean isSecureWindow() {
        return true;
    }

    /**
     * Replaces any earlier ModulePagerView in the container with a new full-size one. It also
     * registers a privacy callback on every call.
     */
    private void initTabView() {
        tabPager = new ModulePagerView(this);
        //移除已存在的ModulePagerView
        for (int i = 0, count = container.getChildCount(); i < count; i++) {
            View childView = container.getChildAt(i);
            if (childView instanceof ModulePagerView) {
                container.removeViewAt(i);
            }
        }
        ViewGroup.LayoutParams layoutParams =
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
        tabPager.setLayoutParams(layoutParams);
        container.addView(tabPager);
        LoginSdkManager.getInstance()
                       .addCallback(this::onPrivacyAccepted);
    }

    /**
     * Does nothing when consent is refused. On consent it loads the menu, fills the pager, and
     * then tries the first-show stats, which are still gated by ready.
     */
    private void onPrivacyAccepted(boolean given) {
        if (given) {
            UserCenterManager.getInstance()
                             .loadMenu(this);
            tabPager.init(this);
            sendFirstShowStats();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //非首次resume且内容未显示时，重新走开屏流程
        if (!firstResume && container != null && container.getVisibility() != View.VISIBLE
                && !SplashState.showing) {
            initAdSdk();
        }
        firstResume = false;
        if (resumeTime != 0L) {
            resumeTime = System.currentTimeMillis();
        }
        // The periodic timer and the user-data refresh resume only once the home page has been
        // shown at least once.
        if (statsSent) {
            if (timerEnabled) {
                startTimer();
            }
            UserCenterManager.getInstance()
                             .fetchUserData();
        }
    }

    /**
     * Cleared at the end of the first onResume; read before that so the first resume never
     * relaunches the splash.
     */
    public boolean firstResume = true;

    @Override
    public void onPause() {
        super.onPause();
        cancelPeriodicTimer();
        accumulatedMillis += System.currentTimeMillis() - resumeTime;
    }

    @Override
    public void onDestroy() {
        unregisterExitReceiver();
        if (delayedRunnable != null && mainHandler != null) {
            mainHandler.removeCallbacks(delayedRunnable);
        }
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only an OK result from request 70. With no data extras there is nothing to act
        // on.
        if (requestCode == 70 && resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return;
            }
            // A "reject" extra skips the reward and only sets loggedIn to true.
            boolean reject = data.getBooleanExtra("reject", false);
            if (reject) {
                UserCenterManager.getInstance().loggedIn.setValue(true);
            } else {
                // The video ad is delayed 2 s so the reward screen started below is on top first.
                // Example: count 2.0 and unit "g" produce the extra "+2.0g".
                float count = data.getFloatExtra("count", 0);
                String unit = data.getStringExtra("unit");
                mainHandler.postDelayed(() -> showRewardAd(count, unit), 2000);
                Intent intent = new Intent(BaseHomeActivity.this, VideoRewardActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.putExtra("data", String.format(Locale.ENGLISH, "+%.1f%s", count, unit));
                startActivity(intent);
                CheckInActivity.openFeed(BaseHomeActivity.this);
            }
            return;
        }
    }

    /**
     * Reads the check-in config from the route data. If new users skip the video, the reward is
     * claimed directly; otherwise a full-screen or reward video is loaded depending on
     * isShowFullScreenVideo, with a null config meaning the reward video.
     */
    private void showRewardAd(final float count, final String unit) {
        CheckinConfig config =
                UserCenterManager.getInstance().getRouteData().getValue();
        if (config != null && config.isNoVideo4NewCommer()) {
            claimNewcomerReward(count, unit);
        } else {
            boolean showFull = config != null && config.isShowFullScreenVideo();
            AdViewSettings settings =
                    new AdViewSettings().setTitle(showFull ? "np_fullscreen" : "np_reward")
                                        .setViewType(showFull)
                                        .setVisible(false);
            AdLoaderManager.loadVideoByType(this, settings, new StatusCallback() {
                // Last method string seen in onStatusChanged; it stays null if onResponse arrives
                // first, and is sent as the code part of setMemberFlag.
                public String lastMessage;

                @Override
                public void onStatusChanged(String method) {
                    lastMessage = method;
                    // Each status change preloads the "np_award_feed" feed, the same ad code that
                    // the reward dialog in claimNewcomerReward uses.
                    AdCacheUtil.loadFeed(BaseHomeActivity.this, "np_award_feed");
                }

                @Override
                public void onResponse(boolean ok, String scene) {
                    // A finished video claims the reward. A failed one only sets loggedIn to true,
                    // so the newcomer claim is not made.
                    if (ok) {
                        claimNewcomerReward(count, unit);
                    } else {
                        UserCenterManager.getInstance().loggedIn.setValue(Boolean.TRUE);
                    }
                    if ("npVideo".equals(SplashConfigManager.getUserLabel())) {
                        setMemberFlag(scene, lastMessage);
                    }
                }
            });
        }
    }

    /**
     * Fetches apps the server lists as not installed, drops the ones already on the device, and
     * queues the rest for checkInstalledApps. Failed parsing or an error response ends the
     * polling, because neither path schedules a retry.
     */
    public void loadNotInstalledApps() {
        if (isDestroyed() || isFinishing()) {
            return;
        }
        ApiHolder.getRewardApi()
                 .deleteRequest(null, "GetThreeDayNoInstallList", null, new RewardApi.ResponseCallback() {
                     @Override
                     public void onResponse(JSONObject response) {
                         try {
                             String jsonStr = response != null ? response.toString() : null;
                             Type type = new TypeToken<Response<AwakeInfo>>() {
                             }.getType();
                             Response<AwakeInfo> json =
                                     (Response<AwakeInfo>) QfqStringUtil.fromJson(jsonStr, type);
                             if (json != null && json.status == 0 && json.model != null) {
                                 List<AppRecord> list = json.model.list;
                                 // Polling interval in ms, with 180 s used when awakenSeconds is
                                 // 0. Example: awakenSeconds 30 gives 30,000; 0 gives 180,000.
                                 int checkTime =
                                         (json.model.awakenSeconds == 0 ? 180 :
                                                 json.model.awakenSeconds) * 1000;
                                 if (list != null && !list.isEmpty()) {
                                     // Iterates backward so that removing an installed entry does
                                     // not shift the indexes still to be visited.
                                     for (int i = list.size() - 1; i >= 0; i--) {
                                         if (AdHelper.isPackageInstalled(getApplicationContext(),
                                                 list.get(i).Package, null)) {
                                             list.remove(i);
                                         }
                                     }
                                     if (list.size() > 0) {
                                         // The pending list is replaced, not appended to.
                                         // delayedRunnable is created only once, so it keeps the
                                         // checkTime of the first response that built it.
                                         if (pendingPackages == null) {
                                             pendingPackages = new ArrayList<>();
                                         }
                                         pendingPackages.clear();
                                         pendingPackages.addAll(list);
                                         if (delayedRunnable == null) {
                                             delayedRunnable =
                                                     () -> checkInstalledApps(checkTime);
                                         }
                                         mainHandler.postDelayed(delayedRunnable, checkTime);
                                     }
                                 }
                                 // With nothing queued, the whole list is fetched again after
                                 // checkTime; otherwise checkInstalledApps drives the next steps.
                                 if (pendingPackages == null || pendingPackages.isEmpty()) {
                                     mainHandler.postDelayed(
                                             () -> this.retryLater(), checkTime);
                                 }
                             }
                         } catch (Exception ignored) {
                         }
                     }

                     @Override
                     public void onErrorResponse(String error) {
                     }

                     // Both helpers re-run the full fetch. retryLater is used after an empty
                     // server result and retryNow after the pending list runs out.
                     private void retryLater() {
                         loadNotInstalledApps();
                     }

                     private void retryNow() {
                         loadNotInstalledApps();
                     }

                     // Returns if the activity is going away. In the background it only
                     // reschedules itself, so prompts appear only while the app is in the
                     // foreground.
                     private void checkInstalledApps(int checkTime) {
                         if (isDestroyed() || isFinishing()) {
                             return;
                         }
                         if (!AppInfo.isAppForeground(getApplicationContext())) {
                             mainHandler.postDelayed(delayedRunnable, checkTime);
                             return;
                         }
                         try {
                             boolean isLastNotInstalled = false;
                             Iterator<AppRecord> it = pendingPackages.iterator();
                             // Removes every entry it visits and stops after the first one still
                             // not installed, which it offers through showRewardVideo. Example:
                             // pending [A installed, B missing, C missing] removes A and B,
                             // prompts for B, and keeps C for the next tick.
                             while (it.hasNext() && !isLastNotInstalled) {
                                 AppRecord pending = it.next();
                                 if (!AdHelper.isPackageInstalled(
                                         getApplicationContext(), pending.Package, null)) {
                                     isLastNotInstalled = true;
                                     AppItem item = new AppItem();
                                     item.name = pending.Name;
                                     item.fileAddress = pending.File_Address;
                                     item.packageName = pending.Package;
                                     AdHelper.showRewardVideo(BaseHomeActivity.this, item,
                                             this::onInstallDialogResult);
                                 }
                                 it.remove();
                             }
                             // An empty list with no prompt triggers a fresh fetch after
                             // checkTime; otherwise the same check runs again after checkTime.
                             if (!isLastNotInstalled && pendingPackages.isEmpty()) {
                                 mainHandler.postDelayed(this::retryNow, checkTime);
                             } else {
                                 mainHandler.postDelayed(delayedRunnable, checkTime);
                             }
                         } catch (Exception ignored) {
                         }
                     }

                     // On an OK result the scheduled check is dropped and run at once, so the next
                     // queued app is checked without waiting checkTime.
                     private void onInstallDialogResult(int result) {
                         if (result == Activity.RESULT_OK) {
                             mainHandler.removeCallbacks(delayedRunnable);
                             mainHandler.post(delayedRunnable);
                         }
                     }
                 });
    }

    private Runnable delayedRunnable;
    private List<AppRecord> pendingPackages;

    @Override
    public void onBackPressed() {
        if (System.currentTimeMillis() - lastBackPressTime > 1000L) {
            ToastUtils2.showToast(this, "再按一次退出");
            lastBackPressTime = System.currentTimeMillis();
        } else {
            moveTaskToBack(true);
        }
    }

    /**
     * Returns when scene is empty or canSetMemberFlag is false, which is the default. The value is
     * "scene|code" with a missing code written as empty, for example "a|" for scene "a" and code
     * null.
     */
    public void setMemberFlag(String scene, String code) {
        if (TextUtils.isEmpty(scene) || !canSetMemberFlag()) {
            return;
        }
        HttpRequest.postOf(ApiUrls.getV2Url(), "Home/SetMemberFlag")
                   .addParam("type", 1)
                   .addParam("value",
                           String.format("%s|%s", TextUtils.isEmpty(scene) ? "" : scene,
                                   TextUtils.isEmpty(code) ? "" : code))
                   .execute(new HttpRequest.ResponseHandler<JSONObject>(JSONObject.class) {
                   });
    }

    /**
     * Cancels first so that at most one tick is pending. Example: accumulatedMillis 45,000 gives a
     * 15,000 ms delay, 70,000 clamps to 0, and resumeTime 0 fires at once.
     */
    private void startTimer() {
        cancelPeriodicTimer();
        if (periodicRunnable == null) {
            periodicRunnable = this::onTimerTick;
        }
        //剩余等待时间：60秒减去已累计的前台时长
        long delay = this.resumeTime != 0L ? Math.max(0L, 60000 - accumulatedMillis) : 0L;
        mainHandler.postDelayed(periodicRunnable, delay);
    }

    private Runnable periodicRunnable;

    private void cancelPeriodicTimer() {
        if (periodicRunnable != null) {
            mainHandler.removeCallbacks(periodicRunnable);
        }
    }

    /**
     * Opens the request-70 page, then resets the foreground counters and schedules the next tick,
     * so it repeats every 60 s of foreground time.
     */
    private void onTimerTick() {
        UserCenterManager.getInstance()
                         .navigateForResult(this, 70);
        //计数清零
        accumulatedMillis = 0L;
        this.resumeTime = System.currentTimeMillis();
        startTimer();
    }

    private boolean timerEnabled = true;

    /**
     * Acts immediately; onResume also checks timerEnabled before restarting the timer.
     */
    public void setTimerEnabled(boolean enabled) {
        timerEnabled = enabled;
        if (timerEnabled) {
            startTimer();
        } else {
            cancelPeriodicTimer();
        }
    }

    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams params) {
        super.onWindowAttributesChanged(params);
        if (isSecureWindow() && !allowScreenCapture) {
            if ((params.flags & WindowManager.LayoutParams.FLAG_SECURE) == 0) {
                params.flags |= WindowManager.LayoutParams.FLAG_SECURE;
            }
        }
    }

    private boolean allowScreenCapture = true;
    private boolean ready;

    public void sendFirstShowStats() {
        // Sends at most once per instance. It is reached from both onDismiss and
        // onPrivacyAccepted.
        if (!ready || statsSent) {
            return;
        }
        statsSent = true;
        // Records in preferences that the first show has happened, then sends the "app_init_w"
        // event.
        QfqPreferencesUtil.putBoolean(getApplicationContext(), "app_first_show", false);
        QfqStatistics.create("app_init_w").params("init_state_w", "进入主页展示").send();
    }

    /**
     * Bound to the main looper, so every delayed runnable here runs on the UI thread. As a field
     * initializer it exists before onCreate.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private void initLibraries() {
        LoginSdkManager.getInstance()
                       .bindShareCode(getApplicationContext());
    }

    /**
     * Switches to a tab matching the title and returns true only when that changes the current
     * page. Otherwise the title is matched against three web games, whose URL is stored through
     * setTextColor. Example: "qfq_web_idiom" opens getWeb3Url() + "game/idiom" and returns true,
     * while an unknown title leaves the URL empty and returns false.
     */
    public boolean openPage(String title) {
        if (tabPager != null) {
            int index = tabPager.getModuleTmpPos(title);
            if (index >= 0 && index < tabPager.getPageSize()) {
                if (index != tabPager.getCurPageIndex()) {
                    tabPager.setCurPage(index);
                    return true;
                }
            }
        }
        WebPageConfig config = new WebPageConfig();
        if ("qfq_web_idiom".equals(title)) {
            config.setTitle("猜成语")
                  .setTextColor(ApiUrls.getWeb3Url() + "game/idiom")
                  .setStatusbarColor("#4e01d3")
                  .setHasRefresh(false);
        } else if ("qfq_web_scrapcard".equals(title)) {
            config.setTitle("刮刮卡")
                  .setTextColor(ApiUrls.getWeb3Url() + "game/scratchcard")
                  .setStatusbarColor("#f76a1a")
                  .setHasRefresh(false);
        } else if ("qfq_web_lucky_turntable".equals(title)) {
            config.setTextColor(ApiUrls.getWeb3Url() + "game/turntable")
                  .setStatusbarColor("#ffffff")
                  .setHasRefresh(false);
        }
        if (!TextUtils.isEmpty(config.getTextColor())) {
            PageRouter.startWebPage(this, config);
            return true;
        }
        return false;
    }

    /**
     * The index is not used. Clicks are counted only when the reward API reports remaining turns,
     * and the count waits for the requested tab config.
     */
    private void onTabSelected(final int index) {
        KeyboardUtils.hideSoftInput(this);
        if (ApiHolder.getRewardApi().hasTurns()) {
            SplashConfigManager.requestConfig(
                    (tabConfig) -> {
                        handleTabClick(tabConfig);
                    }
            );
        }
    }

    public void onTabIntervalReached() {
    }

    /**
     * A null config or an interval of 0 or less counts nothing. Example: with interval 3, the
     * third counted click resets the count to 0 and calls onTabIntervalReached.
     */
    private void handleTabClick(Splash2Config tabConfig) {
        if (tabConfig != null) {
            int tabInterval = tabConfig.getTabClickInterval();
            if (tabInterval > 0) {
                tabClickCount = tabClickCount + 1;
                if (tabClickCount >= tabInterval) {
                    //满足条件，重置计数
                    tabClickCount = 0;
                    onTabIntervalReached();
                }
            }
        }
    }

    /**
     * The extra argument is unused. Unlike openPage, this returns true even when the matching page
     * is already current.
     */
    public boolean selectPage(final String url, final String extra) {
        if (tabPager == null || tabPager.getPageSize() == 0) {
            return false;
        }
        boolean changed = true;
        int index = tabPager.indexOfUrl(url);
        if (index == -1) {
            changed = false;
        } else {
            tabPager.setCurPage(index);
        }
        return changed;
    }

    public void resumeTimer() {
        setTimerEnabled(true);
    }

    //=======领取新人奖=======
    public void claimNewcomerReward(final float count, final String unit) {
        // Posts to Home/DoFirst. On success the coin value defaults to 0 if the key is missing, a
        // stats event is sent, and the reward dialog opens; closing it sets loggedIn to true.
        HttpRequest.postEmpty()
                   .setUrl(ApiUrls.getV2Url())
                   .setPath("Home/DoFirst")
                   .execute(new HttpRequest.ResponseHandler<JSONObject>(JSONObject.class) {
                       @Override
                       public void onSuccess(JSONObject json) {
                           super.onSuccess(json);
                           int coin = 0;
                           try {
                               coin = json.getInt("coin");
                           } catch (JSONException e) {
                               e.printStackTrace();
                           }
                           QfqStatistics.create("npWindows")
                                        .params("gold_number", coin)
                                        .params("first_time", QfqPreferencesUtil.getBoolean(
                                                BaseHomeActivity.this,
                                                "is_first_show_newcomer_reward_dialog", true))
                                        .params("np_event", "新人礼完成")
                                        .send();
                           AdPopupInfo adPopupInfo =
                                   new AdPopupInfo().setTitle("新人奖励")
                                                    .setAdCode("np_award_feed")
                                                    .setTime(3)
                                                    .setRewardCount(String.format(Locale.ENGLISH,
                                                            "%.1f",
                                                            count))
                                                    .setRewardUnit(unit)
                                                    .setNoCache(true);
                           RewardResultDialog.launch(BaseHomeActivity.this, adPopupInfo,
                                   "newcomer_rewarad_success",
                                   s -> UserCenterManager.getInstance().loggedIn.setValue(Boolean.TRUE));
                           // Clears the MMKV flag "need_cache_newcommer_feed" once the reward
                           // dialog has been launched.
                           MMKV.defaultMMKV().encode("need_cache_newcommer_feed", false);
                       }

                       @Override
                       public void onError2(String error) {
                           super.onError2(error);
                           // A failed claim still sets loggedIn to true, as the dialog callback
                           // does on success.
                           UserCenterManager.getInstance()
                                            .loggedIn.setValue(
                                   Boolean.TRUE);
                       }

                       @Override
                       public void onFinish(boolean cached) {
                           super.onFinish(cached);
                           // Runs after success or error; a zero resumeTime makes the next
                           // startTimer fire with no delay.
                           resumeTime = 0L;
                       }
                   });
    }

    //==============ExitReceiver=============
    //接收app退出的广播
    private FinishBroadcast exitReceiver;

    /**
     * Runs once per initView. The filter's action matches FinishBroadcast.EXIT_ACTION.
     */
    private void registerExitReceiver() {
        IntentFilter filter = new IntentFilter("EXIT_APP");
        exitReceiver = new FinishBroadcast(this);
        registerReceiver(exitReceiver, filter);
    }

    private void unregisterExitReceiver() {
        // Null when onCreate finished early for a non-root instance, so nothing is unregistered
        // then.
        if (exitReceiver != null) {
            unregisterReceiver(exitReceiver);
        }
    }

    /**
     * Holds the activity through a WeakReference so the receiver does not keep it alive. On an
     * "EXIT_APP" broadcast it finishes the activity with no transition animation.
     */
    public static class FinishBroadcast extends BroadcastReceiver {
        public static final String EXIT_ACTION = "EXIT_APP";
        private final WeakReference<Activity> activityRef;

        public FinishBroadcast(Activity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && EXIT_ACTION.equals(intent.getAction())) {
                Activity activity = activityRef.get();
                if (activity != null) {
                    activity.finish();
                    activity.overridePendingTransition(0, 0);
                }
            }
        }
    }

    /**
     * Returns null until the tab pager exists; otherwise returns the module of the current page.
     */
    public IQfqModule getCurrentModule() {
        if (tabPager != null) {
            return tabPager.getModule(tabPager.getCurPageIndex());
        }
        return null;
    }
}
