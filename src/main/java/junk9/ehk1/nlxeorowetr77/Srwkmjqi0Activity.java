/*
 * Activity that inflates its layout first and only then calls prepareResources, which has an empty
 * body.
 */
package junk9.ehk1.nlxeorowetr77;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;


public class Srwkmjqi0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ehk1_nlxeorowetr77_activity_srwkmjqi0);

        prepareResources();
    }

    /**
     * Returns false for every input, including null or empty strings, so all input reads as
     * invalid.
     */
    public static boolean isValidInput(String input, int maxLength, boolean allowSpecialChars, double threshold) {
        return false;
    }
    public static void prepareResources() {
    }
}
