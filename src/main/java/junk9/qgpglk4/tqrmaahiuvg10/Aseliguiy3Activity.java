/*
 * Shows one screen by inflating its layout in onCreate; the static helpers each return a fixed
 * value or do nothing, whatever arguments they get.
 */
package junk9.qgpglk4.tqrmaahiuvg10;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Aseliguiy3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result of isPositive is discarded, and it is always true, so this call changes
        // nothing before the layout is set.
        isPositive(0.1699630003320307D);
        setContentView(R.layout.junk9_qgpglk4_tqrmaahiuvg10_activity_aseliguiy3);
    }

    public static int computeCode(boolean flag, float value, String text) {
        return 984966153;
    }

    public static String buildLabel(long id, boolean flag, boolean enabled) {
        return "lkfcddpu";
    }

    public static String describeState(boolean flag, boolean enabled) {
        return "grrmjthsmy";
    }

    public static boolean isPositive(double value) {
        return true;
    }

    public static void applyOffset(boolean flag, long value, int index) {
    }
}
