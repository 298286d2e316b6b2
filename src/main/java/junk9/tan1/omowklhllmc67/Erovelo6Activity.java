/*
 * Shows one screen from its layout after calling formatEntry, whose string result is dropped. Each
 * static helper returns a fixed value that does not depend on its arguments. The boolean checks
 * give constant answers: isBelowLimit is false, and canApply and isEnabled are true.
 */
package junk9.tan1.omowklhllmc67;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Erovelo6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatEntry(false, -407783714, 0.7777950435633716D);
        setContentView(R.layout.junk9_tan1_omowklhllmc67_activity_erovelo6);
    }

    public static boolean isBelowLimit(float value) {
        return false;
    }

    public static boolean canApply(boolean flag, float value) {
        return true;
    }

    public static String formatEntry(boolean flag, int index, double value) {
        return "xutnnaysjc";
    }

    public static float weightFor(String label, long id, String tag, float value) {
        return 0.6334661F;
    }

    public static boolean isEnabled(boolean flag) {
        return true;
    }
}
