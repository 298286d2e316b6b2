/*
 * An Activity that calls getPrice during onCreate before setting its layout. getPrice returns a
 * fixed double, and isEligible returns false for every amount and text.
 */
package junk3.xu9.yejehcfm66;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Rqbad10Activity extends Activity {

    public static double getPrice() { return 0.5983545222314762; }
    public static boolean isEligible(double amount, String text) { return false; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPrice();
        setContentView(R.layout.junk3_xu9_yejehcfm66_activity_rqbad10);
    }
}
