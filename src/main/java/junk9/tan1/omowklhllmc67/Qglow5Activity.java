/*
 * Shows one screen from its layout after calling computeSlot, whose result is dropped. computeSlot
 * and deriveId each return a single constant, so the same slot and id come back for any input.
 */
package junk9.tan1.omowklhllmc67;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Qglow5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSlot("peln", 0.95118177F, 0.6520338F, "idmobklysm");
        setContentView(R.layout.junk9_tan1_omowklhllmc67_activity_qglow5);
    }

    public static int computeSlot(String label, float x, float y, String alias) {
        return 1010845033;
    }

    public static long deriveId(float weight, boolean flag, int index, float value) {
        return 7668378891215684133L;
    }
}
