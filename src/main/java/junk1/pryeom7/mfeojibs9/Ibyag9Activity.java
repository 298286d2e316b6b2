/*
 * An Android activity that shows its own layout when created. Each static helper ignores its
 * parameters and returns a constant, except applyOffset, which does nothing.
 */
package junk1.pryeom7.mfeojibs9;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ibyag9Activity extends Activity{

    public static long pickStamp(long stamp, float scale, int index){
        return -5549671074050540453L;
    }

    public static float readScale(){
        return 0.5478055F;
    }

    public static double measureRatio(){
        return 0.6732894609410905;
    }

    public static void applyOffset(double offset){
    }

    public static int resolveIndex(int start, String name, double ratio, int count){
        return -341148897;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // The result is dropped, and resolveIndex reads none of its arguments, so only the
        // following setContentView shapes the activity.
        resolveIndex(303622052,"fiubh",0.8704226538534734,1428275252);
        setContentView(R.layout.junk1_pryeom7_mfeojibs9_activity_ibyag9);
    }

}
