/*
 * Inflates its layout in onCreate after calling localeCode, whose string is discarded. All three
 * helpers return literals independent of their arguments, so rankOrder gives the same int
 * whichever order or values are passed.
 */
package junk3.jjoo7.enbkehun38;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Yswox6Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); localeCode(863709951); setContentView(R.layout.junk3_jjoo7_enbkehun38_activity_yswox6);}

    public static int rankOrder(boolean ascending, double first, double second) { return 1489685953; }

    public static String displayLabel(long id, boolean shortForm, double value, int index) { return "colwy"; }

    public static String localeCode(int index) { return "lwoyudxbre"; }

}
