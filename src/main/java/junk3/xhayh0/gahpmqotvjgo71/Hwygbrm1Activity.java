/*
 * An Activity that calls computeCount during onCreate and then shows its layout. getWeight,
 * getRate and computeCount each return a fixed value.
 */
package junk3.xhayh0.gahpmqotvjgo71;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Hwygbrm1Activity extends Activity {

    public static float getWeight() { return 0.21511137f; }
    public static double getRate() { return 0.14045803390412215; }
    /**
     * Both arguments are ignored, and the result is the same negative int for any input.
     */
    public static int computeCount(float fraction, int count) { return -240110019; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCount(0.5091503f, -1962542074);
        setContentView(R.layout.junk3_xhayh0_gahpmqotvjgo71_activity_hwygbrm1);
    }
}
