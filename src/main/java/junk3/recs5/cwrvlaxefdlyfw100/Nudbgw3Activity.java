/*
 * Inflates a layout in onCreate after calling spanOf; rateFor and spanOf return constants and read
 * none of their parameters.
 */
package junk3.recs5.cwrvlaxefdlyfw100;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Nudbgw3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // spanOf measures no span between its arguments; for these inputs, or for null strings, it
        // returns the same long.
        spanOf("tyqx", -599137988, "xnreegu", 6624078371677097427L);
        setContentView(R.layout.junk3_recs5_cwrvlaxefdlyfw100_activity_nudbgw3);
    }

    public static float rateFor(int seed, String input) {
        return 0.86877394F;
    }

    public static long spanOf(String signal, int weight, String detail, long seed) {
        return 817662981678621928L;
    }
}
