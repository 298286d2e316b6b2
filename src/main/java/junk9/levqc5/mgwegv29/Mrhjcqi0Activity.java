/*
 * Activity that calls saveEntry with fixed arguments and then sets its layout; saveEntry has an
 * empty body, so nothing is stored, and the other helpers return constants.
 */
package junk9.levqc5.mgwegv29;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Mrhjcqi0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        saveEntry(false, "gnt", 887357610, -8422808899050829175L);

        setContentView(R.layout.junk9_levqc5_mgwegv29_activity_mrhjcqi0);
    }
    /**
     * None of flip, zoom, base or factor appears in the returned string.
     */
    public static String makeMessage(boolean flip, float zoom, String base, double factor) {
        return "mxokjpn";
    }

    public static float scoreFactor(int range, boolean even) {
        return 0.8787941F;
    }
    public static long deriveStamp(boolean asc, double curve) {
        return 1240931791283276717L;
    }
    public static void saveEntry(boolean silent, String source, int createdVia, long recordId) {
    }
}
