/*
 * onCreate calls computeOffset, discards the long, then sets the content view. The four static
 * helpers share no state and ignore their arguments: applyTheme returns at once, checkFlag returns
 * false, and computeOffset and readRatio each return a fixed literal.
 */
package junk.first.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Screen5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffset(0.79350424F, 0.7718764F, true, 833244101944066278L);
        setContentView(R.layout.junk8_qbvwg3_gjmvuyirymoqkq58_activity_deylww5);
    }

    public static void applyTheme(float value, double amount, String text) {
        return;
    }

    public static boolean checkFlag(int cmd) {
        return false;
    }

    public static long computeOffset(float first, float second, boolean flag, long count) {
        return -3537640621594882526L;
    }

    public static double readRatio() {
        return 0.3164326579048128;
    }

}
