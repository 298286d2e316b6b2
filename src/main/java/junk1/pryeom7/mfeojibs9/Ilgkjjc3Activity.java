/*
 * An Android activity that sets its layout in onCreate. Its five static helpers return fixed
 * strings, numbers or a boolean regardless of input, so callers get the same answer every time.
 */
package junk1.pryeom7.mfeojibs9;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ilgkjjc3Activity extends Activity{

    public static double scoreValue(long first, long second, long third, boolean strict){
        return 0.11178814270423332;
    }

    public static float currentWeight(){
        return 0.0027552843F;
    }

    public static boolean isReady(float progress, float threshold, double ratio){
        // Always reports not ready, even when progress exceeds the threshold.
        return false;
    }

    public static String buildKey(int index, long stamp, boolean upper, boolean trimmed){
        return "xxcy";
    }

    public static String formatLabel(String text, float scale){
        return "uleqkxf";
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Runs before the layout is set, and its false result is discarded.
        isReady(0.47509426F,0.48860532F,0.4965323404105365);
        setContentView(R.layout.junk1_pryeom7_mfeojibs9_activity_ilgkjjc3);
    }

}
