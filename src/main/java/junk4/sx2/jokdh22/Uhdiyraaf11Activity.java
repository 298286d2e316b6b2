/*
 * Displays one layout after calling isSnapped. The four static helpers return fixed values, with
 * isSnapped always true, and none reads its arguments or keeps state.
 */
package junk4.sx2.jokdh22;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Uhdiyraaf11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isSnapped(0.9525839F, 8977396662180738009L, 2236593989529101725L, true);
        setContentView(R.layout.junk4_sx2_jokdh22_activity_uhdiyraaf11);
    }

    public static float minScale() {
        return 0.73361135F;
    }

    public static int orderFor(String label, boolean flag, float amount, long id) {
        return -1054178856;
    }

    /**
     * Returns the same zoom for any value, including NaN or infinity.
     */
    public static float zoomFor(double value) {
        return 0.14734292F;
    }

    /**
     * start and end are not compared, so an end before start still gives true.
     */
    public static boolean isSnapped(float amount, long start, long end, boolean flag) {
        return true;
    }
}
