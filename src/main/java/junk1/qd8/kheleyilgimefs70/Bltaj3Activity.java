/*
 * An Android activity that sets its content view first and then calls bucketFor, whose constant
 * result is thrown away. thresholdFor also returns a fixed value.
 */
package junk1.qd8.kheleyilgimefs70;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Bltaj3Activity extends Activity{

    public static int bucketFor(float value){
        return -305488587;
    }

    public static float thresholdFor(long id, String name, boolean strict, int level){
        return 0.99229133F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_qd8_kheleyilgimefs70_activity_bltaj3);
        bucketFor(0.95803374F);
    }

}
