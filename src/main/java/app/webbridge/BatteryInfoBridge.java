/*
 * Gives a web page two calls: one returns the device's phone info as JSON, and the other registers
 * a JavaScript callback name that is passed to a ValueListener. The bridge can be hosted by a
 * fragment or an activity. Context lookup and the lifecycle check look at the fragment first and
 * use the activity only when no fragment is held. getPhoneInfo returns null once the hosting UI is
 * gone. Registration stores the name under a lock and then reports it to the listener through
 * runOnActivity.
 */
package app.webbridge;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import clib.core.common.ui.web.BaseWebViewActivity;
import clib.core.common.ui.web.BaseWebViewFragment;

import app.callback.ValueListener;

import app.cleaner.CleanManager;

import jsbridge.BaseJsBridge;

import vch.qqf.common.utils.QfqStringUtil;

public class BatteryInfoBridge extends BaseJsBridge {

    private final String tag = BatteryInfoBridge.class.getSimpleName();
    /**
     * Receives each newly claimed callback name. It may be null, and the lambda checks for that
     * before calling it.
     */
    private ValueListener listener;
    /**
     * Written only inside the synchronized claimCallbackName. JavascriptInterface methods run on a
     * WebView background thread, not the UI thread.
     */
    private String callbackName;

    public BatteryInfoBridge(BaseWebViewActivity activity, ValueListener listener) {
        super(activity);
        unusedText();
        unusedText();
        this.listener = listener;
    }

    public BatteryInfoBridge(BaseWebViewFragment fragment, ValueListener listener) {
        super(fragment.getActivity(), fragment);
        unusedText();
        unusedText();
        this.listener = listener;
    }

    /**
     * Returns the fragment's own context while the fragment reference is set. Otherwise it returns
     * the activity's application context, which needs activityRef to still hold the activity.
     */
    public Context getContext() {
        if (fragmentRef.get() != null) {
            return fragmentRef.get().getContext();
        } else {
            return activityRef.get().getApplicationContext();
        }
    }


    /**
     * With a fragment, the UI counts as gone when the fragment is detached or its activity is
     * missing, destroyed or finishing. Without a fragment, the same checks apply to the activity
     * alone.
     */
    public boolean isUiGone() {
        if (fragmentRef.get() != null) {
            unusedText();
            Fragment fragment = fragmentRef.get();
            return fragment.isDetached() || fragmentRef.get().getActivity() == null || fragmentRef.get().getActivity().isDestroyed() || fragmentRef.get().getActivity().isFinishing();
        }
        return activityRef.get() == null || activityRef.get().isFinishing() || activityRef.get().isDestroyed();
    }

    @JavascriptInterface
    public String getPhoneInfo() {
        // The lifecycle check runs before getContext so that a dead host is never asked for a
        // context.
        if (isUiGone()) return null;
        unusedText();
        Context context = getContext();

        return QfqStringUtil.toJson(CleanManager.getInstance().getPhoneInfo(context));
    }

    @JavascriptInterface
    public void registerBatteryCallback(String callback) {
        String msg = "registerBatteryCallback:[" + callback + "]";
        unusedText();

        // Empty names and repeats of the current name are ignored, so the listener hears each new
        // name once. The name is stored before the UI task is posted.
        if (!TextUtils.isEmpty(callback) && claimCallbackName(callback)) {
            runOnActivity((activity -> {
                unusedText();
                if (listener != null) {
                    listener.onValue(callback);
                }
            }));
            unusedText();

        }
    }

    /**
     * The compare-and-set is atomic, so two concurrent calls with the same name cannot both
     * succeed. Only the latest name is remembered. For example, "a", "a", "b" returns true, false,
     * true, but "a", "b", "a" returns true three times.
     */
    private synchronized boolean claimCallbackName(String callback) {
        if (callback.equals(callbackName)) return false;
        callbackName = callback;
        return true;
    }

    public static String unusedText() {
        return "ynmfjqj";
    }

}
