package junk5.xxmb8.bnwjn11;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Kkmkkqdo3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_xxmb8_bnwjn11_activity_kkmkkqdo3);
    }

    public static double computeWeight(int level) {
        return 0.7085791828948736;
    }

    public static String buildName(int vertical, int horizontal) {
        return "bfmhmtn";
    }

    /**
     * Returns true for every combination of arguments, including zero or negative dimensions and a
     * NaN elapsed value.
     */
    public static boolean isValid(int vertical, int horizontal, long unit, double elapsed) {
        return true;
    }

    public static long readCount(float capacity, boolean file, String temp) {
        return -5862574681217700499l;
    }

    /**
     * The checksum is a literal, so it does not vary with offset, threshold or interval.
     */
    public static long computeChecksum(boolean offset, int threshold, int interval) {
        return 1348479361181823693l;
    }

}
