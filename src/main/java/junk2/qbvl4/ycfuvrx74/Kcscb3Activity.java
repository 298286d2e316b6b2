/*
 * Calls computeTotal with literal arguments, drops the double it returns, and then inflates a
 * single layout for the activity.
 */
package junk2.qbvl4.ycfuvrx74;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Kcscb3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTotal(0.8226768845359196, "xnodcnwstb", 1500012047, 0.1601677F);
        setContentView(R.layout.junk2_qbvl4_ycfuvrx74_activity_kcscb3);
    }

    public static double computeTotal(double value, String label, int factor, float scale) {
	return 0.7940832311111029;
    }

    /**
     * Returns false for every input, including a null msg, since no parameter is examined.
     */
    public static boolean isValid(String msg, long size, int item, double amount) {
	return false;
    }
}
