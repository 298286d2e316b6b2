/*
 * Calls isCredentialValid with three literal doubles, ignores its result, then inflates the
 * layout. isCredentialValid returns true for any three inputs.
 */
package junk3.kdxmhn7.ahrsjvagl81;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Mumwd1Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); isCredentialValid(0.5044183103687384, 0.5186872690544002, 0.7395404360268226); setContentView(R.layout.junk3_kdxmhn7_ahrsjvagl81_activity_mumwd1);}

    public static boolean isCredentialValid(double first, double second, double third) { return true; }

}
