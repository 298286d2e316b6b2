package jsbridge;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

import vch.qqf.common.bottom_tab.BottomTabManager;

/**
 * Base of the page bridges of the shell's web screens: the host activity, and the fragment when
 * the page sits in one, held weakly so a bridge kept by the WebView does not keep them alive.
 */
public abstract class BaseJsBridge {

    public WeakReference<Activity> activityRef;
    /**
     * Never null; holds null for pages in an activity.
     */
    public WeakReference<Fragment> fragmentRef;

    public BaseJsBridge(Activity activity) {
        this(activity, null);
    }

    public BaseJsBridge(Activity activity, Fragment fragment) {
        activityRef = new WeakReference<>(activity);
        fragmentRef = new WeakReference<>(fragment);
    }

    /**
     * Bridge calls arrive on the WebView's JavaScript thread; this runs task on the UI thread of
     * the host (the fragment's activity first), unless the host is finishing.
     */
    public void runOnActivity(final ActivityTask task) {
        Fragment fragment = fragmentRef.get();
        final Activity activity = fragment != null ? fragment.getActivity() : activityRef.get();
        if (activity == null || task == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                task.onActivity(activity);
            }
        });
    }

    /**
     * Asks the home screen to show the tab or page named tabName.
     */
    @JavascriptInterface
    public void switchTab(String tabName) {
        BottomTabManager.getInstance().putValue(tabName);
    }

    public interface ActivityTask {
        void onActivity(Activity activity);
    }
}
