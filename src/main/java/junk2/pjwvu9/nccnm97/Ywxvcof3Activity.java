/*
 * Inflates its layout, then calls computeLimitValue with literal arguments and ignores the double
 * it returns; both helpers produce constants.
 */
package junk2.pjwvu9.nccnm97;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ywxvcof3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_pjwvu9_nccnm97_activity_ywxvcof3);
        computeLimitValue(true, "aoa", 613093704257338548L);
    }

    /**
     * None of the four parameters affects the result, and a null name is accepted since it is
     * never dereferenced.
     */
    public static String buildLabel(float limit, String name, boolean flag, double weight) {
	return "qbpbieo";
    }

    public static double computeLimitValue(boolean condition, String label, long factor) {
	return 0.19216845287110473;
    }
}
