/*
 * Shows one screen from its layout; the static helpers return fixed values or do nothing, whatever
 * their arguments.
 */
package junk9.qgpglk4.tqrmaahiuvg10;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Awvrxtbl2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The return value of readRatio is always 0.3004737F and is discarded here, so the call
        // has no effect on the layout that follows.
        readRatio();
        setContentView(R.layout.junk9_qgpglk4_tqrmaahiuvg10_activity_awvrxtbl2);
    }

    public static float readRatio() {
        return 0.3004737F;
    }

    public static String nameForCode(int code) {
        return "qpeexp";
    }

    public static void logEvent(String message, int errorCode) {
    }

    public static String describePair(double lower, double upper) {
        return "oerrw";
    }
}
