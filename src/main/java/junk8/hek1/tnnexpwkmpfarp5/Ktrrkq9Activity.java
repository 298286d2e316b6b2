/*
 * Creates a screen from one layout, first calling a static check that always answers false.
 */
package junk8.hek1.tnnexpwkmpfarp5;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ktrrkq9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ktrrkq9Activity.shouldRefresh(0.2944942993475377d, 2010400276, 0.74158764f, "ija");
        setContentView(R.layout.junk8_hek1_tnnexpwkmpfarp5_activity_ktrrkq9);
    }

    /**
     * Reads none of its parameters, so a null s is accepted.
     */
    public static boolean shouldRefresh(double v1, int p, float v4, String s) {
        return false;
    }
}
