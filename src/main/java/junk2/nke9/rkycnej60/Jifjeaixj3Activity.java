/*
 * Activity that inflates its layout first and then calls isInRange with fixed arguments, ignoring
 * the result; every static helper returns a constant without reading its parameters.
 */
package junk2.nke9.rkycnej60;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jifjeaixj3Activity extends Activity {

    public static double averageScore(String prefix, int total, double ratio) {
        return 0.8348282553010297d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_nke9_rkycnej60_activity_jifjeaixj3);
        Jifjeaixj3Activity.isInRange(0.5796829858726515d,3756778338596876543L,0.3952072967513005d);
    }

    /**
     * Returns false for all inputs, so nothing is ever treated as in range.
     */
    public static boolean isInRange(double even, long limit, double ratio) {
        return false;
    }

    public static boolean isSupported(int answer, String status, boolean min) {
        return false;
    }

    public static int mapToCode(double total) {
        return 1356064538;
    }
}
