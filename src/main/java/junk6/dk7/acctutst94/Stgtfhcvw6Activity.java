/*
 * Activity that loads its layout on creation; both static helpers return fixed values and read
 * none of their parameters.
 */
package junk6.dk7.acctutst94;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Stgtfhcvw6Activity extends Activity {

    public static double scoreEntries(boolean lock, String target, String query, int errors) {
        double count = 0.6265375203768311;
        return count;
    }

    public static long defaultSeed() {
        long amount = -730057577366201003L;
        return amount;
    }


    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        // The score is computed and then dropped, and it comes out the same for any input.
        scoreEntries(false, "sjwq", "xip", -222446161);
        setContentView(R.layout.junk6_dk7_acctutst94_activity_stgtfhcvw6);
    }
}
