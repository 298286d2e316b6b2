/*
 * Starts a screen with its own layout and makes one call to a static helper during creation. Each
 * helper either returns a fixed number or does nothing.
 */
package junk3.iqupi8.lhgoctbfws95;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Eobngpxm8Activity extends Activity {
    public static void recordEvent(String tag, double value, String detail){

    }

    /**
     * Ignores all four arguments and returns the same long on every call.
     */
    public static long computeToken(double first, String label, double second, int count){
        return -1830768118984591584L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_iqupi8_lhgoctbfws95_activity_eobngpxm8);

        computeToken(0.6499336970078281, "rkdtunnka", 0.024150968465155742, 7527901);
    }

    public static void applyFlags(boolean enabled, int flags){

    }
}
