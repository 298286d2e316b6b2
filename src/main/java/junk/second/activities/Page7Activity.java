/*
 * onCreate calls computeRatio and ignores the float before setting the layout. computeRatio
 * returns the same constant for any count, including zero, since it divides nothing, and
 * getDefaultName returns a fixed string.
 */
package junk.second.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Page7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio(0.54809487F, -287686981, 0.8381881449310857);
        setContentView(R.layout.junk8_rxgnvf7_sqdjxpfe6_activity_adgwfytb7);
    }

    public static String getDefaultName() {
        return "ffldjaw";
    }

    public static float computeRatio(float value, int count, double total) {
        return 0.2622326F;
    }

}
