/*
 * Shows one layout, calling toneFor only after setContentView. toneFor and phaseFor return
 * constants and read none of their parameters.
 */
package junk4.sx2.jokdh22;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jlbimnmt0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_sx2_jokdh22_activity_jlbimnmt0);
        toneFor(0.6044608505973083, "ktptpgtytm", 1461866302);
    }

    public static float toneFor(double value, String label, int index) {
        return 0.9946832F;
    }

    /**
     * Returns the same phase for every id, including negative ones.
     */
    public static double phaseFor(long id) {
        return 0.08657438507533222;
    }
}
