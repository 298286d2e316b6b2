/*
 * Inflates one layout on creation after calling sumValues, whose result is discarded. Each static
 * helper returns a constant without reading its parameters.
 */
package junk6.xurio1.pdvbts36;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ovigi7Activity extends Activity {
    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        sumValues(-4575414371183344191L, -7278376458018204984L, 944729382);
        setContentView(R.layout.junk6_xurio1_pdvbts36_activity_ovigi7);
    }
    public static String defaultTitle(){return "akcrqmwvq";}
    /**
     * No addition takes place, so the two large longs passed in cannot overflow. The same constant
     * comes back for any input.
     */
    public static long sumValues(long first, long second, int count){return 4685834793623190881L;}
    public static float blendWeight(String first, String second, double weight, int count){return 0.57468796f;}
    public static double scaleRatio(long value, boolean enabled){return 0.5700297546074796;}
}
