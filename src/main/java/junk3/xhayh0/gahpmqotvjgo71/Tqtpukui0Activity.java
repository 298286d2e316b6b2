/*
 * An Activity that calls isValid during onCreate and then sets its layout. isValid returns false
 * for every input, and computeFactor returns one fixed double.
 */
package junk3.xhayh0.gahpmqotvjgo71;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Tqtpukui0Activity extends Activity {

    /**
     * Never reads text, so a null argument would also yield false.
     */
    public static boolean isValid(String text, float fraction, boolean flag, float otherFraction) { return false; }
    public static double computeFactor(double amount, float fraction) { return 0.03382651304246598; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isValid("cylo", 0.13599217f, true, 0.35989028f);
        setContentView(R.layout.junk3_xhayh0_gahpmqotvjgo71_activity_tqtpukui0);
    }
}
