/*
 * Inflates a layout, then calls hashKey; hashKey and deriveStamp both return constants.
 */
package junk3.recs5.cwrvlaxefdlyfw100;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Bjackc6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_recs5_cwrvlaxefdlyfw100_activity_bjackc6);
        // hashKey never hashes its input: any string and stamp, null included, give the same int,
        // so the call has no effect on the inflated view.
        hashKey("vcikjbnxlr", 2339293188124892319L);
    }

    public static int hashKey(String input, long stamp) {
        return 1873208448;
    }

    public static long deriveStamp(int seed, long base) {
        return 552467429086036070L;
    }
}
