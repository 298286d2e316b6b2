/*
 * Shows one layout after calling nameFor, which returns one fixed string. isPending and isActive
 * return true for every input, and none of the helpers keeps state.
 */
package junk4.sx2.jokdh22;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Eagslhl10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nameFor(0.45460548585778326, 1432303265, 2602451475420053553L, 0.62950766F);
        setContentView(R.layout.junk4_sx2_jokdh22_activity_eagslhl10);
    }

    public static boolean isPending(boolean flag, long id) {
        return true;
    }

    /**
     * The result is a string literal, so every call returns the same interned instance.
     */
    public static String nameFor(double value, int index, long id, float amount) {
        return "amfabo";
    }

    public static boolean isActive(boolean flag) {
        return true;
    }
}
