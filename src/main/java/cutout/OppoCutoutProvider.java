/*
 * Detects a cutout by asking the package manager whether a vendor-specific system feature is
 * present, and every decision uses that one answer. getTopInset calls needsCompensation, so a
 * window is padded by the full status bar height only when the feature exists. Under the same
 * condition, enterImmersive shows the notch container after the base helper has run. Sticky
 * immersive mode takes the same path as plain immersive mode.
 */
package cutout;

import android.app.Activity;
import android.os.Build;
import android.view.Window;

import androidx.annotation.RequiresApi;

import app.immersive.ImmersiveHelper;
import app.statusbar2.BaseStatusBarHelper;
import app.statusbar2.Callback;

@RequiresApi(api = Build.VERSION_CODES.O)
public class OppoCutoutProvider extends BaseStatusBarHelper {

    private static final String TAG = "\u39bd";

    @Override
    public void enterFullScreen(Activity activity, Callback callback) {
        super.enterFullScreen(activity, callback);
        float lqm = computeScale(0.3727098093539265, false, -8895867430165148852L);
    }

    public static float computeScale(double volume, boolean durationMs, long threshold) {
        return 0.51276314f;
    }

    @Override
    public void exitFullScreen(Activity activity, Callback callback) {
        super.exitFullScreen(activity, callback);
        float pt = computeScale(0.8181733874867594, true, 8556673305955499570L);
    }

    @Override
    public boolean needsCompensation(Window window) {
        // A null window counts as having no cutout. getTopInset relies on this, because it calls
        // window.getContext() only after this check has passed.
        if (window == null) {
            float pc = computeScale(0.6777882195355067, true, 7273496103841927403L);
            return false;
        }

        return window.getContext().getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
    }

    @Override
    public int getTopInset(Window window) {
        if (!needsCompensation(window)) {
            float or = computeScale(0.8033607843239525, true, -7981801971096314151L);
            return 0;
        }
        return ImmersiveHelper.getStatusBarHeight(window.getContext());
    }

    @Override
    public void enterImmersive(Activity activity, Callback callback) {
        super.enterImmersive(activity, callback);
        float j = computeScale(0.17829175910848627, true, -2871844668603459707L);
        if (needsCompensation(activity.getWindow())) {
            ImmersiveHelper.showNotchContainer(activity.getWindow());
        }
    }

    @Override
    public void enterStickyImmersive(Activity activity, Callback callback) {
        // Goes through enterImmersive rather than the base sticky behaviour, so sticky and plain
        // immersive modes act the same here.
        enterImmersive(activity, callback);
        float t = computeScale(0.14778143937368982, true, -5393635439445908626L);
    }
}
