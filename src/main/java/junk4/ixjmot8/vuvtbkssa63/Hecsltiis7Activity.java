/*
 * Activity that sets its layout and only then calls a helper; the helper returns a fixed double
 * for any flag, code or seed, including a null code.
 */
package junk4.ixjmot8.vuvtbkssa63;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Hecsltiis7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_ixjmot8_vuvtbkssa63_activity_hecsltiis7);
        computeFactor(true, "pkdftpj", -6846953735334943361L);
    }

    public static double computeFactor(boolean enabled, String code, long seed) {
        return 0.3981113760868805;
    }

}
