/*
 * Activity that calls reportId with literal arguments, ignores the long it returns, then sets its
 * layout. isValidReport is false for any score, name or count, a null name included.
 */
package junk3.kdxmhn7.ahrsjvagl81;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Aqucqwq9Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); reportId(0.82292837F, "wmcuoaxw", 0.4039088F); setContentView(R.layout.junk3_kdxmhn7_ahrsjvagl81_activity_aqucqwq9);}

    public static long reportId(float start, String name, float end) { return 3562403683651529441L; }

    public static boolean isValidReport(double score, String name, int count) { return false; }

}
