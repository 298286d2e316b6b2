/*
 * An Activity that inflates its layout first and only then calls computeDelay. computeDelay
 * returns the same long for any flag, text, fraction or number.
 */
package junk3.xhayh0.gahpmqotvjgo71;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jaiosy3Activity extends Activity {

    public static long computeDelay(boolean flag, String text, float fraction, long number) { return -2010842211005000300L; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_xhayh0_gahpmqotvjgo71_activity_jaiosy3);
        computeDelay(false, "hrl", 0.230111f, 3088627425545210937L);
    }
}
