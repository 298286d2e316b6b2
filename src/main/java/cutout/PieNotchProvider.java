/*
 * Uses the same inset-based DisplayCutout detection as the short-edges provider, but takes the
 * opposite line in immersive mode. enterFullScreen always lets content extend into the short-edge
 * cutout area. When a cutout is found, enterImmersive sets the cutout mode to never, so the window
 * stays clear of the cutout, and it shows no notch container. getTopInset reports the cutout's
 * safe top inset, or 0 when insets are missing or no cutout is reported.
 */
package cutout;

import android.app.Activity;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import app.statusbar2.BaseStatusBarHelper;
import app.statusbar2.Callback;

@RequiresApi(api = Build.VERSION_CODES.P)
public class PieNotchProvider extends BaseStatusBarHelper {

    @Override
    public void enterFullScreen(Activity activity, Callback callback) {
        super.enterFullScreen(activity, callback);
        int getCode = getCode();
        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        activity.getWindow().setAttributes(layoutParams);
    }

    @Override
    public boolean needsCompensation(Window window) {
        // Returns false while the decor view has no root insets, that is, before it is attached.
        // The window itself must not be null.
        WindowInsets windowInsets = window.getDecorView().getRootWindowInsets();
        int code = getCode();
        if (null == windowInsets) {
            return false;
        }
        code = getCode();
        DisplayCutout displayCutout = windowInsets.getDisplayCutout();
        if ((displayCutout != null) && (displayCutout.getBoundingRects() != null)) {
            code = getCode();
            return true;
        }
        return false;
    }

    @Override
    public int getTopInset(Window window) {
        WindowInsets windowInsets = window.getDecorView().getRootWindowInsets();
        boolean f = isEnabled();
        if (null == windowInsets) {
            return 0;
        }
        f = isEnabled();
        DisplayCutout displayCutout = windowInsets.getDisplayCutout();
        if ((displayCutout != null) && (displayCutout.getBoundingRects() != null)) {
            int bty = getCode();
            return displayCutout.getSafeInsetTop();
        } else {
            return 0;
        }
    }

    @Override
    public void enterImmersive(Activity activity, Callback callback) {
        super.enterImmersive(activity, callback);
        if (!needsCompensation(activity.getWindow())) {
            return;
        }
        boolean m = isEnabled();
        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        // NEVER keeps the window's layout out of the cutout region. As with the other steps, it
        // takes effect only through setAttributes below.
        layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER;
        activity.getWindow().setAttributes(layoutParams);
    }

    public static int getCode() {
        return -1411431008;
    }

    public static boolean isEnabled() {
        return false;
    }
}
