/*
 * Activity that loads its layout after one helper call; each static helper returns a fixed value
 * whatever it is passed, and dispatchEvent does nothing.
 */
package junk6.dk7.acctutst94;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Bnntigp4Activity extends Activity {

    public static void dispatchEvent(double span, int limit, String dir, int limit2) {
    }

    public static boolean verifyToken(long status, int limit, int limit2, boolean lock) {
        return false;
    }

    public static double computeWeight(double rate, int total, boolean check, boolean state) {
        double result = 0.277471318631619;
        return result;
    }


    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        // The return value is dropped, and verifyToken yields false for any arguments, so this
        // line changes nothing.
        verifyToken(1563407411432645573L, 1849267369, 1697417631, false);
        setContentView(R.layout.junk6_dk7_acctutst94_activity_bnntigp4);
    }

    public static boolean isExpired(long count) {
        return true;
    }
}
