/*
 * Activity that calls messageWeight before setContentView and discards the result. unreadRatio and
 * messageWeight return constant floats for any input, even a zero total, and markRead returns
 * immediately, so no message state is read or changed.
 */
package junk3.kdxmhn7.ahrsjvagl81;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Qdwsndvm0Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); messageWeight(true, 0.7675285629360503, 0.700499F); setContentView(R.layout.junk3_kdxmhn7_ahrsjvagl81_activity_qdwsndvm0);}

    public static float unreadRatio(boolean includeArchived, int total) { return 0.994229F; }

    public static float messageWeight(boolean important, double age, float score) { return 0.6495059F; }

    public static void markRead(double first, double second, double third, double fourth) { return; }

}
