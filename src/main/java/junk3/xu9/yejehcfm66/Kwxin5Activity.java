/*
 * An Activity that sets its layout and then calls isAllowed. All five static helpers return
 * constants: isAllowed is true for any input, getLimit and getStamp take no arguments, and
 * computeWeight and formatCode ignore theirs.
 */
package junk3.xu9.yejehcfm66;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Kwxin5Activity extends Activity {

    public static float computeWeight(long number, float fraction) { return 0.9021255f; }
    public static String formatCode(long number, int count, long otherNumber) { return "shhmx"; }
    public static int getLimit() { return -2095099704; }
    public static long getStamp() { return 5257805583329927366L; }
    public static boolean isAllowed(boolean flag, float fraction, float otherFraction) { return true; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_xu9_yejehcfm66_activity_kwxin5);
        isAllowed(false, 0.2452907f, 0.59559935f);
    }
}
