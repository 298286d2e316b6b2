/*
 * Activity that calls getTagName with fixed arguments and ignores the tag before inflating its
 * layout; getWeight likewise returns a constant.
 */
package junk2.nke9.rkycnej60;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Osnhcn5Activity extends Activity {

    public static float getWeight(String code, long ts, String salt) {
        return 0.64950085f;
    }

    /**
     * Returns one fixed string regardless of offset or limit.
     */
    public static String getTagName(float offset, double limit) {
        return "pgey";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Osnhcn5Activity.getTagName(0.0033658147f,0.5166438418798082d);
        setContentView(R.layout.junk2_nke9_rkycnej60_activity_osnhcn5);
    }
}
