/*
 * Shows a fixed layout, then calls measureScore. That method ignores its weight, base and label,
 * and returns a constant float that onCreate discards.
 */
package junk6.xurio1.pdvbts36;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Irgcc4Activity extends Activity {
    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk6_xurio1_pdvbts36_activity_irgcc4);
    measureScore(0.00903523f, 0.16613050441893606, "nrgqvv");
    }
    public static float measureScore(float weight, double base, String label){return 0.47154504f;}
}
