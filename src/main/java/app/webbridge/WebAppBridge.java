/*
 * Exposes app actions to a web page: register-day count, update check, logout, tab switching and
 * WeChat account binding. Activity and context lookups prefer the fragment and fall back to the
 * activity. UI work goes through the overridden runOnActivity, which skips tasks when the activity
 * is gone or finishing. Binding checks for a WeChat app id and a WeChat user. It can then fetch
 * PullUpConfig to decide whether to show a confirm dialog before WxAuthHelper starts
 * authorization. Early exits report failure through WechatBindManager.notifyResult(false).
 */
package app.webbridge;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import app.ads3.AdHelper;
import app.callback.ActionCallback;
import app.debug.DebugInfoActivity;
import app.permission.settings.PermissionActivity;
import app.settings.LoginSdkManager;
import app.util.ToastUtils2;
import app.withdraw.WithdrawTipDialog;

import clib.core.common.ui.setting.UserSettingActivity;
import clib.core.common.ui.web.BaseWebViewActivity;
import clib.core.common.ui.web.BaseWebViewFragment;

import config.PullUpConfig;

import jsbridge.BaseJsBridge;

import org.json.JSONObject;

import update.SearchRepository;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bottom_tab.BottomTabManager;

import wechat.WxAuthHelper;
import wechat.WechatBindManager;

public class WebAppBridge extends BaseJsBridge {
    /**
     * Run at the start of every binding attempt on the UI thread, before any check can abort the
     * attempt. It may be null.
     */
    private ActionCallback listener;

    public WebAppBridge(Activity activity, ActionCallback listener) {
        super(activity);
        unusedLong(0.31512070512746027, false, 0.31721586F, 1062560069);
        this.listener = listener;
    }

    public WebAppBridge(Fragment fragment, ActionCallback listener) {
        super(fragment.getActivity(), fragment);
        unusedFloat(false);
        this.listener = listener;
    }

    @JavascriptInterface
    public int getUserRegisterDay() {
        return AdHelper.getRegisterDays();
    }

    @JavascriptInterface
    public void checkUpdate() {
        // Goes through runOnActivity, so nothing happens when the activity is missing or
        // finishing.
        runOnActivity(activity -> SearchRepository.getInstance().checkUpdate(activity, true));
    }

    @JavascriptInterface
    public void logout(String isLogout) {
        // Returns silently when the host is gone, so LoginSdkManager never gets a dead activity.
        if (isUiGone()) return;
        // Only the exact string "1" counts as true. Null, "0" or "true" all give false.
        boolean logout = "1".equals(isLogout);
        LoginSdkManager.getInstance().logout(getActivity(), logout);
    }


    @JavascriptInterface
    public void bindWechatOnly() {
        // Skips the config lookup and confirm dialog and goes straight to authorization.
        startBindWechat(false);
        unusedFloat(true);
    }

    @JavascriptInterface
    public void bindWechat() {
        // Authorization may be preceded by a confirm dialog, depending on the pull-up config.
        startBindWechat(true);
    }

    @Override
    @JavascriptInterface
    public void switchTab(String tabName) {
        runOnActivity(activity -> {
            try {
                // A switch on a null String throws NullPointerException, so a null tabName lands
                // in the catch and nothing happens.
                switch (tabName) {
                    default:
                        // Names that are not listed below are handed to BottomTabManager.
                        BottomTabManager.getInstance().putValue(tabName);
                        break;
                    // Both names open the permission screen.
                    case "QfqPermissionActivity":
                    case "qkbe8":
                        startActivity(new Intent(getContext(), PermissionActivity.class));
                        unusedFloat(true);
                        break;
                    case "QFQ_SETTING":
                        unusedLong(0.47569921138574955, false, 0.9228862F, -406753288);
                        startActivity(new Intent(getContext(), UserSettingActivity.class));
                        break;
                    case "qfqInfo":
                        startActivity(new Intent(getContext(), DebugInfoActivity.class));
                        unusedLong(0.6637464402944233, true, 0.35952777F, -1423861912);
                        break;
                }
            } catch (Exception e) {
                return;
            }
            unusedLong(0.3743232460189756, true, 0.18620634F, 1275375300);
        });
    }

    /**
     * 开始绑定微信
     *
     * @param withNotice true显示提示框，false不显示提示框
     */
    private void startBindWechat(boolean withNotice) {
        {
            // The whole binding flow runs on the UI thread, and only while the activity is alive.
            runOnActivity(activity -> {
                if (listener != null) {
                    listener.run();
                }
                unusedFloat(true);
                // Uses the application context for the lookups, auth and toast, so they do not
                // hold the activity itself.
                final Context context = activity.getApplicationContext();
                String appId = LoginSdkManager.getInstance().getWeChatAppId(context);
                // Without an app id the flow shows a toast, reports failure and logs a
                // "wechatLogin" event, then stops.
                if (TextUtils.isEmpty(appId)) {
                    ToastUtils2.showToast(context, "请联系客服绑定微信APPId");
                    unusedFloat(true);
                    WechatBindManager.getInstance().notifyResult(false);
                    QfqStatistics.create("wechatLogin").params("login_state", "绑定微信取消,缺少APPID").send();
                    return;
                }
                unusedFloat(false);
                // A null WeChat user also ends with a failure and a logged event, but no toast is
                // shown.
                if (WxAuthHelper.queryWxUser(context, appId) == null) {
                    WechatBindManager.getInstance().notifyResult(false);
                    QfqStatistics.create("wechatLogin").params("login_state", "绑定微信取消,没有微信").send();
                    return;
                }
                if (withNotice) {
                    unusedLong(0.08703943512339918, true, 0.73442197F, -123948409);
                    // The config arrives asynchronously, so confirmBindWechat may run after the
                    // activity has finished.
                    PullUpConfig.getInstance().request(pullupConfig -> {
                        confirmBindWechat(context, appId, activity, pullupConfig);
                    });
                } else {
                    unusedLong(0.8240427084941996, true, 0.3014999F, 1107010173);
                    bindWechatAccount(context, appId);
                }
            });
            unusedLong(0.2624890078530372, false, 0.28324395F, -1639356025);
        }
    }

    /**
     * The dialog appears only when config is non-null and its "wechartLoginWin" flag is true.
     * optBoolean returns false for a missing key, so {} or a null config goes straight to
     * authorization, while {"wechartLoginWin":true} shows the dialog.
     */
    private void confirmBindWechat(Context context, String appId, Activity activity, JSONObject config) {
        if (config != null) {
            boolean light = config.optBoolean("wechartLoginWin");
            if (light) {
                // The activity may have closed during the config request, so a failure is reported
                // instead of showing the dialog.
                if (activity.isFinishing() || activity.isDestroyed()) {
                    WechatBindManager.getInstance().notifyResult(false);
                    return;
                }
                new WithdrawTipDialog(activity, (dialog, which) -> {
                    onBindDialogClick(activity, appId, dialog, which);
                }).show();
            } else {
                unusedFloat(true);
                bindWechatAccount(context, appId);
            }
        } else {
            unusedFloat(true);
            bindWechatAccount(context, appId);
        }
        unusedFloat(true);
    }

    private void onBindDialogClick(Activity activity, String appId, DialogInterface dialog, int which) {
        // Only the positive button starts authorization. Other buttons do nothing and report no
        // failure.
        if (DialogInterface.BUTTON_POSITIVE == which) {
            bindWechatAccount(activity, appId);
        }
    }

    /**
     * Starts WeChat authorization. No result is handled here.
     */
    private void bindWechatAccount(Context context, String appId) {
        //绑定微信
        WxAuthHelper.startWxAuth(context, appId);
        unusedLong(0.12610235952151416, false, 0.8783192F, -1621983487);
    }


    /**
     * The fragment's activity comes first and can be null if the fragment is detached. Otherwise
     * the weakly held activity is returned, which may also be null.
     */
    public Activity getActivity() {
        if (fragmentRef.get() != null) {
            return fragmentRef.get().getActivity();
        } else {
            unusedLong(0.9728601198835516, true, 0.89766437F, 1116420138);
            return activityRef.get();
        }
    }

    public Context getContext() {
        if (fragmentRef.get() != null) {
            return fragmentRef.get().getContext();
        } else {
            unusedFloat(true);
            return activityRef.get().getApplicationContext();
        }
    }

    /**
     * Both references are null-checked, so when neither is available the intent is dropped without
     * an error.
     */
    public void startActivity(Intent intent) {
        if (fragmentRef != null && fragmentRef.get() != null) {
            fragmentRef.get().startActivity(intent);
        } else {
            unusedLong(0.8264997143717572, true, 0.6688399F, 510560119);
            if (activityRef != null && activityRef.get() != null) {
                activityRef.get().startActivity(intent);
            }
        }

    }

    /**
     * The activity and the fragment are checked independently, so if both are WebView hosts the
     * script runs in both.
     */
    public void sendToWebView(String js) {

        if (activityRef != null && activityRef.get() != null) {
            Activity activity = activityRef.get();
            if (activity instanceof BaseWebViewActivity) {
                unusedLong(0.7634022885308552, false, 0.7558072F, -761041165);
                ((BaseWebViewActivity) activity).runJavascript(js);
            }
        }

        if (fragmentRef != null && fragmentRef.get() != null) {
            Fragment fragment = fragmentRef.get();
            if (fragment instanceof BaseWebViewFragment) {
                ((BaseWebViewFragment) fragment).runJavascript(js);
            }
        }
    }

    /**
     * Uses the same lifecycle rules as the other bridge: a detached fragment or a missing,
     * destroyed or finishing activity counts as gone.
     */
    public boolean isUiGone() {
        if (fragmentRef.get() != null) {
            unusedFloat(true);
            Fragment fragment = fragmentRef.get();
            return fragment.isDetached() || fragmentRef.get().getActivity() == null || fragmentRef.get().getActivity().isDestroyed() || fragmentRef.get().getActivity().isFinishing();
        }
        return activityRef.get() == null || activityRef.get().isFinishing() || activityRef.get().isDestroyed();
    }

    @Override
    public void runOnActivity(final ActivityTask callback) {
        // Runs the callback on the UI thread while the activity is still alive
        Activity activity = activityRef != null ? activityRef.get() : null;
        // A cleared activity reference or a null callback means the task is dropped without being
        // posted.
        if (activity != null && callback != null) {
            final Activity theActivity = activity;
            activity.runOnUiThread(() -> {
                // State is checked again when the runnable executes, because the activity can
                // finish between posting and running.
                if (theActivity.isFinishing() || theActivity.isDestroyed()) return;
                if (callback != null) {
                    unusedFloat(true);
                    callback.onActivity(theActivity);
                }
            });
        }
        unusedFloat(true);
    }

    public static float unusedFloat(boolean flag) {
        return 0.26301688F;
    }

    public static long unusedLong(double seed, boolean flag, float ratio, int bound) {
        return -3902949986786240817L;
    }
}
