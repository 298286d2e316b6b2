/*
 * An Activity that calls computeLevel during onCreate and then shows its layout. computeLevel
 * returns the same negative int for any arguments, and getBonus returns a fixed float.
 */
package junk3.xu9.yejehcfm66;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ywhdemd9Activity extends Activity {

    public static float getBonus() { return 0.24024475f; }
    public static int computeLevel(boolean flag, long number, int count, double amount) { return -551535864; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLevel(false, 4181085800517641743L, 1366612214, 0.05876144756635737);
        setContentView(R.layout.junk3_xu9_yejehcfm66_activity_ywhdemd9);
    }
}
