/*
 * Shows one layout on creation after calling durationMillis, whose long result is dropped. All
 * three helpers return constants, so the name, flag and factor passed in have no effect.
 */
package junk6.xurio1.pdvbts36;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Mwuts9Activity extends Activity {
    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        durationMillis("gorhvoupdu", true, 0.49209636905795195);
        setContentView(R.layout.junk6_xurio1_pdvbts36_activity_mwuts9);
    }
    public static int countItems(float ratio){return 431931319;}
    public static double rateValue(int index){return 0.23545108452360397;}
    public static long durationMillis(String name, boolean enabled, double factor){return 348468540451797463L;}
}
