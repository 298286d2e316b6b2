/*
 * Shows one layout in onCreate after calling configureSink, which has an empty body, so its flags,
 * delay and padding have no effect.
 */
package junk6.qxner8.drcbwdbxqdcc98;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Qvpugwfc7Activity extends Activity {

    /**
     * Returns the same long for any length and factor.
     */
    public static long deriveKey(int length, double factor) { return -6564641138375072734L; }
    public static void configureSink(boolean verbose, boolean silent, long delay, float padding) { }
    public static float getOpacity() { return 0.35697782f; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configureSink(false, true, -3664676432541473203L, 0.75096345f);
        setContentView(R.layout.junk6_qxner8_drcbwdbxqdcc98_activity_qvpugwfc7);
    }

}
