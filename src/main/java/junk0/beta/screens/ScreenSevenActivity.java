/*
 * Calls getBanner, which returns a constant string for any arguments, then shows a fixed layout.
 */
package junk0.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class ScreenSevenActivity extends Activity {

    public static String getBanner(long reason, float money, float height, boolean name) {
        return "nal";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No parameter is read, so changing these values changes nothing.
        getBanner(-7905525938883221123L, 0.61828357f, 0.38085544f, false);
        setContentView(R.layout.junk0_on9_jmfea83_activity_koafwnaud7);
    }
}
