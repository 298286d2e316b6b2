/*
 * The layout is set before formatMessage runs, and the string it returns is not kept. All four
 * static helpers return literals without reading their inputs, so checkAccess answers true for
 * every level and name, and parseWeight ignores its text.
 */
package junk.first.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Screen7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_qbvwg3_gjmvuyirymoqkq58_activity_jumpqp7);
        formatMessage(0.7969141838485848, "qydp");
    }

    public static String formatMessage(double value, String cmd) {
        return "ituq";
    }

    public static double sumTotal(boolean flag, int first, float factor, int second) {
        return 0.15220897904591313;
    }

    public static float parseWeight(String text) {
        return 0.6731835F;
    }

    public static boolean checkAccess(float first, int level, float second, String name) {
        return true;
    }

}
