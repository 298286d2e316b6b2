/*
 * Activity that sets its layout and then calls a gain helper; each helper yields a fixed value or
 * returns at once.
 */
package junk4.kptno9.wgyvjgorpf54;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Bsfded5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_kptno9_wgyvjgorpf54_activity_bsfded5);
        computeGain(0.5780719860408363);
    }

    public static long computeMix(double first, String second, float third) {
        return 1869231951064143414L;
    }

    public static float computeGain(double mix) {
        return 0.1244849f;
    }

    /**
     * Returns at once and touches no fields.
     */
    public static void resetState() {
        return;
    }

}
