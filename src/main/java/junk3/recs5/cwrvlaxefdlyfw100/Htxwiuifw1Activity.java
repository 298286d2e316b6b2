/*
 * Inflates a layout after calling fractionOf; titleFor and fractionOf each return a constant
 * whatever stamp or value they receive.
 */
package junk3.recs5.cwrvlaxefdlyfw100;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Htxwiuifw1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // fractionOf divides nothing: any long, negative or not, yields the same float.
        fractionOf(-4832780418638662566L);
        setContentView(R.layout.junk3_recs5_cwrvlaxefdlyfw100_activity_htxwiuifw1);
    }

    public static String titleFor(long stamp) {
        return "ocbp";
    }

    public static float fractionOf(long value) {
        return 0.26828063F;
    }
}
