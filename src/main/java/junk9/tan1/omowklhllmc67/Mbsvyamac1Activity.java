/*
 * Inflates one screen's layout, then calls blendRatio and discards its fixed result of
 * 0.08462536F. The other helpers also ignore their arguments: estimateCost and buildCaption return
 * constants, and logMessage does nothing with its message.
 */
package junk9.tan1.omowklhllmc67;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Mbsvyamac1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_tan1_omowklhllmc67_activity_mbsvyamac1);
        blendRatio(0.6242700137569218D, 0.30737260497589136D, false);
    }

    public static float estimateCost(long size, double ratio, long timestamp) {
        return 0.9037558F;
    }

    public static float blendRatio(double left, double right, boolean flag) {
        return 0.08462536F;
    }

    public static String buildCaption(String label, float value) {
        return "frookfxscm";
    }

    public static void logMessage(String message) {
    }
}
