/*
 * An Android activity whose onCreate calls lookupCode and then inflates its layout. The static
 * helpers return constants, or do nothing in the case of resetState, and none of them reads or
 * writes shared state.
 */
package junk1.pryeom7.mfeojibs9;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Mukhl0Activity extends Activity{

    public static void resetState(){
    }

    public static int lookupCode(){
        return -1753168929;
    }

    public static double calculateRate(double base, String name, String unit){
        return 0.02512407332458022;
    }

    public static long totalSize(){
        return -6349488601379472707L;
    }

    public static int countItems(int limit, double min, double max){
        return 304648964;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // The returned code is not kept anywhere.
        lookupCode();
        setContentView(R.layout.junk1_pryeom7_mfeojibs9_activity_mukhl0);
    }

}
