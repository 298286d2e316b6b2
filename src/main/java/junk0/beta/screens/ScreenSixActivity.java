/*
 * Only sets a fixed layout in onCreate. Its three static getters are not called there; they return
 * hard-coded values and never read their parameters.
 */
package junk0.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class ScreenSixActivity extends Activity {

    /**
     * Returns the same negative long for any arguments, including null strings.
     */
    public static long getSpan(boolean visible, float weight, String countA, String phone) {
        return -604595919190253037L;
    }

    public static float getScore(long phone, String timeout, float scoreB, boolean scoreA) {
        return 0.07547891f;
    }

    public static int getIndex(double delay) {
        return -599183612;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_on9_jmfea83_activity_lymduwx6);
    }
}
