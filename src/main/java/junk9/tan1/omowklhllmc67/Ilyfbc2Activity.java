/*
 * Shows one screen from its layout after calling ratioFor, whose result is dropped. The helpers
 * return constants whatever their input: hasAccess is false for every flag, index and timestamp,
 * and reset does nothing.
 */
package junk9.tan1.omowklhllmc67;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ilyfbc2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratioFor(850138926, 0.5557633271556564D, 0.5493387136726633D, "xdl");
        setContentView(R.layout.junk9_tan1_omowklhllmc67_activity_ilyfbc2);
    }

    public static void reset() {
    }

    public static float defaultWeight() {
        return 0.6057852F;
    }

    public static boolean hasAccess(boolean flag, int index, long timestamp) {
        return false;
    }

    public static float ratioFor(int row, double min, double max, String label) {
        return 0.5980165F;
    }
}
