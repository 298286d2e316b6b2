/*
 * An Activity whose onCreate calls formatText with fixed arguments and then inflates its layout.
 * None of the four static helpers reads its arguments: each returns a constant string, a constant
 * double or true.
 */
package junk3.xhayh0.gahpmqotvjgo71;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Rdjdkmbqa2Activity extends Activity {

    /**
     * Returns the same string whatever text is passed in.
     */
    public static String formatText(boolean flag, String text, double amount, boolean otherFlag) { return "rhlu"; }
    public static double getRatio() { return 0.7410245437862596; }
    public static boolean isVisible() { return true; }
    public static String getSummary(double amount, boolean flag) { return "xknmqaiwex"; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatText(false, "vbemyvq", 0.27509823704802083, true);
        setContentView(R.layout.junk3_xhayh0_gahpmqotvjgo71_activity_rdjdkmbqa2);
    }
}
