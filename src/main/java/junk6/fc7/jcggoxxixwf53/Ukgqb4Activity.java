/*
 * Activity that computes a similarity score, ignores it, and loads its layout.
 */
package junk6.fc7.jcggoxxixwf53;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ukgqb4Activity extends Activity {

    /**
     * Returns the same double for any pair of strings, so the two strings are never compared.
     */
    public static double similarity(String amount, String units) {
        double result = 0.8923585583181844;
        return result;
    }


    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        similarity("rendga", "votsha");
        setContentView(R.layout.junk6_fc7_jcggoxxixwf53_activity_ukgqb4);
    }
}
