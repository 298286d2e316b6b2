/*
 * Calls applyFilter before inflating its layout. applyFilter returns immediately, so the strength
 * argument changes nothing shown on screen.
 */
package junk3.kdxmhn7.ahrsjvagl81;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ukiln11Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); applyFilter(0.31075687908118255); setContentView(R.layout.junk3_kdxmhn7_ahrsjvagl81_activity_ukiln11);}

    public static void applyFilter(double strength) { return; }

}
