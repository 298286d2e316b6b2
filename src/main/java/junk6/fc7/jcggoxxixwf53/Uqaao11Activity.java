/*
 * Activity that calls an empty emitRecord helper before loading its layout; the other helpers
 * return fixed values without using their parameters.
 */
package junk6.fc7.jcggoxxixwf53;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Uqaao11Activity extends Activity {

    public static void emitRecord(int limit, String mode, float amount) {
    }

    public static int countRows(double flag, boolean label) {
        int summary = -417684587;
        return summary;
    }

    public static String buildName(double score, String zone) {
        String amount = "opncjgggw";
        return amount;
    }


    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        // emitRecord has no body, so nothing is emitted.
        emitRecord(-647857422, "rardgjw", 0.86636436f);
        setContentView(R.layout.junk6_fc7_jcggoxxixwf53_activity_uqaao11);
    }
}
