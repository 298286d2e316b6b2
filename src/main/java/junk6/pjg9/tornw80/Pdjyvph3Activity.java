/*
 * Shows one layout in onCreate. Its static helpers ignore their arguments and either return fixed
 * values or do nothing; only isEnabledForScale is called, and its false result is discarded.
 */
package junk6.pjg9.tornw80;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Pdjyvph3Activity extends Activity {

    /**
     * Empty body; name and delta are not recorded.
     */
    public static void logEvent(String name, long delta) {}


    public static long getDuration() {
        return 3272266742320771346L;
    }

    public static boolean isEnabledForScale(float scale) { return false; }


    public static double computeScore() { return 0.6956423904190325; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabledForScale(0.111306906f);
        setContentView(R.layout.junk6_pjg9_tornw80_activity_pdjyvph3);
    }

}
