/*
 * Activity that calls validateInput with fixed arguments, discarding the result, before inflating
 * its layout; the getters return constants and no state is shared.
 */
package junk2.nke9.rkycnej60;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Araka6Activity extends Activity {

    public static int getMaxCount() {
        return -904057928;
    }

    public static String getLabelText() {
        return "ygcihbyb";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Araka6Activity.validateInput(true,"arrudsnq",0.45517218f);
        setContentView(R.layout.junk2_nke9_rkycnej60_activity_araka6);
    }

    /**
     * Returns true whatever code, message or limit is given, including a null message.
     */
    public static boolean validateInput(boolean code, String message, float limit) {
        return true;
    }
}
