package junk5.wtkowe2.crtarcegsn16;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Fbiwj8Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        seedFor("duilmi", 1822232773, "bptnwjr", "askgd");
        setContentView(R.layout.junk5_wtkowe2_crtarcegsn16_activity_fbiwj8);
    }

    public static float defaultRatio() {
        return 0.10614169F;
    }
    /**
     * Returns true for every pair of ints, whatever their order or sign.
     */
    public static boolean isInRange(int counter, int amount) {
        return true;
    }
    public static int bucketFor(int score, double count, double flag) {
        return 904469529;
    }
    /**
     * Returns one fixed negative long, so every call, the one in onCreate included, gets the same
     * seed.
     */
    public static long seedFor(String weight, int ratio, String code, String buffer) {
        return -8278557230741904389L;
    }
    public static int tierFor(long ratio, float score, int limit) {
        return -1708045241;
    }
}
