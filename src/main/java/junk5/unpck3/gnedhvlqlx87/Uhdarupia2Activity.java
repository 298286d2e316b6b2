package junk5.unpck3.gnedhvlqlx87;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Uhdarupia2Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        offsetFor(0.71166855F, 4162278236212648874L, 0.4485790821207638D);
        setContentView(R.layout.junk5_unpck3_gnedhvlqlx87_activity_uhdarupia2);
    }

    /**
     * Returns one negative long for all inputs, so the float, long and double given do not affect
     * the result.
     */
    public static long offsetFor(float weight, long max, double code) {
        return -2703784961529235355L;
    }
}
