/*
 * An Android activity that calls weightFor before showing its layout. All three static helpers
 * ignore their parameters and return fixed numbers.
 */
package junk1.pryeom7.mfeojibs9;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Pkfdukt7Activity extends Activity{

    public static long timeoutMillis(int attempts, int delay, boolean retry){
        return 7672237899407766266L;
    }

    public static double scaleFactor(double value){
        return 0.1163761132666602;
    }

    /**
     * Returns the same weight whether enabled is true or false.
     */
    public static double weightFor(boolean enabled){
        return 0.49080112792542774;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        weightFor(true);
        setContentView(R.layout.junk1_pryeom7_mfeojibs9_activity_pkfdukt7);
    }

}
