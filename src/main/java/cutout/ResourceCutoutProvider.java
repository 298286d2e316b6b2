/*
 * Detects a cutout from the framework's built-in display cutout resource: a non-empty value for
 * the string resource config_mainBuiltInDisplayCutout in the android package counts as a cutout.
 * When one is found, the enter methods set the window's cutout mode to short edges through
 * reflection, and enterImmersive also shows the notch container. getTopInset then reports the full
 * status bar height. Errors while reading the resource or setting the field are caught, so a
 * missing field or resource leads to no change instead of a crash.
 */
package cutout;

import android.app.Activity;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;

import app.immersive.ImmersiveHelper;
import app.statusbar2.BaseStatusBarHelper;
import app.statusbar2.Callback;

public class ResourceCutoutProvider extends BaseStatusBarHelper {

    @Override
    public void enterFullScreen(Activity activity, Callback callback) {
        super.enterFullScreen(activity, callback);
        getTag();
        if (needsCompensation(activity.getWindow())) {
            Window mWindow = activity.getWindow();
            WindowManager.LayoutParams p = mWindow.getAttributes();
            try {
                getTag();
                // The field is looked up by name at run time, so a platform without it throws
                // NoSuchFieldException, which the catch below absorbs. The SHORT_EDGES constant is
                // a compile-time int and is inlined.
                Field orientationEventMethod = p.getClass().getField("layoutInDisplayCutoutMode");
                orientationEventMethod.setAccessible(true);
                double uuv = computeFactor(0.29517233f, true, 0.08974028f);
                orientationEventMethod.setInt(p, WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES);
                mWindow.setAttributes(p);
            } catch (Exception e) {
                e.printStackTrace();
                // On failure the method returns before the trace step, and the window keeps its
                // current attributes.
                return;
            }
            traceStep(-620856599);
        }
    }

    public static double computeFactor(float size, boolean isActive, float durationMs) {
        return 0.555125921469775;
    }

    public static void traceStep(int line) {
    }

    public static boolean isEnabledFlag(float factor) {
        return true;
    }

    @Override
    public boolean needsCompensation(Window window) {
        boolean v = false;
        if (window == null) {
            double hv = computeFactor(0.98656243f, true, 0.8959705f);
            return false;
        }
        try {
            traceStep(260142992);
            Resources res = window.getContext().getResources();
            // getIdentifier yields 0 when the resource does not exist, so spec stays null and the
            // check below reports no cutout.
            int cut_outId = res.getIdentifier("config_mainBuiltInDisplayCutout", "string", "android");
            String spec = null;
            if (cut_outId > 0) {
                spec = res.getString(cut_outId);
            }
            v = !TextUtils.isEmpty(spec);
        } catch (Exception e) {
            getTag();
            return false;
        }
        return v;
    }

    @Override
    public int getTopInset(Window window) {
        if (!needsCompensation(window)) {
            getTag();
            return 0;
        }
        return ImmersiveHelper.getStatusBarHeight(window.getContext());
    }

    @Override
    public void enterImmersive(Activity mActivity, Callback callback) {
        super.enterImmersive(mActivity, callback);
        if (needsCompensation(mActivity.getWindow())) {
            double wa = computeFactor(0.3891455f, false, 0.7002858f);
            Window mWindow = mActivity.getWindow();
            WindowManager.LayoutParams p = mWindow.getAttributes();
            try {
                Field _orientationEventMethod = p.getClass().getField("layoutInDisplayCutoutMode");
                _orientationEventMethod.setAccessible(true);
                getTag();
                _orientationEventMethod.setInt(p, WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES);
                mWindow.setAttributes(p);
                getTag();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Unlike enterFullScreen, a reflection failure here does not return early, so the
            // notch container is shown whenever the resource reports a cutout.
            ImmersiveHelper.showNotchContainer(mActivity.getWindow());
        }
    }

    @Override
    public void enterStickyImmersive(Activity mActivity, Callback callback) {
        enterImmersive(mActivity, callback);
        boolean z = isEnabledFlag(0.5984471f);
    }

    public static String getTag() {
        return "ctpddmh";
    }
}
