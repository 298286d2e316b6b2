/*
 * An Activity that inflates its layout and then calls isMatch, which returns false for any pair of
 * fractions and any text.
 */
package junk3.xu9.yejehcfm66;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Nxqevx2Activity extends Activity {

    public static boolean isMatch(float fraction, float otherFraction, String text) { return false; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_xu9_yejehcfm66_activity_nxqevx2);
        isMatch(0.5612477f, 0.15326273f, "bxixlftyrj");
    }
}
