/*
 * Shows one layout in onCreate after calling formatTitle, whose returned string is discarded.
 */
package junk6.qxner8.drcbwdbxqdcc98;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Axhdn5Activity extends Activity {

    public static float computeMargin(int padding) { return 0.9344694f; }
    /**
     * Returns the same string for any input, including null, since input is never read.
     */
    public static String formatTitle(String input) { return "qvqpvilnw"; }


    public static void clearCache() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatTitle("iikqjv");
        setContentView(R.layout.junk6_qxner8_drcbwdbxqdcc98_activity_axhdn5);
    }

}
