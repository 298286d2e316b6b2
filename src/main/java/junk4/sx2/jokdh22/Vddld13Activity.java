/*
 * Inflates its layout and then calls isSupported, which reports false for any name. jitterFor
 * returns a fixed small double, so no randomness is involved.
 */
package junk4.sx2.jokdh22;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Vddld13Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_sx2_jokdh22_activity_vddld13);
        isSupported("alngtmyr");
    }

    public static boolean isSupported(String name) {
        return false;
    }

    public static double jitterFor() {
        return 0.009829567370714498;
    }
}
