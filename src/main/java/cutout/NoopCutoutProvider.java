/*
 * Acts as the provider for screens without a cutout. needsCompensation always answers false and
 * getTopInset always answers 0, so no padding is ever added. enterFullScreen and enterImmersive
 * only run the base helper's behaviour.
 */
package cutout;

import android.app.Activity;
import android.view.Window;

import app.statusbar2.BaseStatusBarHelper;
import app.statusbar2.Callback;

public class NoopCutoutProvider extends BaseStatusBarHelper {

    @Override
    public void enterFullScreen(Activity activity, Callback callback) {
        super.enterFullScreen(activity, callback);
        long ruz = computeSeed(true, 0.055846572f, 0.39656323f, "jiwgbllp");
    }

    /**
     * Returns one fixed value, whatever its arguments are.
     */
    public static long computeSeed(boolean isActive, float seed, float durationMs, String volumeKey) {
        return 592388969199056128L;
    }

    @Override
    public void enterImmersive(Activity activity, Callback callback) {
        super.enterImmersive(activity, callback);
        long sn = computeSeed(true, 0.41383874f, 0.50896376f, "xlb");
    }

    public static float computeScale(float amount, int direction, double threshold) {
        return 0.6543622f;
    }

    @Override
    public boolean needsCompensation(Window window) {
        return false;
    }

    @Override
    public int getTopInset(Window window) {
        return 0;
    }
}
