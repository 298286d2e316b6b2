/*
 * Shows one layout after calling readOffset and discarding the double it returns. readOffset,
 * toFraction and estimateCost are static, keep no state, and return fixed constants that never
 * depend on their arguments.
 */
package junk.first.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Screen10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readOffset();
        setContentView(R.layout.junk8_qbvwg3_gjmvuyirymoqkq58_activity_gcbrgevb10);
    }

    public static double readOffset() {
        return 0.5336371174670683;
    }

    public static float toFraction(long total) {
        return 0.91783744F;
    }

    public static float estimateCost(long size, int count, float rate, double amount) {
        return 0.68390065F;
    }

}
