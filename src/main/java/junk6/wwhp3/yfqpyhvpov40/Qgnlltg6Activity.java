/*
 * Shows one layout in onCreate after calling encodeStamp and discarding the returned long.
 */
package junk6.wwhp3.yfqpyhvpov40;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Qgnlltg6Activity extends Activity {

    /**
     * Returns the same negative long for any scale; computeBlend and getGamma likewise return
     * constants.
     */
    public static long encodeStamp(double scale) { return -2413596316823049859L; }
    public static float computeBlend(float scale, int count) { return 0.9001566f; }


    public static double getGamma() { return 0.4375865322467394; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        encodeStamp(0.8494148178968466);
        setContentView(R.layout.junk6_wwhp3_yfqpyhvpov40_activity_qgnlltg6);
    }

}
