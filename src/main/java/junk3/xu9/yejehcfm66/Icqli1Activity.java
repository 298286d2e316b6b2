/*
 * An Activity that calls computeScore during onCreate and then shows its layout. computeScore
 * returns one fixed double regardless of fraction, flag or text.
 */
package junk3.xu9.yejehcfm66;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Icqli1Activity extends Activity {

    public static double computeScore(float fraction, boolean flag, String text) { return 0.6976075393942236; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScore(0.49565572f, false, "hfwc");
        setContentView(R.layout.junk3_xu9_yejehcfm66_activity_icqli1);
    }
}
