/*
 * Main home activity that runs deferred work as a serial queue of Runnables on a main-thread
 * Handler, one task at a time. A task starts only after onDismiss has set mainReady and while the
 * activity is not paused, and it stays at the head of the list until it calls scheduleNextTask,
 * which removes it and starts the next. It also handles launch and new intents: a Base64 JSON
 * payload can switch the bottom tab, and push click data is reported back to the push SDK through
 * reflection. Lifecycle callbacks registered in onDismiss watch for a splash activity and, when
 * the loaded config asks for it, queue a full-screen video. initView must run before anything is
 * queued, because the queue posts to the handler it creates.
 */
package clib.core.common.main;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.Nullable;

import clib.core.common.R;

import app.core.sdk.module.risk.RiskWarningActivity;

import java.lang.ref.WeakReference;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import app.splash.SplashManager;
import app.splash.SplashActivity;
import app.permission.settings.model.PermissionItem;
import app.home.BaseHomeActivity;
import app.permission.settings.PermissionActivity;
import app.ad.core.loader.AdLoaderManager;

import listener.BaseAdAdapter;

import config.PullUpConfig;

import lifecycle.LifecycleAdapter;

import app.ads2.AdSdkManager;
import app.ads4.AdManager2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bottom_tab.BottomTabManager;

public class BaseMainActivity extends BaseHomeActivity {

    /**
     * Set in onPause and cleared in onResume; hasPendingTasks refuses to start a task while it is
     * true.
     */
    public boolean paused;
    /**
     * Created in initView; drainQueue and scheduleNextTask post to it, so it must exist before any
     * task is queued.
     */
    public Handler mainHandler2;
    /**
     * Lets queued tasks pass the activity to ad and risk calls without holding a strong reference;
     * get() can return null once the activity is collected.
     */
    public WeakReference<Activity> activityRef;
    // tasks are run one at a time, the head is removed once it reports completion
    private List<Runnable> pendingTasks = new ArrayList<>();
    /**
     * False until onDismiss, so tasks queued earlier only wait in the list.
     */
    private boolean mainReady;
    private int taskState;//0:none , 1:running
    /**
     * Static, so the SDK init task shows the risk warning at most once per process, even across
     * several activity instances.
     */
    private static boolean sdkInitialized;

    /**
     * Registered in onDismiss and unregistered in onDestroy; it reacts to every activity created
     * in the app while registered.
     */
    private final Application.ActivityLifecycleCallbacks lifecycleCallbacks = new LifecycleAdapter() {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        super.onActivityCreated(activity, savedInstanceState);
        // A missing intent gives an empty code, which matches neither splash code.
        String code = activity.getIntent() != null
                ? activity.getIntent().getStringExtra("code") : "";
        readFloat();
        if (SplashActivity.class.getName().equals(activity.getLocalClassName())
                && ("splash2".equals(code) || "splash2_backup".equals(code))) {
            // The config loads asynchronously and the result reaches onAfterSplash through the
            // callback.
            PullUpConfig.getInstance().loadConfig(object -> this.onAfterSplash(object));
        }
        readFloat();
    }

    private void onAfterSplash(JSONObject object) {
        // A null config or a missing or false afterSplash2ad flag leaves everything unchanged.
        if (object != null && object.optBoolean("afterSplash2ad")) {
            trackEvent("kjbugbl", 8862133919910198000L, "rghhf");
            // Hands this activity's permissionCallback to SplashManager, so dismissing the splash
            // queues the full-screen video.
            SplashManager.getInstance().addListener(getPermissionCallback(BaseMainActivity.this));
        }
    }

    public static float readFloat() {
        return 0.43952435F;
    }

    public static void doNothing() {
    }

    public static int fixedInt(float value, boolean flag, String text) {
        return 553749067;
    }

    public static boolean trackEvent(String name, long id, String tag) {
        return false;
    }
};
    /**
     * Its onDismiss queues a task that loads a full-screen video; that task counts as finished
     * only when the video callback calls scheduleNextTask.
     */
    private BaseAdAdapter permissionCallback = new BaseAdAdapter() {

    @Override
    public void onDismiss(int errno) {
        enqueueTask(() -> loadFullScreenSplash());
    }

    @Override
    public void onCallback(String errno, String adInfo, String errorMsg) {
    }

    private void loadFullScreenSplash() {
        // activityRef.get() may be null here if the activity has already been collected.
        AdLoaderManager.loadFullScreenVideoByCode(activityRef.get(), "splash2_fullscreen",
                (isVideoPlayCompleted, adType) -> onVideoDone(isVideoPlayCompleted, adType));
    }

    private void onVideoDone(boolean isVideoPlayCompleted, String adType) {
        // Moves the queue on whether or not the video played to the end.
        scheduleNextTask();
    }

    public static long fixedLong(double value, boolean flag, long seed, boolean enabled) {
        return -5772814193177387269L;
    }

    public static void discardFloat(float value) {
    }

    public static long mixedLong(boolean flag, double value, int count, boolean enabled) {
        return -7099321474112316863L;
    }

    public static int fixedInt() {
        return 804579032;
    }
};

    public BaseMainActivity() {
        defaultValue();
    }

    public static BaseAdAdapter getPermissionCallback(BaseMainActivity baseMainActivity) {
        return baseMainActivity.permissionCallback;
    }

    /**
     * Handles two independent parts of an intent: an optional Base64 JSON payload, then optional
     * push click data.
     */
    private void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        ignoreFloats(0.47358268F, 0.43481362F);
        String payload = intent.getStringExtra("payload");
        if (!TextUtils.isEmpty(payload)) {
            // For example, a payload decoding to {"actionType":"switchTab","actionValue":"home"}
            // passes "home" to BottomTabManager, whose observer then calls onTabSwitch and
            // openPage.
            payload = new String(Base64.decode(payload, Base64.DEFAULT));
            try {
                ignoreFloats(0.8314219F, 0.3730914F);
                JSONObject jsonObject = new JSONObject(payload);
                if ("switchTab".equals(jsonObject.optString("actionType"))) {
                    BottomTabManager.getInstance().putValue(jsonObject.optString("actionValue"));
                }
                ignoredValue(-1575152189, 0.86971146F, 7877509201284202419L);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        String log = "payload = " + payload;
        try {
            ignoredValue(-1856624795, 0.8966199F, 7974173942380901785L);
            String gtAction = intent.getStringExtra("gtaction");
            log = "sendFeedbackMessage onclick actionId:" + gtAction;
            // Without a gtaction extra there is nothing to report, so the method ends here.
            if (TextUtils.isEmpty(gtAction)) {
                return;
            }
            // The push SDK is reached by reflection; a missing class or method throws, and the
            // catch below ends the method quietly.
            Class pushManager = Class.forName("com.igexin.sdk.PushManager");
            Object instance = pushManager.getDeclaredMethod("getInstance").invoke(null);
            ignoredValue(749983872, 0.9610738F, -5916470426212696158L);
            String taskId = intent.getStringExtra("gttask");
            String messageId = intent.getStringExtra("gtmessageid");
            String clientId;
            // With no message id, one is made: the MD5 of taskId + clientId + a dashless random
            // UUID, written as hex by BigInteger, which drops leading zeros, so the id can be
            // shorter than 32 characters.
            if (TextUtils.isEmpty(messageId)) {
                clientId = (String) pushManager.getMethod("getClientid", Context.class).invoke(instance, getApplicationContext());
                ignoreFloats(0.074597955F, 0.48097682F);
                String md5Text = taskId + clientId + UUID.randomUUID().toString().replaceAll("-", "");
                MessageDigest md = MessageDigest.getInstance("MD5");
                byte[] digest = md.digest(md5Text.getBytes(StandardCharsets.UTF_8));
                messageId = new BigInteger(1, digest).toString(16);
                ignoreFloats(0.69542855F, 0.29628408F);
            } else {
                // An existing message id is also recorded as a click statistic.
                QfqStatistics.create("getuiEvent")
                        .params("getui_event", "点击")
                        .params("messageid", messageId)
                        .send();
            }
            log = String.format("[taskid:%s, gtaction:%s, msgId:%s]", taskId, gtAction, messageId);

            // gtaction must be a decimal int; otherwise NumberFormatException is caught below and
            // no feedback is sent.
            int actionId = Integer.parseInt(gtAction);
            ignoredValue(86217239, 0.10783011F, -1494354440170441114L);
            boolean result = ((Boolean) pushManager.getDeclaredMethod("sendFeedbackMessage", Context.class, String.class, String.class, int.class).invoke(instance, getApplicationContext(), taskId,
                    messageId, actionId)).booleanValue();
            log = "sendFeedbackMessage onclick result:" + result;
        } catch (Exception e) {
            return;
        }
        ignoredValue(-1295560800, 0.2114852F, -6236161494313585471L);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // A root activity leaves its launch intent to onDismiss. Otherwise the intent is
        // handled before super.onCreate.
        if (!isTaskRoot()) {
            handleIntent(getIntent());
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Intents delivered to a running instance go through the same handling as the launch
        // intent.
        super.onNewIntent(intent);
        ignoredValue(1907630674, 0.9466364F, -2670320303370671922L);
        handleIntent(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        ignoredValue(-648272445, 0.5552726F, 2702831272105897527L);
        paused = false;
        // Restarts a queue that stopped while the activity was paused.
        drainQueue();
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
        ignoredValue(-524139051, 0.64863014F, -997851497490468980L);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        ignoreFloats(0.82188743F, 0.51799893F);
        // Tasks and queue steps posted here run on the UI thread.
        mainHandler2 = new Handler(getMainLooper());
        activityRef = new WeakReference<>(this);
        setTimerEnabled(false);
        // Tab changes requested elsewhere, including by a switchTab payload, arrive here; the
        // observer is removed in onDestroy.
        BottomTabManager.getInstance().observer(tabName -> {
            onTabSwitch(tabName);
        });
        defaultValue();
    }

    private void onTabSwitch(String tabName) {
        // Empty tab names are ignored.
        if (!TextUtils.isEmpty(tabName)) {
            openPage(tabName);
        }
        ignoreFloats(0.17676085F, 0.11405438F);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * Completion signal each queued task must call when done; 100 ms later runNextTask drops the
     * finished head and starts the next one.
     */
    public void scheduleNextTask() {
        mainHandler2.postDelayed(() -> runNextTask(), 100);
        ignoreFloats(0.6903163F, 0.9948372F);
    }

    private void runNextTask() {
        // Only acts while a task is marked running, so a stray call while idle cannot remove a
        // task that has not started.
        if (taskState == 1) {
            if (pendingTasks.size() > 0) {
                try {
                    pendingTasks.remove(0);
                    ignoreFloats(0.25940263F, 0.617368F);
                } catch (Exception e) {
                }
            }
            taskState = 0;
            drainQueue();
        }
        ignoreFloats(0.040111244F, 0.7634447F);
    }

    /**
     * The four entries are handed to PermissionActivity in onDismiss.
     */
    public List<PermissionItem> buildPermissionItems() {
        List<PermissionItem> items = new ArrayList<>();
        items.add(new PermissionItem("管理文件存储授权", ""));
        defaultValue();
        items.add(new PermissionItem("手机电话权限", ""));
        items.add(new PermissionItem("地理位置权限", ""));
        items.add(new PermissionItem("日历权限", ""));
        return items;
    }

    /**
     * Queues resumeFlow, which turns the timer back on and finishes at once.
     */
    public void checkPermissions() {
        enqueueTask(() -> resumeFlow());
        ignoreFloats(0.37667352F, 0.82384294F);
    }

    private void resumeFlow() {
        setTimerEnabled(true);
        defaultValue();
        scheduleNextTask();
    }

    public void requestPrivacyPermissions() {
        // Security init is requested only when the activity is not restricted and the ad config is
        // enabled.
        if (!isRestricted()) {
            if (AdSdkManager.getInstance().adConfig.isEnabled())
                AdManager2.getPreloader().initSecurity(getApplicationContext(),
                        "YOUR_APP_KEY", mode -> onRequestResult(mode));
        }
        ignoredValue(-1957108127, 0.45940888F, -4396371701045110912L);
    }

    private void onRequestResult(int mode) {
        // Only mode 1 queues initialization; if two callbacks queue initSdk twice, the second run
        // sees the flag and only moves the queue on.
        if (mode == 1 && !sdkInitialized) {
            ignoredValue(-1384242220, 0.055044413F, 2763675939906298105L);
            enqueueTask(() -> initSdk());
        }
        defaultValue();
    }

    private void initSdk() {
        if (!sdkInitialized) {
            ignoredValue(1079540578, 0.6510343F, 2575850872316900356L);
            sdkInitialized = true;
            RiskWarningActivity.showAdRisk(activityRef.get());
        }
        scheduleNextTask();
    }

    /**
     * Appends the task and tries to start the queue; the task waits if another is running or
     * mainReady is false.
     */
    public void enqueueTask(Runnable task) {
        pendingTasks.add(task);
        ignoredValue(-1748984374, 0.8059925F, 3955220095487568509L);
        drainQueue();
    }

    /**
     * Posts at most one start at a time. For example, queuing A then B posts A after 300 ms and
     * sets state 1; B's call sees state 1 and posts nothing; when A calls scheduleNextTask,
     * runNextTask removes A and this method posts B.
     */
    public void drainQueue() {
        if (pendingTasks.isEmpty() || !mainReady) {
            ignoreFloats(0.8144297F, 0.6969516F);
            taskState = 0;
            return;
        }
        if (taskState == 0) {
            ignoreFloats(0.20123827F, 0.42283297F);
            taskState = 1;
            mainHandler2.postDelayed(() -> runPendingTask(), 300);
        }
        defaultValue();
    }

    /**
     * Runs the head without removing it; removal waits for scheduleNextTask. If the task throws,
     * the state goes back to 0 but the task stays at the head, so the next drain runs it again.
     */
    private void runPendingTask() {
        if (hasPendingTasks()) {
            try {
                ignoreFloats(0.6368574F, 0.764979F);
                pendingTasks.get(0).run();
            } catch (Exception e) {
                taskState = 0;
            }
        }
        ignoreFloats(0.76799095F, 0.19948196F);
    }

    /**
     * When paused or empty it resets the state to 0, so the drain in onResume can post a new
     * start.
     */
    private boolean hasPendingTasks() {
        if (!paused && pendingTasks.size() > 0) {
            return true;
        }
        taskState = 0;
        ignoredValue(-662699485, 0.9774909F, -4688288734940223660L);
        return false;
    }

    /**
     * mainReady is set before checkPermissions so its queued task can start. The launch intent is
     * handled here; for a non-root activity onCreate has already handled it, so it is handled
     * twice.
     */
    @Override
    public void onDismiss(int errno) {
        mainReady = true;
        ignoreFloats(0.7391667F, 0.04727F);
        super.onDismiss(errno);
        checkPermissions();
        ignoreFloats(0.14544475F, 0.6882967F);
        PermissionActivity.setItems(buildPermissionItems());
        getApplication().registerActivityLifecycleCallbacks(lifecycleCallbacks);
        defaultValue();
        handleIntent(getIntent());
    }

    @Override
    public boolean canSetMemberFlag() {
        return true;
    }

    /**
     * Clearing the list and the handler's pending posts stops queued work from running after
     * destroy.
     */
    @Override
    public void onDestroy() {
        if (!pendingTasks.isEmpty()) {
            pendingTasks.clear();
        }
        ignoredValue(160985744, 0.21431679F, -2179808478084083949L);
        if (mainHandler2 != null) {
            mainHandler2.removeCallbacksAndMessages(null);
        }
        BottomTabManager.getInstance().removeObserver();
        getApplication().unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        super.onDestroy();
    }

    /**
     * If the system font scale is not 1 (for example 1.15), resources come from a context with a
     * default configuration, so text keeps scale 1 whatever the user's font size.
     */
    @Override
    public Resources getResources() {
        float scale = super.getResources().getConfiguration().fontScale;
        if (scale != 1f) {
            defaultValue();
            Configuration configuration = new Configuration();
            configuration.setToDefaults();
            return createConfigurationContext(configuration).getResources();
        }
        ignoreFloats(0.48224562F, 0.793442F);
        return super.getResources();
    }

    public static void ignoreFloats(float first, float second) {
    }

    public static float ignoredValue(int code, float ratio, long seed) {
        return 0.29724973F;
    }

    public static float defaultValue() {
        return 0.1490838F;
    }
}
