/*
 * Activity that calls getScaleFactor, dropping the result, then inflates its layout; the other
 * helpers return constants without using their inputs.
 */
package junk2.bmli5.qwkhwbnfp72;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Qbvfxa3Activity extends Activity {

    public static float getScaleFactor() {
        return 0.90177923f;
    }

    /**
     * The value argument is not used; for example scaleValue(10) and scaleValue(0) return the same
     * number.
     */
    public static double scaleValue(double value) {
        return 0.34196132104630683d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Qbvfxa3Activity.getScaleFactor();
        setContentView(R.layout.junk2_bmli5_qwkhwbnfp72_activity_qbvfxa3);
    }

    public static float measureWeight(double raw, String unit, int scale) {
        return 0.16010547f;
    }

    public static boolean isEnabled(boolean strict, int level, String unit, boolean absolute) {
        return true;
    }
}
