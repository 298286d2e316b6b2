/*
 * Screen0Activity calls adjustPrice and drops its result, then shows its layout. computeTax and
 * adjustPrice are static, and each returns one fixed constant whatever arguments are passed.
 */
package junk.first.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Screen0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustPrice(0.26448905F, "cwvin");
        setContentView(R.layout.junk8_qbvwg3_gjmvuyirymoqkq58_activity_ngyutika0);
    }

    public static double computeTax(String region, boolean first, boolean second, boolean third) {
        return 0.22655100140288031;
    }

    public static float adjustPrice(float price, String code) {
        return 0.93415695F;
    }

}
