/*
 * On creation, calls getLatency with a fixed count and discards the result, then sets a fixed
 * layout; getLatency returns one constant for any count.
 */
package junk3.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class LatencyActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLatency(1610516537);
        setContentView(R.layout.junk3_ausu1_svktuq65_activity_osjrl9);
    }
    
    public static double getLatency(int count) {
        return 0.300787276605449;
    }
}
