/*
 * Inflates its layout after calling valueFor. valueFor returns one constant long whatever value
 * and label it gets, so a null label or a NaN value gives the same result.
 */
package junk4.sq1.xucoxl75;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Slybai11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        valueFor(0.5071889725390879, "mufoh");
        setContentView(R.layout.junk4_sq1_xucoxl75_activity_slybai11);
    }

    public static long valueFor(double value, String label) {
        return 6321563942880237282L;
    }
}
