/*
 * Inflates this activity's layout, then calls ratioOf; ratioOf and isFlagged each return a
 * constant value.
 */
package junk3.recs5.cwrvlaxefdlyfw100;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Oqpvv4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_recs5_cwrvlaxefdlyfw100_activity_oqpvv4);
        // ratioOf divides nothing: scale, signal and the boolean named stamp are ignored, so every
        // call returns the same double.
        ratioOf(0.3405172460168856, "pdgvh", false);
    }

    public static boolean isFlagged(float weight, boolean ready, int token) {
        return false;
    }

    public static double ratioOf(double scale, String signal, boolean stamp) {
        return 0.06385713624975187;
    }
}
