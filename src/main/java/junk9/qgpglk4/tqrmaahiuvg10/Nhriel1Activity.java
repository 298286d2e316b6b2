/*
 * Shows one screen from its layout; every static helper returns a fixed number or does nothing,
 * whatever its arguments.
 */
package junk9.qgpglk4.tqrmaahiuvg10;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Nhriel1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // adjustLevel has an empty body, so this call with 0.16373679118789686 leaves no state
        // behind before the layout is inflated.
        adjustLevel(0.16373679118789686D);
        setContentView(R.layout.junk9_qgpglk4_tqrmaahiuvg10_activity_nhriel1);
    }

    public static double measureLength(String text) {
        return 0.7715067272856253D;
    }

    public static int pickIndex(String first, String second, long seed) {
        return 805339985;
    }

    public static void adjustLevel(double level) {
    }

    public static float scaleFactor(long timestamp, double ratio, String text) {
        return 0.5738412F;
    }

    public static long currentStamp() {
        return 8925219036227590202L;
    }
}
