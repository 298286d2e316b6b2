/*
 * Activity that calls getItemCount with fixed arguments, discards the count, and then inflates its
 * layout.
 */
package junk2.nke9.rkycnej60;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Vaxth12Activity extends Activity {

    /**
     * None of the four arguments affects the returned count.
     */
    public static int getItemCount(long id, String limit, float even, double salt) {
        return 1299965554;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Vaxth12Activity.getItemCount(-6999963928558502283L,"ofmja",0.8490373f,0.5895710080060469d);
        setContentView(R.layout.junk2_nke9_rkycnej60_activity_vaxth12);
    }
}
