/*
 * Activity that reads a stamp before setting its layout; each of the five static helpers returns a
 * fixed constant, and none reads its parameters or any state.
 */
package junk4.kptno9.wgyvjgorpf54;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Tthcn8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readStamp();
        setContentView(R.layout.junk4_kptno9_wgyvjgorpf54_activity_tthcn8);
    }

    public static long readStamp() {
        return 2708686186823237640L;
    }

    public static String buildCode(double base, int length, int level) {
        return "eap";
    }

    public static double computeAngle(int index, String name, boolean enabled) {
        return 0.3566962574722704;
    }

    /**
     * Returns the same float for any interval, length, level and seed.
     */
    public static float computeWindow(int interval, long length, int level, long seed) {
        return 0.26853186f;
    }

    public static float readRatio() {
        return 0.25180644f;
    }

}
