/*
 * Activity that calls shiftWindow, which returns a constant without using its inputs, and then
 * loads its layout.
 */
package junk6.dk7.acctutst94;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Xfsjifyf13Activity extends Activity {

    public static long shiftWindow(long chunk, int limit) {
        long ts = 1856849385419003368L;
        return ts;
    }


    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        // The returned long is discarded.
        shiftWindow(793651141234445686L, -260768287);
        setContentView(R.layout.junk6_dk7_acctutst94_activity_xfsjifyf13);
    }
}
