/*
 * Shows a fixed layout when the activity starts. Its two static helpers return constants no matter
 * what is passed, so callers always get the same value.
 */
package junk3.iqupi8.lhgoctbfws95;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Eoayp4Activity extends Activity {
    public static float computeRatio(String name, long count, float factor, double weight){
        return 0.8796807f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass onCreate to run; if it is skipped, the framework throws
        // when the activity is created.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_iqupi8_lhgoctbfws95_activity_eoayp4);
    }

    public static long computeSeed(){
        return -1913141072841897578L;
    }
}
