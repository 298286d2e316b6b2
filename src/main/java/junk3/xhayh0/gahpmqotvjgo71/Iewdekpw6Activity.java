/*
 * An Activity whose onCreate calls getOffset between the framework setup and inflating the layout.
 * The three static helpers each return a constant float or double, whatever arguments they
 * receive.
 */
package junk3.xhayh0.gahpmqotvjgo71;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Iewdekpw6Activity extends Activity {

    public static float getOffset() { return 0.34157723f; }
    public static double computeAmount(double amount, float fraction, double secondAmount, double thirdAmount) { return 0.9239350193810328; }
    public static float computeMargin(String text, float fraction, boolean flag, boolean otherFlag) { return 0.457891f; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must stay first, because Android throws if an Activity's onCreate does not call through
        // to the superclass.
        super.onCreate(savedInstanceState);
        getOffset();
        setContentView(R.layout.junk3_xhayh0_gahpmqotvjgo71_activity_iewdekpw6);
    }
}
