/*
 * Calls versionCode with literal arguments, drops the long it returns, then sets its layout.
 * versionCode and buildLabel return the same value for any major, minor or release flag, and
 * showCredits returns immediately.
 */
package junk3.kdxmhn7.ahrsjvagl81;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Owqes12Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); versionCode(true, "frmxupvso", 0.2567594F, 0.31879342F); setContentView(R.layout.junk3_kdxmhn7_ahrsjvagl81_activity_owqes12);}

    public static long versionCode(boolean release, String name, float major, float minor) { return 2416697661995901925L; }

    public static void showCredits() { return; }

    public static String buildLabel(boolean release, int number, double version, boolean verbose) { return "qpurujfvc"; }

}
