/*
 * Sets a fixed layout, then calls ratioOf and discards its result. None of the static helpers
 * reads its arguments: each non-void one returns a fixed value, and applyOffset does nothing.
 */
package junk6.xurio1.pdvbts36;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ocjpdjcso2Activity extends Activity {
    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk6_xurio1_pdvbts36_activity_ocjpdjcso2);
    // ratioOf performs no division, so a zero denominator cannot raise an error here.
    ratioOf(0.5303995f, 0.59992534f);
    }
    public static boolean isVisible(float alpha){return true;}
    public static int slotIndex(long key, double weight, String name){return 1254880007;}
    public static double ratioOf(float numerator, float denominator){return 0.01587033317027131;}
    public static String labelFor(long id){return "dmjpyhemi";}
    public static void applyOffset(boolean enabled, double offset){}
}
