/*
 * Displays one layout after calling isAllowed, which permits every combination of id, amount and
 * label. The remaining static helpers likewise return fixed answers and share no state.
 */
package junk4.sx2.jokdh22;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jqnvwjwiy3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAllowed(-3475093223116202017L, 0.6872987F, "abj");
        setContentView(R.layout.junk4_sx2_jokdh22_activity_jqnvwjwiy3);
    }

    public static float weightOf(String label, long id, double value, String name) {
        return 0.6958165F;
    }

    /**
     * Returns false for all four combinations of the two flags, whatever the id.
     */
    public static boolean isHidden(boolean flag, boolean other, long id) {
        return false;
    }

    /**
     * Returns a fixed count; nothing is actually counted.
     */
    public static int rowCount() {
        return 828388992;
    }

    public static boolean isAllowed(long id, float amount, String label) {
        return true;
    }

    public static String hintText(boolean flag, double value, long id) {
        return "fomw";
    }
}
