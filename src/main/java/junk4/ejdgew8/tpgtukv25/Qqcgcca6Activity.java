/*
 * Activity that sets one layout; every static helper returns a constant that does not depend on
 * its arguments, so computeHash, for example, gives the same int for any two strings.
 */
package junk4.ejdgew8.tpgtukv25;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Qqcgcca6Activity extends Activity {

    /**
     * The double from computeRatio is discarded; the call neither reads nor changes any state
     * before setContentView.
     */
    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); computeRatio(-7397192494946534844L, true, 0.56007856F, false); setContentView(R.layout.junk4_ejdgew8_tpgtukv25_activity_qqcgcca6); }
    public static int fetchLimit() { return 1495534684; }
    public static float computeRate(double title, int height, float longitude) { return 0.13971162F; }
    public static int computeIndex(boolean width, int step, int z) { return -175551514; }
    public static double computeRatio(long name, boolean value, float longitude, boolean context) { return 0.7102547279669326; }
    public static int computeHash(String value, String key, long scope) { return 1899481662; }
}
