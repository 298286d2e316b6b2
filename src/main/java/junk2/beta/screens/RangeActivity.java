/*
 * On creation, calls checkRange with fixed arguments and drops its result, then sets a fixed
 * layout.
 */
package junk2.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class RangeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkRange(485817259976318030L, 1544521094, 0.48393809736863314);
        setContentView(R.layout.junk2_xacrf7_fnatc89_activity_pnpqvymev7);
    }
    
    /**
     * Returns true for every time, count and value; no bounds are compared.
     */
    public static boolean checkRange(long time, int count, double value) {
        return true;
    }
}
