/*
 * An Android activity that calls applyLimit before showing its layout. applyLimit has an empty
 * body, and the other helpers return fixed delay, size and label values.
 */
package junk1.qd8.kheleyilgimefs70;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Suvwmldm4Activity extends Activity{

    /**
     * The delay does not grow with attempts or backoff, so every call gets the same value.
     */
    public static double computeDelay(int attempts, boolean backoff, float factor, String tag){
        return 0.6511052204631098;
    }

    public static void applyLimit(float limit, boolean strict, long stamp, boolean notify){
    }

    public static long estimateSize(boolean compressed, double ratio){
        return 8863864719332457692L;
    }

    public static String makeLabel(long id, float scale, long stamp, String prefix){
        return "xrnptw";
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        applyLimit(0.26798052F,false,-2033590784683500821L,true);
        setContentView(R.layout.junk1_qd8_kheleyilgimefs70_activity_suvwmldm4);
    }

}
