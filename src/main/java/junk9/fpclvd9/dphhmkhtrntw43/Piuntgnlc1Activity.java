/*
 * Activity that passes a fixed opacity to applyTint before inflating its layout; applyTint and
 * setVisibleFlag have empty bodies and computeAlpha returns a constant.
 */
package junk9.fpclvd9.dphhmkhtrntw43;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Piuntgnlc1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float opacity = 0.51415503f;
        applyTint(opacity, true, false);
        setContentView(R.layout.junk9_fpclvd9_dphhmkhtrntw43_activity_piuntgnlc1);
    }

    public static void applyTint(float a, boolean visible, boolean flag) {
    }

    /**
     * All four inputs are ignored, so the returned alpha does not depend on the timestamp or the
     * modifiers.
     */
    public static double computeAlpha(double input, float modifier, long timestamp, float offset) {
        return 0.864100448132461;
    }

    public static void setVisibleFlag(boolean isVisible) {
    }
}
