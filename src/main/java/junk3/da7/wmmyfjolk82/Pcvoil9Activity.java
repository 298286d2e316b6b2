/*
 * Sets one layout, then calls a helper that returns a fixed float whatever its two flags and
 * number are. The result is unused.
 */
package junk3.da7.wmmyfjolk82;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Pcvoil9Activity extends Activity {


    public static float computeWeight(boolean x, boolean y, float z) {
        return 0.20241171F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_da7_wmmyfjolk82_activity_pcvoil9);
        // Runs after setContentView, but the order does not matter because nothing is read or
        // written.
        computeWeight(true, false, 0.112369776F);
    }
}
