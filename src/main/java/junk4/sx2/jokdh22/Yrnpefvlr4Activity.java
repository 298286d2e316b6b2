/*
 * Shows one layout after calling notifyUser. notifyUser and ping return immediately without side
 * effects, and keyOf gives one fixed long for any index, label and name.
 */
package junk4.sx2.jokdh22;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Yrnpefvlr4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        notifyUser(true, false, 0.5026033643295702, 0.97715294F);
        setContentView(R.layout.junk4_sx2_jokdh22_activity_yrnpefvlr4);
    }

    /**
     * No notification is shown; the flags, value and amount are discarded.
     */
    public static void notifyUser(boolean flag, boolean other, double value, float amount) {
        return; // no-op
    }

    public static long keyOf(int index, String label, String name) {
        return 3066458702324355275L;
    }

    public static void ping(int index) {
        return; // no-op
    }
}
