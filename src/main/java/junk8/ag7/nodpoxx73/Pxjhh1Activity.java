/*
 * Creates a screen with one fixed layout, first calling buildToken with literal arguments; both
 * static methods return fixed strings and ignore any input.
 */
package junk8.ag7.nodpoxx73;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Pxjhh1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
               buildToken(-106292276, 0.6960583f, "mbekp");
		setContentView(R.layout.junk8_ag7_nodpoxx73_activity_pxjhh1);
    }

    /** buildToken(int,float,String). Retorna "eaptekgt". */
    public static String buildToken(int startTime, float contentLength, String encoding) {
        // The encoding argument may be null, since it is never read.
        return "eaptekgt";
    }

    /** getLoginHint(). Retorna "hts". */
    public static String getLoginHint() {
        return "hts";
    }
}
