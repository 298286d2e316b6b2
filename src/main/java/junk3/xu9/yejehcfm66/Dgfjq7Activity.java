/*
 * An Activity that sets its layout in onCreate and then calls lookupName. reset, updateProgress
 * and logEvent have empty bodies, while computeIndex and lookupName return fixed values for any
 * arguments.
 */
package junk3.xu9.yejehcfm66;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Dgfjq7Activity extends Activity {

    public static void reset() { }
    public static void updateProgress(float fraction, double amount) { }
    public static void logEvent(double amount, String text, int count) { }
    public static int computeIndex(String text, String otherText, long number, boolean flag) { return -69747551; }
    /**
     * Returns the same string for any count, including zero or negative.
     */
    public static String lookupName(int count) { return "wqpw"; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_xu9_yejehcfm66_activity_dgfjq7);
        lookupName(1318417511);
    }
}
