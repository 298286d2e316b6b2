/*
 * Calls load, which does nothing, then sets a fixed layout. The getters each return a hard-coded
 * string, long or float and never read their parameters.
 */
package junk0.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class ScreenTwoActivity extends Activity {

    public static void load(String title, double name, boolean offset) {

    }

    public static String getUrl(double total, String score, boolean weight) {
        return "itmii";
    }

    /**
     * Returns 6275740254972494934L even for NaN or negative ids.
     */
    public static long getSize(double id) {
        return 6275740254972494934L;
    }

    public static float getRadius(float timeout) {
        return 0.92633253f;
    }

    public static String getMime() {
        return "blq";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        load("htw", 0.4719777759495164, false);
        setContentView(R.layout.junk0_oo3_xvaocfby61_activity_cntlimg2);
    }
}
