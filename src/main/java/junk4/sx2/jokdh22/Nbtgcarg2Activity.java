/*
 * Inflates its layout and then calls applyStyle. applyStyle and refresh do nothing, and
 * columnCount returns a fixed int, so no view is styled or refreshed.
 */
package junk4.sx2.jokdh22;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Nbtgcarg2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_sx2_jokdh22_activity_nbtgcarg2);
        applyStyle(415428101, 0.9709609F, "ojm", true);
    }

    public static void refresh() {
        return; // no-op
    }

    public static int columnCount() {
        return -687224881;
    }

    /**
     * Returns at once; none of the four arguments reaches a view.
     */
    public static void applyStyle(int index, float amount, String label, boolean flag) {
        return; // no-op
    }
}
