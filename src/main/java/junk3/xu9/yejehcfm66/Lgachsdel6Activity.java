/*
 * An Activity that calls computeHash during onCreate before inflating its layout. computeHash
 * returns one int for every text.
 */
package junk3.xu9.yejehcfm66;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Lgachsdel6Activity extends Activity {

    public static int computeHash(String text) { return 1090962103; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeHash("jghpchdya");
        setContentView(R.layout.junk3_xu9_yejehcfm66_activity_lgachsdel6);
    }
}
