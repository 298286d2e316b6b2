/*
 * getTitleText is called and its string dropped before the layout is set. Each helper is static
 * and independent of its arguments: scoreRatio returns a fixed double, isMatch returns false even
 * for a null text, and getTitleText and getLabelText return constant strings.
 */
package junk.first.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Screen6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleText();
        setContentView(R.layout.junk8_qbvwg3_gjmvuyirymoqkq58_activity_iyldtgw6);
    }

    public static double scoreRatio(float score, long total) {
        return 0.15153074601981875;
    }

    public static boolean isMatch(float threshold, boolean strict, String text) {
        return false;
    }

    public static String getTitleText() {
        return "gcyouolb";
    }

    public static String getLabelText() {
        return "qjnadueoow";
    }

}
