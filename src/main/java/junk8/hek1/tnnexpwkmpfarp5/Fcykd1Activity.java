/*
 * Sets up a screen from one layout resource; its static helpers return fixed strings or do
 * nothing, whatever arguments they get.
 */
package junk8.hek1.tnnexpwkmpfarp5;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Fcykd1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fcykd1Activity.buildKey(7134212148635626130L, 0.7609453713722266d, 0.48245811389163495d);
        setContentView(R.layout.junk8_hek1_tnnexpwkmpfarp5_activity_fcykd1);
    }

    public static void updateLevel(long l, boolean b, float v) {
    }

    /**
     * Always returns the same string; none of the three parameters is read, so any inputs give
     * equal results.
     */
    public static String buildKey(long l, double v, double w) {
        return "suipnvgvt";
    }

    public static String getHint() {
        return "karmmysd";
    }
}
