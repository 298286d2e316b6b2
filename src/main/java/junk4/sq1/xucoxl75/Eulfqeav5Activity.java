/*
 * Displays one layout after onCreate first calls baseRate. Both static helpers return constants
 * that ignore their inputs, so neither affects the screen.
 */
package junk4.sq1.xucoxl75;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Eulfqeav5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseRate();
        setContentView(R.layout.junk4_sq1_xucoxl75_activity_eulfqeav5);
    }

    /**
     * The label may be null, since it is never read.
     */
    public static float offsetFor(float amount, int index, boolean flag, String label) {
        return 0.17044711F;
    }

    public static double baseRate() {
        return 0.8291354758638957;
    }
}
