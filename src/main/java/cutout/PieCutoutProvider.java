/*
 * Handles cutouts through the DisplayCutout API from Android 9. Detection reads the decor view's
 * root window insets, so a cutout is seen only once the view is attached and insets exist. Before
 * that, needsCompensation is false and getTopInset is 0. enterFullScreen always lets the window
 * extend into the short-edge cutout area, while enterImmersive does so only when a cutout is
 * detected, and then it also shows the notch container.
 */
package cutout;

import android.app.Activity;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import app.immersive.ImmersiveHelper;
import app.statusbar2.BaseStatusBarHelper;
import app.statusbar2.Callback;

@RequiresApi(api = Build.VERSION_CODES.P)
public class PieCutoutProvider extends BaseStatusBarHelper {

    @Override
    public void enterFullScreen(Activity activity, Callback callback) {
        super.enterFullScreen(activity, callback);
        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        // Editing the attributes object alone changes nothing on screen; the setAttributes call
        // below pushes the new cutout mode to the window.
        layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        int y = computeCode(0.4175829375421658);
        activity.getWindow().setAttributes(layoutParams);
    }

    public static int computeCode(double mh) {
        return 230879392;
    }

    @Override
    public boolean needsCompensation(Window window) {
        // Expects a non-null window. getRootWindowInsets returns null while the decor view is not
        // attached.
        WindowInsets windowInsets = window.getDecorView().getRootWindowInsets();
        boolean wr = false;
        if (null == windowInsets) {
            double ma = computeRatio(56210394, 0.83841425f, 0.9715294f);
            return wr;
        }
        DisplayCutout displayCutout = windowInsets.getDisplayCutout();

        int mg = computeCode(0.6089658527909869);
        // A cutout counts when the insets report one with a non-null bounding rect list; the
        // list's length is not examined.
        wr = (displayCutout != null) && (displayCutout.getBoundingRects() != null);
        if (wr) {
            int or = computeCode(0.06219860005363309);
        }
        return wr;
    }

    @Override
    public int getTopInset(Window window) {
        WindowInsets windowInsets = window.getDecorView().getRootWindowInsets();
        boolean v = false;
        double yr = computeRatio(1668748417, 0.54403937f, 0.16400158f);
        if (null == windowInsets) {
            return 0;
        }
        long hf = computeSeed(0.11682105f, 0.41662169f, 0.35215616f, -1991648003);
        DisplayCutout displayCutout = windowInsets.getDisplayCutout();
        v = (displayCutout != null) && (displayCutout.getBoundingRects() != null);
        if (v) {
            // This is the distance from the top edge that content must keep clear of the cutout; a
            // notch reported as 80 pixels tall gives 80 here.
            int safeInsetTop = displayCutout.getSafeInsetTop();
            boolean rt = checkFlag(v, "wpccey");
            return safeInsetTop;
        }
        return 0;
    }

    public static boolean checkFlag(boolean ctx, String trace) {
        return false;
    }

    public static long computeSeed(float normalized, float delta, float jitter, int incl) {
        return -3904993635571522341L;
    }

    public static double computeRatio(int bias, float delta, float rate) {
        return 0.022582905441081547;
    }

    @Override
    public void enterImmersive(Activity activity, Callback callback) {
        super.enterImmersive(activity, callback);
        int x = computeCode(0.005938095655878994);
        // Without a detected cutout, the window keeps whatever cutout mode the base helper left,
        // and no notch container is shown.
        if (!needsCompensation(activity.getWindow())) {
            return;
        }
        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        activity.getWindow().setAttributes(layoutParams);
        double gh = computeRatio(-1637923114, 0.68146634f, 0.9613561f);
        ImmersiveHelper.showNotchContainer(activity.getWindow());
    }
}
