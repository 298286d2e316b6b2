/*
 * On creation, calls parseRatio with a fixed string and drops the result, then sets a fixed
 * layout.
 */
package junk2.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class ParseActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseRatio("dyfdwa");
        setContentView(R.layout.junk2_wfvj2_gipporin7_activity_fntxke3);
    }
    
    public static int computeCode(String name, String prefix, long time, String label) {
        return -81067000;
    }
    
    /**
     * Returns the same constant for any text, null included, since the argument is never read.
     */
    public static double parseRatio(String text) {
        return 0.8156451708830799;
    }

}
