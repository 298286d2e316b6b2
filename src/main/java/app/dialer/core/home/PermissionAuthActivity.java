/*
 * Lists up to four permission rows, each tagged and clickable to request its permission, and
 * closes itself once PermissionHelper reports that all required permissions are granted.
 * refreshAuthItems re-reads each permission's state and recolours its row; it runs at setup, after
 * onActivityResult and after onRequestPermissionsResult. At most once per calendar day,
 * scheduleDailyCheck queues a check task for each missing permission in pendingTasks and starts
 * the queue with scheduleNextTask. Each check either starts a request or calls scheduleTaskFinish.
 * A native feed ad at the bottom is loaded in onResume when remote config turns it on. finish
 * always posts an ActivityEvent on EventBus.
 */
package app.dialer.core.home;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import dravotia.fiks7.pikuix1.qlpqsc1.dialog.BaseStatusBarActivity;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.RomUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.util.Calendar;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import app.settings.LoginSdkManager;
import app.ui.widget.NativeFeedAdView;

import event.ActivityEvent;

import permission.PermissionHelper;

import app.config6.AdConfigManager;

import app.dialer.core.StatTracker;
import app.dialer.core.ActivityNavigator2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class PermissionAuthActivity extends BaseStatusBarActivity {
    /**
     * These tags are set on the inflated rows by addPermissionItem and looked up again by
     * updateAuthItem. They must stay distinct, because findViewWithTag returns the first match.
     */
    private final String callAuthTag = "ll_auth_in_call";//来电展示秀
    private final String ringAuthTag = "ll_auth_ring";
    private final String lockAuthTag = "ll_auth_lock";
    private final String startAuthTag = "ll_auth_start";//通知权限

    /**
     * Stays null until initContent looks it up; onResume checks for null before loading.
     */
    private NativeFeedAdView nativeFeedView;
    /**
     * Millisecond time of the last ad load. Starting at 0 lets the first eligible resume pass the
     * five-second check.
     */
    private long lastResumeTime = 0L;
    /**
     * Stays false until applyAdConfig reads the remote switch, so a resume before the config
     * arrives loads no ad.
     */
    private boolean permissionBottomEnabled = false;

    public PermissionAuthActivity() {
        authMarker();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.tmp_activity_permission_2;
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        findViewById(R.id.back_iv).setOnClickListener(this::onBackClick);
        authMarker();

        // On Huawei Android P only the first row is added, and its title changes to the storage
        // wording. refreshAuthItems still updates the other three tags, but updateAuthItem finds
        // no view for them and does nothing.
        boolean isRomEmui = PermissionHelper.getInstance().isHuaweiAndroidP();

        addPermissionItem(
                callAuthTag,
                R.drawable.auth_in_call,
                isRomEmui ? "读取存储权限" : "来电时展示来电秀",
                this::ensureInCallAuth,
                false);

        if (!isRomEmui) {
            authMarker();
            addPermissionItem(
                    ringAuthTag,
                    R.drawable.auth_ring,
                    "读取来电时的通知",
                    this::ensureNotificationReadAuth,
                    true);

            addPermissionItem(
                    lockAuthTag,
                    R.drawable.auth_lock,
                    "请开启悬浮窗权限",
                    this::ensureLockAuth,
                    true);

            addPermissionItem(
                    startAuthTag,
                    R.drawable.auth_start,
                    "保持来电秀正常启动",
                    this::ensureAutoStartAuth,
                    true);
        }

        authMarker();
        // Runs once at setup. If every required permission is already granted, the screen finishes
        // right away.
        refreshAuthItems();

        // The one-key button is shown only on Xiaomi devices running Android 9 or later; elsewhere
        // it keeps its layout visibility.
        if (isXiaomiAboveP()) {
            TextView oneKeyTv = findViewById(R.id.one_key_tv);
            authMarker();
            QfqFunctionUtil.setClickEvent(oneKeyTv, this::startAuthFlow);
            authMarker();
            oneKeyTv.setVisibility(View.VISIBLE);
        }

        scheduleDailyCheck();

        nativeFeedView = findViewById(R.id.permission_native_feed);
        // applyAdConfig only sets the flag and loads nothing. The ad therefore appears on the
        // first onResume after the config has arrived.
        AdConfigManager.getInstance().fetchConfig(this::applyAdConfig);
        authMarker();
    }

    @Override
    public void onResume() {
        super.onResume();
        authMarker();
        long current = System.currentTimeMillis();
        // Example: a resume at 10,000 ms loads the ad and stores 10,000; a resume at 13,000 is
        // skipped (3,000 is not over 5000); a resume at 15,001 loads again. The time is stored
        // even when nativeFeedView is null.
        if (permissionBottomEnabled && current - lastResumeTime > 5000) {
            lastResumeTime = current;
            if (nativeFeedView != null) {
                authMarker();
                nativeFeedView.loadAd();
            }
        }
        authMarker();
    }

    /**
     * Expects {"ad_config":{"permissionbottom":{"onoff":...}}}. A missing outer layer leaves the
     * flag unchanged, while a missing "onoff" key makes optBoolean return false.
     */
    private void applyAdConfig(JSONObject config) {
        if (config != null) {
            authMarker();
            JSONObject adConfig = config.optJSONObject("ad_config");
            if (adConfig != null && adConfig.optJSONObject("permissionbottom") != null) {
                permissionBottomEnabled = adConfig.optJSONObject("permissionbottom").optBoolean("onoff");
            }
        }
        authMarker();
    }

    private boolean isXiaomiAboveP() {
        return RomUtils.isXiaomi() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

    /**
     * Handles one step per tap. If the notification listener is off, it requests that access and
     * starts the guide 500 ms later. Otherwise, if basic permissions are missing, it requests
     * storage permissions. Otherwise it does nothing; phone, overlay and write-settings access are
     * not covered here.
     */
    private void startAuthFlow() {

        if (!PermissionHelper.getInstance().isNotificationListenerEnabled(PermissionAuthActivity.this)) {
            authMarker();
            PermissionHelper.getInstance().requestNotificationListenerPermission(PermissionAuthActivity.this);
            ThreadUtils.runOnUiThreadDelayed(this::openGuide, 500);
        } else if (!PermissionHelper.getInstance().hasBasicPermissions(PermissionAuthActivity.this)) {
            PermissionHelper.getInstance().requestStoragePermissions(PermissionAuthActivity.this);
        }
        authMarker();
    }

    /**
     * The stored value is the end of today (23:59:59.999) in the default time zone. Example: the
     * first open at 10:00 stores tonight's 23:59:59.999, so later opens that day fail the check;
     * the first open after midnight passes and stores the next day's end.
     */
    private void scheduleDailyCheck() {
        // 每天最多自动引导一次
        if (System.currentTimeMillis() > QfqPreferencesUtil.getLong(getApplicationContext(), "daily_auto_post_permission")) {
            authMarker();
            java.util.Calendar ca = Calendar.getInstance();
            ca.setTimeZone(TimeZone.getDefault());
            ca.setTimeInMillis(System.currentTimeMillis());
            ca.set(java.util.Calendar.HOUR_OF_DAY, 23);
            authMarker();
            ca.set(java.util.Calendar.MINUTE, 59);
            ca.set(java.util.Calendar.SECOND, 59);
            ca.set(java.util.Calendar.MILLISECOND, 999);
            QfqPreferencesUtil.putLong(getApplicationContext(), "daily_auto_post_permission", ca.getTimeInMillis());
            authMarker();

            // Tasks are queued in a fixed order: basic, phone, overlay, notification listener,
            // then write settings. Write settings has no row in the list. On Huawei Android P only
            // the first task can be queued.
            if (!PermissionHelper.getInstance().hasBasicPermissions(PermissionAuthActivity.this)) {
                pendingTasks.add(this::checkInCallAuth);
            }
            authMarker();
            if (!PermissionHelper.getInstance().isHuaweiAndroidP()) {
                if (!PermissionHelper.getInstance().hasPhonePermissions(PermissionAuthActivity.this)) {
                    pendingTasks.add(this::checkNotificationReadAuth);
                }
                authMarker();
                if (!PermissionHelper.getInstance().hasOverlayPermission(PermissionAuthActivity.this)) {
                    pendingTasks.add(this::checkLockAuth);
                }
                authMarker();
                if (!PermissionHelper.getInstance().isNotificationListenerEnabled(PermissionAuthActivity.this)) {
                    pendingTasks.add(this::checkAutoStartAuth);
                }
                authMarker();
                if (!PermissionHelper.getInstance().canWriteSettings(PermissionAuthActivity.this)) {
                    pendingTasks.add(this::checkWriteSettingsAuth);
                }
            }
            authMarker();
            // Starts the queued tasks. This runs even when no task was added, and the day's
            // timestamp is already saved by this point.
            scheduleNextTask();
        }
    }

    /**
     * A granted permission shows auth_set_success in #F967B3; a missing one shows auth_manual_set
     * in #24C00D. A tag with no row in ll_permission is skipped.
     */
    private void updateAuthItem(boolean isAuth, String authTag) {
        View findViewWithTag = findViewById(R.id.ll_permission).findViewWithTag(authTag);
        authMarker();
        if (findViewWithTag != null) {
            TextView textView = findViewWithTag.findViewById(R.id.more_tv);
            textView.setText(isAuth ? R.string.auth_set_success : R.string.auth_manual_set);
            textView.setTextColor(Color.parseColor(isAuth ? "#F967B3" : "#24C00D"));
        }
        authMarker();
    }

    private void addPermissionItem(
            String tag,
            @DrawableRes int resId,
            String title,
            Runnable onClickListener,
            boolean showDivider) {

        // Inflating with a null parent drops the layout params of the item's root, so addView
        // gives the row default params. The tag is set so updateAuthItem can find the row later.
        View itemView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.layout_activity_permission_item, null);
        itemView.setTag(tag);
        authMarker();
        ((ImageView) itemView.findViewById(R.id.image_iv)).setImageResource(resId);
        ((TextView) itemView.findViewById(R.id.title_tv)).setText(title);
        // The ensure methods return a boolean, which is discarded when they are used as this
        // Runnable. A tap on a row whose permission is already granted therefore does nothing and
        // does not call scheduleTaskFinish.
        QfqFunctionUtil.setClickEvent(itemView, onClickListener);

        LinearLayout permissionLayout = findViewById(R.id.ll_permission);
        authMarker();
        permissionLayout.addView(itemView);

        // The divider is 1 dp high with 20 dp side margins and is added after the row. The last
        // row therefore gets one too, and the first row gets none.
        if (showDivider) {
            LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    QfqDensityUtil.dip2px(getApplicationContext(), 1));
            lineParams.leftMargin = QfqDensityUtil.dip2px(getApplicationContext(), 20);
            authMarker();
            lineParams.rightMargin = QfqDensityUtil.dip2px(getApplicationContext(), 20);

            View divider = new View(getApplicationContext());
            divider.setLayoutParams(lineParams);
            divider.setBackgroundColor(0xfff0f0f0);
            authMarker();

            permissionLayout.addView(divider);
        }
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void finish() {
        // Posts ActivityEvent(0) on every finish, whether it comes from the back arrow, from
        // refreshAuthItems or from elsewhere.
        super.finish();
        String eventTag = getClass().getName() + " finish post NotificationRightEvent";
        authMarker();
        EventBus.getDefault().post(new ActivityEvent(0));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The refresh goes through QfqFunctionUtil.throttle under the fixed key
        // "permissionActivityUpdateUI" with 100, rather than running directly.
        QfqFunctionUtil.throttle("permissionActivityUpdateUI", () -> refreshAuthState(requestCode), 100);
        authMarker();
    }

    /**
     * scheduleTaskFinish runs for every request code. Code 1 checks the notification listener, 2
     * checks the overlay and 4 checks write settings, and each reports an event only if its access
     * is now granted. Any other code only refreshes the rows.
     */
    private void refreshAuthState(int requestCode) {
        scheduleTaskFinish();
        switch (requestCode) {
            case 1:
                authMarker();
                //通知监听服务开启
                if (PermissionHelper.getInstance().isNotificationListenerEnabled(getApplicationContext())) {
                    reportAuthEvent("通知权限");
                }
                break;
            case 2:
                authMarker();
                //显示在应用上层
                if (PermissionHelper.getInstance().hasOverlayPermission(getApplicationContext())) {
                    reportAuthEvent("显示在应用上层");
                }
                break;
            case 4:
                // 修改系统设置
                if (PermissionHelper.getInstance().canWriteSettings(getApplicationContext())) {
                    authMarker();
                    reportAuthEvent("修改系统设置");
                }
                break;
        }
        refreshAuthItems();
        authMarker();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        authMarker();

        // refreshAuthItems may call finish here, but the loop below still runs and reports the
        // granted permissions.
        scheduleTaskFinish();
        refreshAuthItems();
        // grantResults is read at the same index as permissions. Denied entries are skipped, and
        // permissions not named in the switch report nothing.
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                continue;
            }
            authMarker();

            switch (permissions[i]) {
                case Manifest.permission.READ_PHONE_STATE:
                    authMarker();
                    reportAuthEvent("读取来电状态");
                    break;
                case Manifest.permission.CALL_PHONE:
                    reportAuthEvent("拨打电话");
                    authMarker();
                    break;
                case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                    reportAuthEvent("允许程序写入外部存储");
                    break;
                case Manifest.permission.READ_CONTACTS:
                    reportAuthEvent("允许程序读取用户联系人数据");
                    authMarker();
                    break;
                case Manifest.permission.READ_EXTERNAL_STORAGE:
                    authMarker();
                    reportAuthEvent("访问您设备上的照片、媒体内容和文件");
                    break;
                case Manifest.permission.READ_CALL_LOG:
                    reportAuthEvent("查看电话日志");
                    break;
                case Manifest.permission.ANSWER_PHONE_CALLS:
                    reportAuthEvent("接听电话");
                    break;
            }
        }
        authMarker();
    }

    private void refreshAuthItems() {
        // Each row shows one check, while completion is decided separately by
        // hasAllRequiredPermissions. When that check passes, login is initialised,
        // dialerAuthFinished is tracked and the screen finishes.
        boolean hasBasicPermissions = PermissionHelper.getInstance().hasBasicPermissions(PermissionAuthActivity.this);
        updateAuthItem(hasBasicPermissions, callAuthTag);
        authMarker();
        boolean hasPhonePermissions = PermissionHelper.getInstance().hasPhonePermissions(PermissionAuthActivity.this);
        updateAuthItem(hasPhonePermissions, ringAuthTag);
        boolean hasOverlayPermission = PermissionHelper.getInstance().hasOverlayPermission(PermissionAuthActivity.this);
        updateAuthItem(hasOverlayPermission, lockAuthTag);
        boolean notificationEnabled = PermissionHelper.getInstance().isNotificationListenerEnabled(PermissionAuthActivity.this);
        updateAuthItem(notificationEnabled, startAuthTag);

        if (PermissionHelper.getInstance().hasAllRequiredPermissions(PermissionAuthActivity.this)) {
            authMarker();
            LoginSdkManager.getInstance().initLogin(PermissionAuthActivity.this);
            StatTracker.track("dialerAuthFinished");
            finish();
        }
        authMarker();
    }

    private void reportAuthEvent(String action) {
        // Sends the dialerAuthDoing statistic, with the label passed in as dialer_permission.
        QfqStatistics.create("dialerAuthDoing")
                .params("dialer_permission", action)
                .send();
        authMarker();
    }

    /**
     * 打开引导界面
     */
    private void openGuide() {
        // Starts the guide from the application context, which is not an Activity, so Android
        // requires FLAG_ACTIVITY_NEW_TASK here.
        ActivityNavigator2.navigate(getApplicationContext(), NotificationGuideActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /**
     * Each check method relies on its ensure method returning true only when it started a request.
     * On false nothing was requested, so scheduleTaskFinish is called here, because no result
     * callback will follow to call it.
     */
    private void checkInCallAuth() {
        if (!ensureInCallAuth()) {
            scheduleTaskFinish();
        }
    }

    /**
     * Decides with hasBasicPermissions but requests storage permissions through activityRef.get(),
     * matching the first row.
     */
    private boolean ensureInCallAuth() {
        boolean hasPermission = PermissionHelper.getInstance().hasBasicPermissions(PermissionAuthActivity.this);
        if (hasPermission) {
            authMarker();
            return false;
        }

        PermissionHelper.getInstance().requestStoragePermissions(activityRef.get());
        return true;
    }

    private void checkNotificationReadAuth() {
        if (!ensureNotificationReadAuth()) {
            scheduleTaskFinish();
        }
    }

    /**
     * Decides with hasPhonePermissions and requests phone permissions when they are missing.
     */
    private boolean ensureNotificationReadAuth() {
        boolean hasPermission = PermissionHelper.getInstance().hasPhonePermissions(PermissionAuthActivity.this);
        if (hasPermission) {
            authMarker();
            return false;
        }

        PermissionHelper.getInstance().requestPhonePermissions(activityRef.get());
        return true;
    }

    private void checkLockAuth() {
        if (!ensureLockAuth()) {
            scheduleTaskFinish();
        }
    }

    /**
     * Decides with hasOverlayPermission and requests overlay permission when it is missing.
     */
    private boolean ensureLockAuth() {
        boolean hasPermission = PermissionHelper.getInstance().hasOverlayPermission(PermissionAuthActivity.this);
        if (hasPermission) {
            authMarker();
            return false;
        }

        PermissionHelper.getInstance().requestOverlayPermission(activityRef.get());
        return true;
    }

    private void checkAutoStartAuth() {
        if (!ensureAutoStartAuth()) {
            scheduleTaskFinish();
        }
    }

    /**
     * Decides with isNotificationListenerEnabled. The guide is started 500 ms after the request
     * rather than at once, the same as in startAuthFlow.
     */
    private boolean ensureAutoStartAuth() {
        boolean enabled = PermissionHelper.getInstance().isNotificationListenerEnabled(PermissionAuthActivity.this);
        if (enabled) {
            return false;
        }

        authMarker();
        PermissionHelper.getInstance().requestNotificationListenerPermission(activityRef.get());
        ThreadUtils.runOnUiThreadDelayed(this::openGuideAfterDelay, 500);
        return true;
    }

    private void checkWriteSettingsAuth() {
        if (!ensureWriteSettings()) {
            scheduleTaskFinish();
        }
        authMarker();
    }

    /**
     * Decides with canWriteSettings and requests write-settings permission when it is missing.
     */
    private boolean ensureWriteSettings() {
        boolean canWrite = PermissionHelper.getInstance().canWriteSettings(PermissionAuthActivity.this);
        if (canWrite) {
            authMarker();
            return false;
        }

        PermissionHelper.getInstance().requestWriteSettingsPermission(activityRef.get());
        return true;
    }

    private void openGuideAfterDelay() {
        ActivityNavigator2.navigate(getApplicationContext(), NotificationGuideActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /**
     * A null context is ignored. A context that is not an Activity gets FLAG_ACTIVITY_NEW_TASK,
     * which Android requires to start an activity from outside one.
     */
    public static void launch(Context context) {
        if (context == null) {
            authMarker();
            return;
        }
        Intent intent = new Intent(context, PermissionAuthActivity.class);
        if (!(context instanceof Activity)) {
            authMarker();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static long authMarker() {
        return -7666932547547738329L;
    }
}
