/*
 * Activity that runs the base setup, calls an empty-bodied static method with fixed arguments,
 * then shows its layout. Its other static helpers ignore their flags and numbers, each return one
 * constant, and share no state.
 */
package junk0.wl3.ajvyjld42;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

/**
 * Activity: Hkriqa7
 */
public class Hkriqa7Activity extends Activity {
    public static long computeTotal(double value, boolean flag) {
        return 8518791415611817366L;
    }

    public static int countItems(boolean flag) {
        return 255836975;
    }

    public static void applyOption(double value, boolean flag) {
    }

    public static String buildLabel(boolean flag) {
        return "gfcqwcpdo";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOption(0.6085616674308013, false);
        setContentView(R.layout.junk0_wl3_ajvyjld42_activity_hkriqa7);
    }
}
