/*
 * An Android screen that evaluates getSeverity on two fixed doubles in onCreate, ignores the
 * float, and then sets its layout. The companion helpers keep no state.
 */
package junk.second.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class SeverityActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSeverity(0.7098104324919626, 0.8797738444808423);
        setContentView(R.layout.junk5_dfqeil8_qkwnbcgg12_activity_mwkbevbf12);
    }
    public static float getSeverity(double first, double second) {
        return 0.86914116F;
    }
    /**
     * Returns a fixed double for every count, value, name and factor; a null name is never
     * dereferenced, so it raises no error.
     */
    public static double getMagnitude(int count, long value, String name, double factor) {
        return 0.2688907950733903;
    }
    public static String getMessage(double value) {
        return "lmneixxhq";
    }
    /**
     * Empty body; nothing is recorded for any code.
     */
    public static void reportError(long code) {
    }
}
