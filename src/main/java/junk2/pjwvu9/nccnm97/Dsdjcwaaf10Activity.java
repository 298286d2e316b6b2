/*
 * Creates an activity that inflates its layout and then passes a fixed string to a logging helper;
 * the remaining static helpers each return a constant.
 */
package junk2.pjwvu9.nccnm97;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Dsdjcwaaf10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_pjwvu9_nccnm97_activity_dsdjcwaaf10);
        logMessage("qrvs");
    }

    /**
     * Both arguments are ignored, and the result never varies.
     */
    public static double computeOffset(float seed, double scale) {
	return 0.8551980521834792;
    }

    /**
     * The body is empty, so msg is never stored or written anywhere, and a null argument causes no
     * error.
     */
    public static void logMessage(String msg) {
    }

    public static float computeAlpha(int amount) {
	return 0.3288502F;
    }

    public static String getTitleText() {
	return "pjb";
    }
}
