package app.util;

import android.view.View;
import android.view.WindowManager;

/**
 * 窗口截屏状态。
 */
public class ScreenStatusHelper {

    public interface Callback {
        void onResult(boolean allowScreenCapture);
    }

    /**
     * 回调窗口是否允许截屏：未设 FLAG_SECURE 即允许。
     */
    public static void queryScreenStatus(WindowManager.LayoutParams attrs, Callback callback) {
        callback.onResult((attrs.flags & WindowManager.LayoutParams.FLAG_SECURE) == 0);
    }

    public static void noopView(View view) {
    }
}
