/*
 * Activity that sets its layout and then calls an alpha helper; the alpha and timeout helpers each
 * return one fixed value.
 */
package junk4.kptno9.wgyvjgorpf54;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Larkh9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_kptno9_wgyvjgorpf54_activity_larkh9);
        computeAlpha(true, 0.85881716f);
    }

    /**
     * Returns the same float whatever the flag and value are.
     */
    public static float computeAlpha(boolean enabled, float value) {
        return 0.87931067f;
    }

    public static long readTimeout() {
        return 9196451294798270467L;
    }

}
