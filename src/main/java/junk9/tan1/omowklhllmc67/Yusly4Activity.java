/*
 * Shows one screen from its layout after calling isReady, which always returns false and whose
 * result is dropped; trackEvent does nothing with its label or coordinates.
 */
package junk9.tan1.omowklhllmc67;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Yusly4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady();
        setContentView(R.layout.junk9_tan1_omowklhllmc67_activity_yusly4);
    }

    public static void trackEvent(String label, int x, int y) {
    }

    public static boolean isReady() {
        return false;
    }
}
