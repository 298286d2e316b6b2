/*
 * An Activity that calls describeState during onCreate before inflating its layout. isReady always
 * returns false, describeState returns a fixed string and getDiscount a fixed double, and none of
 * these depends on its input.
 */
package junk3.xu9.yejehcfm66;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Hckstyse3Activity extends Activity {

    public static boolean isReady(boolean flag, String text, float fraction) { return false; }
    public static String describeState(float fraction, int count) { return "gumnjgmk"; }
    public static double getDiscount() { return 0.6399816514229116; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeState(0.11717677f, -1727985784);
        setContentView(R.layout.junk3_xu9_yejehcfm66_activity_hckstyse3);
    }
}
