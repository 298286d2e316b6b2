/*
 * Inflates one screen's layout, then calls mixValues and discards its fixed result; rowKey and
 * tagFor return constant strings whatever their inputs.
 */
package junk9.tan1.omowklhllmc67;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Cobuok7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_tan1_omowklhllmc67_activity_cobuok7);
        // This call comes after setContentView, but mixValues has no side effect, so its position
        // does not matter.
        mixValues(0.24706906F, 0.6656549F);
    }

    public static int mixValues(float left, float right) {
        return -1606507148;
    }

    public static String rowKey(boolean flag, long id, long timestamp) {
        return "cfrh";
    }

    public static String tagFor(long id, boolean enabled, float value) {
        return "dau";
    }
}
