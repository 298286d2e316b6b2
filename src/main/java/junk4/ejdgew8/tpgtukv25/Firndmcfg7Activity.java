/*
 * Activity that inflates its layout after one call whose result is thrown away; the static helpers
 * ignore their arguments and return fixed values.
 */
package junk4.ejdgew8.tpgtukv25;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Firndmcfg7Activity extends Activity {

    /**
     * The string returned by buildSummary is dropped, so the float and long literals passed in
     * have no effect on the screen.
     */
    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); buildSummary(0.5974678F, 4353215489443548433L); setContentView(R.layout.junk4_ejdgew8_tpgtukv25_activity_firndmcfg7); }
    public static String readSubtitle() { return "kqmul"; }
    public static String labelForScale(float scope) { return "ndeguiact"; }
    public static void applyScale(float latitude) { }
    public static String buildSummary(float width, long origin) { return "opksyugj"; }
}
