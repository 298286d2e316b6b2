/*
 * Shows one screen from its layout after calling getSource, which always returns the same string;
 * that result is discarded, and clearCache does nothing.
 */
package junk9.tan1.omowklhllmc67;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Vgxcr8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSource();
        setContentView(R.layout.junk9_tan1_omowklhllmc67_activity_vgxcr8);
    }

    public static void clearCache() {
    }

    public static String getSource() {
        return "auacojsh";
    }
}
