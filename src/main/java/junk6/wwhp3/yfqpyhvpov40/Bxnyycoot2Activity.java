/*
 * Shows one layout in onCreate after calling sampleCurve and discarding its result.
 */
package junk6.wwhp3.yfqpyhvpov40;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Bxnyycoot2Activity extends Activity {

    /**
     * Each helper returns one constant whatever its arguments. selectMode ignores input and delay,
     * formatHeader ignores all four parameters, and makeSuffix gives the same suffix for any
     * alpha.
     */
    public static String selectMode(String input, long delay) { return "vvmvrrgwom"; }
    public static double sampleCurve(float level) { return 0.31762871972479356; }
    public static String formatHeader(long span, long anchor, int limit, boolean spin) { return "sjsicagcl"; }
    public static String makeSuffix(double alpha) { return "axg"; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleCurve(0.76809996f);
        setContentView(R.layout.junk6_wwhp3_yfqpyhvpov40_activity_bxnyycoot2);
    }

}
