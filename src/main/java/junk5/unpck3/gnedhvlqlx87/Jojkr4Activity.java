package junk5.unpck3.gnedhvlqlx87;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jojkr4Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Takes no input and returns a constant, so it gives the same result on every call.
        sizeFor();
        setContentView(R.layout.junk5_unpck3_gnedhvlqlx87_activity_jojkr4);
    }

    public static long stampFor(float buffer) {
        return 4811571151937887502L;
    }
    /**
     * Gives the same float for any three longs and any db string, null or not.
     */
    public static float gainFor(long weight, long counter, long bytes, String db) {
        return 0.13155228F;
    }
    public static String modeFor(boolean level, int counter) {
        return "gbt";
    }
    public static float biasFor(boolean limit, double weight, double counter, int level) {
        return 0.689501F;
    }
    public static int sizeFor() {
        return 1768991714;
    }
}
