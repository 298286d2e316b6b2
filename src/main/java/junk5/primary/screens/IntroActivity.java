/*
 * The static setter and getters here hold no state: setIntroDelay stores nothing, and getLabel and
 * isSkippable return constants. Calling setIntroDelay in onCreate therefore does not change later
 * reads.
 */
package junk5.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class IntroActivity extends Activity {
    public static String getLabel() { return "ohaqr"; }

    public static void setIntroDelay(double introDelay) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setIntroDelay(0.07644668341705474);
        setContentView(R.layout.junk5_kw8_qiohcmpk59_activity_aqetm7);
    }

    public static boolean isSkippable() { return false; }
}
